package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseResponseDTO;

import lombok.Data;
import lombok.ToString;

/**
 * Answer to a saved supply RTA; no field of its own is read.
 */
@Data
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaveLoadDispositionResponseDto extends BaseResponseDTO {
}
