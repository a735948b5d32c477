/*
 * Maps each demand cancellation reason to a sparse numeric code and display text, and resolves a
 * code back to its reason by scanning every constant.
 */
package com.telrenor.crm.backend.client.enums;

public enum DemandCancellationReasonEnum {

    DEMO_LOAD(0, "Demo load"),
    DUPLICATE_LOAD(5, "Duplicate load"),
    FAKE_LOAD(10, "Fake load"),
    TAT_NOT_FULFILLED(30, "TAT not fulfilled"),
    NOT_REACHABLE(40, "Not Reachable"),
    RATE_MISMATCH(50, "Rate mismatch"),
    LOADING_UNLOADING_POINT_CHANGE(60, "Loading Point/Unloading Point Change"),
    WRONG_ASSIGNMENT(70, "Wrong assignment"),
    ASSIGNMENT_NOT_ALLOWED(80, "Assignment not allowed"),
    NON_KYC_USER(90, "No GSTIN/PAN");

    private Integer code;
    private String description;

    DemandCancellationReasonEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Returns null for a null code or any unlisted one; the codes skip values, so 20 or 35 match
     * nothing.
     */
    public static DemandCancellationReasonEnum getReasonByCode(Integer code) {
        if (code != null) {
            for (DemandCancellationReasonEnum reason : DemandCancellationReasonEnum.values()) {
                // Compares with equals because both sides are boxed Integers, and reference
                // equality is not guaranteed for boxed values.
                if (reason.getCode().equals(code)) return reason;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
