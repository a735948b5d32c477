/*
 * Pub/sub message carrying the driver and truck details for a trip and its booking.
 */
package com.telrenor.crm.backend.client.dto.listener;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import lombok.Data;

@Data
public class VehicleDetailPublishDto extends BasePubSubDto {

    private Long tripId;

    private String driverName;

    private String driverNumber;

    private String demandBookingId;

    private String truckNumber;
}
