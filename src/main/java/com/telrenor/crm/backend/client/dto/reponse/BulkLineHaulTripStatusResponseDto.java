package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import lombok.Data;
import lombok.ToString;

/**
 * The trip status of each asked order, by order id.
 */
@Data
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BulkLineHaulTripStatusResponseDto extends BaseResponseDTO {
    private Map<String, String> tripStatusMap;
}
