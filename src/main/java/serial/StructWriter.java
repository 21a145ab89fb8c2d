package serial;

import java.io.IOException;

/**
 * Writer interface for a struct type.
 */
public interface StructWriter {
    /**
     * Each method returns a StructWriter so field writes can be chained.
     */
    StructWriter writeValue(KeyService newFeature, Object feature) throws IOException;

    StructWriter writeLong(KeyService newFeature, long feature) throws IOException;

    StructWriter writeInt(KeyService newFeature, int feature) throws IOException;

    /**
     * Takes the field by plain name instead of a KeyService.
     */
    @Deprecated
    StructWriter writeNamed(String name, Object value) throws IOException;
}
