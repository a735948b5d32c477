package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Payload published to a topic by publishVehicleDetail; equality ignores fields inherited from
 * BasePubSubDto.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class VehicleDetailPublishDto extends BasePubSubDto {
    private String driverName;

    private String driverNumber;

    private String demandBookingId;
}
