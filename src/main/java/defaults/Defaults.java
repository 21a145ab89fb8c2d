/*
 * Holds a single constant, zero, and an empty marker interface.
 */
package defaults;

public class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    private Defaults() {
    }

    public interface Marker2 {
    }
}
