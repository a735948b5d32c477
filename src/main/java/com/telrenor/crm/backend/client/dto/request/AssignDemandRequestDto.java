/*
 * Carries a request to assign a number of trucks for one demand to one supplier; the demand id,
 * supplier id and truck count carry @NotNull, which is checked only when Bean Validation is run,
 * while the auto-assign flag is set by the class itself.
 */
package com.telrenor.crm.backend.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotNull;

@Getter
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AssignDemandRequestDto extends BaseRequestDTO {

    @Setter
    @NotNull
    private Long demandMetaDataId;

    @Setter
    @NotNull
    private Long supplierId;

    @Setter
    @NotNull
    private Integer truckCount;

    /**
     * No setter is generated for this flag, and both constructors leave it false.
     */
    private Boolean autoAssign = false;

    public AssignDemandRequestDto(Long demandMetaDataId, Long supplierId, Integer truckCount) {
        this.demandMetaDataId = demandMetaDataId;
        this.supplierId = supplierId;
        this.truckCount = truckCount;
        this.autoAssign = false;
    }

    public AssignDemandRequestDto() {

    }
}
