package com.telrenor.crm.backend.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString(callSuper = true)
@AllArgsConstructor
public class DemandRateUpdateRequestDto extends BaseRequestDTO {

  /**
   * Only these two are required, checked when the request is validated, not by either constructor.
   * refNumber may be null.
   */
  @NotNull private Long demandMetaDataId;
  @NotNull private Integer updatedRate;
  private String refNumber;

  public DemandRateUpdateRequestDto() {
    // Default Constructor
  }
}
