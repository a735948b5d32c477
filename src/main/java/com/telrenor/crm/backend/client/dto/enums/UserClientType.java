package com.telrenor.crm.backend.client.dto.enums;

/**
 * The system a supply agent id belongs to, told apart by the prefix digit of an encoded id.
 */
public enum UserClientType {
    CRM(0),
    DS(1);

    private final long prefix;

    UserClientType(long prefix) {
        this.prefix = prefix;
    }

    /**
     * Returns null for a prefix that no type has.
     */
    public static UserClientType clientTypeForPrefix(long prefix) {
        for (UserClientType userClientType : values()) {
            if (userClientType.prefix == prefix) {
                return userClientType;
            }
        }
        return null;
    }
}
