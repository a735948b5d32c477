/*
 * Defines the demand and supply system types, each with a code, a display value and a separate
 * ordering number, and finds a type from its code through a map filled once at class
 * initialization.
 */
package com.telrenor.crm.backend.client.enums;

import java.util.HashMap;
import java.util.Map;

public enum SystemTypeEnum {

    DEMAND(0, "Demand", 0),
    SUPPLY(10, "Supply", 1);

    private static Map<Integer, SystemTypeEnum> sysTemMap;

    static {
        sysTemMap = new HashMap<>();
        for (SystemTypeEnum system : SystemTypeEnum.values()) {
            sysTemMap.put(system.getCode(), system);
        }
    }

    private Integer code;
    private String value;
    private Integer order;

    SystemTypeEnum(Integer code, String value, Integer order) {
        this.code = code;
        this.value = value;
        this.order = order;
    }

    /**
     * A null or unknown code, such as 5, yields null.
     */
    public static SystemTypeEnum getSystemType(Integer code) {
        return sysTemMap.get(code);
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public Integer getOrder() {
        return order;
    }
}
