/*
 * Request payload holding a truck number and driver contact, plus an optional demand id, expected
 * arrival and vehicle-change flag; JSON fields it does not declare are ignored.
 */
package com.telrenor.crm.backend.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Data
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TruckDetailsDto {

    private Long demandId;

    /**
     * These three not-null rules are enforced only when a validator checks this object.
     */
    @NotNull
    private String truckNumber;

    @NotNull
    private String driverName;

    @NotNull
    private String driverPhoneNumber;

    private Long expectedArrivalTimestamp;

    private Boolean isVehicleChanged;
}
