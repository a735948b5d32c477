/*
 * Message payload carrying a demand metadata id and an event time, with Lombok-generated
 * accessors.
 */
package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import lombok.Data;

@Data
public class DemandNotFulfilledPubSubDto extends BasePubSubDto {
    private Long demandMetaDataId;
    private Long eventTime;
}
