/*
 * Payload for a pub/sub message that carries a supplier's rate and truck count against a demand
 * record, plus whether they matched. Lombok generates the accessors, and Jackson rebuilds the
 * object through the annotated constructor while skipping unknown JSON keys. Equality ignores the
 * base class's fields, but toString includes them.
 */
package com.telrenor.crm.backend.client.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.queue.dto.BasePubSubDto;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoadAutoAcceptPubSubDto extends BasePubSubDto {

    @NotNull
    @NonNull private Long demandMetaDataId;
    @NotNull
    @NonNull private Long supplierId;
    @NotNull
    @NonNull private String supplierPhoneNumber;
    @NotNull
    @NonNull private Integer supplierRate;
    /**
     * This is the only field left out of the constructor, so it stays null unless the setter is
     * called.
     */
    private Double rateConfidence;
    @NotNull
    @NonNull private Integer truckCount;
    @NotNull
    @NonNull private Boolean isMatched;

    /**
     * Jackson matches these names in order to the constructor parameters, so reordering either
     * list breaks deserialization.
     */
    @ConstructorProperties({"demandMetaDataId", "supplierId", "supplierPhoneNumber", "supplierRate", "truckCount",
            "isMatched"})
    public LoadAutoAcceptPubSubDto(@NonNull final Long demandMetaDataId, @NonNull final Long supplierId,
            @NonNull final String supplierPhoneNumber, @NonNull final Integer supplierRate,
            @NonNull final Integer truckCount, @NonNull final Boolean isMatched) {
        this.demandMetaDataId = demandMetaDataId;
        this.supplierId = supplierId;
        this.supplierPhoneNumber = supplierPhoneNumber;
        this.supplierRate = supplierRate;
        this.truckCount = truckCount;
        this.isMatched = isMatched;
    }
}
