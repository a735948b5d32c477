/*
 * Enumerates the five states a call request can be in.
 */
package com.telrenor.crm.backend.client.dto.enums;

import lombok.ToString;

@ToString
public enum RequestCallStatus {
    NEW,
    OPEN,
    CLOSE,
    ATTEMPTED,
    EXPIRED;
}
