/*
 * Chains image transformations so each step receives the previous step's output, and builds the
 * disk cache key by feeding every step into one digest in order. Equality and hash come from the
 * held collection.
 */
package images.transform;

import android.content.Context;

import app.value.TypedValueSource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

/**
 * A transformation that applies one or more transformations in the order they are provided to the
 * constructor.
 *
 * @param <T> The type of the resource being transformed.
 */
public class MultiTransformation<T> implements Transformation<T> {
  private final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(Transformation<T>... transformations) {
    // An empty chain is rejected here and in the collection constructor, so transform always runs
    // at least one step.
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    this.transformations = Arrays.asList(transformations);
  }

  public MultiTransformation(Collection<? extends Transformation<T>> transformations) {
    if (transformations.isEmpty()) {
      throw new IllegalArgumentException(
          "MultiTransformation must contain at least one Transformation");
    }
    this.transformations = transformations;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public TypedValueSource<T> transform(Context context, TypedValueSource<T> resource, int outWidth, int outHeight) {
    TypedValueSource<T> previous = resource;

    for (Transformation<T> transformation : transformations) {
      TypedValueSource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // An intermediate result is refreshed once the next step replaces it, unless it is the
      // caller's input or came back unchanged. With steps A then B giving r1 then r2, r1 is
      // refreshed after B; the input and r2 are left alone.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.refresh();
      }
      previous = transformed;
    }
    return previous;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return this.transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.transformations.hashCode();
  }
}
