/*
 * Response body adding one list of supplier detail records to the base response fields; unknown
 * JSON keys are ignored.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString(callSuper = true)
public class DisposedSupplierResponseDto extends BaseResponseDTO {

  /**
   * The JSON key differs from the field name, so renaming either one breaks the mapping.
   */
  @JsonProperty("matchedSupplierDetailsList")
  List<DisposedSupplierDetailDto> disposedSupplierDetailList;
}
