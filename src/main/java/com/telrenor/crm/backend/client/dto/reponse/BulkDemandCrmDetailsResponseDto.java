/*
 * Response body holding a list of per-demand CRM detail entries; JSON properties it does not
 * declare are ignored, and toString includes the inherited base fields.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BulkDemandCrmDetailsResponseDto extends BaseResponseDTO {
    private List<DemandCrmDetailResponseDto> demandCrmDetailsDtoList;
}
