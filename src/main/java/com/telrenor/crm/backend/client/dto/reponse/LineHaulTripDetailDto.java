package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import org.joda.time.DateTime;

/**
 * DTO to hold line haul trip details.
 * All fields are boxed or objects, so any missing from the JSON stay null rather than zero or false.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LineHaulTripDetailDto {

    /**
     * Unique identifier for the line haul trip.
     */
    private Long id;

    /**
     * Current status of the trip.
     */
    private String tripStatus;

    /**
     * Whether the trip is a return trip.
     */
    private Boolean isReturn;

    /**
     * Total route distance.
     */
    private Long routeDistance;

    /**
     * Timestamp when the trip was dispatched.
     */
    private DateTime dispatchTimestamp;
}
