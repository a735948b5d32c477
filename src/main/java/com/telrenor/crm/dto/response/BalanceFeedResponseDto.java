/*
 * Bundles a demand's price, payment details, four user profiles, truck, proof of delivery and
 * balance breakdown with follow-up and status fields into one response; Lombok generates accessors
 * and constructors, so it only holds data.
 */
package com.telrenor.crm.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.common.dto.response.TruckDetailsDto;
import com.telrenor.crm.enums.Zone;
import com.telrenor.pod.common.dto.ProofOfDelivery;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not inherited
 * ones.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class BalanceFeedResponseDto extends BaseResponseDTO {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -6243977524262170518L;

	private DemandWithPriceResponseDto demandWithPriceResponseDto;
	private DemandPaymentDetailsDto demandPaymentDetailsDto;
	private UserDetailDto transporterDetailDto;
	private UserDetailDto supplierDetailDto;
	private TruckDetailsDto truckDetailsDto;
	private ProofOfDelivery proofOfDelivery;
	private BalanceBreakUpDto balanceBreakUpDto;
	private UserDetailDto demandRmDetailDto;
	private UserDetailDto supplyTsmDetailDto;
	private Integer supplyBonus;
	private Zone zone;
	private Long nextFollowUpDate;
	private String allotedToAgent;
	private Integer balanceStatus;
	private String balanceStatusString;
	private String podStatus;

}
