package images.transform;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * Simple class representing a pair of a String id and a typed value that must implement behavior
 * used to update an instance of {@link java.security.MessageDigest}.
 *
 * @param <T> The type of the data referenced.
 * @see #create(String, Object, CacheKeyUpdater)
 */
public final class Option<T> {
  /**
   * Shared updater that writes nothing, so options made with it add nothing to a digest.
   */
  private static final CacheKeyUpdater<Object> NO_OP_UPDATER = (keyBytes, value, messageDigest) -> {
    // Do nothing.
  };

  private final String key;
  private final T value;
  private final CacheKeyUpdater<T> updater;

  public static <T> Option<T> create(String key, T value,
                                     CacheKeyUpdater<T> updater) {
    return new Option<>(key, value, updater);
  }

  /**
   * The unchecked cast holds because the shared updater never reads its value.
   */
  @SuppressWarnings("unchecked")
  private static <T> CacheKeyUpdater<T> getNoOpUpdater() {
    return (CacheKeyUpdater<T>) NO_OP_UPDATER;
  }

  /**
   * Creates a new {@link Option} that sets the value to be {@code null} and does nothing in
   * {@link #update(Object, java.security.MessageDigest)}.
   */
  public static <T> Option<T> createWithoutValue(String key) {
    return create(key, null, Option.<T>getNoOpUpdater());
  }

  /** Creates a new {@link Option} that does nothing in {@link #update(Object, java.security.MessageDigest)}. */
  public static <T> Option<T> createWithValue(String key, T value) {
    return create(key, value, Option.<T>getNoOpUpdater());
  }

  /**
   * Filled lazily. volatile makes the array visible across threads, and a race only encodes the
   * same bytes twice.
   */
  private volatile byte[] keyBytes;

  private Option(String key, T value, CacheKeyUpdater<T> updater) {
    // The key must be non-empty and the updater non-null. The value may be null.
    this.key = Preconditions.checkNotEmpty(key);
    this.value = value;
    this.updater = Preconditions.checkNotNull(updater);
  }

  /**
   * The default that Options.get returns when no value is set for this option.
   */
  public T getValue() {
    return value;
  }

  /**
   * Uses the value passed in, not this option's default.
   */
  public void update(T value, MessageDigest messageDigest) {
    updater.update(getKeyBytes(), value, messageDigest);
  }

  private byte[] getKeyBytes() {
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.CHARSET);
    }
    return keyBytes;
  }

  @Override
  public boolean equals(Object o) {
    // Equality is by key only, so options sharing a key replace each other in Options whatever
    // their defaults or updaters.
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" +
        "key='" + key + '\'' +
        '}';
  }

  /**
   * Update the given messageDigest optionally using the value passed in and the key bytes owned by
   * this instance.
   *
   * <p>The method passes the full key byte array instead of creating a new intermediate one.
   *
   * @param keyBytes      An array of bytes containing exactly the byte representation of the key
   *                      for this Option.
   * @param value         The current value of the option.
   * @param messageDigest The digest being updated.
   * @param <T>           The type of value this {@link CacheKeyUpdater} can update.
   */
  public interface CacheKeyUpdater<T> {
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}
