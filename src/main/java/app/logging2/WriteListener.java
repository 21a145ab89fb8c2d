package app.logging2;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a FileLogger's bytes to its current file: a header when a file opens, each message, and
 * a reset before the file closes.
 */
public interface WriteListener {

    void init() throws IOException;

    void writeHeader(FileOutputStream fos) throws IOException;

    boolean write(FileOutputStream fos, byte[] bytes) throws IOException;

    void reset(FileOutputStream fos);
}
