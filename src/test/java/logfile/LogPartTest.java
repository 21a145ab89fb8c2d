/*
 * Round-trips LogEvent records through an encrypted log part and through a raw buffer. The first
 * test serializes trip events into a file with EncryptedFileWriter, using the cipher provider of a
 * ScheduleManager given an identifier, then reads them back with EncryptedFileReader given the
 * same identifier; describe compares them by their text. The second test checks that
 * LogEvent.readEvent leaves the buffer positioned at the next event after one that holds accented
 * text.
 */
package logfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.eldedor.LogEvent;

import crypto.ScheduleConfig;
import crypto.ScheduleManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.logging3.EncryptedFileWriter;

/**
 * A recorded trip's location and sensor events, written to an encrypted log part the way the SDK
 * writes them and read back by EncryptedFileReader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogPartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Events are compared through toString, so a match here means equal text, not equal objects.
     */
    private static List<String> describe(List<LogEvent> events) {
        List<String> lines = new ArrayList<>();
        for (LogEvent event : events) {
            lines.add(event.toString());
        }
        return lines;
    }

    @Test
    public void tripEventsWrittenToAPartAreReadBackAndOtherFilesRefused() throws Exception {
        List<LogEvent> trip = List.of(
                LogEvent.createLoggingStarted(1000L, 3, "imsi-1", "Pixel"),
                LogEvent.createGps(1100L, 1090L, 51.5007, -0.1246, 12.0, 4.5f, 13.4f, 87.0f, true, true),
                LogEvent.createAccelerometer(1150L, 0.1f, 9.8f, -0.2f),
                LogEvent.createGyroscope(1160L, 0.01f, 0.02f, 0.03f, 1.0f),
                LogEvent.createGps(2100L, 2090L, 51.5012, -0.1230, 12.5, 5.0f, 14.1f, 88.0f, true, false),
                LogEvent.createLoggingPartFinished(2200L, 1),
                LogEvent.createLoggingStopped(2300L, "AUTO", "speed below threshold"));

        ScheduleManager scheduler = new ScheduleManager(new ScheduleConfig());
        // Set before getCipherProvider is called, and the reader below is given the same string.
        scheduler.setIdentifier("com.cyrobex.app");
        File part = new File(folder.getRoot(), "journey-1.part1");
        EncryptedFileWriter writer = new EncryptedFileWriter(part, scheduler.getCipherProvider());
        for (LogEvent event : trip) {
            writer.write(event.serialize());
        }
        writer.close();

        EncryptedFileReader reader = new EncryptedFileReader(part, "com.cyrobex.app");
        // getData runs before getEntries is read, and getData is also the call that raises
        // IOException for a file that is not a part.
        reader.getData();
        assertEquals(describe(trip), describe(reader.getEntries()));

        File notAPart = folder.newFile("notes.txt");
        java.nio.file.Files.write(notAPart.toPath(), "plain text".getBytes());
        // Plain text is rejected with IOException rather than read as an empty list of entries.
        assertThrows(java.io.IOException.class, () -> new EncryptedFileReader(notAPart, "com.cyrobex.app").getData());
    }

    /** Text with accents, such as a stop reason, reads back as the platform's charset holds it, and the next event with it. */
    @Test
    public void accentedTextReadsBackWholeAndLeavesTheNextEventIntact() throws Exception {
        String reason = "arr\u00eat pr\u00e8s du caf\u00e9";
        LogEvent finished = LogEvent.createLoggingPartFinished(2400L, 1);
        // Both events go back to back into one 256-byte buffer, so reading the first has to stop
        // exactly at its end.
        ByteBuffer source = ByteBuffer.allocate(256)
                .put(LogEvent.createLoggingStopped(2300L, "MANUAL", reason).serialize()).put(finished.serialize());
        // flip sets the limit to the bytes written and the position to zero, so readEvent starts
        // at the first event.
        source.flip();

        // String.getBytes and new String both use the default charset, so the expected reason is
        // whatever survives that round trip; the text is the time, a colon, the type, then
        // comma-separated fields.
        assertEquals("2300:LOGGING_STOPPED,MANUAL," + new String(reason.getBytes()), LogEvent.readEvent(source).toString());
        // This read starts wherever the first readEvent left the position, so it matches only if
        // the first consumed exactly its own bytes.
        assertEquals(finished.toString(), LogEvent.readEvent(source).toString());
    }
}
