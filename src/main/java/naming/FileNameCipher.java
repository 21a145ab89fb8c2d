package naming;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Turns a secure store's key name into the name of its file: an HMAC-SHA256 of the name keyed by
 * the store's master private key, in hex, so that names on disk tell nothing of the keys and
 * differ between stores.
 */
public final class FileNameCipher {
    private FileNameCipher() {
    }

    public static String toFileName(PrivateKey privateKey, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(privateKey.getEncoded(), "HmacSHA256"));
            byte[] digest = mac.doFinal(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (Exception e) {
            throw new IllegalStateException("Could not name the file for " + key, e);
        }
    }
}
