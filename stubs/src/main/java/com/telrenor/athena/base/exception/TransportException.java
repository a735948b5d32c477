package com.telrenor.athena.base.exception;

/**
 * Stand-in for the maker's transport failure: thrown by the stub TransportService when a call
 * cannot be made or the server answers with an error status.
 */
public class TransportException extends Exception {

    public TransportException(String message) {
        super(message);
    }

    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
