/*
 * Scales bitmaps to fit within the requested width and height by delegating to Glide's fitCenter
 * helper, which draws from the given bitmap pool. Instances carry no state, so equality, hashing
 * and the disk cache key are fixed for the whole class.
 */
package app.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Transformation that scales an image with {@link TransformationUtils#fitCenter}.
 */
public class FitCenter extends BitmapTransformation {
    private static final byte[] ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is made only of the identifier bytes, since this transformation has no
        // parameters to add.
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(
            BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenter;
    }

    @Override
    public int hashCode() {
        // All instances are equal, so they share one fixed hash code.
        return 1572326941;
    }
}
