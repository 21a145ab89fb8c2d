/*
 * Copies every byte from an input stream to an output stream.
 */
package app.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtil {
    /**
     * Reads in 10 KiB chunks until read returns -1; neither stream is flushed or closed here.
     */
    public static void copyStream(OutputStream out, InputStream in) throws IOException {
        int read;
        byte[] buffer = new byte[10240];
        do {
            read = in.read(buffer);
            if (read != -1) {
                out.write(buffer, 0, read);
                continue;
            }
        } while (read != -1);
    }
}
