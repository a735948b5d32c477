/*
 * Request body holding a list of demand metadata ids for a single bulk call.
 */
package com.telrenor.crm.backend.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class BulkDemandCrmDetailRequestDto extends BaseRequestDTO {
    /**
     * Bean Validation rejects a null list here, but an empty list still passes.
     */
    @NotNull
    private List<Long> demandMetaDataIds;
}
