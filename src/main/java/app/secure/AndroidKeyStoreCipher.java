/*
 * Encrypts strings with a 256-bit AES/GCM key held in the Android Key Store and keeps each value's
 * IV in SecureStore. encrypt lets the key store pick a fresh IV and saves it Base64-encoded under
 * a hashed name built from the caller's key and SecureStore.getPassword. It returns Base64
 * ciphertext whose last 16 bytes are repeated once more. decrypt goes through getOrCreateKey,
 * which treats a value with no stored IV or no repeated tail as plain text, encrypts it and writes
 * it back under the key; decrypt then checks and strips the tail and decrypts with the stored IV.
 */
package app.secure;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import analytics.AnalyticsIdCleaner;
import com.selveto.SecureStoreCreationException;
import logging.Logger2;

/**
 * Encrypts and decrypts values with an AES/GCM key kept in the Android Key Store.
 */
public class AndroidKeyStoreCipher {

    /**
     * Names the key store provider, and is also the SecureStore entry name that records that the
     * key has been created.
     */
    private static final String PROVIDER = "AndroidKeyStore";
    private static final String ALGORITHM_KEY = "AES";
    /**
     * Resolves to "AES/GCM/NoPadding"; getKeyStore compares the recorded marker against this
     * string.
     */
    private static final String ALGORITHM_CIPHER = ALGORITHM_KEY + "/GCM/NoPadding";

    private final static int MIN_MAC_BIT_SIZE = 128;
    /**
     * 128 / 8 = 16 bytes, which is the length of the GCM tag at the end of each doFinal output and
     * of the tail that appendMac copies.
     */
    private final static int ENCRYPTED_KEY_MAC_BYTE_SIZE = (MIN_MAC_BIT_SIZE/8);

    /**
     * Alias under which createKey generates the key and getSecretKey reads it back, so both must
     * use the same alias.
     */
    private static final String KEY_ALIAS = "k2";

    /**
     * Initialize a KeyStore instance if it does not exist, and return it.
     */
    public static KeyStore getKeyStore() throws GeneralSecurityException, IOException {
        KeyStore ks = null;

        try {
            // The key is generated only when SecureStore lacks the marker, as on first use or once
            // the store has been cleared and recreated. The marker is written only after createKey
            // returns, so a failed generation is tried again on the next call.
            if (!ALGORITHM_CIPHER.equals(SecureStore.get(PROVIDER))) {
                createKey();
                SecureStore.put(PROVIDER, ALGORITHM_CIPHER);
            }
            ks = KeyStore.getInstance(PROVIDER);
            if (null != ks) {
                // A KeyStore must be loaded before getKey is used, and the Android provider is
                // loaded with a null stream.
                ks.load(null);
            }

        } catch (SecureStoreCreationException e) {
            // Store failures are wrapped so that callers see only the declared IOException or
            // GeneralSecurityException.
            Logger2.exception("AndroidKeyStore", "aks gs err", e);
            throw new IOException(e);
        } catch (IOException e) {
            Logger2.exception("AndroidKeyStore", "aks gs ioerr", e);
            throw e;
        }

        return ks;
    }


    /**
     * Create a new 256 bit AES/GCM secret key in the KeyStore.
     */
    private static boolean createKey() throws GeneralSecurityException, IOException {

        // Randomized encryption is required, so encrypt cannot supply its own IV and lets the key
        // store choose one; that is why the IV must be saved for decrypt.
        KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT|KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(true)
                .build();

        KeyGenerator kpg = KeyGenerator.getInstance(ALGORITHM_KEY, PROVIDER);
        kpg.init(keySpec);
        kpg.generateKey();
        // The result is always true and getKeyStore does not use it, so failures surface only as
        // exceptions.
        return true;
    }


    /**
     * Reads the key through getKeyStore, which also creates it when the marker is missing. On any
     * exception the lookup is repeated once, and a second failure propagates.
     */
    private static SecretKey getSecretKey() throws GeneralSecurityException, IOException {
        SecretKey key = null;
        try {
            key = (SecretKey) getKeyStore().getKey(KEY_ALIAS, null);
        } catch(Exception e) {
            key = (SecretKey) getKeyStore().getKey(KEY_ALIAS, null);
        }
        return key;
    }

    /**
     * Returns cipherBytes followed by a second copy of its last 16 bytes. For a 5-byte plaintext,
     * GCM gives 21 bytes (5 of data plus a 16-byte tag), and the result has 37 bytes, with bytes
     * 21 to 36 equal to bytes 5 to 20.
     */
    private static byte[] appendMac(byte[] cipherBytes) {
        byte[] encryptedMac = Arrays.copyOfRange(cipherBytes,
                cipherBytes.length - ENCRYPTED_KEY_MAC_BYTE_SIZE,
                cipherBytes.length);

        // merge the mac and the cipher
        byte[] cipherBytesTagged = new byte[cipherBytes.length + encryptedMac.length];
        System.arraycopy(cipherBytes, 0, cipherBytesTagged, 0, cipherBytes.length);
        System.arraycopy(encryptedMac, 0, cipherBytesTagged, cipherBytes.length, encryptedMac.length);

        if (Logger2.isLoggable(8)) {
            Logger2.debug("AndroidKeyStore",
                    "appendMAC cipherByteLen: " + cipherBytes.length
                            + " cipherBytesTaggedLen:" + cipherBytesTagged.length
                            + " mac:" + encryptedMac.length
            );
        }

        return cipherBytesTagged;
    }

    /**
     * Tells whether the last 16 bytes equal the 16 bytes before them, which is the layout
     * appendMac produces. Any input shorter than 32 bytes gives false: under 16 bytes the length
     * is clamped to zero, and in every such case buff is shorter than the tail.
     */
    private static boolean isMacValid(byte[] cipherBytesWithMAC) {
        // strip the appended MAC
        int cipherBytesLen = (cipherBytesWithMAC.length - ENCRYPTED_KEY_MAC_BYTE_SIZE);
        if (cipherBytesLen < 0) {
            cipherBytesLen = 0;
        }
        byte[] buff = new byte[cipherBytesLen];
        if (cipherBytesWithMAC.length >= cipherBytesLen) {
            System.arraycopy(cipherBytesWithMAC, 0, buff, 0, cipherBytesLen);
        }

        byte[] storedMac = new byte[ENCRYPTED_KEY_MAC_BYTE_SIZE];
        if (cipherBytesWithMAC.length >= ENCRYPTED_KEY_MAC_BYTE_SIZE) {
            System.arraycopy(cipherBytesWithMAC, cipherBytesLen, storedMac, 0, ENCRYPTED_KEY_MAC_BYTE_SIZE);
        }

        return (((buff.length - storedMac.length) >= 0)
                && (Arrays.equals(storedMac, Arrays.copyOfRange(buff, (buff.length - storedMac.length), buff.length))));
    }

    /**
     * Splits the input the same way as isMacValid, but returns the leading part (the GCM output)
     * when the tails match and null otherwise. In the 37-byte example, cipherBytes is bytes 0 to
     * 20, storedMac is bytes 21 to 36 and freshMac is bytes 5 to 20. With fewer than 32 bytes
     * freshMac stays null, so the check fails.
     */
    private static byte[] popValidEncrypted(byte[] cipherBytesWithMAC) {
        // strip the appended MAC
        int cipherBytesLen = (cipherBytesWithMAC.length - ENCRYPTED_KEY_MAC_BYTE_SIZE);
        if (cipherBytesLen < 0) {
            cipherBytesLen = 0;
        }
        byte[] cipherBytes = new byte[cipherBytesLen];
        if (cipherBytesWithMAC.length >= cipherBytesLen) {
            System.arraycopy(cipherBytesWithMAC, 0, cipherBytes, 0, cipherBytesLen);
        }

        byte[] storedMac = new byte[ENCRYPTED_KEY_MAC_BYTE_SIZE];
        if (cipherBytesWithMAC.length >= ENCRYPTED_KEY_MAC_BYTE_SIZE) {
            System.arraycopy(cipherBytesWithMAC, cipherBytesLen, storedMac, 0, ENCRYPTED_KEY_MAC_BYTE_SIZE);
        }

        byte[] freshMac = null;
        if ((cipherBytes.length - storedMac.length) >= 0) {
            freshMac = Arrays.copyOfRange(cipherBytes, (cipherBytes.length - storedMac.length), cipherBytes.length);
        }

        if (Logger2.isLoggable(8)) {
            Logger2.debug("AndroidKeyStore",
                    "popValidEncrypted: " + "cipherBytesWithMACLen:" + cipherBytesWithMAC.length
                            + " cipherBytesLen:" + cipherBytes.length
                            + " storedMac:" + storedMac.length
                            + " macLen:" + (freshMac == null ? "NULL" : freshMac.length)
            );
        }

        //is the MAC valid?
        return (Arrays.equals(storedMac, freshMac)) ? cipherBytes : null;
    }

    /**
     * Pairs the Base64 stored value (ciphertext plus repeated tail) with the Base64 IV that
     * decrypt needs.
     */
    private static class EncryptedPair {
        private String first;
        private String second;

        EncryptedPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
        public String getFirst() {
            return first;
        }
        public String getSecond() {
            return second;
        }
    }

    /**
     * The iv parameter receives the stored value from decrypt, and the real IV is looked up under
     * the hashed name. A value that fails to decode, has no non-blank IV, or lacks the repeated
     * tail is treated as plain text. encrypt then stores a new IV, the ciphertext replaces the
     * plain value under key, and both are returned, so plain values are migrated on their first
     * read.
     */
    private static EncryptedPair getOrCreateKey(String key, String iv) throws SecureStoreCreationException, GeneralSecurityException, IOException {
        EncryptedPair ep = null;

        byte[] encryptedKey = null;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input such as plain text,
            // and the resulting null sends the value down the encryption branch.
            encryptedKey = base64Decode(iv);
        } catch (Exception ex) {
            Logger2.warnException("AndroidKeyStore", "aks err", ex);
            encryptedKey = null;
        }

        // retrieve the stored IV
        String ivstr = SecureStore.get(AnalyticsIdCleaner.hash(key + SecureStore.getPassword()));
        if ((null != ivstr)
                && !ivstr.trim().isEmpty()
                && (encryptedKey != null)
                && isMacValid(encryptedKey)
        ) {
            ep = new EncryptedPair(iv, ivstr);
        } else {
            //The value is not encrypted yet, encrypt it
            iv = encrypt(key, iv);

            //Now get the iv
            ivstr = SecureStore.get(AnalyticsIdCleaner.hash(key + SecureStore.getPassword()));

            //write the encrypted value to key
            SecureStore.put(key, iv);
            ep = new EncryptedPair(iv, ivstr);
        }

        return ep;
    }

    /**
     * Each call creates a new IV and overwrites the one stored for key, so only the latest
     * ciphertext for a key can be decrypted. Any failure is logged and thrown as a
     * GeneralSecurityException.
     */
    public static synchronized String encrypt(String key, String data) throws GeneralSecurityException, IOException {
        String encrypted = data;
        try {
            final Cipher cipher = Cipher.getInstance(ALGORITHM_CIPHER);
            byte[] iv = null;
            try {
                // No parameter spec is passed, so the key store generates a random IV, which getIV
                // reads right after init.
                cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
                iv = cipher.getIV();
            } catch(IOException ioex) {
                Logger2.error("AndroidKeyStore", "aks e ci err");
                throw ioex;
            }


            // String.getBytes uses the platform default charset, the same one that new String uses
            // in decrypt.
            byte[] cipherBytes = cipher.doFinal(data.getBytes());
            // getOrCreateKey builds the same hashed name from key and getPassword to find this IV
            // again.
            String hashkey = AnalyticsIdCleaner.hash(key + SecureStore.getPassword());
            SecureStore.put(hashkey, base64Encode(iv));
            encrypted = base64Encode(appendMac(cipherBytes));
        } catch (Exception e) {
            Logger2.exception("AndroidKeyStore", "aks e err", e);
            throw new GeneralSecurityException(e);
        }
        return encrypted;
    }

    public static synchronized String decrypt(String key, String encryptedData) throws GeneralSecurityException, IOException {
        // decrypted keeps the original argument, so the exceptions caught below return the input
        // unchanged. Other GeneralSecurityExceptions, including a failed tail check or a failed
        // GCM tag check in doFinal, propagate.
        String decrypted = encryptedData;
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM_CIPHER);
            EncryptedPair ep = getOrCreateKey(key, encryptedData);
            encryptedData = ep.getFirst();
            String iv = ep.getSecond();

            // Strips the repeated tail; a null result means the tail check failed.
            byte[] cipherBytesPOP = popValidEncrypted(base64Decode(encryptedData));
            if (cipherBytesPOP == null) {
                throw new GeneralSecurityException();
            }
            // Uses a 128-bit tag length together with the IV stored for this key.
            final GCMParameterSpec spec = new GCMParameterSpec(MIN_MAC_BIT_SIZE, base64Decode(iv));
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), spec);
            decrypted = new String(cipher.doFinal(cipherBytesPOP));
        } catch(SecureStoreCreationException e) {
            Logger2.exception("AndroidKeyStore", "aks d ssce", e);
        } catch(IllegalBlockSizeException e) {
            Logger2.exception("AndroidKeyStore", "aks d ibse", e);
        } catch(ProviderException e) {
            Logger2.exception("AndroidKeyStore", "aks d pe", e);
        } catch(IOException e) {
            Logger2.exception("AndroidKeyStore", "aks d ioe", e);
        }
        return decrypted;
    }

    /**
     * A null value decodes to an empty array, and malformed Base64 throws
     * IllegalArgumentException.
     */
    private static byte[] base64Decode(String value) {
        if (null == value) {
            return new byte[0];
        }
        return Base64.decode(value, Base64.NO_WRAP);
    }

    /**
     * A null array encodes to an empty string, and NO_WRAP keeps the output on one line.
     */
    private static String base64Encode(byte[] data) {
        if (null == data) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
