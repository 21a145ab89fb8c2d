package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

/**
 * An abstract transformation that obtains a new bitmap, allows a subclass to transform it, and then
 * returns that bitmap.
 */
public abstract class BitmapCropTransformation implements Transformation<Bitmap> {

    @Override
    public final Resource<Bitmap> transform(Context context,
                                               Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Invalid sizes fail here, before the pool is fetched or the resource is read.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and" + " not Target.SIZE_ORIGINAL");
        }
        final BitmapPool pool = com.bumptech.glide.Glide.get(context).getBitmapPool();

        // The original-size marker resolves per side. For example, MIN_VALUE x 200 on a 640x480
        // bitmap becomes 640x200.
        final Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE stands for the original size of the source bitmap
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = toTransform.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = toTransform.getHeight();
        }

        // Subclasses receive the application context, not the caller's context.
        final Bitmap transformed = transformBitmap(context.getApplicationContext(), pool, toTransform, outWidth, outHeight);

        final Resource<Bitmap> result;
        // If the subclass returns its input bitmap, the original resource is returned rather than
        // wrapping the same bitmap a second time.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, pool);
        }
        return result;
    }

    /**
     * Transforms the given bitmap for the requested size.
     *
     * @param toTransform The {@link android.graphics.Bitmap} to transform.
     * @param outWidth    The requested width of the transformed bitmap.
     * @param outHeight   The requested height of the transformed bitmap.
     */
    protected abstract Bitmap transformBitmap(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    /**
     * Copies the source density so the result draws at the same scale.
     */
    void copyDensity(Bitmap original, Bitmap result) {
        result.setDensity(original.getDensity());
    }

}
