package com.telrenor.athena.queue.dto;

import java.io.Serializable;

/**
 * Stand-in for the maker's base of every published message.
 */
public class BasePubSubDto implements Serializable {
}
