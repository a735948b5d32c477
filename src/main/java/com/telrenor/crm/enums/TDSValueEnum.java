/*
 * TDS rate choices of 0, 1 and 2 percent, each with a display text and a sort order.
 */
package com.telrenor.crm.enums;

public enum TDSValueEnum {
    ZERO(0, "0 % for Trucks", 0),
    ONE(1, "1 % for Trucks",1),
    TWO(2,"2 % for Trucks",2);

    /**
     * The rate sits in value, and in each constant it equals order.
     */
    Integer value;
    String description;
    Integer order;

    TDSValueEnum(Integer value, String description, Integer order) {
        this.value = value;
        this.description = description;
        this.order = order;
    }

    public Integer getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public Integer getOrder() {
        return order;
    }
}
