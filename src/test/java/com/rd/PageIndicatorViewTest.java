/*
 * Builds PageIndicatorView from an attribute set with red for the selected dot and blue for the
 * others, plus the attribute pairs a test passes. It measures the view at its own size, draws it
 * into a bitmap with native graphics, and reads the pixel at each dot's centre. Tests cover the
 * colour animation settling on the new page, reversed order and clamped selection in RTL mode, and
 * IndicatorDrawer mapping a tap at a dot's coordinate to that dot's index.
 */
package com.rd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.cyrobex.app.R;
import com.rd.draw.data.IndicatorModel;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import pageindicator.IndicatorCoordinates;
import ui.indicator.IndicatorDrawer;

/**
 * The page indicator as the bindings drive it: a count, then the pager's position. Dots of radius 6
 * with 8 between them sit at x 6, 26 and 46 on a 52 by 12 view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageIndicatorViewTest {

    private static PageIndicatorView indicator(String... attributes) {
        // Opaque red and blue match Color.RED and Color.BLUE exactly, so getPixel results can be
        // compared with them.
        Robolectric.AttributeSetBuilder builder = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.piv_selectedColor, "#ffff0000")
                .addAttribute(R.attr.piv_unselectedColor, "#ff0000ff");
        // Arguments come in pairs of an attribute id as a decimal string and its value; an odd
        // count would make attributes[i + 1] throw.
        for (int i = 0; i < attributes.length; i += 2) {
            builder.addAttribute(Integer.parseInt(attributes[i]), attributes[i + 1]);
        }
        AttributeSet attrs = builder.build();
        return new PageIndicatorView(RuntimeEnvironment.getApplication(), attrs);
    }

    private static Bitmap draw(PageIndicatorView view) {
        // UNSPECIFIED lets the view choose its own size, so the 52 by 12 comes from the view
        // itself.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // ARGB_8888 keeps full colour, so pixel reads match the painted colours exactly.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void selectionFollowsThePagerAndTheColourChangeEndsOnTheNewPage() {
        PageIndicatorView view = indicator(
                String.valueOf(R.attr.piv_animationType), "color",
                String.valueOf(R.attr.piv_animationDuration), "300");
        view.setCount(3);
        view.setSelection(2);

        // 400 ms runs past the 300 ms colour animation, so the pixels show the final colours.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Bitmap settled = draw(view);
        assertEquals(52, settled.getWidth());
        assertEquals(12, settled.getHeight());
        // y 6 is the vertical centre of the 12 px view.
        assertEquals(Color.RED, settled.getPixel(46, 6));
        assertEquals(Color.BLUE, settled.getPixel(6, 6));
        assertEquals(Color.BLUE, settled.getPixel(26, 6));
    }

    @Test
    public void pagesCountFromTheRightInRtlModeAndSelectionIsClamped() {
        PageIndicatorView view = indicator(String.valueOf(R.attr.piv_rtlMode), "on");
        view.setCount(3);
        // In RTL mode, page 0 is drawn at the rightmost dot, x 46.
        view.setSelection(0);
        Bitmap first = draw(view);
        assertEquals(Color.RED, first.getPixel(46, 6));
        assertEquals(Color.BLUE, first.getPixel(6, 6));

        // 7 is beyond the 3 pages and is clamped to page 2, which RTL draws at the leftmost dot, x
        // 6.
        view.setSelection(7);
        Bitmap last = draw(view);
        assertEquals(Color.RED, last.getPixel(6, 6));
        assertEquals(Color.BLUE, last.getPixel(46, 6));
    }

    @Test
    public void aTapOnTheMiddleOfALaterDotMapsToThatDot() {
        IndicatorModel model = new IndicatorModel();
        model.setCount(8);
        model.setRadius(6);
        model.setStroke(4);
        model.setPadding(8);
        model.setHeight(12);
        IndicatorDrawer drawer = new IndicatorDrawer(model);
        // A one-element array because the lambda can only capture effectively final locals; -1
        // remains if the tap maps to no dot.
        int[] clicked = {-1};
        drawer.setClickListener(index -> clicked[0] = index);

        int x = IndicatorCoordinates.getHorizontalCoordinate(model, 6);
        // The ACTION_UP is sent at dot 6's x and at y 6, the middle of the 12 px height.
        drawer.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 6, 0));
        assertEquals(6, clicked[0]);
    }
}
