/*
 * Provider and Lazy that always returns the instance given to of(). of() rejects null with a
 * NullPointerException carrying a message.
 */
package inject;

import dagger.Lazy;

public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {
    private static final InstanceFactory<Object> NULL_FACTORY = new InstanceFactory(null);

    private final T instance;

    private InstanceFactory(T t) {
        instance = t;
    }

    public static <T> Factory<T> of(T t) {
        return new InstanceFactory(Preconditions.checkNotNullWithMessage(t, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
