/*
 * Gives each PodRbc source a numeric code and a label, and isPoc says whether the source counts as
 * a POC.
 */
package com.telrenor.crm.backend.client.enums;

public enum PodRbcSourceEnum {
    DEMAND(0, "Demand"),
    SUPPLY(10, "Supply"),
    DRIVER(12, "Driver"),
    SYSTEM(20, "System"),
    UNLOADING_POINT_POC(30, "Unloading Point POC"),
    /**
     * Only DEMAND_POC overrides isPoc to return true, so UNLOADING_POINT_POC still answers false.
     */
    DEMAND_POC(40, "Demand POC") {
        @Override
        public boolean isPoc() {
            return true;
        }
    };

    private Integer code;
    private String description;

    public boolean isPoc() {
        return false;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    PodRbcSourceEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }
}
