package com.telrenor.crm.backend.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collection;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LineHaulTripRequestDto {

    @NonNull
    @Getter
    @Setter
    private Collection<String> demandBookingIds;

    /**
     * Lombok adds a null check here and in the setter, so null throws NullPointerException. An
     * empty collection is accepted.
     */
    public LineHaulTripRequestDto(@NonNull Collection<String> demandBookingIds) {
        this.demandBookingIds = demandBookingIds;
    }
}
