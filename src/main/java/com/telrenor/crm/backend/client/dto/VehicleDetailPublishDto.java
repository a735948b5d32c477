package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Payload published to a topic by publishVehicleDetail; equality ignores fields inherited from
 * BasePubSubDto.
 * toString prints driver name and number along with BasePubSubDto fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class VehicleDetailPublishDto extends BasePubSubDto {
    private Long    tripId;
    private String  driverName;
    private String  driverNumber;
    private String  demandBookingId;
    private String  truckNumber;
}
