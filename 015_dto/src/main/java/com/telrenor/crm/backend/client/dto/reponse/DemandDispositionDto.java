package com.telrenor.crm.backend.client.dto.reponse;

import lombok.Data;

/**
 * Boxed fields stay null when unset; no unit for updatedOn is fixed here.
 */
@Data
public class DemandDispositionDto {
    private Long demandUserId;
    private String demandUserPhoneNumber;
    private String demandCategory;
    private Long updatedOn;
}
