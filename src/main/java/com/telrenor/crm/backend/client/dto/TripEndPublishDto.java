/*
 * Pub/sub message that announces a trip's end for a booking id and trip id, with the end date and
 * its source; toString includes inherited fields.
 */
package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.crm.backend.client.enums.TripEndSourceEnum;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class TripEndPublishDto extends BasePubSubDto {
    private Long                tripEndDate;
    private String              demandBookingId;
    private Long                tripId;
    private TripEndSourceEnum tripEndSource;
}
