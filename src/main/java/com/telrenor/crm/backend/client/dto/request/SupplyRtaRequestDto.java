/*
 * Request body naming a demand metadata record and a supplier, with a truck count and supplier
 * rate.
 */
package com.telrenor.crm.backend.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import lombok.Data;
import lombok.ToString;

import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString(callSuper = true)
public class SupplyRtaRequestDto extends BaseRequestDTO {

  /**
   * NotNull only applies under bean validation, and zero or negative numbers still pass.
   */
  @NotNull private Long demandMetaDataId;
  @NotNull private Long supplierId;
  @NotNull private Integer noOfTruck;
  @NotNull private Integer supplierRate;

}
