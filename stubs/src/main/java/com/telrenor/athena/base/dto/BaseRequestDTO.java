package com.telrenor.athena.base.dto;

import java.io.Serializable;

/**
 * Stand-in for the maker's base request: a serializable root with nothing of its own.
 */
public class BaseRequestDTO implements Serializable {
}
