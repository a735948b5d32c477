/*
 * Response object that Jackson fills with a map of line-haul trip details, ignoring unknown JSON
 * properties.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code use only this class's map, not inherited fields, while toString includes
 * the superclass's output.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BulkLineHaulTripResponseDto extends BaseResponseDTO {
    /**
     * Stays null when the JSON omits this property.
     */
    Map<String, LineHaulTripDetailDto> lineHaulTripDetails;
}
