package serial;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Writer interface for a struct type.
 */
public interface StructWriter {
    /**
     * Each method returns a StructWriter so field writes can be chained.
     */
    StructWriter writeValue(FieldDescriptor field, Object value) throws IOException;

    StructWriter writeLong(FieldDescriptor field, long value) throws IOException;

    StructWriter writeInt(FieldDescriptor field, int value) throws IOException;

    /**
     * Takes the field by plain name instead of a FieldDescriptor.
     */
    @Deprecated
    StructWriter writeNamed(String name, Object value) throws IOException;
}
