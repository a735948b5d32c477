package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Data;
import lombok.ToString;

/**
 * A user's details as the backend gives them; no field of its own is read.
 */
@Data
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDetailsDto extends BaseResponseDTO {
}
