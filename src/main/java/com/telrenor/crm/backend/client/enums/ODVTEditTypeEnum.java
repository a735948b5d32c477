/*
 * Names the two vehicle edit kinds: added or deleted.
 */
package com.telrenor.crm.backend.client.enums;

public enum ODVTEditTypeEnum {
    ADDED,
    DELETED
}
