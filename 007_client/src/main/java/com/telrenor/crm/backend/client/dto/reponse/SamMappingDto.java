package com.telrenor.crm.backend.client.dto.reponse;

import com.telrenor.crm.backend.client.enums.SystemTypeEnum;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SamMappingDto {

  private String userPhoneNumber;

  private Long userId;

  private SystemTypeEnum userType;

  private Long primaryAgentId;

  private List<Long> secondaryAgentIdList;

  /**
   * Lets name-based binders map properties to this constructor. The names must follow the
   * parameter order.
   */
  @ConstructorProperties({"userPhoneNumber", "userId", "userType", "primaryAgentId", "secondaryAgentIdList"})
  public SamMappingDto(final String userPhoneNumber, final Long userId, final SystemTypeEnum userType,
      final Long primaryAgentId, final List<Long> secondaryAgentIdList) {
    this.userPhoneNumber = userPhoneNumber;
    this.userId = userId;
    this.userType = userType;
    this.primaryAgentId = primaryAgentId;
    // Stores the caller's list itself, so later changes to that list show here.
    this.secondaryAgentIdList = secondaryAgentIdList;
  }

}
