/*
 * Wraps a provider so its value is computed once and then cached, using double-checked locking on
 * a volatile field. The static factories avoid wrapping a wrapper twice and also expose the
 * wrapper as a dagger Lazy.
 */
package inject;

import javax.inject.Provider;

import dagger.Lazy;

public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> provider;

    private static Object checkRecursion(Object oldInstance, Object newInstance) {
        // A nested get() made while provider.get() runs may already have stored a value. If it
        // did, a different object fails here and the same object is accepted.
        if ((oldInstance != UNINITIALIZED) && (oldInstance != newInstance)) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + oldInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }

    private DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> doubleCheck(P p) {
        Preconditions.checkNotNull(p);
        if (p instanceof DoubleCheck) {
            return p;
        }
        return new DoubleCheck(p);
    }

    public static <P extends Provider<T>, T> Lazy<T> lazy(P p) {
        // A Lazy input, including an existing DoubleCheck, is returned unwrapped. A null input
        // fails the instanceof test and then throws NullPointerException in checkNotNull.
        if (p instanceof Lazy) {
            return (Lazy) p;
        }
        return new DoubleCheck(Preconditions.checkNotNull(p));
    }

    @Override
    public T get() {
        Object obj = instance;
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                obj = instance;
                if (obj == UNINITIALIZED) {
                    obj = provider.get();
                    instance = checkRecursion(instance, obj);
                    // The provider is released after the first successful call. If provider.get()
                    // throws, instance stays UNINITIALIZED and the next call tries again.
                    provider = null;
                }
            }
        }
        return (T) obj;
    }
}
