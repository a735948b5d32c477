package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode ignore fields inherited from BaseResponseDTO.
 */
@Data
public class DemandResponseDto extends BaseResponseDTO {

	private Boolean isCorrect;

	private DemandDto demandDto;
}
