/*
 * Loads an encrypted log file into memory, parses its header, and decrypts the payload with a
 * cipher derived from the password and the header's salt and IV. getData runs read, parse and
 * decrypt in that order and caches the plaintext, so later calls return it without touching the
 * file. getEntries decodes LogEvent objects from that cached plaintext, so it depends on a prior
 * successful getData.
 */
package logfile;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.List;

import com.eldedor.LogEvent;

import crypto.CipherWrapper;
import crypto.ScheduleConfig;
import crypto.ScheduleManager;
import logging.Logger2;

public class EncryptedFileReader {
    private final File file;
    private final CipherWrapper cipher;
    private final String password;
    private byte version;
    private byte[] salt;
    private byte[] iv;
    private byte[] decryptedData;
    /**
     * Length byte of the field readField read most recently; once parsing is done it is the IV's
     * length.
     */
    private byte saltLength;

    public EncryptedFileReader(File file, String password) {
        this.file = file;
        this.password = password;
        this.cipher = null;
    }

    // Header: 3 magic bytes, a version byte, a length-prefixed salt and IV,
    // and from version 2 on four more bytes before the encrypted payload.
    private int parseHeader(byte[] data) throws IOException {
        // Returns where the ciphertext begins. With a 16-byte salt and 12-byte IV: 3 + 1 + 17 + 13
        // = 34, then 38 for version 2 or later.
        int cursor = 0;
        if (hasMagicNumber(data, cursor)) {
            cursor += 3;
            this.version = readVersion(data, cursor);
            cursor++;
            this.salt = readField(data, cursor);
            cursor += this.saltLength + 1;
            this.iv = readField(data, cursor);
            cursor += this.saltLength + 1;
            if (this.version > 1) {
                cursor += 4;
            }
            return cursor;
        }
        throw new IOException("Unexpected lack of magic numbers at start of file");
    }

    public static byte[] readFile(File file, long limit) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            // A limit of -1 turns the check off; a 150000-byte file against a 100000 limit is
            // logged and rejected.
            if (limit != -1 && raf.length() > limit) {
                Logger2.warn("EncryptedFileReader", "File is too large " + raf.length() + " vs limit " + limit);
                throw new IOException("File too large");
            }
            byte[] buffer = new byte[(int) raf.length()];
            raf.readFully(buffer);
            return buffer;
        } finally {
            raf.close();
        }
    }

    private byte[] decrypt(byte[] data, int offset) throws GeneralSecurityException {
        CipherWrapper c = this.cipher;
        if (c == null) {
            ScheduleManager m = new ScheduleManager(new ScheduleConfig());
            // Uses the salt and IV stored by parseHeader, so the header must be parsed first.
            m.init(this.password, this.salt, this.iv, 2);
            c = m.build();
        }
        this.decryptedData = c.getCipher().doFinal(data, offset, data.length - offset);
        return this.decryptedData;
    }

    private byte[] readField(byte[] buffer, int pos) {
        this.saltLength = buffer[pos];
        byte[] data = new byte[this.saltLength];
        System.arraycopy(buffer, pos + 1, data, 0, data.length);
        return data;
    }

    public byte[] getData() throws IOException, GeneralSecurityException {
        byte[] data = this.decryptedData;
        if (data != null) {
            return data;
        }
        // The cap of 100000 bytes means larger files fail with IOException before any decryption.
        byte[] buffer = readFile(this.file, 100000);
        return decrypt(buffer, parseHeader(buffer));
    }

    private boolean hasMagicNumber(byte[] buffer, int pos) {
        return buffer[pos] == 99 && buffer[pos + 1] == 97 && buffer[pos + 2] == 109;
    }

    private byte readVersion(byte[] buffer, int pos) {
        return buffer[pos];
    }

    public List<LogEvent> getEntries() {
        return LogEvent.readEvents(ByteBuffer.wrap(this.decryptedData));
    }
}
