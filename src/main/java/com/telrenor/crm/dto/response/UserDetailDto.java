package com.telrenor.crm.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Data;

/**
 * A transporter's, supplier's or agent's details, as part of a balance feed row; no field of its own is read by this library.
 */
@Data
public class UserDetailDto extends BaseResponseDTO {
}
