/*
 * Lombok data holder for one demand's id, truck flag, supplier phone and creation value.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import lombok.Data;

@Data
public class DemandDto {
    private Long demandId;
    private Boolean truckAssigned;
    private String supplierPhoneNumber;
    private Long createdDate;
}
