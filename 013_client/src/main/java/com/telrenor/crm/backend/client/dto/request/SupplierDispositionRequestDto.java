package com.telrenor.crm.backend.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.base.dto.BaseRequestDTO;
import com.telrenor.crm.backend.client.dto.enums.SupplierCategory;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString(callSuper = true)
@AllArgsConstructor
public class SupplierDispositionRequestDto extends BaseRequestDTO {

  @NotNull private Long demandMetadataId;
  private Integer numberOfTrucks;
  private Integer supplierRate;
  @NotNull private SupplierCategory category;
  @NotNull private String refNumber;
  @NotNull private Long supplierId;
  @NotNull private String supplierPhoneNumber;
  @NotNull private Long recommendationTimestamp;
  @NotNull private Boolean isMatched;

  /**
   * Declaring the all-args constructor removes Java's implicit default one, so this restores it.
   */
  public SupplierDispositionRequestDto() {
    //Default Constructor
  }
}
