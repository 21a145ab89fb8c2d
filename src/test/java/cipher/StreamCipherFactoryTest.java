package cipher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bouncycastle.crypto.StreamCipher;
import org.junit.Test;

public class StreamCipherFactoryTest {

    @Test
    public void aValueEncryptedUnderAFreshKeyReadsBackFromTheSavedKeyAndIv() {
        byte[] plain = "driver-42 secret".getBytes(StandardCharsets.UTF_8);
        StreamCipherFactory factory = new StreamCipherFactory();
        StreamCipher encrypting = factory.createCipher();
        byte[] sealed = new byte[plain.length];
        encrypting.processBytes(plain, 0, plain.length, sealed, 0);
        assertFalse(Arrays.equals(plain, sealed));

        StreamCipher decrypting = new StreamCipherFactory().restoreCipher(factory.getKey(), factory.getIv(), false);
        byte[] opened = new byte[sealed.length];
        decrypting.processBytes(sealed, 0, sealed.length, opened, 0);

        assertArrayEquals(plain, opened);
    }
}
