/*
 * Maps response outcomes to integer codes: 0 to 2 for general results, and 20001 to 20003 for
 * picture and value checks.
 */
package com.telrenor.crm.constants;

public enum ResponseDtoCodeEnum {
    SUCCESS(0),

    VALIDATION_ERROR(1),

    FAILURE(2),

    PIC_NOT_CLEAR(20001),

    INCORRECT_PIC(20002),

    MISMATCHED_VALUE(20003);

    private Integer code;

    ResponseDtoCodeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Scans values() in order and compares with equals, so boxed codes match by value; returns
     * null when no constant matches or when errorCode is null.
     */
    public static ResponseDtoCodeEnum getResponseCodeForCode(final Integer errorCode) {
        for(ResponseDtoCodeEnum responseDtoCodeEnum:values()) {
            if(responseDtoCodeEnum.getCode().equals(errorCode)) {
                return responseDtoCodeEnum;
            }
        }
        return null;
    }
}
