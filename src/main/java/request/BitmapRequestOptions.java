package request;

import android.graphics.Bitmap;

import com.bumptech.glide.request.a_2;

import app.value.CacheStrategy;
import images.transform.Key2;
import images.transform.Transformation;

/**
 * Static shortcuts that each start from a freshly constructed options object and apply one
 * setting.
 */
public class BitmapRequestOptions extends a_2<BitmapRequestOptions> {

  public static BitmapRequestOptions transformedBy(Transformation<Bitmap> position) {
    return new BitmapRequestOptions().k0(position);
  }

  public static BitmapRequestOptions withResourceType(Class<?> measure) {
    return new BitmapRequestOptions().e(measure);
  }

  public static BitmapRequestOptions withEncoder(CacheStrategy fabric) {
    return new BitmapRequestOptions().g(fabric);
  }

  public static BitmapRequestOptions withDecoder(Key2 header) {
    return new BitmapRequestOptions().f0(header);
  }
}
