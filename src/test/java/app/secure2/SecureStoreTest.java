/*
 * Tests SecureStoreManager and SecureStore in a JUnit temporary folder, with ensureInitialized run
 * before each test. Values put are read back after reopening, and neither names nor values appear
 * in the files on disk. Rewriting a value does not reuse its keystream, and creating a store twice
 * or opening it with the wrong password is refused. Each store lives in a subdirectory named after
 * it; in these tests that directory holds a key file and one value file.
 */
package app.secure2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;

import com.selveto.SecureStoreExistsException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecureStoreTest {
    /**
     * The password shared by every store here; the wrong-password case uses a different one.
     */
    private static final char[] PASSWORD = "build-1234".toCharArray();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void installProvider() {
        // Runs before each test, ahead of any create or open.
        SecureStoreManager.ensureInitialized();
    }

    @Test
    public void aValuePutIsReadBackAfterReopeningAndNeitherItNorItsKeyShowsOnDisk() throws Exception {
        String dir = folder.getRoot().getPath();
        SecureStore store = SecureStoreManager.create(dir, "store", 1024, PASSWORD);
        store.putValue("core_secret", "s3cr3t-token");
        assertEquals("s3cr3t-token", store.getValue("core_secret"));

        SecureStore reopened = SecureStoreManager.open(dir, "store", PASSWORD);
        assertEquals("s3cr3t-token", reopened.getValue("core_secret"));
        // A name that was never stored reads as an empty string, not null or an exception.
        assertEquals("", reopened.getValue("never_stored"));

        File[] files = new File(dir, "store").listFiles();
        // Two files: the key file and the single value file.
        assertEquals(2, files.length);
        for (File file : files) {
            assertFalse(file.getName().contains("core_secret"));
            // ISO-8859-1 maps each byte to one char, so any byte sequence becomes a string that
            // can be searched for the plain value.
            String contents = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            assertFalse(contents.contains("s3cr3t-token"));
        }
    }

    @Test
    public void aValueStoredTwiceUnderOneNameSharesNoKeystreamWithTheFirst() throws Exception {
        String dir = folder.getRoot().getPath();
        SecureStore store = SecureStoreManager.create(dir, "store", 1024, PASSWORD);
        store.putValue("core_secret", "aaaaaaaaaaaa");
        assertEquals("aaaaaaaaaaaa", store.getValue("core_secret"));
        // The value file is found by size: 12 bytes for a 12-character value, so the stored data
        // is exactly as long as the plain value.
        byte[] first = storedData(dir, 12);
        store.putValue("core_secret", "bbbbbbbbbbbb");
        assertEquals("bbbbbbbbbbbb", store.getValue("core_secret"));
        byte[] second = storedData(dir, 12);

        // Under one keystream the two ciphertexts differ exactly as the two values do.
        boolean oneKeystream = true;
        for (int i = 0; i < first.length; i++) {
            // Example: 'a' ^ 'b' = 0x61 ^ 0x62 = 3; if the keystream were reused, every byte pair
            // would XOR to 3.
            oneKeystream &= (first[i] ^ second[i]) == ('a' ^ 'b');
        }
        // Fails only when every byte pair matches, so a single differing byte shows a fresh
        // keystream.
        assertFalse(oneKeystream);
    }

    /** The value's file: the only one as long as the value, beside its key file. */
    private static byte[] storedData(String dir, int length) throws Exception {
        for (File file : new File(dir, "store").listFiles()) {
            // Returns the first file whose length equals the value's.
            if (file.length() == length) {
                return Files.readAllBytes(file.toPath());
            }
        }
        // No file of that length means the value was not stored as expected.
        throw new AssertionError("no stored value");
    }

    @Test
    public void aSecondStoreUnderTheSameNameAndAWrongPasswordAreRefused() throws Exception {
        String dir = folder.getRoot().getPath();
        SecureStoreManager.create(dir, "store", 1024, PASSWORD);
        try {
            // Same directory and name as the store just created.
            SecureStoreManager.create(dir, "store", 1024, PASSWORD);
            fail("created twice");
        } catch (SecureStoreExistsException expected) {
        }
        try {
            // Any exception counts as a refusal here, not only one particular type.
            SecureStoreManager.open(dir, "store", "other-build".toCharArray());
            fail("opened with a wrong password");
        } catch (Exception expected) {
        }
    }
}
