/*
 * Lombok data holder for one supply disposition: category, update value, supplier id and phone.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import lombok.Data;

@Data
public class SupplyDispositionDto {
    private String category;
    private Long updatedOn;
    private Long supplierId;
    private String supplierPhoneNumber;
}
