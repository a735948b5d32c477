/*
 * Holds the input for a truck verification request on top of the base request type, with Lombok
 * generating accessors, equality and both constructors.
 */
package com.telrenor.crm.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TruckVerificationRequestDto extends BaseRequestDTO {

    private static final long serialVersionUID = -7090565833971854267L;
    @NotNull(message = "Pan card value cannot be null")
    private String pancardValue;
    @NotNull(message = "name cannot be null")
    private String name;
    @NotNull(message = "TDS value cannot be null")
    private Double tdsValue;
    @NotNull(message = "truck owner id cannot be null")
    private Integer truckOwnerId;
    @NotNull(message = "truck id cannot be null")
    private Integer truckId;
}
