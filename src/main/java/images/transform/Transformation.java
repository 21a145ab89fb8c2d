package images.transform;

import android.content.Context;

import com.bumptech.glide.load.Key;

import app.value.TypedValueSource;

/**
 * An interface for transforming loaded resources before they are displayed.
 *
 * @param <T> The type of the resource that will be transformed.
 */
public interface Transformation<T> extends Key {

  /**
   * May return the input resource itself. MultiTransformation compares results with equals to tell
   * them apart.
   */
  TypedValueSource<T> transform(Context context, TypedValueSource<T> resource, int outWidth, int outHeight);
}
