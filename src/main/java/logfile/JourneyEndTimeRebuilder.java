/*
 * Finds the latest usable timestamp in an encrypted journey log, using the controller's app id as
 * the file password. load must succeed before getEndTime, since entries are parsed from the
 * reader's decrypted data.
 */
package logfile;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import com.eldedor.LogEvent;
import com.quatarel.TelematicsController;

import logging.Logger2;

public class JourneyEndTimeRebuilder {
    private final EncryptedFileReader reader;
    private byte[] data = null;

    public JourneyEndTimeRebuilder(File file, TelematicsController controller) {
        this.reader = new EncryptedFileReader(file, controller.getAppId());
    }

    public long getEndTime() {
        List<LogEvent> events = this.reader.getEntries();
        if (events.size() > 0) {
            // Walks from the last event backwards; with timestamps 5000, 7000, 0 the 0 is skipped
            // and 7000 is returned. Nulls and values of 1000 or less are passed over, and -1 means
            // none qualified.
            for (int i = 1; i <= events.size(); i++) {
                LogEvent event = events.get(events.size() - i);
                if (event != null) {
                    long time = event.getTimestamp();
                    if (time > 1000) {
                        return time;
                    }
                }
            }
            return -1;
        }
        return -1;
    }

    public boolean load() {
        try {
            this.data = this.reader.getData();
        } catch (IOException e) {
            Logger2.error("JourneyEndTimeRebuilder", "Could not decrypt file: IOE", e);
        } catch (GeneralSecurityException e2) {
            Logger2.error("JourneyEndTimeRebuilder", "Could not decrypt file: GSE", e2);
        } catch (Exception e3) {
            Logger2.error("JourneyEndTimeRebuilder", "Could not decrypt file: EX", e3);
        }
        // Every failure is logged and swallowed, so callers learn of it only through a false
        // result.
        return this.data != null;
    }
}
