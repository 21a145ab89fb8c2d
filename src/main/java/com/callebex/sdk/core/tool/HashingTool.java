/*
 * Digests the text's UTF-8 bytes with SHA-512 and prints each of the 64 digest bytes as two hex
 * digits, so every result is 128 characters long.
 */
package com.callebex.sdk.core.tool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes used to sign back-end requests.
 */
public final class HashingTool {
    private HashingTool() {
    }

    /**
     * SHA-512 of the UTF-8 bytes, as lower-case hex.
     */
    public static String toSha512(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // A signed byte formats as unsigned here, so -1 prints as ff and 10 as 0a.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
