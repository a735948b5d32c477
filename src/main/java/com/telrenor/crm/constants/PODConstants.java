/*
 * Holds the POD feed page size of 20 and the status code -5 that marks a raised issue.
 */
package com.telrenor.crm.constants;

public class PODConstants {

    public static final Integer POD_FEED_LIMIT = 20;
    public static final Integer ISSUE_RAISED_STATUS = -5;
}
