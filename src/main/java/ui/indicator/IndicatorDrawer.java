/*
 * Paints the page indicator items onto a canvas and turns touch-up events into page-click
 * callbacks. draw walks every item of the model, gets its coordinates from IndicatorCoordinates
 * and hands them to drawItem. drawItem marks an item as selected if it matches the selected
 * position or the direction-specific index. Selected items use the animation-specific renderer
 * call when a ValueController is set; all other items get a basic draw. The model is shared with
 * the IndicatorRenderer built in the constructor.
 */
package ui.indicator;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.rd.animation.ValueController;
import com.rd.animation.type.AnimationType;
import com.rd.draw.IndicatorRenderer;
import com.rd.draw.data.IndicatorModel;

import pageindicator.IndicatorCoordinates;

public class IndicatorDrawer {
  private IndicatorModel model;
  private IndicatorRenderer renderer;
  private ClickListener clickListener;
  private ValueController valueController;

  public IndicatorDrawer(IndicatorModel pItem) {
    this.model = pItem;
    this.renderer = new IndicatorRenderer(pItem);
  }

  private void drawItem(Canvas pItem, int pItems, int pIndex, int pXLength) {
    boolean lSelectedDrawnIndex;

    boolean lRTL = model.isRtl();
    int lSelectedPosition = model.getSelectedPosition();

    int lRtlIndex = model.getRtlIndex();
    int lLtrIndex = model.getLtrIndex();

    // In LTR the LTR index also counts as selected, and in RTL the RTL index does; only one of
    // these two lines can be true.
    lSelectedDrawnIndex = !lRTL && (pItems == lSelectedPosition || pItems == lLtrIndex);
    lSelectedDrawnIndex |= lRTL && (pItems == lSelectedPosition || pItems == lRtlIndex);

    renderer.setup(pItems, pIndex, pXLength);

    // Without a ValueController, a selected item is still drawn basic with its selected flag set.
    if (valueController != null && lSelectedDrawnIndex) {
      drawAnimated(pItem);
    } else {
      renderer.drawBasic(pItem, lSelectedDrawnIndex);
    }
  }

  /**
   * NONE draws a basic selected item.
   */
  private void drawAnimated(Canvas pItem) {
    AnimationType lAnimation = model.getAnimationType();

    switch (lAnimation) {
      case COLOR:
        renderer.drawColor(pItem, valueController);
        break;
      case FILL:
        renderer.drawFill(pItem, valueController);
        break;
      case DROP:
        renderer.drawDrop(pItem, valueController);
        break;
      case SCALE:
        renderer.drawScale(pItem, valueController);
        break;
      case SLIDE:
        renderer.drawSlide(pItem, valueController);
        break;
      case WORM:
        renderer.drawWorm(pItem, valueController);
        break;
      case THIN_WORM:
        renderer.drawThinWorm(pItem, valueController);
        break;
      case SWAP:
        renderer.drawSwap(pItem, valueController);
        break;
      case SCALE_DOWN:
        renderer.drawScaleDown(pItem, valueController);
        break;
      case NONE:
        renderer.drawBasic(pItem, true);
        break;
    }
  }

  /**
   * A negative index from findIndexAtPosition means the tap hit no item and is ignored. Nothing is
   * computed when no listener is set.
   */
  private void handleTap(float pItem, float pIndex) {
    if (clickListener != null) {
      int lTappedIndex = IndicatorCoordinates.findIndexAtPosition(model, pItem, pIndex);

      if (lTappedIndex >= 0) {
        clickListener.onPageClick(lTappedIndex);
      }
    }
  }

  public void draw(Canvas pItem) {
    int lItemCount = model.getCount();

    for (int i = 0; i < lItemCount; i++) {
      int lXCoordinate = IndicatorCoordinates.getHorizontalCoordinate(model, i);
      int lYCoordinate = IndicatorCoordinates.getVerticalCoordinate(model, i);

      drawItem(pItem, i, lXCoordinate, lYCoordinate);
    }
  }

  public void onTouchEvent(MotionEvent pItem) {
    if (pItem == null) {
      return;
    }

    // Only ACTION_UP counts as a tap; down and move events are ignored.
    if (pItem.getAction() == MotionEvent.ACTION_UP) {
      handleTap(pItem.getX(), pItem.getY());
    }
  }

  public void setClickListener(ClickListener pItem) {
    clickListener = pItem;
  }

  public void setValueController(ValueController pItem) {
    valueController = pItem;
  }

  public interface ClickListener {
    void onPageClick(int pItem);
  }
}
