package app.value;

/**
 * Represents some source of values whose type is known.
 *
 */
public interface TypedValueSource<Z> {

    void refresh();

    Z get();

    int count();

    /**
     * Gives the value type at runtime, since Z is erased.
     */
    Class<Z> getValueType();
}
