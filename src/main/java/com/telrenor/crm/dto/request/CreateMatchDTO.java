/*
 * Request body that links a demand and its metadata to a supply user and a demand user, each given
 * by id and phone number. Lombok adds a builder, no-arg and all-args constructors, and accessors.
 */
package com.telrenor.crm.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CreateMatchDTO extends BaseRequestDTO {
    private Long demandId;
    private Long demandMetadataId;
    private Integer supplyUserId;
    private String supplyPhoneNumber;
    private Integer demandUserId;
    private String demandPhoneNumber;

}
