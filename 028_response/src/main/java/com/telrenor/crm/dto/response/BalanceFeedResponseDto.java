package com.telrenor.crm.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.common.dto.response.TruckDetailsDto;
import com.telrenor.crm.enums.OpsBalanceStatus;
import com.telrenor.crm.enums.Zone;
import com.telrenor.pod.common.dto.ProofOfDelivery;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok builds equals and hashCode from the fields declared here only, so inherited
 * BaseResponseDTO state never affects equality.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BalanceFeedResponseDto extends BaseResponseDTO {

  /**
   * Keep this value fixed; changing it makes instances serialized earlier fail to deserialize.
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

  private OpsBalanceStatus balanceStatus;
}
