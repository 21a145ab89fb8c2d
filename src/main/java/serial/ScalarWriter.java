package serial;

import java.io.IOException;

/**
 * Writer interface for a scalar type.
 */
public interface ScalarWriter {
    /**
     * Both methods return a ScalarWriter so calls can be chained.
     */
    ScalarWriter writeName(String name) throws IOException;

    ScalarWriter writeBoolean(boolean val) throws IOException;
}
