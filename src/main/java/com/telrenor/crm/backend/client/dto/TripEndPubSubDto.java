/*
 * Pub/sub message that signals a demand's trip has ended, giving the end date and what ended it.
 */
package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.crm.backend.client.enums.TripEndSourceEnum;

import lombok.Data;

@Data
public class TripEndPubSubDto extends BasePubSubDto {

    private Long demandId;

    private TripEndSourceEnum source;

    private Long tripEndDate;
}
