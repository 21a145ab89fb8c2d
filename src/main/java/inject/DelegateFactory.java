/*
 * Provider that forwards get() to a delegate set later, once, through setDelegate. Calling get()
 * before a delegate is set throws IllegalStateException.
 */
package inject;

import javax.inject.Provider;

public final class DelegateFactory<T> implements Factory<T> {
    private Provider<T> delegate;

    public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegate) {
        Preconditions.checkNotNull(delegate);
        // The raw cast throws ClassCastException for any provider that is not a DelegateFactory,
        // and a second setDelegate call throws IllegalStateException.
        DelegateFactory delegateFactory2 = (DelegateFactory) delegateFactory;
        if (delegateFactory2.delegate != null) {
            throw new IllegalStateException();
        }
        delegateFactory2.delegate = delegate;
    }

    @Override
    public T get() {
        Provider<T> provider = delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }
}
