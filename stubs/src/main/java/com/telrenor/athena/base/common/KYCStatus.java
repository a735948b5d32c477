package com.telrenor.athena.base.common;

/**
 * Stand-in for the maker's KYC status enum; this library names none of its values.
 */
public enum KYCStatus {
}
