package crypto;

import javax.crypto.Cipher;

/**
 * A cipher set up by ScheduleManager, with the salt and IV it was set up with.
 */
public class CipherWrapper {
    private final Cipher cipher;
    private final byte[] salt;
    private final byte[] iv;

    CipherWrapper(Cipher cipher, byte[] salt, byte[] iv) {
        this.cipher = cipher;
        this.salt = salt;
        this.iv = iv;
    }

    public Cipher getCipher() {
        return cipher;
    }

    byte[] getSalt() {
        return salt;
    }

    byte[] getIv() {
        return iv;
    }
}
