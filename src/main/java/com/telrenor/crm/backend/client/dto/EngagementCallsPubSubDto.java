/*
 * Pub-sub message carrying a set of phone and system pairs, so duplicate pairs are dropped;
 * equality ignores inherited BasePubSubDto fields.
 */
package com.telrenor.crm.backend.client.dto;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Set;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class EngagementCallsPubSubDto extends BasePubSubDto {

  Set<EngagementCallUserInfo> userInfoList;
}
