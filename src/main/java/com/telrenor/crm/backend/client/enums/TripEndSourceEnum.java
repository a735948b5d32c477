package com.telrenor.crm.backend.client.enums;

/**
 * Codes are not contiguous. Only DEMAND_POC and SUPPLY_POC report isPoc as true, and
 * UNLOADING_POINT_POC keeps the default false.
 * Codes have gaps and differ from ordinal(), so match stored values on getCode(), not ordinal().
 * Unlike MeetingPurposeEnum, there is no lookup by code here.
 */
public enum TripEndSourceEnum {
    DEMAND(0, "Demand"),
    SUPPLY(10, "Supply"),
    DRIVER(12, "Driver"),
    SYSTEM(20, "System"),
    POD_UPLOAD(22, "Pod Upload"),
    POD_SYSTEM(25, "POD System"),
    UNLOADING_POINT_POC(30, "Unloading Point POC"),
    DEMAND_POC(40, "Demand POC"){
        @Override
        public boolean isPoc() {
            return true;
        }
    },
    SUPPLY_POC(50, "Supply POC"){
        @Override
        public boolean isPoc() {
            return true;
        }
    };
    private Integer code;
    private String description;

    TripEndSourceEnum(final Integer code, final String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Overridden by the two POC constants above; every other constant answers false.
     */
    public boolean isPoc(){
        return false;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
