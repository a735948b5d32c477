/*
 * Holds a phone number and system type as a value, hashable so that equal pairs collapse to one
 * set entry.
 */
package com.telrenor.crm.backend.client.dto;

import com.telrenor.crm.backend.client.enums.SystemTypeEnum;
import lombok.Data;

import java.util.Objects;

@Data
public class EngagementCallUserInfo {

  private String phoneNumber;
  private SystemTypeEnum systemType;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    EngagementCallUserInfo that = (EngagementCallUserInfo) o;
    // Enum constants are singletons, so == is enough for systemType; two null phone numbers count
    // as equal.
    return Objects.equals(phoneNumber, that.phoneNumber) && systemType == that.systemType;
  }

  @Override
  public int hashCode() {
    return Objects.hash(phoneNumber, systemType);
  }
}
