/*
 * Message payload that groups a set of POD charge entries under one booking and trip.
 */
package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.crm.backend.client.dto.listener.PodChargesPublishDto;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class PodChargesListPublishDto extends BasePubSubDto {

    private String demandBookingId;
    private Long tripId;
    /**
     * This list is null until it is set, because nothing initialises it.
     */
    private List<PodChargesPublishDto> podChargesPublishDtoList;

}
