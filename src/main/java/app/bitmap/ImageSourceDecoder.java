package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Size;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import app.value.TypedValueSource;

import images.transform.Options;

import java.io.IOException;

/**
 * Decodes an {@link ImageDecoder.Source} into a bitmap that fits within the requested size, never
 * larger than the image itself (written from StreamBitmapDecoder's calls). Nothing pools the
 * result, so refreshing it recycles the bitmap.
 */
public final class ImageSourceDecoder {
  private final BitmapPoolAdapter pool = new BitmapPoolAdapter();

  public TypedValueSource<Bitmap> decode(
      ImageDecoder.Source source, final int width, final int height, Options options)
      throws IOException {
    Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, imageSource) -> {
      Size size = info.getSize();
      if (width > 0 && height > 0) {
        float scale = Math.min(
            (float) width / size.getWidth(), (float) height / size.getHeight());
        if (scale < 1f) {
          decoder.setTargetSize(
              Math.max(1, Math.round(size.getWidth() * scale)),
              Math.max(1, Math.round(size.getHeight() * scale)));
        }
      }
    });
    return BitmapTransformer.wrapBitmap(bitmap, pool);
  }
}
