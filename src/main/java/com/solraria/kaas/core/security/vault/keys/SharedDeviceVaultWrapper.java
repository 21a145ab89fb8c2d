/*
 * Keeps RSA key pairs in the Android Keystore, one per KeyAuthMode under the mode's tag, created
 * through the KeyPairGeneratorSpec API, which needs a Context. Loading and creation are a single
 * step: loadKeyPair delegates to loadOrCreateKeyPair, so looking up a missing alias generates its
 * pair first. setUserAuthRequired prepares the pairs ahead of use. createLocalKey loads the pair
 * for the requested mode and sets up the cipher from getCipher with its private key through a
 * reflective call. It then runs each segment of the encrypted vault key through that cipher to get
 * the encryption key and the HMAC key.
 */
package com.solraria.kaas.core.security.vault.keys;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import com.solraria.kaas.core.security.exception.CorruptedKeystoreException;
import com.solraria.kaas.core.security.exception.NoSecureLockScreenException;
import com.solraria.kaas.logging.Plop;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.inject.Singleton;
import javax.security.auth.x500.X500Principal;

import keys.KeyWrapper;

/**
 * Holds the Context that KeyPairGeneratorSpec.Builder requires; no authentication validity window
 * is configured here.
 */
@Singleton
public final class SharedDeviceVaultWrapper extends AbstractVaultWrapper {

    public static final int LOOKUP_SEED = 148;

    private final Context context;
    private boolean osAuthEnabled;

    public SharedDeviceVaultWrapper(Context context) {
        this.context = context;
    }

    /**
     * Same order as in KeyStoreVaultWrapper: the OS-authenticated pair only when requested, the
     * unauthenticated pair always. Each call generates the pair if missing and then reads the
     * entry.
     */
    @Override
    public final void setUserAuthRequired(boolean osAuthEnabled) {
        this.osAuthEnabled = osAuthEnabled;
        if (osAuthEnabled) {
            loadOrCreateKeyPair(KeyAuthMode.OS_AUTHENTICATION);
        }
        loadOrCreateKeyPair(KeyAuthMode.NO_AUTHENTICATION);
    }

    /**
     * Follows the same three-step reflective sequence as KeyStoreVaultWrapper, with names built
     * from lookupBytes3. Because loadKeyPair creates missing pairs, the first use of a mode
     * generates its pair here. BadPaddingException becomes CorruptedKeystoreException,
     * InvalidKeyException and IllegalBlockSizeException become SecurityException, and anything
     * else passes through unchanged.
     */
    @Override
    final VaultLocalKey createLocalKey(byte[] encryptedVaultKey, boolean osAuthEnabled) throws CorruptedKeystoreException {
        try {
            Class<?> byteArrayClass = byte[].class;
            KeyAuthMode mode = osAuthEnabled ? KeyAuthMode.OS_AUTHENTICATION : KeyAuthMode.NO_AUTHENTICATION;
            try {
                KeyPair keyPair = loadKeyPair(mode);
                if (keyPair == null) {
                    throw new com.solraria.kaas.core.security.exception.SecurityException("Could not use Vault Key");
                }

                // The lock is the object returned by getCipher. The three calls run in turn under
                // it, since the two segment calls depend on the state the first call sets.
                synchronized (getCipher()) {
                    Cipher cipher = getCipher();
                    PrivateKey privateKey = keyPair.getPrivate();
                    try {
                        Object[] args = new Object[2];
                        args[1] = privateKey;
                        // The order must match the int.class, Key.class signature given to
                        // getMethod.
                        args[0] = 2;
                        byte[] table = lookupBytes3;
                        Class<?> targetClass = Class.forName(decodeName(table[34], (byte) -table[4], table[9]));
                        // All three decodeName seeds for the method name derive from one table
                        // entry: seed = lookupBytes3[7] + 1, and the value seed is seed | 0xc.
                        byte seed = (byte) (lookupBytes3[7] + 1);
                        targetClass.getMethod(decodeName(seed, seed, (byte) (seed | 0xc)), int.class, Key.class)
                                .invoke(cipher, args);
                    } catch (Throwable e) {
                        // Unwraps the InvocationTargetException from Method.invoke so the keystore
                        // exceptions reach the catches below; an exception with no cause is
                        // rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // VaultLocalKey's helpers split encryptedVaultKey into the two parts that are
                    // processed separately.
                    byte[] firstSegment = VaultLocalKey.extractFirstSegment(encryptedVaultKey);
                    byte[] secondSegment = VaultLocalKey.extractSecondSegment(encryptedVaultKey);

                    Cipher firstCipher = getCipher();
                    byte[] encryptionKey;
                    try {
                        Object[] args = {firstSegment};
                        byte[] table = lookupBytes3;
                        Class<?> targetClass = Class.forName(decodeName(table[34], (byte) -table[4], table[9]));
                        // Both segment calls use identical decodeName arguments, looking up one
                        // method that takes a byte[] and whose result is cast to byte[].
                        encryptionKey = (byte[]) targetClass
                                .getMethod(decodeName((short) 26, table[34], (byte) -table[14]), byteArrayClass)
                                .invoke(firstCipher, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Same call on the second segment; its output becomes the HMAC key.
                    Cipher secondCipher = getCipher();
                    byte[] hmacKey;
                    try {
                        Object[] args = {secondSegment};
                        byte[] table = lookupBytes3;
                        Class<?> targetClass = Class.forName(decodeName(table[34], (byte) -table[4], table[9]));
                        hmacKey = (byte[]) targetClass
                                .getMethod(decodeName((short) 26, table[34], (byte) -table[14]), byteArrayClass)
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
            } catch (BadPaddingException e) {
                // A padding failure means the stored vault key cannot be recovered with this pair.
                throw new CorruptedKeystoreException("Impossible to extract Vault key");

            } catch (InvalidKeyException | IllegalBlockSizeException e) {
                throw new com.solraria.kaas.core.security.exception.SecurityException(e);
            }
        } catch (Throwable thrown) {
            // Any other throwable, including platform authentication errors, is rethrown unchanged
            // through sneakyThrow, even though only CorruptedKeystoreException is declared.
            throw sneakyThrow(thrown);
        }

    }

    final KeyPair loadOrCreateKeyPair(KeyAuthMode mode) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            KeyStore.LoadStoreParameter loadStoreParameter = KeyWrapper.KEYSTORE_LOAD_PARAMETER;
            keyStore.load(loadStoreParameter);

            if (!keyStore.containsAlias(mode.getTag())) {
                try {
                    KeyStore ks = KeyStore.getInstance("AndroidKeyStore");

                    ks.load(loadStoreParameter);

                    // Generate a key pair for encryption
                    Calendar start = new GregorianCalendar();
                    Calendar end = new GregorianCalendar();
                    // The certificate is valid from now until 100 years later; a key made in year
                    // Y expires in year Y + 100.
                    end.add(Calendar.YEAR, 100);
                    KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context)
                            .setAlias(mode.getTag())
                            .setSubject(new X500Principal("CN=" + mode.getTag()))
                            .setSerialNumber(BigInteger.ONE)
                            .setStartDate(start.getTime())
                            .setKeySize(2048)
                            .setEndDate(end.getTime());

                    // the OS-authenticated key must be encrypted at rest
                    if (KeyAuthMode.matches(KeyAuthMode.OS_AUTHENTICATION, mode)) {
                        // setEncryptionRequired needs a secure lock screen; without one,
                        // initialization fails with the IllegalStateException handled below.
                        builder.setEncryptionRequired();
                    }

                    // Generating through the AndroidKeyStore provider stores the pair under the
                    // alias. The returned KeyPair is not kept, and the entry is read back below
                    // instead.
                    KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                    kpg.initialize(builder.build());

                    kpg.generateKeyPair();
                } catch (IllegalStateException e) {
                    // This secure storage needs the User to have a secure lock screen.
                    // If no secure Lock screen has been set an exception is thrown.
                    Plop.w("Phone is not protected but requires offline security");
                    throw new NoSecureLockScreenException(e.getMessage());
                }
                catch (IOException | CertificateException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException | KeyStoreException e) {
                    Plop.e(e, "Error while generating Vault key `%s`", mode.getTag());
                    throw new com.solraria.kaas.core.security.exception.SecurityException(e);

                }
            }

            // The entry is read with no protection parameter, and the cast expects the alias to
            // hold a private key entry.
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(mode.getTag(), null);
            return new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());


        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableEntryException e) {
            Plop.e(e, "Failed to get entry `%s`", mode.getTag());
            throw new com.solraria.kaas.core.security.exception.SecurityException(e);
        }
    }

    /**
     * Delegating means loading never yields null: a missing pair is created and failures throw.
     */
    @Override
    final KeyPair loadKeyPair(KeyAuthMode mode){
        return loadOrCreateKeyPair(mode);
    }

    /**
     * Input table for this class's decodeName; entries are subtracted from the running value
     * rather than added.
     */
    private static byte[] lookupBytes3 = new byte[]{
            (byte) 9, (byte) 115, (byte) -83, (byte) -80, (byte) -15, (byte) -5, (byte) -21, (byte) -1, (byte) -31, (byte) 11, (byte) -33, (byte) 64, (byte) -63, (byte) -25, (byte) -17, (byte) -1, (byte) -14, (byte) -5, (byte) 55, (byte) -31, (byte) -48, (byte) -17, (byte) -2, (byte) -7, (byte) -23, (byte) -3, (byte) -19, (byte) -5, (byte) 7, (byte) -25, (byte) -21, (byte) 31, (byte) -45, (byte) -15, (byte) 3, (byte) -21
    };

    // Builds a name from the lookup table
    private static String decodeName(short indexSeed, byte lengthSeed, byte valueSeed) {
        // The output has lengthSeed + 4 bytes, and the first byte is 117 - valueSeed. Each later
        // byte subtracts the next table entry and 10, reading from position indexSeed + 4 onward.
        // Example: from 117, an entry of -12 gives 117 + 12 - 10 = 119. The parameter order
        // differs from KeyStoreVaultWrapper's decodeName.
        int index = indexSeed + 4;
        int length = lengthSeed + 4;
        byte[] table = lookupBytes3;
        int value = 117 - valueSeed;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            value = last + -index - 10;
            index = nextIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The cast keeps the low 8 bits. String(byte[], 0) maps each byte to the char with the
            // same unsigned value.
            out[pos] = (byte) value;
            int next = pos + 1;
            // The loop stops after writing position last, so an n-byte result reads n - 1 table
            // entries.
            if (pos == last) {
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value = value + -delta - 10;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the throwable as is, checked or not. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
