package com.telrenor.crm.backend.client.dto.reponse;

import com.telrenor.crm.backend.client.enums.PriorityDemandClientEnum;
import com.telrenor.crm.backend.client.enums.SystemTypeEnum;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

@Data
@AllArgsConstructor
public class SamMappingDto {

  /**
   * Field order sets the all-args constructor's parameter order, so reordering fields silently
   * reshuffles positional callers.
   */
  private String userPhoneNumber;
  private Long userId;
  private SystemTypeEnum userType;
  private Long primaryAgentId;
  private PriorityDemandClientEnum priorityDemandClientEnum;
  private List<Long> secondaryAgentIdList;

  public SamMappingDto() {
    // Default Constructor
  }
}
