/*
 * Request payload of demand booking IDs; Jackson ignores unknown properties when reading it.
 */
package com.telrenor.crm.backend.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collection;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LineHaulTripRequestDto {

    /**
     * Collection of demand booking IDs to fetch line haul trip details.
     */
    @NonNull
    private Collection<String> demandBookingIds;

    public LineHaulTripRequestDto(@NonNull Collection<String> demandBookingIds) {
        this.demandBookingIds = demandBookingIds;
    }
}
