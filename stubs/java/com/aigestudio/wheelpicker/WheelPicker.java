// Stand-in for the wheel picker view of com.aigestudio.wheelpicker, which no registry serves. It
// shows the selected item with its neighbours; a tap above the middle selects the item before, a
// tap below it the item after, and the listener hears of each change.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = Collections.emptyList();
    private int currentItemPosition;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public List<?> getData() {
        return data;
    }

    /** A new list keeps the position where it still fits, else the last item. */
    public void setData(List<?> data) {
        this.data = data;
        currentItemPosition = clamp(currentItemPosition);
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    /**
     * Ignores animated and jumps at once, where the library scrolls to the position when animated
     * is true.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        currentItemPosition = clamp(position);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !data.isEmpty()) {
            // A tap moves the selection by one item, while dragging and flinging, which scroll the
            // library's wheel, do nothing here.
            int position = clamp(currentItemPosition + (event.getY() < getHeight() / 2f ? -1 : 1));
            if (position != currentItemPosition) {
                currentItemPosition = position;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(this, data.get(position), position);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getTextSize() * 5);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float line = paint.getTextSize() * 1.5f;
        float middle = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        // At most three rows are drawn, where the library shows a configurable number of visible
        // items.
        for (int offset = -1; offset <= 1; offset++) {
            int position = currentItemPosition + offset;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f, middle + offset * line, paint);
        }
    }
}
