/*
 * Carries a demand's CRM detail as read from JSON, adding category, user, truck-count and rate
 * fields to the inherited response fields; unknown JSON properties are skipped instead of failing
 * deserialization.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.crm.backend.client.enums.PriorityDemandClientEnum;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok's equals and hashCode here compare only these fields, not inherited ones, while toString
 * includes the superclass fields.
 */
@Data
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemandCrmDetailResponseDto  extends BaseResponseDTO {
    private PriorityDemandClientEnum category;
    private Long demandMetaDataId;
    private Long demandUserId;
    private String demandUserPhone;
    /**
     * Boxed numbers stay null when the JSON omits them, so unboxing can throw.
     */
    private Integer truckCount;
    private Integer availableTruckCount;
    private Integer vyomRate;
    private Integer demandUserRate;
}
