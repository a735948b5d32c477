/*
 * Request body for cancelling a demand, given by demand id and metadata id, with a user id and
 * phone number; Lombok generates the constructors, builder and accessors.
 */
package com.telrenor.crm.dto.request;

import com.telrenor.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class DemandCancellationDTO extends BaseRequestDTO {

    private Long userId;
    private String phoneNumber;
    private Long metadataId;
    private Long demandId;


}
