/*
 * Pub/sub message payload signalling a price update.
 */
package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class PriceUpdatePublishDto extends BasePubSubDto {
    /**
     * Starts true; boxed, so it can still be set null.
     */
    Boolean isPriceUpdated = true;
}
