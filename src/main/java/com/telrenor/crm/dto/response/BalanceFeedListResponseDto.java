/*
 * Wraps a list of balance feed entries with a next follow-up date, held as a Long, and an id;
 * @Builder adds field-by-field construction beside both constructors.
 */
package com.telrenor.crm.dto.response;

import com.telrenor.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class BalanceFeedListResponseDto extends BaseResponseDTO {

    private static final long serialVersionUID = -6243977524262770518L;
    private List<BalanceFeedResponseDto> balanceFeedResponseDtoList;
    private Long nextFollowUpDate;
    private Long id;
}
