/*
 * Pub/sub message combining the pod image list and the pod charge list for one booking and trip.
 */
package com.telrenor.crm.backend.client.dto.listener;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import java.util.List;

import lombok.Data;

@Data
public class PodPublishDto extends BasePubSubDto {

    private String demandBookingId;

    private Long tripId;

    private List<PodImagePublishDto> podImagePublishDtoList;

    /**
     * Each list can be null independently; nothing here requires both to be filled.
     */
    private List<PodChargesPublishDto> podChargesPublishDtoList;
}
