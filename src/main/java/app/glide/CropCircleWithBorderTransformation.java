/*
 * Circle-crops a bitmap to the requested size with Glide's TransformationUtils, then strokes a
 * border ring on top of it. The inherited transform method resolves the size and bitmap pool
 * before calling transformBitmap. equals, hashCode and updateDiskCacheKey are all built from the
 * border width and color, so Glide caches results with different borders separately.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.cyrobex.app.extensions.FloatExtensionsKtKt;

public class CropCircleWithBorderTransformation extends BitmapCropTransformation {

    private final int borderWidth;
    private final int borderColor;

    @Override
    protected Bitmap transformBitmap(Context context, BitmapPool pool,
                                     Bitmap toTransform, int outWidth, int outHeight) {
        // Crops to a circle before the border is drawn.
        Bitmap bitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // The cropped bitmap takes the source bitmap's density.
        copyDensity(toTransform, bitmap);

        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);

        Canvas canvas = new Canvas(bitmap);
        // A stroke is centred on its path, so the radius is reduced by half the border width to
        // keep the ring inside the bitmap. For example, a 200x200 output with an 8 px border draws
        // at radius 100 - 4 = 96, so the ring covers 92 to 100.
        float radius = Math.max(outWidth, outHeight) / 2f;
        canvas.drawCircle(outWidth / 2f, outHeight / 2f, radius - borderWidth / 2f, paint);

        return bitmap;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal instances give equal
        // hashes.
        return 882652245 + borderWidth * 100 + borderColor + 10;
    }

    private static final String ID = "jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation.1";

    public CropCircleWithBorderTransformation() {
        // The default width is the result of dpToPx(4), truncated to an int.
        borderWidth = (int) FloatExtensionsKtKt.dpToPx(4);
        borderColor = Color.BLACK;
    }

    public CropCircleWithBorderTransformation(int borderWidth, int borderColor) {
        super();
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key text is ID followed by the width and color written in decimal.
        messageDigest.update((ID + borderWidth + borderColor).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CropCircleWithBorderTransformation) {
            CropCircleWithBorderTransformation other = (CropCircleWithBorderTransformation) o;
            return other.borderWidth == borderWidth
                    && other.borderColor == borderColor;
        }
        return false;
    }
}
