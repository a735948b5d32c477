/*
 * Pub/sub message announcing that a trip ended, with its end date, booking, trip and end source.
 */
package com.telrenor.crm.backend.client.dto.listener;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.crm.backend.client.enums.TripEndSourceEnum;

import lombok.Data;

@Data
public class TripEndPublishDto extends BasePubSubDto {

    private Long tripEndDate;

    private String demandBookingId;

    private Long tripId;

    private TripEndSourceEnum tripEndSource;
}
