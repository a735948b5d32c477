/*
 * Pub/sub message that carries a list of pod image entries for one booking id and one trip id.
 */
package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.crm.backend.client.dto.listener.PodImagePublishDto;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok's generated toString here also prints the fields inherited from BasePubSubDto.
 */
@Data
@ToString(callSuper = true)
public class PodImageListPublishDto extends BasePubSubDto {
    private String  demandBookingId;
    private Long    tripId;
    private List<PodImagePublishDto> podImagePublishDtoList;
}
