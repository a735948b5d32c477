/*
 * Request body naming the demand ids for a trip status update, built with the builder or filled by
 * setters after the no-argument constructor.
 */
package com.telrenor.crm.backend.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@Builder
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TripUpdateStatusRequestDto {

    /**
     * Bound to the JSON key demandIds; any other keys in the payload are ignored on read.
     */
    @JsonProperty("demandIds")
    private List<Long> demandIds;

}
