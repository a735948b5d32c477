/*
 * Holds one supplier disposition for a demand: the demand and supplier ids, the supply category,
 * the reference and phone number, when the recommendation was made and whether it matched. Truck
 * count and rate are the only fields without @NotNull, and those checks run only when validation
 * is triggered. Instances are built either with the no-argument constructor and setters or with
 * the property-named constructor.
 */
package com.telrenor.crm.backend.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.crm.backend.client.enums.SupplyCategoryEnum;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

@Data
@ToString(callSuper = true)
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplierDispositionRequestDto extends BaseRequestDTO {

    @NotNull
    private Long demandMetadataId;

    /**
     * May be null, like the rate below, since nothing in the class gives it a default.
     */
    private Integer numberOfTrucks;

    private Integer supplierRate;

    @NotNull
    private SupplyCategoryEnum category;

    @NotNull
    private String refNumber;

    @NotNull
    private Long supplierId;

    @NotNull
    private String supplierPhoneNumber;

    @NotNull
    private Long recommendationTimestamp;

    /**
     * For this Boolean wrapper Lombok generates getIsMatched and setIsMatched, while the
     * constructor property name stays isMatched.
     */
    @NotNull
    private Boolean isMatched;

    @ConstructorProperties({"demandMetadataId", "numberOfTrucks", "supplierRate", "category", "refNumber", "supplierId",
            "supplierPhoneNumber", "recommendationTimestamp", "isMatched"})
    public SupplierDispositionRequestDto(final Long demandMetadataId, final Integer numberOfTrucks,
            final Integer supplierRate, final SupplyCategoryEnum category, final String refNumber, final Long supplierId,
            final String supplierPhoneNumber, final Long recommendationTimestamp, final Boolean isMatched) {
        this.demandMetadataId = demandMetadataId;
        this.numberOfTrucks = numberOfTrucks;
        this.supplierRate = supplierRate;
        this.category = category;
        this.refNumber = refNumber;
        this.supplierId = supplierId;
        this.supplierPhoneNumber = supplierPhoneNumber;
        this.recommendationTimestamp = recommendationTimestamp;
        this.isMatched = isMatched;
    }

}
