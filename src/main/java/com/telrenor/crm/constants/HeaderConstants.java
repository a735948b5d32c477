/*
 * Holds request header names for the user id, client key, client token and type, plus the expected
 * client token value.
 */
package com.telrenor.crm.constants;

public class HeaderConstants {

    public static final String USER_ID = "uid";
    public static final String APP_CLIENT_KEY = "client";
    public static final String APP_CLIENT_TOKEN = "ct";
    public static final String APP_CLIENT_TOKEN_VALUE = "CLIENT_TOKEN_PLACEHOLDER";
    public static final String TYPE = "type";
}
