/*
 * Response body that pairs one demand with a yes/no flag; equals and hashCode skip the inherited
 * base fields, while toString includes them.
 */
package com.telrenor.crm.backend.client.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class DemandResponseDto extends BaseResponseDTO {
    /**
     * Read and written under the JSON key isCorrect rather than the field name; being a Boolean,
     * it can be null when absent.
     */
    @JsonProperty(value = "isCorrect")
    private Boolean isActiveAndAssignedToRivigoSupplier;
    private DemandDto demandDto;

}
