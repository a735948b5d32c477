package com.telrenor.crm.backend.client.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class DemandDispositionRequestDto extends BaseRequestDTO {
    @NotNull
    private List<Long> demandMetaDataIdList;
}
