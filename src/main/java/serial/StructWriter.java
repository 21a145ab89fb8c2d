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
    StructWriter writeValue(FieldDescriptor newFeature, Object feature) throws IOException;

    StructWriter writeLong(FieldDescriptor newFeature, long feature) throws IOException;

    StructWriter writeInt(FieldDescriptor newFeature, int feature) throws IOException;

    /**
     * Takes the field by plain name instead of a FieldDescriptor.
     */
    @Deprecated
    StructWriter writeNamed(String name, Object value) throws IOException;
}
