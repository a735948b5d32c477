package com.telrenor.athena.base.dto;

import java.io.Serializable;

/**
 * Stand-in for the maker's base response: only the members that this library calls.
 */
public class BaseResponseDTO implements Serializable {

    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
