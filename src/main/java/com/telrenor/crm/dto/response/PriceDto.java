package com.telrenor.crm.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Data;

/**
 * One price line of a balance break-up; no field of its own is read by this library.
 */
@Data
public class PriceDto extends BaseResponseDTO {
}
