/*
 * Tests FileLogger writing plain text into the directory Logger2 reports after encryption is
 * turned off there. Each test calls init with a category and rotation period, writes, then closes
 * before reading the single file it expects. A custom WriteListener shows its hooks framing the
 * output: the header byte comes first, each write passes through the listener, and reset's byte
 * lands last on close. Writing before init must throw IOException.
 */
package app.logging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.logconfig.LogCategory;
import com.logconfig.RotationPeriod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import logging.Logger2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileLoggerTest {

    /**
     * Encryption is turned off first so that the log files hold plain text the assertions can
     * compare.
     */
    private File logDirectory() {
        Logger2.setEncryption(RuntimeEnvironment.getApplication(), false);
        return new File(Logger2.getLogDirectory());
    }

    private File onlyFile(File directory) {
        File[] files = directory.listFiles();
        // Exactly one file is expected; any other file in the directory fails here.
        assertEquals(1, files.length);
        return files[0];
    }

    @Test
    public void linesOfACategoryGoToOneFileNamedForIt() throws IOException {
        File directory = logDirectory();
        FileLogger logger = new FileLogger();
        logger.init(LogCategory.WAKE_UP_MANAGER, RotationPeriod.DAILY);

        // writeLine ends with a newline and write does not, so the file holds "first\nsecond" with
        // no trailing newline.
        logger.writeLine("first");
        logger.write("second");
        logger.close();

        File file = onlyFile(directory);
        // The name must be the category's prefix followed only by digits, underscores and dashes,
        // then .log; the actual name is shown on failure.
        assertTrue(file.getName(), file.getName().matches("wakeups_[0-9_-]+\\.log"));
        assertEquals("first\nsecond", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theWriteListenerFramesEachFile() throws IOException {
        File directory = logDirectory();
        FileLogger logger = new FileLogger();
        logger.init(LogCategory.WAKE_UP_MANAGER, RotationPeriod.DAILY);
        logger.setWriteListener(new WriteListener() {
            @Override public void init() {}
            @Override public void writeHeader(FileOutputStream fos) throws IOException { fos.write('<'); }
            @Override public boolean write(FileOutputStream fos, byte[] bytes) throws IOException {
                // Upper-cases each chunk, so "line" is stored as LINE.
                fos.write(new String(bytes, StandardCharsets.UTF_8).toUpperCase().getBytes(StandardCharsets.UTF_8));
                return true;
            }
            @Override public void reset(FileOutputStream fos) {
                // reset declares no IOException, so a failed write is rethrown unchecked.
                try { fos.write('>'); } catch (IOException e) { throw new RuntimeException(e); }
            }
        });

        logger.write("line");
        logger.close();

        // '<' comes from writeHeader, LINE from write and '>' from reset on close; there is no
        // newline because write was used.
        assertEquals("<LINE>", new String(Files.readAllBytes(onlyFile(directory).toPath()), StandardCharsets.UTF_8));
    }

    @Test(expected = IOException.class)
    public void writingBeforeInitFails() throws IOException {
        // Without init, the write must throw IOException.
        new FileLogger().write("too early");
    }
}
