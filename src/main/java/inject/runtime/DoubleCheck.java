package inject.runtime;

import com.ixsafen.dagger.Lazy;
import com.ixsafen.javax.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the result returned by a delegate.
 *
 * <p>The delegate will only be called once and it will release the reference after the first call.
 *
 */
public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {

  /**
   * A private sentinel that no provider can return, so even a null result counts as initialised
   * and is cached.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(Provider<T> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public T get() {
    // Lock-free fast path. The volatile field makes a published instance visible, so only the
    // first callers take the lock.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock, since another thread may have finished initialisation in the
        // meantime.
        result = instance;
        if (result == UNINITIALIZED) {
          Object providerResult = provider.get();
          instance = result = reentrantCheck(instance, providerResult);
          /* Null out the reference to the provider. We are never going to need it again, so we can
           * make it eligible for GC. */
          provider = null;
        }
      }
    }
    return (T)result;
  }

  /** Returns a {@link Provider} that caches the value from the given delegate provider. */
  public static <P extends Provider<T>, T> Provider<T> asProvider(P delegate) {
    Preconditions.checkNotNull(delegate);
    // Avoids caching twice around a provider that already caches.
    if (delegate instanceof DoubleCheck) {
      /* Already caching, so it is not wrapped again. */
      return delegate;
    }
    return new DoubleCheck<T>(delegate);
  }

  /**
   * Returns a {@link Lazy} that caches the value from the given provider. A provider that already
   * is a {@link Lazy} is returned as it is.
   */
  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Lazy<T> asLazy(P provider) {
    // Any Lazy is returned unchanged, including an InstanceFactory.
    if (provider instanceof Lazy) {
      return (Lazy<T>) provider;
    }
    return new DoubleCheck<T>(Preconditions.checkNotNull(provider));
  }

  /**
   * Fails when a recursive call has stored an instance that differs from the newly created one;
   * otherwise returns the new instance.
   */
  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
    // A recursive call that stored the very same object is accepted.
    boolean isReentrant = currentInstance != UNINITIALIZED;
    if (isReentrant && currentInstance != newInstance) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
          + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }
}
