/*
 * Four compass zones carrying no data beyond their name and ordinal.
 */
package com.telrenor.crm.enums;

public enum  Zone {
    NORTH,
    WEST,
    SOUTH,
    EAST
}
