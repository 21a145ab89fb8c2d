package com.solraria.kaas.library;

/**
 * Byte helpers for the signed fields of a virtual key.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /** The low {@code length} bytes of {@code value}, most significant first. */
    public static byte[] toBytes(int value, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[length - 1 - i] = (byte) (value >>> (8 * i));
        }
        return bytes;
    }
}
