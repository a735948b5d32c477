/*
 * Proof-of-delivery sub-statuses, each with an id, a display text and a sort order.
 */
package com.telrenor.crm.enums;

public enum PODSubStatusEnum {
    TRIP_NOT_COMPLETED(0, "Trip not completed", 0),
    AWAITING_COMPLETION(1, "Awaiting completion",1),
    SUPPLIER_NOT_INTERESTED(2,"Supplier not interested",2);

    /**
     * In every constant id and order hold the same number (0, 1, 2), but they are separate fields
     * behind separate getters.
     */
    Integer id;
    String description;
    Integer order;

    PODSubStatusEnum(int id, String description, int order) {
        this.id = id;
        this.description = description;
        this.order = order;
    }

    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public Integer getOrder() {
        return order;
    }
}
