package com.telrenor.crm.backend.client.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * One metadata entry of a request call; no field of it is named by this library.
 */
@Data
public class RequestCallMetadata implements Serializable {
}
