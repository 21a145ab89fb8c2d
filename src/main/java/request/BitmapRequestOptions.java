/*
 * Static shortcuts that each create a new Glide options object, apply one setting to it and return
 * it for further chaining.
 */
package request;

import android.graphics.Bitmap;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

public class BitmapRequestOptions extends BaseRequestOptions<BitmapRequestOptions> {

  public static BitmapRequestOptions transformedBy(Transformation<Bitmap> position) {
    return new BitmapRequestOptions().transform(position);
  }

  /**
   * Applies decode with the given class as the resource type.
   */
  public static BitmapRequestOptions withResourceType(Class<?> measure) {
    return new BitmapRequestOptions().decode(measure);
  }

  /**
   * Sets the disk cache strategy, not an encoder.
   */
  public static BitmapRequestOptions withEncoder(DiskCacheStrategy fabric) {
    return new BitmapRequestOptions().diskCacheStrategy(fabric);
  }

  /**
   * Sets the cache signature key rather than a decoder.
   */
  public static BitmapRequestOptions withDecoder(Key header) {
    return new BitmapRequestOptions().signature(header);
  }
}
