/*
 * Message payload extending BasePubSubDto that carries one booking id and trip id with lists of
 * image and charge DTOs; Lombok generates getters, setters, equals and hashCode over these four
 * fields.
 */
package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.crm.backend.client.dto.listener.PodChargesPublishDto;
import com.telrenor.crm.backend.client.dto.listener.PodImagePublishDto;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Adds a charges list to PodImageListPublishDto's fields; unset lists stay null.
 */
@Data
@ToString(callSuper = true)
public class PodPublishDto extends BasePubSubDto {
    private String                         demandBookingId;
    private Long                           tripId;
    private List<PodImagePublishDto>       podImagePublishDtoList;
    /**
     * This list is the only field PodImageListPublishDto lacks.
     */
    private List<PodChargesPublishDto>     podChargesPublishDtoList;
}
