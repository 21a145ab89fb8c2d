package io.sulek.ssml;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the swipe menu library's layout (no registry serves the library). Its first child
 * is the menu behind, its last child the row in front: a swipe to the left slides the row aside by
 * the menu's width and shows the menu, a swipe to the right slides it back. The listener hears each
 * change of state.
 */
public class SimpleSwipeMenuLayout extends FrameLayout {

    public interface OnSwipeListener {
        void onSwipe(boolean isExpanded);
    }

    private OnSwipeListener listener;
    private boolean expanded;
    private float downX;

    public SimpleSwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SimpleSwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        View front = getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
        if (front != null) {
            front.setTranslationX(expanded ? -getChildAt(0).getWidth() : 0f);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setExpanded(expanded);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && (dx < 0) != expanded) {
                    setExpanded(dx < 0);
                    if (listener != null) {
                        listener.onSwipe(expanded);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
