package com.telrenor.crm.backend.client.dto.listener;

import lombok.Data;

/**
 * One charge of a POD charge list; no field of it is named by this library.
 */
@Data
public class PodChargesPublishDto {
}
