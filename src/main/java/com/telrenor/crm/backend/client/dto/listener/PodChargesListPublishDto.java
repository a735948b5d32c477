/*
 * Pub/sub message carrying the pod charge entries for one booking and trip.
 */
package com.telrenor.crm.backend.client.dto.listener;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import java.util.List;

import lombok.Data;

@Data
public class PodChargesListPublishDto extends BasePubSubDto {

    private String demandBookingId;

    private Long tripId;

    /**
     * Stays null unless set, since there is no empty-list default.
     */
    private List<PodChargesPublishDto> podChargesPublishDtoList;
}
