/*
 * Pub/sub message reporting whether suppliers are available for a list of demand metadata ids.
 */
package com.telrenor.crm.backend.client.dto.listener;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SupplierAvailabilityPubSubDto extends BasePubSubDto {

    /**
     * Enforced only when a validator runs on this object, not on plain construction.
     */
    @NotNull
    private List<Long> demandMetaDataIdList;

    /**
     * Defaults to false, so a message that never sets it reads as unavailable.
     */
    private Boolean suppliersAvailable = Boolean.FALSE;
}
