/*
 * Rounds the corners of bitmaps with a fixed radius chosen at construction, and delegates the
 * drawing to Glide's roundedCorners helper. The radius feeds the disk cache key, equality and the
 * hash code, so two instances with the same radius can stand in for each other when caching.
 */
package app.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Transformation that rounds the corners of an image.
 */
public final class RoundedCornersTransform extends BitmapTransformation {
  private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.RoundedCorners"
      .getBytes(Key.CHARSET);

  private final int roundingRadius;

  public RoundedCornersTransform(int roundingRadius) {
    // Zero and negative radii are rejected with an IllegalArgumentException.
    Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
    this.roundingRadius = roundingRadius;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);

    // Encodes the radius as four big-endian bytes, which is the ByteBuffer default. For example, a
    // radius of 16 adds 00 00 00 10 after the identifier bytes.
    byte[] radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array();
    messageDigest.update(radiusData);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof RoundedCornersTransform) {
      RoundedCornersTransform other = (RoundedCornersTransform) o;
      return roundingRadius == other.roundingRadius;
    }
    return false;
  }

  @Override
  protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
      int outHeight) {
    // outWidth and outHeight are not used here; only the radius shapes the result.
    return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
  }

  @Override
  public int hashCode() {
    return Util.hashCode(-569625254, Util.hashCode(roundingRadius));
  }
}
