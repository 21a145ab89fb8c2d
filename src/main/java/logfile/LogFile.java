/*
 * Manages one encrypted log file at a time: open creates the writer, write serializes and appends
 * events, and finish closes the writer, returns its result and clears all state so the object can
 * be opened again. Every method is synchronized on the instance, so these steps do not interleave
 * across threads.
 */
package logfile;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.Date;

import javax.crypto.NoSuchPaddingException;

import com.encoding.EncodingException;
import com.eldedor.LogEvent;

import diagnostics.LogFacade;
import app.crypto2.CipherProvider;
import logging.Logger2;
import app.logging3.EncryptedFileWriter;

public class LogFile {
    private File file;
    private EncryptedFileWriter writer;
    private boolean open = false;
    private Date createdDate;

    private synchronized void writeBytes(byte[] data) throws IOException {
        this.writer.write(data);
        // Flushes after every event rather than leaving data buffered in the writer.
        this.writer.flush();
    }

    public synchronized String finish() throws IOException {
        String checksum;
        checksum = "";
        try {
            // If finish runs without a prior open, writer is null; the NullPointerException is
            // logged and an empty string is returned.
            checksum = this.writer.close();
        } catch (NullPointerException e) {
            Logger2.exception("LogFile", "Failed to safely close file writer", e);
            LogFacade.logException(e);
        }
        reset();
        return checksum;
    }

    public synchronized void write(LogEvent event) throws IOException, EncodingException {
        // Events written while closed are silently dropped.
        if (this.open) {
            writeBytes(event.serialize());
        }
    }

    public synchronized void open(File path, String fileName, CipherProvider cipherProvider) throws IOException, InvalidKeyException, InvalidParameterSpecException, InvalidKeySpecException, NoSuchAlgorithmException, NoSuchPaddingException, EncodingException {
        // A second open while already open does nothing, keeping the existing file and writer.
        if (!this.open) {
            Logger2.debug("LogFile", "LogFile()");
            this.createdDate = new Date();
            this.file = new File(path, fileName);
            Logger2.debug("LogFile", "new EncryptedFileWriter");
            this.writer = new EncryptedFileWriter(this.file, cipherProvider);
            Logger2.debug("LogFile", "LogFile() - done");
            // Set last, so a failure in the writer constructor above leaves the object closed.
            this.open = true;
        }
    }

    public synchronized Date getCreatedDate() throws IOException {
        if (!this.open) {
            // Unchecked, so callers need no handling for it even though IOException is declared.
            throw new RuntimeException("log file is dead");
        }
        return this.createdDate;
    }

    public synchronized boolean isOpen() {
        return this.open;
    }

    public synchronized void reset() {
        this.createdDate = null;
        this.file = null;
        this.writer = null;
        this.open = false;
    }
}
