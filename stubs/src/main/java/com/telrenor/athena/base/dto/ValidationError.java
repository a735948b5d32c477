package com.telrenor.athena.base.dto;

import java.io.Serializable;

/**
 * Stand-in for the maker's validation error: a code and its message.
 */
public class ValidationError implements Serializable {

    private final Integer code;
    private final String message;

    public ValidationError(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
