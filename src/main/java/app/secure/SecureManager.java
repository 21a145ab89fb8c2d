/*
 * Decides once per process, through a self-test, whether values go through AndroidKeyStoreCipher,
 * and reads and writes SecureStore entries to match. With encryption on, setValue stores
 * ciphertext and getValue decrypts, which also encrypts and rewrites any plain value it finds.
 * With it off, both methods use the store directly.
 */
package app.secure;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicBoolean;

import analytics.AnalyticsIdCleaner;
import com.selveto.SecureStoreCreationException;
import logging.Logger2;

/**
 * Stores values encrypted through the Android Key Store when an encryption
 * round trip works on this device, and as plain values otherwise.
 */
public class SecureManager {
    private static AtomicBoolean enabled;

    public static boolean isEnabled() {
        // The check runs on the first call, and its result is kept for the rest of the process
        // even if encryption fails later.
        if (null == enabled) {
            enabled = new AtomicBoolean(checkSupport());
            if (Logger2.isLoggable(8)) {
                Logger2.debug("AndroidSecureManager", "ks " + (enabled.get() ? "enabled" : "disabled"));
            }
        }

        return enabled.get();
    }

    /**
     * Returned data conforms to whatever storage method is used.
     */
    public static synchronized String getValue(String key) throws SecureStoreCreationException {
        // With encryption on, a decrypt failure is logged and the empty string is returned; a
        // store failure from SecureStore.get still propagates.
        String ret = "";
        if (isEnabled()) {
            try {
                ret = AndroidKeyStoreCipher.decrypt(key, SecureStore.get(key));
            } catch (GeneralSecurityException e) {
                Logger2.exception("AndroidSecureManager", "ks gv err", e);
            } catch (IOException e) {
                Logger2.exception("AndroidSecureManager", "ks gv err", e);
            }
        } else {
            ret = SecureStore.get(key);
        }
        return ret;
    }

    public static synchronized void setValue(String key, String value) throws SecureStoreCreationException {
        // If encryption fails, nothing is written and the caller gets
        // SecureStoreCreationException.
        if (isEnabled()) {
            try {
                value = AndroidKeyStoreCipher.encrypt(key, value);
            } catch (GeneralSecurityException e) {
                Logger2.exception("AndroidSecureManager", "ks sv err", e);
                throw new SecureStoreCreationException();
            } catch (IOException e) {
                Logger2.exception("AndroidSecureManager", "ks sv err", e);
                throw new SecureStoreCreationException();
            }
        }
        SecureStore.put(key, value);
    }

    /**
     * Round-trips a fixed string under a hashed fixed name and compares the result. The encrypt
     * step leaves an IV entry in the store.
     */
    private static boolean checkSupport() {
        try {
            final String keysuffix = "sct_3141592";
            final String haystack = "grt_tqbfjutld";

            String key = AnalyticsIdCleaner.hash(keysuffix);
            String res = AndroidKeyStoreCipher.decrypt(key, AndroidKeyStoreCipher.encrypt(key, haystack));
            return haystack.equals(res);
        } catch (GeneralSecurityException e) {
            Logger2.exception("AndroidSecureManager", "ks err", e);
        } catch (IOException e) {
            Logger2.exception("AndroidSecureManager", "ks err", e);
        }
        return false;
    }
}
