/*
 * Pub/sub message that reports whether suppliers are available for a list of demand metadata ids.
 */
package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class SupplierAvailabilityPubSubDto extends BasePubSubDto {

    @NotNull
    private List<Long> demandMetaDataIdList;

    /**
     * Starts as false rather than null until it is set.
     */
    private Boolean suppliersAvailable = Boolean.FALSE;

}
