package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SupplierAvailabilityPubSubDto extends BasePubSubDto {

    @NotNull
    private List<Long> demandMetaDataIdList;

    /**
     * Starts as false, so it stays false unless a value is set.
     */
    private Boolean suppliersAvailable = false;

}
