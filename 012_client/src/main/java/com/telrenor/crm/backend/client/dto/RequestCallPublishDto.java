package com.telrenor.crm.backend.client.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.crm.backend.client.dto.enums.RequestCallStatus;
import com.telrenor.crm.backend.client.enums.UserTypeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Equality and hashCode ignore the inherited BasePubSubDto fields, while toString includes them.
 * Unknown JSON fields are skipped on read.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RequestCallPublishDto extends BasePubSubDto {

    private Long createdTime;
    private String crmId;
    private UserTypeEnum userTypeEnum;
    private Long userId;
    private String phoneNumber;
    private RequestCallStatus status;
    private Long closeTime;
    private List<RequestCallMetadata> requestCallMetadataList;
}
