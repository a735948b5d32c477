package com.telrenor.common.dto.response;

/**
 * Stand-in for the maker's truck details; this library names it only as a field type.
 */
public class TruckDetailsDto {
}
