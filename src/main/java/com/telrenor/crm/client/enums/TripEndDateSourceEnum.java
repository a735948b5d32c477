package com.telrenor.crm.client.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * @descrtion Enum class for trip's End date source
 *
 */
public enum TripEndDateSourceEnum {

    SUPPLIER(0), DRIVER(10), SYSTEM(20);

    private static final Logger log = LoggerFactory.getLogger(TripEndDateSourceEnum.class);

    /**
     * Returns the source with the given code, or SYSTEM when no source matches.
     */
    public static TripEndDateSourceEnum findByCode(Integer code) {
        TripEndDateSourceEnum[] values = TripEndDateSourceEnum.values();
        for (TripEndDateSourceEnum value : values) {
            // A null code also falls through to SYSTEM, because equals(null) is false; an unknown
            // code such as 5 likewise yields SYSTEM.
            if (value.code.equals(code)) {
                return value;
            }
        }
        return SYSTEM;
    }

    private Integer code;

    public Integer getCode() {
        return code;
    }

    TripEndDateSourceEnum(final Integer code) {
        this.code = code;

    }

}
