/*
 * Carries a new rate for one demand along with an optional reference number; Lombok supplies the
 * accessors and equality, and the annotated constructor lets deserializers build it from named
 * properties.
 */
package com.telrenor.crm.backend.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.beans.ConstructorProperties;

import javax.validation.constraints.NotNull;

@Data
@ToString(callSuper = true)
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemandRateUpdateRequestDto extends BaseRequestDTO {

    @NotNull
    private Long demandMetaDataId;

    @NotNull
    private Integer updatedRate;

    private String refNumber;

    /**
     * These names are matched to the parameters by position, so they must stay in the same order
     * as the constructor's parameter list.
     */
    @ConstructorProperties({"demandMetaDataId", "updatedRate", "refNumber"})
    public DemandRateUpdateRequestDto(final Long demandMetaDataId, final Integer updatedRate, final String refNumber) {
        this.demandMetaDataId = demandMetaDataId;
        this.updatedRate = updatedRate;
        this.refNumber = refNumber;
    }
}
