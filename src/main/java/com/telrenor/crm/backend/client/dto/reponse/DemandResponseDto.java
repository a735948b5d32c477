/*
 * Adds a correctness flag and one DemandDto to BaseResponseDTO; @Data equality covers only these
 * two fields.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Data;

@Data
public class DemandResponseDto extends BaseResponseDTO {
    private Boolean isCorrect;
    private DemandDto demandDto;
}
