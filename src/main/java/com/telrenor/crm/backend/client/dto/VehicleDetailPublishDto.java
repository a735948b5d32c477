package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import lombok.Data;
import lombok.ToString;

/**
 * toString prints driver name and number along with BasePubSubDto fields.
 */
@Data
@ToString(callSuper = true)
public class VehicleDetailPublishDto extends BasePubSubDto {
    private Long    tripId;
    private String  driverName;
    private String  driverNumber;
    private String  demandBookingId;
    private String  truckNumber;
}
