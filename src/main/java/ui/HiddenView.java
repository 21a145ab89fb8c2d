/*
 * View that keeps its layout space but never shows: it switches itself to INVISIBLE when built
 * visible, draws nothing, and sizes itself from its suggested minimum dimensions.
 */
package ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

@Deprecated
public class HiddenView extends View {

  @Deprecated
  public HiddenView(Context context) {
    this(context, null);
  }

  @Deprecated
  public HiddenView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Deprecated
  public HiddenView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (getVisibility() == VISIBLE) {
      setVisibility(INVISIBLE);
    }
  }

  /**
   * Resolves one dimension from a measure spec: with a minimum of 40 and size 100, AT_MOST gives
   * 40, EXACTLY gives 100 and UNSPECIFIED gives 40.
   */
  private static int measureDimension(int minimums, int measureSpec) {
    int number;

    int mode = View.MeasureSpec.getMode(measureSpec);
    int size = View.MeasureSpec.getSize(measureSpec);

    switch (mode) {
      case View.MeasureSpec.AT_MOST:
        number = java.lang.Math.min(minimums, size);
        break;
      case View.MeasureSpec.EXACTLY:
        number = size;
        break;
      default:
        number = minimums;
    }

    return (number);
  }

  @Override
  @Deprecated
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = measureDimension(getSuggestedMinimumWidth(), widthMeasureSpec);
    int height = measureDimension(getSuggestedMinimumHeight(), heightMeasureSpec);
    setMeasuredDimension(width, height);
  }

  /**
   * Skipping super.draw means nothing is drawn, not even a background.
   */
  @Override
  @Deprecated
  @SuppressLint("MissingSuperCall")
  public void draw(Canvas canvas) {
  }
}
