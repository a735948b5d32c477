/*
 * Pairs one demand disposition with a list of supply dispositions; Lombok generates the accessors.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import java.util.List;

import lombok.Data;

@Data
public class ArjunaDispositionDto {
    private Long demandMetaDataId;
    private DemandDispositionDto demand;
    private List<SupplyDispositionDto> supply;
}
