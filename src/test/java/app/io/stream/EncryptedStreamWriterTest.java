/*
 * Writes a header and one line through EncryptedStreamWriter into a temp file, then parses the
 * header by hand and decrypts the rest with a cipher restored from it. The layout read here is two
 * leading bytes equal to 2, a key-length byte and the key, an IV-length byte and the IV, then the
 * ciphertext. The cipher is a Bouncy Castle StreamCipher, so the ciphertext is exactly as long as
 * the plaintext.
 */
package app.io.stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.bouncycastle.crypto.StreamCipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cipher.StreamCipherFactory;

/**
 * A log stream written encrypted starts with its key header, and the key and IV in it decrypt
 * what follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptedStreamWriterTest {

    @Test
    public void headerKeyDecryptsTheWrittenLines() throws Exception {
        byte[] line = "speed=42;lat=51.5\n".getBytes(StandardCharsets.UTF_8);
        File file = File.createTempFile("log", ".part");
        EncryptedStreamWriter writer = new EncryptedStreamWriter();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            writer.writeHeader(fos);
            writer.write(fos, line);
        }

        byte[] data = Files.readAllBytes(file.toPath());
        assertEquals(2, data[0]);
        assertEquals(2, data[1]);
        // Length bytes are read as signed Java bytes, so this parse handles lengths of at most
        // 127.
        int keyLength = data[2];
        byte[] key = Arrays.copyOfRange(data, 3, 3 + keyLength);
        int ivLength = data[3 + keyLength];
        // Example: a 32-byte key and a 16-byte IV give bodyStart = 4 + 32 + 16 = 52 (two leading
        // bytes, two length bytes, the key, then the IV).
        int bodyStart = 4 + keyLength + ivLength;
        byte[] iv = Arrays.copyOfRange(data, 4 + keyLength, bodyStart);

        StreamCipher decrypter = new StreamCipherFactory().restoreCipher(key, iv, false);
        // A stream cipher keeps the length, so everything after the header is exactly the
        // encrypted line.
        byte[] plain = new byte[data.length - bodyStart];
        decrypter.processBytes(data, bodyStart, plain.length, plain, 0);
        assertArrayEquals(line, plain);
    }
}
