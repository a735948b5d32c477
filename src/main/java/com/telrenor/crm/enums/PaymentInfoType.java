/*
 * Two payment kinds, ADVANCE and BALANCE, with fixed ids 1 and 10.
 */
package com.telrenor.crm.enums;

public enum PaymentInfoType {

    ADVANCE(1), BALANCE(10);

    private int id;

    PaymentInfoType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
