package com.telrenor.crm.backend.client.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.crm.backend.client.dto.enums.RequestCallStatus;
import com.telrenor.crm.backend.client.enums.UserTypeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Pub-sub payload whose JSON keys are upper-snake names.
 * Equality ignores BasePubSubDto fields; unknown JSON keys are skipped.
 * toString includes the inherited BasePubSubDto fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestCallPublishDto extends BasePubSubDto {

  @JsonProperty(FieldName.CREATED_TIME)
  private Long createdTime;

  @JsonProperty(FieldName.CRM_ID)
  @NotNull
  private String crmId;

  @JsonProperty(FieldName.USER_TYPE_ENUM)
  @NotNull
  private UserTypeEnum userTypeEnum;

  @JsonProperty(FieldName.USER_ID)
  @NotNull
  private Long userId;

  @JsonProperty(FieldName.PHONE_NUMBER)
  @NotNull
  private String phoneNumber;

  @JsonProperty(FieldName.STATUS)
  @NotNull
  private RequestCallStatus status;

  /**
   * May be null, as may createdTime.
   */
  @JsonProperty(FieldName.CLOSE_TIME)
  private Long closeTime;

  /**
   * Defaults to empty, so a message lacking this key gives an empty list, not null.
   * An explicit JSON null still sets it to null.
   */
  @JsonProperty(FieldName.REQUEST_CALL_META_DATA_LIST)
  private List<RequestCallMetadata> requestCallMetadataList = new ArrayList<>();


  /**
   * These are the JSON keys; changing one breaks messages written with the old key.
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
