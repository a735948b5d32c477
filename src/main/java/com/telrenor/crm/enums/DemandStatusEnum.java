/*
 * Load lifecycle states, each pairing a numeric code with a display text; findById maps a stored
 * code back to its constant, and a helper lists the codes used when expiring loads.
 */
package com.telrenor.crm.enums;

import java.util.ArrayList;
import java.util.List;

public enum DemandStatusEnum {
    CREATED(0, "Load created"),
    LOAD_ASSIGNED(10, " Load assigned"),
    IN_TRANSIT(18, "In Transit"),
    CLOSED(20, "Load closed"),
    LOAD_CANCELLED(100, "Load cancelled"),
    LOAD_EXPIRED(500, "Load expired");

    private int code;
    private String description;

    DemandStatusEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Scans every constant in declaration order; a null id or a code with no match gives null, so
     * findById(18) is IN_TRANSIT and findById(5) is null.
     */
    public static DemandStatusEnum findById(Integer id) {
        if (id != null) {
            for (DemandStatusEnum demandStatusEnum : DemandStatusEnum.values()) {
                // Comparing int with Integer unboxes id, which is why the null check comes first.
                if (demandStatusEnum.getCode() == id) {
                    return demandStatusEnum;
                }
            }
        }
        return null;
    }

    /**
     * Builds a new mutable list on each call holding codes 0 and 100.
     */
    public static List<Integer> getDemandStatusListToBeUSedForExpiring() {
        List<Integer> demandStatusIdList = new ArrayList<>();
        demandStatusIdList.add(DemandStatusEnum.CREATED.getCode());
        demandStatusIdList.add(DemandStatusEnum.LOAD_CANCELLED.getCode());
        return demandStatusIdList;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

}
