/*
 * Request that marks proof of delivery for a demand as delivered, recording the delivery date and
 * who confirmed it.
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
public class MarkProofOfDeliveryDeliveredRequestDto extends BaseRequestDTO {

	private static final long serialVersionUID = -3680288165978779569L;
	
	/**
	 * All three fields are boxed and marked not-null, so bean validation rejects any missing value
	 * instead of accepting a zero default.
	 */
	@NotNull(message = "demand Id cannot be null")
	private Long demandId;

	@NotNull(message = "courier delivered date cannot be null")
	private Long courierDeliveredDate;

	@NotNull(message = "courier confirmation name cannot be null")
	private String confirmedBy;
}
