/*
 * read folds bytes into a long, most significant first. fromHex turns each pair of hex digits into
 * one byte and returns null on null, odd-length or non-hex input.
 */
package com.callebex.sdk.csm;

/**
 * Reads big-endian unsigned values from the module's frames; bytes past the end read as 0.
 */
final class Bytes {
    private Bytes() {
    }

    static long read(byte[] b, int offset, int length) {
        long value = 0;
        for (int i = offset; i < offset + length; i++) {
            // {0x01, 0x02} at offset 0 with length 2 gives 258, and {0x01} with length 2 gives 256
            // because the missing byte counts as 0.
            value = (value << 8) | (b != null && i < b.length ? b[i] & 0xff : 0);
        }
        return value;
    }

    static byte[] fromHex(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            b[i] = (byte) ((high << 4) | low);
        }
        return b;
    }
}
