package com.rd;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.IndicatorModel;
import com.rd.draw.data.RtlMode;

import ui.indicator.IndicatorAttrsReader;
import ui.indicator.IndicatorDrawer;
import ui.indicator.IndicatorMeasurer;

/**
 * Stand-in for the page-indicator library's view (com.rd, which no registry serves): a row (or
 * column) of dots, one a page, the selected page's in the selected colour; a selection change is
 * drawn over the animation duration in the animation type that the attributes give. It is joined
 * from the library's pieces in the tree: IndicatorAttrsReader reads its attributes,
 * IndicatorMeasurer sizes it, IndicatorDrawer draws it, and IndicatorController's animator reports
 * each step of a change, which redraws it. The bindings set its count and selection.
 */
public class PageIndicatorView extends View implements IndicatorController.Listener {
    private final IndicatorController controller;
    private final IndicatorDrawer drawer;
    private final IndicatorMeasurer measurer = new IndicatorMeasurer();
    private ValueAnimator selectionAnimator;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new IndicatorController(this);
        new IndicatorAttrsReader(model()).init(context, attrs);
        drawer = new IndicatorDrawer(model());
    }

    private IndicatorModel model() {
        return controller.getDrawer();
    }

    public void setCount(int count) {
        IndicatorModel model = model();
        if (count < 0 || count == model.getCount()) {
            return;
        }
        model.setCount(count);
        if (model.getSelectedPosition() > count - 1) {
            settle(Math.max(0, count - 1));
        }
        requestLayout();
        invalidate();
    }

    /** Selects the page at the given position (0 for the first), clamped to the pages there are. */
    public void setSelection(int position) {
        IndicatorModel model = model();
        int count = model.getCount();
        if (count == 0) {
            return;
        }
        position = Math.max(0, Math.min(position, count - 1));
        RtlMode rtlMode = model.getRtlMode();
        model.setRtl(rtlMode == RtlMode.On
                || (rtlMode == RtlMode.Auto && getLayoutDirection() == LAYOUT_DIRECTION_RTL));
        if (model.isRtl()) {
            position = count - 1 - position;
        }
        int previous = model.getSelectedPosition();
        if (position == previous) {
            return;
        }
        if (selectionAnimator != null) {
            selectionAnimator.cancel();
        }
        model.setLastSelectedPosition(previous);
        model.setSelectingPosition(previous);
        model.setSelectedPosition(position);
        if (model.getAnimationType() == AnimationType.NONE || model.getAnimationDuration() == 0) {
            settle(position);
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(model.getAnimationDuration());
        animator.addUpdateListener(a -> controller.getAnimator().setLevel(a.getAnimatedFraction()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (selectionAnimator == animator) {
                    selectionAnimator = null;
                    settle(model().getSelectedPosition());
                }
            }
        });
        selectionAnimator = animator;
        animator.start();
    }

    /** Ends a change at the given position: no item but the selected one is drawn selected. */
    private void settle(int position) {
        IndicatorModel model = model();
        model.setSelectedPosition(position);
        model.setLastSelectedPosition(position);
        model.setSelectingPosition(position);
        controller.getAnimator().stop();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorModel model = model();
        model.setPaddingLeft(getPaddingLeft());
        model.setPaddingTop(getPaddingTop());
        model.setPaddingRight(getPaddingRight());
        model.setPaddingBottom(getPaddingBottom());
        Pair<Integer, Integer> size = measurer.measure(model, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size.first, size.second);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawer.setValueController(controller.getDataStore().getValue());
        drawer.draw(canvas);
    }

    @Override
    public void onChanged() {
        invalidate();
    }
}
