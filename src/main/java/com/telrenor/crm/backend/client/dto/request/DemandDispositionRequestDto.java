/*
 * Request body that carries the ids of demand metadata records, built on the base request type.
 */
package com.telrenor.crm.backend.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString(callSuper = true)
public class DemandDispositionRequestDto extends BaseRequestDTO {
    /**
     * Bean validation rejects a null list here, but an empty list still passes.
     */
    @NotNull
    private List<Long> demandMetaDataIdList;
}
