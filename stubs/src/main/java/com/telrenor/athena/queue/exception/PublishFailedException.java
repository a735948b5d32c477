package com.telrenor.athena.queue.exception;

/**
 * Stand-in for the maker's publish failure: a message that could not be sent to its topic.
 */
public class PublishFailedException extends Exception {

    public PublishFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
