package com.telrenor.crm.backend.client.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.telrenor.athena.queue.dto.BasePubSubDto;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import javax.validation.constraints.NotNull;

/**
 * Unknown JSON fields are skipped rather than failing deserialization; equality ignores
 * BasePubSubDto fields.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class LoadAutoAcceptPubSubDto extends BasePubSubDto {

  @NotNull
  private Long demandMetaDataId;
  @NotNull
  private Long supplierId;
  @NotNull
  private String supplierPhoneNumber;
  @NotNull
  private Integer supplierRate;
  private Double rateConfidence;
  @NotNull
  private Integer truckCount;
  @NotNull
  private Boolean isMatched; 
}
