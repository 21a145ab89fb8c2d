package crypto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import app.crypto2.CipherProvider;

/**
 * Sets up the cipher of the log parts. Writing takes a fresh salt and IV for each part, with the
 * app identifier as the password; the salt (the part's "key") and IV go into the part's header,
 * from which EncryptedFileReader sets up the same cipher to decrypt.
 */
public class ScheduleManager {
    private final ScheduleConfig config;
    private final SecureRandom random = new SecureRandom();
    private String identifier;
    private String password;
    private byte[] salt;
    private byte[] iv;
    private int mode;

    public ScheduleManager(ScheduleConfig config) {
        this.config = config;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /** Sets up a cipher in the given Cipher mode from a password, salt and IV. */
    public void init(String password, byte[] salt, byte[] iv, int mode) {
        this.password = password;
        this.salt = salt;
        this.iv = iv;
        this.mode = mode;
    }

    public CipherWrapper build() throws GeneralSecurityException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance(config.getKeyDerivation());
        byte[] key = factory.generateSecret(new PBEKeySpec(password.toCharArray(), salt, config.getIterations(), config.getKeyBits())).getEncoded();
        Cipher cipher = Cipher.getInstance(config.getTransformation());
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return new CipherWrapper(cipher, salt, iv);
    }

    /** An encrypting cipher for a new log part, or null when it can't be set up. */
    public CipherProvider getCipherProvider() {
        byte[] newSalt = new byte[config.getSaltLength()];
        byte[] newIv = new byte[config.getIvLength()];
        random.nextBytes(newSalt);
        random.nextBytes(newIv);
        init(identifier, newSalt, newIv, Cipher.ENCRYPT_MODE);
        final CipherWrapper wrapper;
        try {
            wrapper = build();
        } catch (GeneralSecurityException e) {
            return null;
        }
        return new CipherProvider() {
            @Override
            public Cipher getCipher() {
                return wrapper.getCipher();
            }

            @Override
            public byte[] getIv() {
                return wrapper.getIv();
            }

            @Override
            public byte[] getKey() {
                return wrapper.getSalt();
            }
        };
    }
}
