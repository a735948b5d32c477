/*
 * Message payload describing a scheduled meeting between an agent and a user, with location and
 * point-of-contact details. None of the fields is validated, so any of them may be null.
 */
package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class MeetingDetailsPubSubDto extends BasePubSubDto {

    /**
     * These fields have no access modifier and are package-private, so other classes reach them
     * only through the Lombok-generated accessors.
     */
    Long agentId;
    Long userId;
    String userPhoneNumber;
    Integer userTypeId;
    String userType;
    Long meetingTime;
    Integer purposeId;
    String purpose;
    Integer userMonthlyTrips;
    Double latitude;
    Double longitude;
    String formattedAddress;
    String comments;
    Long pocId;
    String pocName;
    String pocPhoneNumber;

}
