/*
 * Writes each byte array to the stream exactly as given, with no header and nothing to set up or
 * clear between files.
 */
package app.io.stream;

import app.logging2.WriteListener;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Plain Stream Writer
 *
 */
public class PlainStreamWriter implements WriteListener {

    @Override
    public void init() {

    }

    @Override
    public void writeHeader(FileOutputStream fos) {

    }

    @Override
    public boolean write(FileOutputStream fos, byte[] bytes) throws IOException {
        fos.write(bytes);
        // Any write that does not throw reports success.
        return true;
    }

    @Override
    public void reset(FileOutputStream fos) {

    }
}
