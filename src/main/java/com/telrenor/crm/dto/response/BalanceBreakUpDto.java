/*
 * Carries a balance breakdown response: total, previous and reconciliation amounts, a list of
 * price entries and a dropdown flag.
 */
package com.telrenor.crm.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class BalanceBreakUpDto extends BaseResponseDTO{
	
	private static final long serialVersionUID = -5182732754349862399L;
	/**
	 * Each Integer amount has a separate String companion field, and nothing here keeps the two in
	 * step.
	 */
	private Integer totalBalance;
	private String totalBalanceString;
	private Integer previousBalanceAmount;
	private String previousBalanceString;
	private Integer totalReconciliationAmount;
	private String totalReconciliationString;
	private List<PriceDto> priceDtoList;
	private Boolean isDropDownEnabled;
}
