package com.telrenor.common.dto;

/**
 * Stand-in for the maker's integer key and text value pair.
 */
public class IntegerKeyValuePair {

    private final Integer key;
    private final String value;

    public IntegerKeyValuePair(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
