/*
 * Runs Glide's transform on solid red bitmaps under Robolectric's native graphics, so that output
 * pixels can be read back. The first test crops a 100x50 photo into a 40x40 square and samples the
 * centre, the ring at the top and at the left, and a corner. The second covers an input already at
 * the target size, and Glide's Integer.MIN_VALUE original-size target, which keeps the source's
 * shorter side.
 */
package app.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A photo cropped to a circle in the requested square with a border ring drawn round its middle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropCircleWithBorderTransformationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Wraps a red bitmap in a Glide resource; BitmapPoolAdapter keeps no bitmaps, so the
     * transformation draws into a new one.
     */
    private static Resource<Bitmap> photo(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Solid red everywhere, so a sampled pixel reads red inside the circle, blue on the ring
        // and transparent outside.
        bitmap.eraseColor(Color.RED);
        return BitmapResource.obtain(bitmap, new BitmapPoolAdapter());
    }

    @Test
    public void photoIsCroppedToTheSizeWithItsBorderRing() {
        Resource<Bitmap> photo = photo(100, 50);

        Resource<Bitmap> result =
                new CropCircleWithBorderTransformation(4, Color.BLUE).transform(context, photo, 40, 40);

        Bitmap bitmap = result.get();
        // A new resource comes back rather than the input.
        assertNotSame(photo, result);
        assertEquals(40, bitmap.getWidth());
        assertEquals(40, bitmap.getHeight());
        // (20,20) is the centre of the 40x40 output, inside the circle and clear of the 4-pixel
        // ring.
        assertEquals(Color.RED, bitmap.getPixel(20, 20));
        // With a 4-pixel border, (20,2) lies 2 pixels in from the top edge, on the ring; (2,20) is
        // the same point on the left side.
        assertEquals(Color.BLUE, bitmap.getPixel(20, 2));
        assertEquals(Color.BLUE, bitmap.getPixel(2, 20));
        // Outside the circle the corners are cut away.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
        // The input bitmap keeps its 100-pixel width; the crop is drawn into a separate bitmap.
        assertEquals(100, photo.get().getWidth());
    }

    @Test
    public void photoAlreadyAtTheSizeIsRingedAndAtTheOriginalSizeIsCutToItsShorterSide() {
        Resource<Bitmap> square = photo(40, 40);
        Bitmap ringed = new CropCircleWithBorderTransformation(4, Color.BLUE).transform(context, square, 40, 40).get();
        // No resizing is needed here, yet the ring is still drawn.
        assertEquals(Color.BLUE, ringed.getPixel(20, 2));

        Resource<Bitmap> wide = photo(60, 30);
        // The circle's square takes the shorter side.
        Bitmap kept = new CropCircleWithBorderTransformation(4, Color.BLUE)
                .transform(context, wide, Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        // Example: a 60x30 source gives min(60, 30) = 30, so the output is 30x30.
        assertEquals(30, kept.getWidth());
        assertEquals(30, kept.getHeight());
    }
}
