package app.secure2;

import com.selveto.SecureStoreNotFoundException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import cipher.StreamCipherFactory;
import keystore.KeyStoreHelper;
import logging.Logger2;
import naming.FileNameCipher;
import app.network.FileUtil;

/**
 * Secure store of keys + values.
 * <p>
 * Each value is encrypted with its own symmetric key. That key is stored in a file,
 * encrypted with the RSA master certificate of the store, and is decrypted with
 * the master private key when needed.
 */
public final class SecureStore {
    private final String storeDir, storeName;
    private final Certificate certificate;
    private final PrivateKey privateKey;


    /**
     * Opens an existing store. It throws SecureStoreNotFoundException when the .p12 is absent, and
     * it needs SecureStoreManager initialised so the helper exists.
     */
    SecureStore(String storeDir, String storeName, char[] password) throws Exception {
        this.storeDir = storeDir;
        this.storeName = storeName;

        File p12 = new File(storeDir, storeName + ".p12");
        if (!p12.exists()) {
            throw new SecureStoreNotFoundException();
        }

        KeyStoreHelper helper = SecureStoreManager.getHelper();

        // load in the key store
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(new File(storeDir, storeName + ".p12"));
            // A wrong password makes load throw; the catch closes the stream before rethrowing.
            helper.getKeyStore().load(fis, password);
            FileUtil.closeQuietly(fis);
        } catch (Exception e) {
            FileUtil.closeQuietly(fis);
            throw e;
        }

        // get the master cert
        certificate = helper.getCertificate();

        // private key used to decrypt the stored keys and to derive the file names
        privateKey = (PrivateKey) helper.getKeyStore().getKey("master-key-pri", password);
    }

    /**
     * Get or create a generic cipher for the key + mode.
     */
    private StreamCipher loadOrCreateCipher(String key, boolean encrypting) {
        // A decrypting caller loads the saved key; an encrypting caller always gets a fresh key and
        // IV, so no two writes share a keystream.
        if (!encrypting && fileFor(key + ".key").exists()) {
            return loadKey(key, encrypting);
        }

        // Only an encrypting caller may create a key; a decrypting caller with no key file gets
        // null.
        if (encrypting) {
            // create a new cipher with a fresh key
            StreamCipherFactory keyFactory = new StreamCipherFactory();
            StreamCipher cipher = keyFactory.createCipher();

            // get the info for saving
            try {
                ByteArrayOutputStream bops = new ByteArrayOutputStream();
                // Key file layout is one IV-length byte, then the IV, then the key. It is read
                // back as a signed byte, so the IV must stay below 128 bytes.
                bops.write((byte) keyFactory.getIv().length);
                bops.write(keyFactory.getIv());
                bops.write(keyFactory.getKey());

                // save encrypted to disk
                byte[] data = bops.toByteArray();
                // The key file is wrapped with the master certificate using RSA, so IV plus key
                // must fit in a single RSA block.
                writeEncrypted(key + ".key", data);
            } catch (IOException e) {
                // a key that could not be saved is not used
                return null;
            }

            return cipher;
        } else {
            return null;
        }
    }

    /**
     * Each thread has its own RSA Cipher, because a Cipher instance is stateful and not
     * thread-safe.
     */
    private byte[] encryptBytes(byte[] data) {
        try {
            cipherHolder.get().init(Cipher.ENCRYPT_MODE, certificate);
            data = cipherHolder.get().doFinal(data);
        } catch (Exception e) {
            Logger2.r("SecureStore", "ev ", e);
        }
        return data;
    }

    private StreamCipher loadKey(String key, boolean encrypting) {
        byte[] data = readDecrypted(key + ".key");
        if (data != null) {
            // For example, data[0] = 16 puts the IV at bytes 1..16 and the key from byte 17 to the
            // end.
            int ivSize = data[0];

            byte[] ivData = Arrays.copyOfRange(data, 1, ivSize + 1);
            byte[] keyData = Arrays.copyOfRange(data, ivSize + 1, data.length);

            // get symmetric cipher
            StreamCipherFactory factory = new StreamCipherFactory();
            return factory.restoreCipher(keyData, ivData, encrypting);
        }
        return null;
    }

    /**
     * Any existing file is overwritten; errors are logged, the partial file is removed and an
     * unchecked exception is thrown.
     */
    private void writeFile(String key, byte[] data) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(fileFor(key));
            fos.write(data);
        } catch (Exception e) {
            Logger2.r("SecureStore", "wf ", e);
            FileUtil.closeQuietly(fos);
            fileFor(key).delete();
            throw new IllegalStateException(e);
        } finally {
            FileUtil.closeQuietly(fos);
        }
    }

    private byte[] decryptData(String key) {
        try {
            byte[] encrypted = readFile(key + ".data");
            // The output buffer is the same size as the stored bytes.
            byte[] d = new byte[encrypted.length];
            // Decrypting never creates a key, so a missing .key file makes this return null. The
            // key is read from its file each time, since every write replaces it.
            StreamCipher cipher = loadOrCreateCipher(key, false);
            if (cipher != null) {
                cipher.processBytes(encrypted, 0, encrypted.length, d, 0);
                return d;
            }
        } catch (FileNotFoundException e) {
            Logger2.w("SecureStore", "gv fnf '" + key + "'");
        } catch (Exception e) {
            Logger2.r("SecureStore", "gv ", e);
        }
        return null;
    }

    private byte[] readFile(String key) throws IOException {
        File file = fileFor(key);

        // The buffer is sized from the file length. A missing file gives length 0, and the stream
        // then throws FileNotFoundException.
        byte[] data = new byte[(int) file.length()];
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            fis.read(data, 0, data.length);
            FileUtil.closeQuietly(fis);
            return data;
        } catch (IOException e) {
            FileUtil.closeQuietly(fis);
            throw e;
        }
    }

    /**
     * Encrypt and store the value under a fresh key and IV, which are saved in the key file
     * beside it, so a value stored twice never reuses a keystream.
     *
     * @param key   the name of the data
     * @param value the value to store
     */
    public void putValue(String key, String value) {
        try {
            // Uses the platform default charset, matching new String(data) in getValue.
            byte[] sv = value.getBytes();
            byte[] output = new byte[sv.length];
            StreamCipher cipher = loadOrCreateCipher(key, true);

            if (cipher != null) {
                cipher.processBytes(sv, 0, sv.length, output, 0);

                // The .data file is written before the legacy file is removed. Once .data exists,
                // getValue stops reading the legacy file.
                writeFile(key + ".data", output);

                // remove the older directly encrypted value
                removeValue(key);
            }
        } catch (Exception e) {
            Logger2.r("SecureStore", "sv ", e);
        }
    }

    /**
     * Encrypt the value with the master certificate and write it to the file
     * for the key.
     */
    void writeEncrypted(String key, byte[] value) {
        writeFile(key, encryptBytes(value));
    }

    /**
     * Get the value stored for the given key, or an empty string.
     */
    public String getValue(String key) {

        byte[] data;
        // Without a .data file, the value is read from the legacy file wrapped directly with RSA.
        boolean isLegacy = !(fileFor(key + ".data").exists());
        if (isLegacy) {
            data = readDecrypted(key);
        } else {
            data = decryptData(key);
        }
        // Missing and undecryptable values both come back as an empty string, never null.
        return data == null ? "" : new String(data);
    }

    /**
     * Remove the raw encrypted file
     */
    void removeValue(String key) {
        File file = fileFor(key);
        if (file.exists()) {
            file.delete();
        }
    }

    byte[] readDecrypted(String key) {
        try {
            byte[] encrypted = readFile(key);
            // The master private key unwraps what encryptBytes wrapped with the certificate.
            cipherHolder.get().init(Cipher.DECRYPT_MODE, privateKey);
            return cipherHolder.get().doFinal(encrypted);
        } catch (Exception e) {
            Logger2.r("SecureStore", "dv ", e);
            return null;
        }
    }

    /**
     * On-disk names come from FileNameCipher with the master private key, so a key name maps to
     * its file only within this store.
     */
    private File fileFor(String key) {
        File subDir = new File(storeDir, storeName);
        return new File(subDir, FileNameCipher.toFileName(privateKey, key));
    }

    /**
     * If the RSA algorithm is unavailable, the logged failure leaves this thread's cipher null. It
     * is the store's own BouncyCastle provider, whatever provider was put first later, so every
     * thread wraps and unwraps the key files alike.
     */
    private final ThreadLocal<Cipher> cipherHolder = new ThreadLocal<Cipher>() {
        @Override
        protected Cipher initialValue() {
            try {
                return Cipher.getInstance("RSA", BouncyCastleProvider.PROVIDER_NAME);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | NoSuchProviderException e) {
                Logger2.r("SecureStore", "iv", e);
            }
            return null;
        }
    };
}
