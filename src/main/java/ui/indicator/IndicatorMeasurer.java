/*
 * Computes the indicator view's size from its IndicatorModel and the parent's MeasureSpecs. The
 * result is written back to the model and also returned as a width-height pair.
 */
package ui.indicator;

import android.util.Pair;
import android.view.View;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.IndicatorModel;
import com.rd.draw.data.Orientation;

public class IndicatorMeasurer {
  public Pair<Integer, Integer> measure(IndicatorModel pItem, int pIds, int pIndex) {
    int lWidth;
    int lHeight;
    int lDynamicWidth;
    int lDynamicHeight;
    int lWidthOffset;
    int lDiameter;

    int lDrawingStrategy = View.MeasureSpec.getMode(pIds);
    int lDimensionWidth = View.MeasureSpec.getSize(pIds);
    int lHeightDimension = View.MeasureSpec.getMode(pIndex);
    int lCachedHeight = View.MeasureSpec.getSize(pIndex);

    int lCountOfItems = pItem.getCount();
    int lItemHeight = pItem.getRadius();
    int lSpacing = pItem.getSpacing();
    int lX = pItem.getPadding();
    int lXCoordinate = pItem.getPaddingLeft();
    int lYCoordinate = pItem.getPaddingTop();
    int lItems = pItem.getPaddingRight();
    int lXLength = pItem.getPaddingBottom();

    int lItemWithSpacing = lItemHeight * 2;
    Orientation lOrientation = pItem.getOrientation();

    // Along the main axis the size is count*2r + count*2*spacing + (count-1)*padding; across it
    // the size is 2r + spacing. For example, count 3, radius 6, spacing 0 and padding 8 give 36+16
    // = 52 by 12. A count of 0 gives 0 by 0.
    if (lCountOfItems != 0) {
      lDiameter = lItemWithSpacing * lCountOfItems;
      lDiameter += lSpacing * 2 * lCountOfItems;
      lDiameter += lX * (lCountOfItems - 1);

      lWidthOffset = lItemWithSpacing + lSpacing;

      if (lOrientation == Orientation.HORIZONTAL) {
        lWidth = lDiameter;
        lHeight = lWidthOffset;
      } else {
        lWidth = lWidthOffset;
        lHeight = lDiameter;
      }
    } else {
      lWidth = 0;
      lHeight = 0;
    }

    AnimationType lAnimation = pItem.getAnimationType();

    // DROP needs room to move off the line, so the cross-axis size is doubled.
    if (lAnimation == AnimationType.DROP) {
      if (lOrientation == Orientation.HORIZONTAL) {
        lHeight *= 2;
      } else {
        lWidth *= 2;
      }
    }

    // The view's own side paddings are added to the content size.
    lDynamicWidth = lXCoordinate + lItems;
    lDynamicWidth += lWidth;

    lDynamicHeight = lYCoordinate + lXLength;
    lDynamicHeight += lHeight;

    // EXACTLY takes the spec size, AT_MOST takes the smaller of desired and spec, and UNSPECIFIED
    // takes the desired size. From here lDiameter holds the width and lDrawingStrategy holds the
    // height.
    if (lDrawingStrategy == View.MeasureSpec.EXACTLY) {
      lDiameter = lDimensionWidth;
    } else if (lDrawingStrategy == View.MeasureSpec.AT_MOST) {
      lDiameter = Math.min(lDynamicWidth, lDimensionWidth);
    } else {
      lDiameter = lDynamicWidth;
    }

    if (lHeightDimension == View.MeasureSpec.EXACTLY) {
      lDrawingStrategy = lCachedHeight;
    } else if (lHeightDimension == View.MeasureSpec.AT_MOST) {
      lDrawingStrategy = Math.min(lDynamicHeight, lCachedHeight);
    } else {
      lDrawingStrategy = lDynamicHeight;
    }

    // Negative sizes, for example from negative padding, are clamped to 0 before being stored.
    if (lDiameter < 0) {
      lDiameter = 0;
    }

    if (lDrawingStrategy < 0) {
      lDrawingStrategy = 0;
    }

    pItem.setWidth(lDiameter);
    pItem.setHeight(lDrawingStrategy);

    return new Pair<>(lDiameter, lDrawingStrategy);
  }
}
