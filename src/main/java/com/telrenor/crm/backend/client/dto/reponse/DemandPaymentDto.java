/*
 * Response holder pairing a demand id with advance and balance payment statuses for demand and
 * supply, with Lombok-generated accessors.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import lombok.Data;

@Data
public class DemandPaymentDto {

    private Long demandId;
    /**
     * Status fields are boxed Integers, so each can be null when unset.
     */
    private Integer demandAdvancePaymentStatus;
    private Integer supplyAdvancePaymentStatus;
    private Integer demandBalancePaymentStatus;
    private Integer supplyBalancePaymentStatus;
}
