/*
 * Request that marks a demand's physical copy as received, recording the demand, when the courier
 * copy arrived and who received it.
 */
package com.telrenor.crm.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class MarkPhysicalCopyReceivedRequestDto extends BaseRequestDTO {

	private static final long serialVersionUID = -4618755091685994483L;

	/**
	 * Each field is a boxed type marked not-null, so an absent value fails validation rather than
	 * defaulting to zero.
	 */
	@NotNull(message = "demand id cannot be null")
	private Long demandId;

	@NotNull(message = "courier received date cannot be null")
	private Long courierReceivedDate;

	@NotNull(message = "courier received by cannot be null")
	private String receivedBy;
}
