package analytics;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns identifiers into opaque ones: key aliases for the secure store, and analytics ids that
 * must not carry a user's e-mail address.
 */
public final class AnalyticsIdCleaner {
    private AnalyticsIdCleaner() {
    }

    /**
     * The SHA-256 digest of the value, in lower-case hex.
     */
    public static String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 unavailable", e);
        }
    }

    public static String clean(String id) {
        return hash(id);
    }
}
