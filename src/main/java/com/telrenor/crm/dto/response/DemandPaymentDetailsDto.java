package com.telrenor.crm.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Data;

/**
 * The payment details of a demand, as part of a balance feed row; no field of its own is read by this library.
 */
@Data
public class DemandPaymentDetailsDto extends BaseResponseDTO {
}
