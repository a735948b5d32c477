package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Unknown JSON properties are ignored, so extra fields sent by the producer do not fail parsing.
 * Boxed fields stay null when unset; no unit for updatedOn is fixed here.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemandDispositionDto {
    private Long demandUserId;
    private String demandUserPhoneNumber;
    private String demandCategory;
    private Integer demandCategoryId;
    private Long updatedOn;
}
