// Stand-in for the crop view of the image-cropping library whose helper classes stand in
// src/main/java/com/fenrozo/android/krop/util; no registry here serves that library. It shows the
// bitmap's centred square, narrowed by the zoom, and crops that same square.
package com.fenrozo.android.krop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class KropView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect frame = new Rect();
    private Bitmap bitmap;
    private float zoom = 1f;

    public KropView(Context context) {
        this(context, null);
    }

    public KropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /** A zoom below 1 shows the whole square, as 1 does. */
    public void setZoom(float zoom) {
        this.zoom = Math.max(1f, zoom);
        invalidate();
    }

    /** The part of the bitmap that the view shows, or null while it has no bitmap. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        Rect crop = cropRect();
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    private Rect cropRect() {
        int side = Math.max(1, Math.round(Math.min(bitmap.getWidth(), bitmap.getHeight()) / zoom));
        int left = (bitmap.getWidth() - side) / 2;
        int top = (bitmap.getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            frame.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(bitmap, cropRect(), frame, paint);
        }
    }
}
