package cipher;

import java.io.ByteArrayOutputStream;

/**
 * The key header in front of an encrypted log stream, laid out as the encrypted log parts lay out
 * theirs (EncryptedFileWriter): key length, key, IV length, IV.
 */
public final class KeyHeader {
    private KeyHeader() {
    }

    public static byte[] encode(byte[] key, byte[] iv) {
        ByteArrayOutputStream header = new ByteArrayOutputStream(2 + key.length + iv.length);
        header.write(key.length);
        header.write(key, 0, key.length);
        header.write(iv.length);
        header.write(iv, 0, iv.length);
        return header.toByteArray();
    }
}
