/*
 * Plain data holder for a demand; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.telrenor.crm.backend.client.dto;

import lombok.Data;

@Data
public class DemandDto {

	private Long demandId;

	private Boolean truckAssigned;

	private String supplierPhoneNumber;

	private Long createdDate;
}
