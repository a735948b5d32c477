/*
 * Payment states, each pairing a numeric code with a display text; FAILED and EXPIRED are marked
 * deprecated.
 */
package com.telrenor.crm.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum PaymentStatusEnum {
    NOT_INITIATED(0, "Not Initiated"),
    INITIATED(10, "Initiated"),
    PENDING(20, "Pending"),
    COMPLETED(50, "Completed"),
    @Deprecated FAILED(100, "Failed"),
    VERIFICATION_PENDING(200, "Verification pending"),
    @Deprecated EXPIRED(500, "Expired");

    private static final Logger log = LoggerFactory.getLogger(PaymentStatusEnum.class);

    /**
     * Codes rise in declaration order with gaps (0, 10, 20, 50, 100, 200, 500); nothing here maps
     * a code back to its constant.
     */
    private Integer code;
    private String value;

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    PaymentStatusEnum(final Integer code, final String value) {
        this.code = code;
        this.value = value;
    }
}
