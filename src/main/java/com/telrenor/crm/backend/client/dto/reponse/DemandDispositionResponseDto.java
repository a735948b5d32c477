package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * The dispositions of the asked demands, one entry per demandMetaDataId.
 */
@Data
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemandDispositionResponseDto extends BaseResponseDTO {
    private List<DispositionDto> dispositionList;
}
