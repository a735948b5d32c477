/*
 * Lists supply categories, each with a numeric code, a display text and a visibility flag. Three
 * boolean behaviour methods return false in the enum body and are switched on by individual
 * constants. A static map from code to constant is filled once when the class loads and backs
 * getCategoryByCode.
 */
package com.telrenor.crm.backend.client.enums;

import java.util.HashMap;
import java.util.Map;

public enum SupplyCategoryEnum {

    /**
     * RATE_MISMATCH and READY_TO_ASSIGN are the only constants that turn on all three flags. Every
     * other constant turns on just displayInSupplyAgentLoadDisposition.
     */
    RATE_MISMATCH (0, "Rate Mismatch", true) {
        @Override
        public boolean isRateHistoryUpdateRequired() {
            return true;
        }

        @Override
        public boolean displayInSupplyAgentLoadDisposition() {
            return true;
        }

        @Override
        public boolean isToUpdateCategoryOnDemandRateUpdate() {
            return true;
        }
    },
    READY_TO_ASSIGN (10, "Ready to Assign", true) {
        @Override
        public boolean isRateHistoryUpdateRequired() {
            return true;
        }

        @Override
        public boolean displayInSupplyAgentLoadDisposition() {
            return true;
        }

        @Override
        public boolean isToUpdateCategoryOnDemandRateUpdate() {
            return true;
        }
    },
    ASSIGNED (20, "Assigned", false) {
        @Override
        public boolean displayInSupplyAgentLoadDisposition() {
            return true;
        }
    },
    NO_TRUCKS (30, "No Truck Available", false) {
        @Override
        public boolean displayInSupplyAgentLoadDisposition() {
            return true;
        }
    },
    FOLLOWUP_ON_LOAD (40, "Followup On Load", false) {
        @Override
        public boolean displayInSupplyAgentLoadDisposition() {
            return true;
        }
    },
    WRONG_PROFILE (50, "Wrong Profile", false) {
        @Override
        public boolean displayInSupplyAgentLoadDisposition() {
            return true;
        }
    },
    ASSIGNMENT_IN_PROGRESS (60, "Assignment In Progress", true) {
        @Override
        public boolean displayInSupplyAgentLoadDisposition() {
            return true;
        }
    },
    PARTIALLY_ASSIGNED (70, "Partially Assigned", false) {
        @Override
        public boolean displayInSupplyAgentLoadDisposition() {
            return true;
        }
    },
    QUOTED (80, "Quoted", false) {
        @Override
        public boolean displayInSupplyAgentLoadDisposition() {
            return true;
        }
    },
    DETAILS_REQUIRED (90, "Details Required", true) {
        @Override
        public boolean displayInSupplyAgentLoadDisposition() {
            return true;
        }
    };

    private Integer code;
    private String value;
    private Boolean isVisible;

    /**
     * The static block at the end fills this map, and Java runs it after every constant is built,
     * so values() is complete by then. If two constants shared a code, the later one would replace
     * the earlier.
     */
    private static Map<Integer, SupplyCategoryEnum> codeToSupplyCategory = new HashMap<>();

    SupplyCategoryEnum(Integer code, String value, Boolean isVisible) {
        this.code = code;
        this.value = value;
        this.isVisible = isVisible;
    }

    /**
     * Returns null for any code not used by a constant. For example, 20 gives ASSIGNED, while 25
     * falls between the spaced codes and gives null.
     */
    public static SupplyCategoryEnum getCategoryByCode(Integer code) {
        return codeToSupplyCategory.get(code);
    }

    public Integer getCode() {
        return this.code;
    }

    public String getValue() {
        return this.value;
    }

    public Boolean getIsVisible() {
        return this.isVisible;
    }
    /**
     * These three bases return false, so a constant without its own override keeps false.
     */
    public boolean isRateHistoryUpdateRequired() {
        return false;
    }

    public boolean displayInSupplyAgentLoadDisposition() {
        return false;
    }

    public boolean isToUpdateCategoryOnDemandRateUpdate() {
        return false;
    }

    static {
        for(SupplyCategoryEnum supplyCategoryEnum : SupplyCategoryEnum.values()) {
            codeToSupplyCategory.put(supplyCategoryEnum.code, supplyCategoryEnum);
        }
    }
}
