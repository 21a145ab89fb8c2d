package com.encoding;

/** An event or file could not be encoded for a log part. */
public class EncodingException extends Exception {

    public EncodingException(String message) {
        super(message);
    }
}
