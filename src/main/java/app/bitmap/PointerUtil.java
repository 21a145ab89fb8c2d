package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.Target;

import app.value.TypedValueSource;

/**
 * Draws a drawable into a bitmap taken from the pool (written from ResourceUriBitmapDecoder's
 * call). The original size stands for the drawable's own; a drawable without one gives no result.
 */
final class PointerUtil {
  private PointerUtil() {
  }

  static TypedValueSource<Bitmap> toBitmapResource(
      BitmapPool pool, Drawable drawable, int width, int height) {
    int targetWidth = width == Target.SIZE_ORIGINAL ? drawable.getIntrinsicWidth() : width;
    int targetHeight = height == Target.SIZE_ORIGINAL ? drawable.getIntrinsicHeight() : height;
    if (targetWidth <= 0 || targetHeight <= 0) {
      return null;
    }
    Bitmap bitmap = pool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, targetWidth, targetHeight);
    drawable.draw(canvas);
    canvas.setBitmap(null);
    return BitmapTransformer.wrapBitmap(bitmap, pool);
  }
}
