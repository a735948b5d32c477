package com.telrenor.crm.backend.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class DemandDispositionRequestDto extends BaseRequestDTO {

	/**
	 * Validation rejects only a missing list; an empty list still passes.
	 */
	@NotNull
	private List<Long> demandIdList;

}
