/*
 * Holds one supplier's details as a mutable bean that Jackson can fill from JSON, covering match
 * data, ratings, rates and a prime flag.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.crm.backend.client.dto.enums.UserClientType;
import com.telrenor.crm.backend.client.enums.SupplyCategoryEnum;
import lombok.Data;

/**
 * Unknown JSON properties are skipped rather than failing deserialization, so extra fields from
 * the sender are tolerated.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DisposedSupplierDetailDto {

    private String phoneNumber;
    private Integer supplierId;
    private Boolean matched;
    private String supplierName;
    private Double supplierRating;
    private Integer totalTrips;
    private String kycStatus;
    private Long matchTime;
    private Integer truckCount;
    private Integer supplierRate;
    private SupplyCategoryEnum supplyCategory;
    private Long supplyAgentId;
    private UserClientType userClientType;
    private Integer supplyAppRate;
    private Double walkawayMargin;
    /**
     * Starts as false on each new instance, so a missing JSON field stays false, while an explicit
     * null overwrites it.
     */
    private Boolean isPrime = false;

}
