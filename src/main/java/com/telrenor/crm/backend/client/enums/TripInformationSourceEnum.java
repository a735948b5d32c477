/*
 * Names the sources trip information can come from, each holding a numeric code and a label.
 */
package com.telrenor.crm.backend.client.enums;

public enum TripInformationSourceEnum {
    DEMAND(0, "Demand"),
    SUPPLY(10, "Supply"),
    SYSTEM(20, "System"),
    DEMAND_POC(30, "Demand Poc"),
    SUPPLY_POC(40, "Supply POC"),
    TSM(50, "TSM"),
    TDM(60, "TDM"),
    FOS(70, "FOS"),
    APP(80, "FOS");

    private Integer code;
    private String description;

    /**
     * Codes run in steps of ten, from 0 for DEMAND up to 80 for APP.
     */
    TripInformationSourceEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }
}
