/*
 * Names the cache used for error strings as one shared constant.
 */
package com.telrenor.crm.constants;

public class CacheConstants {

    public static final String ERROR_STRING_CACHE = "errorStringCache";
}
