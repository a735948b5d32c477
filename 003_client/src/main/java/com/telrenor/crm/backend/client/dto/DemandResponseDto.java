package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class DemandResponseDto extends BaseResponseDTO {

    private Boolean isCorrect;
    private DemandDto demandDto;

}
