/*
 * Response listing the demand ids touched by a trip status update; unknown JSON keys are skipped
 * on read, and equality ignores inherited base fields.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TripUpdateStatusResponseDto extends BaseResponseDTO {

    private List<Long> demandIds;
}
