package com.telrenor.pod.common.dto;

/**
 * Stand-in for the maker's proof of delivery; this library names it only as a field type.
 */
public class ProofOfDelivery {
}
