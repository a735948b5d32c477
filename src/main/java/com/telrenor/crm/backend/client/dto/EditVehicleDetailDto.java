/*
 * Carries a vehicle edit event with vehicle type and length ids, all three required as @NotNull
 * under bean validation.
 */
package com.telrenor.crm.backend.client.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telrenor.crm.backend.client.enums.ODVTEditTypeEnum;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class EditVehicleDetailDto {
    @NotNull
    private ODVTEditTypeEnum eventType;

    @NotNull
    private Integer vehicleTypeId;

    @NotNull
    private Integer vehicleLengthId;

    /**
     * Jackson neither reads nor writes this flag, so JSON input cannot set it.
     */
    @JsonIgnore
    private boolean doIgnore;
}
