/*
 * Reads PageIndicatorView XML attributes into the IndicatorModel given at construction. init
 * obtains the styled attributes, runs four readers in a fixed order and then recycles the
 * TypedArray. Each reader applies defaults and clamps before writing to the model. The order
 * matters: readSizeAttrs reads model.getAnimationType(), which readAnimationAttrs sets, so size
 * must be read after animation.
 */
package ui.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;
import com.rd.draw.data.IndicatorModel;
import com.rd.draw.data.RtlMode;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.FloatExtensionsKtKt;

public class IndicatorAttrsReader {
  private IndicatorModel model;

  public IndicatorAttrsReader(IndicatorModel pItem) {
    this.model = pItem;
  }

  /**
   * Index 0 through 9 maps to an animation type; any other value falls back to NONE.
   */
  private AnimationType parseAnimationType(int pItem) {
    switch (pItem) {
      case 0:
        return AnimationType.NONE;
      case 1:
        return AnimationType.COLOR;
      case 2:
        return AnimationType.SCALE;
      case 3:
        return AnimationType.WORM;
      case 4:
        return AnimationType.SLIDE;
      case 5:
        return AnimationType.FILL;
      case 6:
        return AnimationType.THIN_WORM;
      case 7:
        return AnimationType.DROP;
      case 8:
        return AnimationType.SWAP;
      case 9:
        return AnimationType.SCALE_DOWN;
      default:
        return AnimationType.NONE;
    }
  }

  /**
   * 0 is On, 1 is Off and 2 is Auto; any other value becomes Auto. The caller's default is
   * RtlMode.Off.ordinal() passed through this switch, so the resulting mode depends on the enum's
   * declaration order.
   */
  private RtlMode parseRtlMode(int pItem) {
    switch (pItem) {
      case 0:
        return RtlMode.On;
      case 1:
        return RtlMode.Off;
      case 2:
        return RtlMode.Auto;
      default:
        return RtlMode.Auto;
    }
  }

  private void readAnimationAttrs(TypedArray pItem) {
    long lDuration;
    RtlMode lRtlMode;
    boolean lInteractive;
    AnimationType lAnimationType;

    boolean lAutoVisibility = pItem.getBoolean(R.styleable.PageIndicatorView_piv_autoVisibility, false);

    // Defaults to 350 ms; a negative duration is clamped to 0.
    lDuration = pItem.getInt(R.styleable.PageIndicatorView_piv_animationDuration, 350);

    if (lDuration < 0) {
      lDuration = 0;
    }

    lAnimationType = parseAnimationType(pItem.getInt(R.styleable.PageIndicatorView_piv_animationType, AnimationType.NONE.ordinal()));
    lRtlMode = parseRtlMode(pItem.getInt(R.styleable.PageIndicatorView_piv_rtlMode, RtlMode.Off.ordinal()));
    lInteractive = pItem.getBoolean(R.styleable.PageIndicatorView_piv_interactive, false);

    // Defaults to 3000, and unlike the animation duration it is not clamped.
    long lIdleDuration = pItem.getInt(R.styleable.PageIndicatorView_piv_idleDuration, 3000);

    model.setAnimationDuration(lDuration);
    model.setAutoVisibility(lAutoVisibility);
    model.setAnimationType(lAnimationType);
    model.setRtlMode(lRtlMode);
    model.setInteractive(lInteractive);
    model.setIdleDuration(lIdleDuration);
  }

  private void readColorAttrs(TypedArray pItem) {
    // Defaults are white with a low alpha for unselected items and opaque white for the selected
    // item.
    int lUnselectedColor = pItem.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, Color.parseColor("#33ffffff"));
    int lSelectedColor = pItem.getColor(R.styleable.PageIndicatorView_piv_selectedColor, Color.parseColor("#ffffff"));

    model.setUnselectedColor(lUnselectedColor);
    model.setSelectedColor(lSelectedColor);
  }

  private void readIndicatorAttrs(TypedArray pItem) {
    int lLayoutId = pItem.getResourceId(R.styleable.PageIndicatorView_piv_layoutId, -1);

    boolean lViewPagerMode = pItem.getBoolean(R.styleable.PageIndicatorView_piv_viewPagerMode, true);
    boolean lDynamicCount = pItem.getBoolean(R.styleable.PageIndicatorView_piv_dynamicCount, false);

    // -1 marks an unset count and becomes 3, so an explicit -1 in XML also yields 3.
    int lCount = pItem.getInt(R.styleable.PageIndicatorView_piv_count, -1);

    if (lCount == -1) {
      lCount = 3;
    }

    // The position is clamped to the range 0 to count-1. For example, count 3 with position 5
    // gives 2. With count 0 only the lower clamp applies.
    int lSelectedPosition = pItem.getInt(R.styleable.PageIndicatorView_piv_selectedPosition, 0);

    if (lSelectedPosition < 0) {
      lSelectedPosition = 0;
    }

    if (lCount > 0 && lSelectedPosition > lCount - 1) {
      lSelectedPosition = lCount - 1;
    }

    model.setLayoutId(lLayoutId);
    model.setViewPagerMode(lViewPagerMode);
    model.setDynamicCount(lDynamicCount);
    model.setCount(lCount);
    model.setSelectedPosition(lSelectedPosition);
    // Selected, selecting and last-selected positions all start at the same index.
    model.setSelectingPosition(lSelectedPosition);
    model.setLastSelectedPosition(lSelectedPosition);
  }

  private void readSizeAttrs(TypedArray pItem) {
    int lStrokeValue;
    float lScaleFactor;
    int lHeight;
    // Code 0 means horizontal; any other value is vertical.
    int lPickedTypeCode = pItem.getInt(R.styleable.PageIndicatorView_piv_orientation, Orientation.HORIZONTAL.ordinal());

    Orientation lOrientation;

    if (lPickedTypeCode == 0) {
      lOrientation = Orientation.HORIZONTAL;
    } else {
      lOrientation = Orientation.VERTICAL;
    }

    // Defaults of 6 dp for radius and 8 dp for padding are converted to pixels and truncated to
    // int, and negative values become 0.
    int lRadius = (int) pItem.getDimension(R.styleable.PageIndicatorView_piv_radius, FloatExtensionsKtKt.dpToPx(6));

    if (lRadius < 0) {
      lRadius = 0;
    }

    int lPadding = (int) pItem.getDimension(R.styleable.PageIndicatorView_piv_padding, FloatExtensionsKtKt.dpToPx(8));

    if (lPadding < 0) {
      lPadding = 0;
    }

    // The scale is clamped to between 0.3 and 1. For example, 0.1 becomes 0.3, 1.5 becomes 1, and
    // the default 0.7 is kept.
    float lScaleValue = pItem.getFloat(R.styleable.PageIndicatorView_piv_scaleFactor, 0.7f);

    if (lScaleValue < 0.3f) {
      lScaleFactor = 0.3f;
    } else if (lScaleValue > 1) {
      lScaleFactor = 1;
    } else {
      lScaleFactor = lScaleValue;
    }

    // The stroke is capped at the radius; for example, radius 6 px with stroke 10 px gives 6. It
    // only takes effect for FILL animation and is 0 otherwise.
    int lStrokeDimension = (int) pItem.getDimension(R.styleable.PageIndicatorView_piv_strokeWidth, FloatExtensionsKtKt.dpToPx(1));

    if (lStrokeDimension > lRadius) {
      lHeight = lRadius;
    } else {
      lHeight = lStrokeDimension;
    }

    if (model.getAnimationType() == AnimationType.FILL) {
      lStrokeValue = lHeight;
    } else {
      lStrokeValue = 0;
    }

    model.setRadius(lRadius);
    model.setOrientation(lOrientation);
    model.setPadding(lPadding);
    model.setScaleFactor(lScaleFactor);
    model.setStroke(lStrokeValue);
  }

  public void init(Context pItem, AttributeSet pAttrs) {
    TypedArray lTypedArray = pItem.obtainStyledAttributes(pAttrs, R.styleable.PageIndicatorView, 0, 0);

    readIndicatorAttrs(lTypedArray);
    readColorAttrs(lTypedArray);
    readAnimationAttrs(lTypedArray);
    readSizeAttrs(lTypedArray);

    // Recycled only after all four readers, since the TypedArray must not be used once recycled.
    lTypedArray.recycle();
  }
}
