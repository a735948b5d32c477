/*
 * Holds a demand ID, a booking ID and three integer amounts, mapped to JSON by Jackson; Lombok
 * generates accessors, both constructors, a builder and toString.
 */
package com.telrenor.crm.backend.client.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class PrimePriceUpdateDto {

    @JsonProperty("demandId")
    private Long demandId;

    @JsonProperty("demandBookingId")
    private String demandBookingId;

    /**
     * Boxed Integer, so an amount absent from the JSON stays null, not zero.
     */
    @JsonProperty("advance")
    private Integer advance;

    @JsonProperty("balance")
    private Integer balance;

    @JsonProperty("supplyPrice")
    private Integer supplyPrice;
}
