/*
 * Names the two user kinds: demand side or supply side.
 */
package com.telrenor.crm.backend.client.enums;

public enum UserTypeEnum {
    DEMAND,
    SUPPLY
}
