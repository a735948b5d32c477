/*
 * Holds one disposition read from JSON: a demand metadata id, one demand record and a list of
 * supply records.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DispositionDto {
    private Long demandMetaDataId;
    private DemandDispositionDto demand;
    private List<SupplyDispositionDto> supply;
}
