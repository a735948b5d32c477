/*
 * Deserialized reply of getAllRfpUsersMapping, holding SamMappingDto entries beside the inherited
 * BaseResponseDTO fields, with unknown JSON keys ignored.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * One page of the SAM user mappings.
 */
@Data
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SamMappingResponseDto extends BaseResponseDTO {
    /**
     * Stays null, not empty, when the reply lacks this key, so callers check before iterating.
     */
    private List<SamMappingDto> samMappingList;
}
