/*
 * Serves as a decoder whose input is already a Bitmap. decode ignores the requested width, height
 * and options and wraps that same Bitmap object in a small resource, and handles accepts every
 * source.
 */
package app.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

import app.value.TypedValueSource;

import images.transform.Options;
import images.transform.SourceDecoder;

/**
 * Returns the given {@link Bitmap} unchanged, wrapped in a resource.
 */
public final class BitmapPassthroughDecoder implements SourceDecoder<Bitmap, Bitmap> {

  @Override
  public TypedValueSource<Bitmap> decode(Bitmap source, int width, int height, Options options) {
    return new BitmapResource(source);
  }

  @Override
  public boolean handles(Bitmap source, Options options) {
    // Neither the source nor the options are checked, so this decoder claims any Bitmap it is
    // offered.
    return true;
  }

  private static final class BitmapResource implements TypedValueSource<Bitmap> {
    private final Bitmap bitmap;

    BitmapResource(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @Override
    public Class<Bitmap> getValueType() {
      return Bitmap.class;
    }

    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int count() {
      // The reported size is the bitmap's byte count as computed by Util.getBitmapByteSize.
      return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public void refresh() {
      // Do nothing.
    }
  }
}
