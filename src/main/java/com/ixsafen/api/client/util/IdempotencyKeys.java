package com.ixsafen.api.client.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Keys that let the server recognise a repeated upload: the same file and token give the same key. */
public final class IdempotencyKeys {
    private IdempotencyKeys() {
    }

    public static String create(byte[] fileBytes, String sdkToken) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(fileBytes);
            digest.update(sdkToken.getBytes(StandardCharsets.UTF_8));
            StringBuilder key = new StringBuilder();
            for (byte b : digest.digest()) {
                key.append(String.format("%02x", b));
            }
            return key.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
