/*
 * Carries a destination edit event with its state code, both required as @NotNull when bean
 * validation runs.
 */
package com.telrenor.crm.backend.client.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.telrenor.crm.backend.client.enums.ODVTEditTypeEnum;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class EditDestinationDto {
    @NotNull
    private ODVTEditTypeEnum eventType;
    @NotNull
    private String stateCode;
    /**
     * Jackson neither reads nor writes this flag, so it never travels in JSON.
     */
    @JsonIgnore
    private boolean doIgnore;
}
