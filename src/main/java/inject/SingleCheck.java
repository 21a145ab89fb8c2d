/*
 * Caches a provider's first result without locking, so several threads making the first call at
 * once may each invoke the provider. singleCheck returns an existing SingleCheck or DoubleCheck as
 * it is.
 */
package inject;

import javax.inject.Provider;

public final class SingleCheck<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> provider;

    private SingleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> singleCheck(P p) {
        if ((p instanceof SingleCheck) || (p instanceof DoubleCheck)) {
            return p;
        }
        return new SingleCheck(Preconditions.checkNotNull(p));
    }

    @Override
    public T get() {
        Object obj = instance;
        if (obj != UNINITIALIZED) {
            return (T) obj;
        }
        Provider<T> provider = this.provider;
        // The provider is nulled only after instance was written, so a null here means another
        // thread already stored the value, and that value is read again.
        if (provider == null) {
            return (T) instance;
        }
        obj = provider.get();
        instance = obj;
        this.provider = null;
        return (T) obj;
    }
}
