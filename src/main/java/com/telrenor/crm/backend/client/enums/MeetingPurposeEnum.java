/*
 * Maps integer codes to meeting purposes with display descriptions; getFromCode scans values() in
 * declaration order and returns the first constant whose code matches.
 */
package com.telrenor.crm.backend.client.enums;

import java.util.Optional;

import lombok.Getter;

@Getter
public enum MeetingPurposeEnum {
    FULFILMENT_ISSUE(0, "Fulfilment issue"),
    PROCESS_KYC(10, "Process KYC"),
    ONBOARD_USER(20, "On-board user"),
    POD_ISSUE(30, "POD issue"),
    PAYMENT_ISSUE(40, "Payment issue"),
    WALLET_ISSUE(50, "Wallet issue");

    private Integer code;
    private String description;

    /**
     * A null or unmatched code such as 5 yields Optional.empty(); equals compares the boxed
     * Integers by value rather than by identity.
     */
    public static Optional<MeetingPurposeEnum> getFromCode(Integer code) {
        if (code == null) {
            return Optional.empty();
        }
        for (MeetingPurposeEnum meetingPurpose : values()) {
            if (meetingPurpose.code.equals(code)) {
                return Optional.of(meetingPurpose);
            }
        }
        return Optional.empty();
    }

    MeetingPurposeEnum(final Integer code, final String description) {
        this.code = code;
        this.description = description;
    }
}
