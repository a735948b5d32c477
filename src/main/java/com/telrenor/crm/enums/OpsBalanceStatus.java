/*
 * Pairs each balance state with a fixed integer code and looks a state up again from its code.
 */
package com.telrenor.crm.enums;

public enum OpsBalanceStatus
{
    DEMAND_PAYMENT_PENDING(0),
    DEMAND_PAID(10),
    SUPPLY_PAYMENT_PENDING(20),
    SUPPLY_PAID(50);

    private final int code;

    OpsBalanceStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Throws NullPointerException when code is null, and returns null when no constant has that
     * code, e.g. 30.
     */
    public static OpsBalanceStatus findByCode(Integer code) {
        for(OpsBalanceStatus obs : OpsBalanceStatus.values()) {
            if(code.equals(obs.code)) {
                return obs;
            }
        }
        return null;
    }
}
