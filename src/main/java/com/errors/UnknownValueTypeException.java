package com.errors;

/**
 * Thrown when a log part holds an unknown value type code.
 */
public class UnknownValueTypeException extends Exception {
    public UnknownValueTypeException(byte code) {
        super("Unknown value type " + code);
    }
}
