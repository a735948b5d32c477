/*
 * Validation error codes that build ValidationError objects from their numeric value and constant
 * name.
 */
package com.telrenor.crm.enums;

import com.telrenor.athena.base.dto.ValidationError;

public enum ValidationErrorCodeEnum {
    INVALID_DEMAND_METADATA_ID(0),
    DEMAND_ALREADY_ACCEPTED(1);

    private Integer value;

    ValidationErrorCodeEnum(Integer code){
        value =code;
    }
    public Integer getValue() {
        return value;
    }

    public ValidationError getValidationError(){
        return new ValidationError(getValue(),name());
    }

    /**
     * The constant name is the format string; since neither name has format specifiers,
     * String.format ignores extra arguments, so the message stays the bare name.
     */
    public ValidationError getValidationError(Object... strings){
        return new ValidationError(getValue(), String.format(name(), strings));
    }
}
