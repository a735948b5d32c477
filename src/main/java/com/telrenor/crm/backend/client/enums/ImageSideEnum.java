package com.telrenor.crm.backend.client.enums;

/**
 * The side of a POD sheet that an image shows.
 */
public enum ImageSideEnum {
    FRONT,
    BACK
}
