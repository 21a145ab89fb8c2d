package cipher;

import java.security.SecureRandom;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.SICBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * Makes AES stream ciphers in counter mode: a new one under a fresh random key and IV, which
 * getKey and getIv then give for saving, or one restored from a saved key and IV.
 */
public class StreamCipherFactory {
    private static final int KEY_BYTES = 16;
    private static final int IV_BYTES = 16;

    private byte[] key;
    private byte[] iv;

    public StreamCipher createCipher() {
        SecureRandom random = new SecureRandom();
        key = new byte[KEY_BYTES];
        iv = new byte[IV_BYTES];
        random.nextBytes(key);
        random.nextBytes(iv);
        return restoreCipher(key, iv, true);
    }

    public StreamCipher restoreCipher(byte[] key, byte[] iv, boolean encrypting) {
        StreamCipher cipher = SICBlockCipher.newInstance(AESEngine.newInstance());
        cipher.init(encrypting, new ParametersWithIV(new KeyParameter(key), iv));
        return cipher;
    }

    public byte[] getKey() {
        return key;
    }

    public byte[] getIv() {
        return iv;
    }
}
