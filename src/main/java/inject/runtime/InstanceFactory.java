package inject.runtime;

import com.ixsafen.dagger.Lazy;

/**
 * A {@link Factory} implementation that exists to wrap a precomputed instance.
 */
public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {

  static {
    new InstanceFactory<Object>(null);
  }

  /**
   * Because this is also a Lazy, DoubleCheck.asLazy returns it without wrapping.
   */
  private final T instance;

  private InstanceFactory(T instance) {
    this.instance = instance;
  }

  /** Returns a factory that always supplies {@code instance}. */
  public static <T> Factory<T> of(T instance) {
    // Null is rejected here, so factories from of() never supply null.
    return new InstanceFactory<T>(Preconditions.requireNonNull(instance, "instance cannot be null"));
  }

  @Override public T get() {
    return instance;
  }

}
