/*
 * An integer key and string value pair with an added enabled flag, used for UI select options.
 */
package com.telrenor.crm.dto.config.ui;

import com.telrenor.common.dto.IntegerKeyValuePair;

public class SelectKeyValue extends IntegerKeyValuePair {

    /**
     * Boxed, so it may be null; it is set only by the constructor and has no setter.
     */
    private Boolean enabled;

    public SelectKeyValue(Integer key, String value, Boolean enabled) {
        super(key, value);
        this.enabled = enabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
