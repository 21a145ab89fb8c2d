package com.errors;

/**
 * Thrown when a log part holds an unknown event type code.
 */
public class UnknownEventTypeException extends Exception {
    public UnknownEventTypeException(byte code) {
        super("Unknown event type " + code);
    }
}
