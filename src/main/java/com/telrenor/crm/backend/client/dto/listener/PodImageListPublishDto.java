/*
 * Pub/sub message carrying the pod image entries for one booking and trip.
 */
package com.telrenor.crm.backend.client.dto.listener;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import java.util.List;

import lombok.Data;

@Data
public class PodImageListPublishDto extends BasePubSubDto {

    private String demandBookingId;

    private Long tripId;

    /**
     * Stays null unless set, since there is no empty-list default.
     */
    private List<PodImagePublishDto> podImagePublishDtoList;
}
