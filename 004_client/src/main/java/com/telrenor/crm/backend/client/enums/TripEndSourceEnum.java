package com.telrenor.crm.backend.client.enums;

import lombok.Getter;

/**
 * Codes are spaced by ten; unlike MeetingPurposeEnum, there is no lookup by code here.
 */
@Getter
public enum TripEndSourceEnum {
    DEMAND(0, "Demand"),
    SUPPLY(10, "Supply"),
    SYSTEM(20, "System"),
    UNLOADING_POINT_POC(30, "Unloading Point POC");

    private Integer code;
    private String description;

    TripEndSourceEnum(final Integer code, final String description) {
        this.code = code;
        this.description = description;
    }
}
