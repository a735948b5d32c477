package com.telrenor.crm.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Data;

/**
 * A demand with its price, as part of a balance feed row; no field of its own is read by this library.
 */
@Data
public class DemandWithPriceResponseDto extends BaseResponseDTO {
}
