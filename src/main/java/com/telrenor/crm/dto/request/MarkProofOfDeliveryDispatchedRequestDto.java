/*
 * Request that marks proof of delivery for a demand as dispatched, naming the demand, the dispatch
 * date, the courier's Id and vendor, and the sender.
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
public class MarkProofOfDeliveryDispatchedRequestDto extends BaseRequestDTO {

	private static final long serialVersionUID = -3661997739447599029L;
	
	@NotNull(message = "demand Id cannot be null")
	private Long demandId;

	/**
	 * Boxed Long marked not-null, so an absent date fails validation rather than silently becoming
	 * zero.
	 */
	@NotNull(message = "dispatched date cannot be null")
	private Long dispatchedDate;

	/**
	 * The courier Id is text, unlike the numeric demand Id.
	 */
	@NotNull(message = "courier Id cannot be null")
	private String courierId;

	@NotNull(message = "courier vendor name cannot be null")
	private String courierVendor;

	@NotNull(message = "courier sent by cannot be null")
	private String senderName;
}
