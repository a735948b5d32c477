/*
 * Bank account types a request can carry: saving or current.
 */
package com.telrenor.crm.dto.request;

public enum AccountTypeEnum {

    SAVING,
    CURRENT
}
