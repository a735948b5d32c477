package com.telrenor.athena.queue;

import com.telrenor.athena.queue.dto.BasePubSubDto;
import com.telrenor.athena.queue.exception.PublishFailedException;

import java.util.function.Supplier;

/**
 * Stand-in for the maker's topic publisher: true when the topic took the message, false when it
 * refused it.
 */
public interface PublishService {

    boolean publish(Supplier<String> topic, BasePubSubDto message) throws PublishFailedException;
}
