package app.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;

import app.value.TypedValueSource;

/**
 * Hands a bitmap on as one of the tree's resources, which gives it back to its pool once refreshed
 * (as Glide's BitmapResource, which BitmapCropTransformation takes, does for Glide's); written for
 * ImageSourceDecoder and PointerUtil, which give their bitmaps through it.
 */
public final class BitmapTransformer {
  private BitmapTransformer() {
  }

  public static TypedValueSource<Bitmap> wrapBitmap(final Bitmap bitmap, final BitmapPool pool) {
    return new TypedValueSource<Bitmap>() {
      @Override
      public void refresh() {
        pool.put(bitmap);
      }

      @Override
      public Bitmap get() {
        return bitmap;
      }

      @Override
      public int count() {
        return Util.getBitmapByteSize(bitmap);
      }

      @Override
      public Class<Bitmap> getValueType() {
        return Bitmap.class;
      }
    };
  }
}
