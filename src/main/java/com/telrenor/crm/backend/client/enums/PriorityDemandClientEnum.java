/*
 * Pairs each client category with the name of a config entry for its auto-assign expiry time and
 * with a label for display. Two static constants sit beside the categories: an entry name and a
 * millisecond value, both named as defaults and tied to no single category.
 */
package com.telrenor.crm.backend.client.enums;

public enum PriorityDemandClientEnum {

    END_CLIENT("autoAssignExpiryTimeEndClient", "End Client"),
    SME("autoAssignExpiryTimeSme", "SME"),
    BRAHMOS("autoAssignExpiryTimeBrahmos", "Brahmos"),
    PRIME_AS_DEMAND("autoAssignExpiryTimePrimeAsDemand", "Prime"),
    RFP("autoAssignExpiryTimeRfp", "RFP"),
    NATIONAL_CARRIER("autoAssignExpiryTimeNationalCarrier", "National Carrier");

    private final String autoAssignExpiryTimeConfigConstant;
    private final String displayName;

    public String getAutoAssignExpiryTimeConfigConstant() {
        return autoAssignExpiryTimeConfigConstant;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Follows the same autoAssignExpiryTime prefix as the per-category entry names, but no
     * constant returns it from getAutoAssignExpiryTimeConfigConstant.
     */
    public static final String defaultAutoAssignExpiryTimeConfigConstant = "autoAssignExpiryTimeDefault";
    public static final Long defaultAutoAssignExpiryTime = 7200000L; // 2 Hours  in Millis

    private PriorityDemandClientEnum(final String autoAssignExpiryTimeConfigConstant, final String displayName) {
        this.autoAssignExpiryTimeConfigConstant = autoAssignExpiryTimeConfigConstant;
        this.displayName = displayName;
    }

}
