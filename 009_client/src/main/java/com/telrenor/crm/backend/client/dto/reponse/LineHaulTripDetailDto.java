package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * All fields are boxed, so any missing from the JSON stay null rather than zero or false.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LineHaulTripDetailDto {
    private Long id;
    private String tripStatus;
    private Boolean isReturn;
    private Long routeDistance;
}
