/*
 * Holds a user's phone number, id and type, the primary and secondary agent ids linked to that
 * user, and a priority value; it can be built empty, with all six fields, or with the five-field
 * constructor.
 */
package com.telrenor.crm.backend.client.dto.reponse;

import com.telrenor.crm.backend.client.enums.PriorityDemandClientEnum;
import com.telrenor.crm.backend.client.enums.SystemTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.beans.ConstructorProperties;
import java.util.List;

@Data
@AllArgsConstructor
public class SamMappingDto {

  private String userPhoneNumber;
  private Long userId;
  private SystemTypeEnum userType;
  private Long primaryAgentId;
  private PriorityDemandClientEnum priorityDemandClientEnum;
  private List<Long> secondaryAgentIdList;

  public SamMappingDto() {
    // Default Constructor
  }

  /**
   * ConstructorProperties lets property-aware tools such as Jackson call this constructor by name;
   * priority is not among its arguments, so it stays null here.
   */
  @ConstructorProperties({"userPhoneNumber", "userId", "userType", "primaryAgentId", "secondaryAgentIdList"})
  public SamMappingDto(final String userPhoneNumber, final Long userId, final SystemTypeEnum userType,
      final Long primaryAgentId, final List<Long> secondaryAgentIdList) {
    this.userPhoneNumber = userPhoneNumber;
    this.userId = userId;
    this.userType = userType;
    this.primaryAgentId = primaryAgentId;
    this.secondaryAgentIdList = secondaryAgentIdList;
  }
}
