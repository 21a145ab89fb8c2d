package app.logging3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import app.crypto2.CipherProvider;
import logging.Logger2;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Buffers data in memory, encrypts it when finished and writes it to the file
 * behind a small header.
 */
public class EncryptedFileWriter {

    private final byte[] ivBytes;

    private final byte[] keyBytes;

    private final FileOutputStream output;

    private final ByteArrayOutputStream buffer;

    private final Cipher cipher;

    private final byte format;

    public EncryptedFileWriter(FileOutputStream output, CipherProvider cipherProvider, byte format)
            throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException,
            InvalidKeyException, InvalidParameterSpecException, IOException {
        this.format = format;
        this.cipher = cipherProvider.getCipher();
        this.ivBytes = cipherProvider.getIv();
        this.keyBytes = cipherProvider.getKey();
        this.buffer = new ByteArrayOutputStream();
        this.output = output;
    }

    public EncryptedFileWriter(File file, CipherProvider cipherProvider)
            throws NoSuchPaddingException, NoSuchAlgorithmException, IOException,
            InvalidParameterSpecException, InvalidKeyException, InvalidKeySpecException {
        this(new FileOutputStream(file), cipherProvider, (byte)1);
    }

    public void write(byte[] data) throws IOException {
        this.buffer.write(data, 0, data.length);
    }

    /**
     * Flushes the in-memory buffer.
     */
    public void flush() throws IOException {
        if(this.buffer != null) {
            this.buffer.flush();
        }
    }

    /**
     * Encrypts the buffered data and writes it to the file.
     * <p>
     * The format of the file as written by this class:
     * <p>
     * Magic bytes 63 61 6D (ASCII "cam")
     * Format version <byte>
     * Key length <byte>
     * Key <byte[key length]>
     * IV length <byte>
     * IV <byte[IV length]>
     * Plain text length <int-32> (format 2 only)
     * Encrypted body
     *
     * @return The hex CRC32 checksum of everything written after the header.
     */
    public String finish() throws IOException {
        byte[] data = buffer.toByteArray();
        int length = data.length;

        this.buffer.close();

        byte[] output;

        try {
            output = this.cipher.doFinal(data);
        } catch (IllegalBlockSizeException e) {
            throw new IOException(e);
        } catch (BadPaddingException e) {
            throw new IOException(e);
        }

        ByteArrayOutputStream bodyBuffer = new ByteArrayOutputStream();

        // Key and IV are written unencrypted.
        bodyBuffer.write(this.keyBytes.length);
        bodyBuffer.write(this.keyBytes, 0, this.keyBytes.length);

        bodyBuffer.write(this.ivBytes.length);
        bodyBuffer.write(this.ivBytes, 0, this.ivBytes.length);


        if(this.format == 2) {
            // The byte length of the message before encryption
            bodyBuffer.write(ByteBuffer.allocate(4).putInt(length).array(), 0, 4);
        }

        bodyBuffer.write(output, 0, output.length);

        byte[] outputBytes = bodyBuffer.toByteArray();

        bodyBuffer.close();

        this.output.write(new byte[]{ 0x63, 0x61, 0x6d, this.format });
        this.output.write(outputBytes, 0, outputBytes.length);
        this.output.flush();
        this.output.close();


        // The checksum covers everything after the header
        CRC32 crc = new CRC32();

        CheckedInputStream cis;
        try {
            cis = new CheckedInputStream(new ByteArrayInputStream(outputBytes), crc);

            byte[] buf = new byte[1024];
            boolean interrupted = false;

            while (cis.read(buf) >= 0) {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    Logger2.errorWithCause("EncryptedFileWriter", "Interrupted while sleeping", e);
                    interrupted = true;
                }
                // Reading it should be enough to update the checksum with the crc object
            }
            // The file is already written, so its checksum is finished and the interrupt is kept
            // for the caller.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

            String checksum = Long.toHexString(cis.getChecksum().getValue());

            cis.close();

            return checksum;
        } catch (IOException e) {
            throw new IOException(e);
        }
    }

    /**
     * Flushes the buffer and finishes the file.
     */
    public String close() throws IOException {
        this.flush();
        return this.finish();
    }
}
