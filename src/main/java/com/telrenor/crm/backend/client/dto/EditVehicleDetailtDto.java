/*
 * Holds one vehicle edit event with type and length ids; validation rejects any null field.
 */
package com.telrenor.crm.backend.client.dto;

import com.telrenor.crm.backend.client.enums.ODVTEditTypeEnum;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class EditVehicleDetailtDto {
    @NotNull
    private ODVTEditTypeEnum eventType;
    @NotNull
    private Integer vehicleTypeId;
    @NotNull
    private Integer vehicleLengthId;
}
