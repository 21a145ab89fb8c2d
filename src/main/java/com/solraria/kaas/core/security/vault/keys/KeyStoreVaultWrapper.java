/*
 * Keeps RSA key pairs in the Android Keystore, one per KeyAuthMode, each stored under its mode's
 * tag as alias, and uses them to turn an encrypted vault key into a VaultLocalKey.
 * setUserAuthRequired creates the pairs it needs through getOrCreateKeyPair. That method checks
 * the alias, generates the pair if it is absent, and regenerates once if loading fails.
 * createLocalKey later loads the pair for the requested mode and sets up the cipher from getCipher
 * with its private key through a reflective call. It then runs each of the two segments of the
 * encrypted vault key through that cipher to get the encryption key and the HMAC key. Keystore
 * failures are mapped to the package's own exception types.
 */
package com.solraria.kaas.core.security.vault.keys;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.security.keystore.UserNotAuthenticatedException;

import com.solraria.kaas.core.security.exception.CorruptedKeystoreException;
import com.solraria.kaas.core.security.exception.NoSecureLockScreenException;
import com.solraria.kaas.logging.Plop;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.inject.Singleton;

import keys.KeyWrapper;

/**
 * Each method opens a fresh AndroidKeyStore instance. The only per-object state is the validity
 * window and the flag stored by setUserAuthRequired.
 */
@Singleton
public final class KeyStoreVaultWrapper extends AbstractVaultWrapper {

    /**
     * Within this class it only offsets the first argument of one decodeName call (21 + 5 = 26).
     */
    public static final int LOOKUP_SEED = 21;

    /**
     * Seconds after an OS unlock during which the OS-authenticated key stays usable. It is passed
     * to every createKey call but is applied only to OS_AUTHENTICATION keys.
     */
    private final int authValiditySeconds;
    private boolean osAuthEnabled;

    public KeyStoreVaultWrapper(int authValiditySeconds) {
        this.authValiditySeconds = authValiditySeconds;
    }

    /**
     * Generates a 2048-bit RSA pair in AndroidKeyStore under the mode's tag, allowed to encrypt,
     * decrypt, sign and verify with PKCS#1 padding. Nothing is returned: callers read the pair
     * back with loadKeyPair. getOrCreateKeyPair calls this again with the same alias when it
     * forces regeneration.
     */
    private static void createKey(KeyAuthMode mode, int authValiditySeconds) {
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(KeyWrapper.KEYSTORE_LOAD_PARAMETER);

            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

            KeyGenParameterSpec.Builder kpgsBuilder = new KeyGenParameterSpec.Builder(mode.getTag(),
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_SIGN
                            | KeyProperties.PURPOSE_VERIFY)
                    .setKeySize(2048)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);

            // Only the OS-authenticated key is bound to user authentication; the NO_AUTHENTICATION
            // key gets no such restriction.
            if (KeyAuthMode.matches(KeyAuthMode.OS_AUTHENTICATION, mode)) {
                kpgsBuilder.setUserAuthenticationRequired(true);
                // this works only on secure lock screen phones, the user
                // must have authenticated within the given validity duration.
                kpgsBuilder.setUserAuthenticationValidityDurationSeconds(authValiditySeconds);
            }

            // setInvalidatedByBiometricEnrollment exists only from API 24 (N), so older devices
            // skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // User can still enroll fingers
                // this is needed in order for new created Vault key to be used even if new fingers has been registered
                kpgsBuilder.setInvalidatedByBiometricEnrollment(false);
            }

            kpg.initialize(kpgsBuilder.build());

            KeyPair generatedKeyPair = kpg.generateKeyPair();

            // KeyInfo is read through a KeyFactory of the same provider only to log whether the
            // private key sits in secure hardware; the answer does not change the outcome.
            KeyFactory factory = KeyFactory.getInstance(generatedKeyPair.getPrivate().getAlgorithm(),
                    "AndroidKeyStore");
            KeyInfo keyInfo = factory.getKeySpec(generatedKeyPair.getPrivate(), KeyInfo.class);

            if (keyInfo.isInsideSecureHardware()) {
                Plop.i("Vault key `%s` created and located in a Secure Hardware", mode.getTag());
            } else {
                Plop.w("Vault key `%s` created but is not located in a Secure Hardware", mode.getTag());
            }
        } catch (InvalidAlgorithmParameterException e) {
            /*
             This secure storage needs the User to have a secure lock screen. If no secure Lock screen
             has been set an exception is thrown
             */
            Plop.w("Phone is not protected but requires offline security");
            throw new NoSecureLockScreenException(e.getMessage());

        } catch (IOException | CertificateException | NoSuchAlgorithmException | NoSuchProviderException | KeyStoreException | InvalidKeySpecException e) {
            Plop.e(e, "Error when trying to generate Vault KeyPair `%s`", mode.getTag());
            throw new com.solraria.kaas.core.security.exception.SecurityException(e);
        }
    }

    /**
     * Reports whether any entry exists under the mode's alias. Any failure to open the store is
     * logged and treated as absent, which makes getOrCreateKeyPair attempt generation.
     */
    private static boolean isKeyPresent(KeyAuthMode mode) {
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(KeyWrapper.KEYSTORE_LOAD_PARAMETER);
            return ks.containsAlias(mode.getTag());

        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            Plop.e(e, "Cannot check if KeyPair `%s` is already present in the Keystore", mode.getTag());
            return false;
        }
    }

    @Override
    public final void setUserAuthRequired(boolean osAuthEnabled) {
        this.osAuthEnabled = osAuthEnabled;
        if (osAuthEnabled) {
            getOrCreateKeyPair(KeyAuthMode.OS_AUTHENTICATION);
        }
        getOrCreateKeyPair(KeyAuthMode.NO_AUTHENTICATION);
    }

    /**
     * Picks the pair by osAuthEnabled and never generates one; a missing pair is a
     * SecurityException. It makes three reflective calls on the cipher from getCipher. The first
     * passes an int and the private key. Each of the other two passes one segment of
     * encryptedVaultKey and returns a byte[]; these become the encryption key and the HMAC key.
     */
    @Override
    final VaultLocalKey createLocalKey(byte[] encryptedVaultKey, boolean osAuthEnabled) throws CorruptedKeystoreException {
        try {
            Class<?> byteArrayClass = byte[].class;
            KeyAuthMode mode = osAuthEnabled ? KeyAuthMode.OS_AUTHENTICATION : KeyAuthMode.NO_AUTHENTICATION;

            try {
                KeyPair keyPair = loadKeyPair(mode);
                // loadKeyPair returns null when the alias has no certificate or its entry is
                // unrecoverable.
                if (keyPair == null) {
                    throw new com.solraria.kaas.core.security.exception.SecurityException("Could not use Vault Key");
                }

                // The lock is the object returned by getCipher. The three calls run in turn under
                // it, and the two segment calls depend on the state set by the first. If getCipher
                // hands back the same object each time, holding the lock keeps other threads from
                // using it between the calls.
                synchronized (getCipher()) {
                    Cipher cipher = getCipher();
                    PrivateKey privateKey = keyPair.getPrivate();
                    try {
                        // args[0] fills the int parameter and args[1] the Key parameter; the order
                        // must match the int.class, Key.class signature given to getMethod.
                        Object[] args = new Object[2];
                        args[1] = privateKey;
                        args[0] = 2;
                        byte[] table = lookupBytes2;
                        // Both the class name and the method name are built at runtime by
                        // decodeName from lookupBytes2, so the target is only resolved when this
                        // line runs.
                        Class.forName(decodeName(table[24], (byte) -table[9], table[4]))
                                .getMethod(decodeName((byte) (LOOKUP_SEED + 5), (byte) 12, (byte) (lookupBytes2[7] - 1)),
                                        int.class, Key.class)
                                .invoke(cipher, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException. Rethrowing its cause lets the specific
                        // keystore exceptions reach the catch blocks below; an exception with no
                        // cause is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // VaultLocalKey's helpers split encryptedVaultKey, and each part goes through
                    // the cipher in its own call.
                    byte[] firstSegment = VaultLocalKey.extractFirstSegment(encryptedVaultKey);
                    byte[] secondSegment = VaultLocalKey.extractSecondSegment(encryptedVaultKey);

                    Cipher firstCipher = getCipher();
                    byte[] encryptionKey;
                    try {
                        Object[] args = {firstSegment};
                        byte[] table = lookupBytes2;
                        Class<?> targetClass = Class.forName(decodeName(table[24], (byte) -table[9], table[4]));
                        // The method is looked up with a single byte[] parameter, and its result
                        // is cast to byte[].
                        encryptionKey = (byte[]) targetClass
                                .getMethod(decodeName((byte) (table[7] - 1), table[14], table[25]), byteArrayClass)
                                .invoke(firstCipher, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Same lookup and call as above, applied to the second segment; its output
                    // becomes the HMAC key.
                    Cipher secondCipher = getCipher();
                    byte[] hmacKey;
                    try {
                        Object[] args = {secondSegment};
                        byte[] table = lookupBytes2;
                        Class<?> targetClass = Class.forName(decodeName(table[24], (byte) -table[9], table[4]));
                        hmacKey = (byte[]) targetClass
                                .getMethod(decodeName((byte) (table[7] - 1), table[14], table[25]), byteArrayClass)
                                .invoke(secondCipher, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    return new VaultLocalKey(encryptionKey, hmacKey);
                }

            } catch (UserNotAuthenticatedException e) {
                // The platform exception becomes the package's own UserNotAuthenticatedException,
                // keeping the original as its cause.
                throw new com.solraria.kaas.core.security.exception.UserNotAuthenticatedException(e.getMessage(), e);

            } catch (IllegalBlockSizeException | BadPaddingException e) {
                // An expired authentication can also surface as IllegalBlockSizeException or
                // BadPaddingException whose cause is UserNotAuthenticatedException, and that case
                // is still reported as not authenticated. Any other such failure means the stored
                // key cannot be recovered.
                if (e.getCause() instanceof UserNotAuthenticatedException) {
                    throw new com.solraria.kaas.core.security.exception.UserNotAuthenticatedException("User has not been authenticated recently enough", e);
                } else {
                    throw new CorruptedKeystoreException("Impossible to extract Vault key", e);
                }

            } catch (GeneralSecurityException e) {
                // Any other GeneralSecurityException is logged and also reported as
                // UserNotAuthenticatedException.
                Plop.e(e, "Error when trying to unwrap KeyPair `%s`", mode.getTag());
                throw new com.solraria.kaas.core.security.exception.UserNotAuthenticatedException("Error when trying to unwrap KeyPair", e);
            }
        } catch (Throwable thrown) {
            // Everything else, including the SecurityException thrown above and the unwrapped
            // causes, passes through sneakyThrow unchanged. This is how checked exceptions leave a
            // method that declares only CorruptedKeystoreException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the private key by alias, with a null password, and the public key from the alias's
     * certificate. A missing certificate or an unrecoverable entry yields null, while store errors
     * become SecurityException.
     */
    @Override
    final KeyPair loadKeyPair(KeyAuthMode mode) {
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(KeyWrapper.KEYSTORE_LOAD_PARAMETER);
            PrivateKey privateKey = (PrivateKey) ks.getKey(mode.getTag(), null);
            Certificate certificate = ks.getCertificate(mode.getTag());
            if (certificate == null) {
                Plop.e("Cannot extract certificate from Keystore");
                return null;
            }

            PublicKey publicKey = certificate.getPublicKey();
            return new KeyPair(publicKey, privateKey);

        } catch (UnrecoverableEntryException e) {
            Plop.w("Keypair %s is unrecoverable", mode);
            return null;

        } catch (IOException | CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
            Plop.e(e, "Cannot get the Vault KeyPair `%s`", mode.getTag());
            throw new com.solraria.kaas.core.security.exception.SecurityException(e);
        }
    }

    /**
     * Creates the pair if the alias is absent, then loads it. If that load gives null, it
     * regenerates once and loads again, and a second null raises CorruptedKeystoreException.
     * Example: an unrecoverable entry gives null on the first load, createKey writes a new pair
     * under the same alias, and the second load returns it.
     */
    final KeyPair getOrCreateKeyPair(KeyAuthMode mode) {
        if (!isKeyPresent(mode)) {
            createKey(mode, authValiditySeconds);
        }

        KeyPair localLoadedKeyPair = loadKeyPair(mode);

        if (localLoadedKeyPair == null) {
            Plop.w("Force re-generation of KeyPair `%s`", mode.getTag());
            createKey(mode, authValiditySeconds);
            localLoadedKeyPair = loadKeyPair(mode);
        }

        if (localLoadedKeyPair == null) {
            throw new CorruptedKeystoreException("Impossible to recover KeyPair");
        }
        return localLoadedKeyPair;
    }

    /**
     * Input table for decodeName: each entry it reads moves the running byte value by that entry
     * minus 10.
     */
    private static byte[] lookupBytes2 = new byte[]{
            (byte) 32, (byte) -103, (byte) -89, (byte) 62, (byte) 15, (byte) 5, (byte) 21, (byte) 1, (byte) 31, (byte) -11, (byte) 33, (byte) -64, (byte) 63, (byte) 25, (byte) 17, (byte) 1, (byte) 14, (byte) 5, (byte) -55, (byte) 31, (byte) 48, (byte) 17, (byte) 2, (byte) 7, (byte) 23, (byte) 3, (byte) 19, (byte) 5, (byte) -7, (byte) 25, (byte) 21, (byte) -31, (byte) 45, (byte) 15, (byte) -3, (byte) 21
    };

    // Builds a name from the lookup table
    private static String decodeName(byte indexSeed, byte valueSeed, short lengthSeed) {
        // The output has lengthSeed + 4 bytes. The first byte is 117 - valueSeed, and each later
        // byte adds the next table entry minus 10, reading from position 30 - indexSeed onward.
        // Example: with valueSeed 0 the first byte is 117, and an entry of 12 makes the next 117 +
        // 12 - 10 = 119.
        int length = lengthSeed + 4;
        int index = 30 - indexSeed;
        int value = 117 - valueSeed;
        byte[] table = lookupBytes2;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            index++;
            value = length + value - 10;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // The cast keeps the low 8 bits. String(byte[], 0) then maps each byte to the char
            // with the same unsigned value.
            out[pos] = (byte) value;
            // The loop ends right after writing the last byte, so an n-byte result reads n - 1
            // table entries.
            if (next == length) {
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value = value + delta - 10;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is unchecked, so the throwable is rethrown as
        // is, checked or not. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
