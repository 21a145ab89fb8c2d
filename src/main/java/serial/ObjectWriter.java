package serial;

import java.io.IOException;
import java.io.Writer;

/**
 * Controls how a tree of objects is written out: format() returns a String and writeTo() writes
 * to a Writer.
 */
public interface ObjectWriter {
    /**
     * @param object the object to write
     * @return data in a String
     */
    String format(Object object);

    /**
     * Streams the object to writer instead of building a String; write failures surface as
     * IOException.
     */
    void writeTo(Object object, Writer writer) throws IOException;
}
