package com.telrenor.crm.backend.client.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.crm.backend.client.dto.enums.RequestCallStatus;
import com.telrenor.crm.backend.client.enums.UserTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Pub-sub payload whose JSON keys are upper-snake names. Unknown keys are skipped on read.
 * Equality and hash use only this class's fields, while toString also prints the parent's.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestCallPublishDto extends BasePubSubDto {

  @JsonProperty("CREATED_TIME")
  private Long createdTime;

  @JsonProperty("CRM_ID")
  @NotNull
  private String crmId;

  @JsonProperty("USER_TYPE_ENUM")
  @NotNull
  private UserTypeEnum userTypeEnum;

  @JsonProperty("USER_ID")
  @NotNull
  private Long userId;

  @JsonProperty("PHONE_NUMBER")
  @NotNull
  private String phoneNumber;

  @JsonProperty("STATUS")
  @NotNull
  private RequestCallStatus status;

  @JsonProperty("CLOSE_TIME")
  private Long closeTime;


  /**
   * Starts empty, so a payload without this key gives an empty list. An explicit JSON null still
   * sets it to null.
   */
  @JsonProperty("REQUEST_CALL_META_DATA_LIST")
  private List<RequestCallMetadata> requestCallMetadataList = new ArrayList<>();

  /**
   * Key names that match the JsonProperty values above. Keep both in step when renaming a key.
   */
  public static class FieldName {

    public static final String CREATED_TIME = "CREATED_TIME";
    public static final String CRM_ID = "CRM_ID";
    public static final String USER_TYPE_ENUM = "USER_TYPE_ENUM";
    public static final String USER_ID = "USER_ID";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String STATUS = "STATUS";
    public static final String CLOSE_TIME = "CLOSE_TIME";
    public static final String REQUEST_CALL_META_DATA_LIST = "REQUEST_CALL_META_DATA_LIST";
  }

}
