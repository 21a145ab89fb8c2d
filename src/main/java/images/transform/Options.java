/*
 * Holds option values keyed by Option, whose equality is by key alone, and acts as a cache Key:
 * every stored pair feeds the digest through its option's updater, and equality and hash come from
 * the map.
 */
package images.transform;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** A mapping from {@link Option} to value used to safely pass configuration options to a collaborator. */
public final class Options implements Key {
  private final SimpleArrayMap<Option<?>, Object> values = new ArrayMap<>();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      Object value = values.valueAt(i);
      updateWithValue(option, value, messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return this.values.equals(other.values);
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private static <T> void updateWithValue(
      Option<T> option, Object value, MessageDigest messageDigest) {
    option.update((T) value, messageDigest);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" +
        "values=" + values +
        '}';
  }

  /**
   * An absent option yields its default from getValue; a present one is returned even if its
   * stored value is null, since containsKey is checked first.
   */
  public <T> T get(Option<T> option) {
    //noinspection unchecked,SuspiciousMethodCalls
    return (values.containsKey(option)) ? (T) values.get(option) : option.getValue();
  }

  public void putAll(Options other) {
    this.values.putAll(other.values);
  }

  /**
   * An option with the same key replaces the earlier value; returning this lets calls chain.
   */
  public <T> Options set(Option<T> option, T value) {
    values.put(option, value);
    return this;
  }
}
