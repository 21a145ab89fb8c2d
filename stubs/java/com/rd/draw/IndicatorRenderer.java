/*
 * setup places the renderer at one item, and each draw call then paints only that item from the
 * model's radius, colours, stroke and scale factor, and for an animated frame from the step's
 * from, to and fraction. Slide, worm, thin worm and drop draw every item plain and add the moving
 * dot only at the step's to index, so the dot is painted once per frame; swap paints nothing at
 * other items and both crossing dots at that index. Other items' places on the axis come from
 * IndicatorCoordinates. One Paint and one RectF serve every call, so one renderer draws one item
 * at a time.
 */
package com.rd.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.graphics.ColorUtils;

import com.rd.animation.ValueController;
import com.rd.animation.type.AnimationType;
import com.rd.draw.data.IndicatorModel;
import com.rd.draw.data.Orientation;

import pageindicator.IndicatorCoordinates;

/**
 * Stand-in for the page-indicator library (not served): draws one item, set up by
 * ui.indicator.IndicatorDrawer, at rest or at a step of a selection change. An item looks
 * "selected" by the fraction it has of the change: the item gone to by the step's fraction, the
 * item left by the rest. The moving animations (slide, worm, thin worm, drop, swap) carry the
 * selected dot along the axis from the item left to the item gone to.
 */
public class IndicatorRenderer {
    private final IndicatorModel model;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int position;
    private int x;
    private int y;

    public IndicatorRenderer(IndicatorModel model) {
        this.model = model;
    }

    public void setup(int position, int x, int y) {
        this.position = position;
        this.x = x;
        this.y = y;
    }

    public void drawBasic(Canvas canvas, boolean selected) {
        AnimationType type = model.getAnimationType();
        float radius = model.getRadius();
        if ((type == AnimationType.SCALE && !selected) || (type == AnimationType.SCALE_DOWN && selected)) {
            radius *= model.getScaleFactor();
        }
        int color = selected ? model.getSelectedColor() : model.getUnselectedColor();
        if (type == AnimationType.FILL && !selected) {
            ring(canvas, x, y, radius, model.getStroke(), color);
        } else {
            circle(canvas, x, y, radius, color);
        }
    }

    public void drawColor(Canvas canvas, ValueController value) {
        circle(canvas, x, y, model.getRadius(), color(share(value)));
    }

    public void drawScale(Canvas canvas, ValueController value) {
        float share = share(value);
        float radius = model.getRadius();
        circle(canvas, x, y, lerp(radius * model.getScaleFactor(), radius, share), color(share));
    }

    public void drawScaleDown(Canvas canvas, ValueController value) {
        float share = share(value);
        float radius = model.getRadius();
        circle(canvas, x, y, lerp(radius, radius * model.getScaleFactor(), share), color(share));
    }

    public void drawFill(Canvas canvas, ValueController value) {
        float share = share(value);
        float radius = model.getRadius();
        ring(canvas, x, y, radius, lerp(model.getStroke(), radius, share), color(share));
    }

    public void drawSlide(Canvas canvas, ValueController value) {
        drawBasic(canvas, false);
        if (position == value.getTo()) {
            dotOnAxis(canvas, lerp(axis(value.getFrom()), axis(value.getTo()), value.getFraction()), 0, model.getSelectedColor());
        }
    }

    public void drawWorm(Canvas canvas, ValueController value) {
        worm(canvas, value, 2 * model.getRadius());
    }

    public void drawThinWorm(Canvas canvas, ValueController value) {
        float thickness = 2 * model.getRadius() * (1f - 0.5f * (float) Math.sin(Math.PI * value.getFraction()));
        worm(canvas, value, thickness);
    }

    public void drawDrop(Canvas canvas, ValueController value) {
        drawBasic(canvas, false);
        if (position == value.getTo()) {
            float lift = 2 * model.getRadius() * (float) Math.sin(Math.PI * value.getFraction());
            dotOnAxis(canvas, lerp(axis(value.getFrom()), axis(value.getTo()), value.getFraction()), lift, model.getSelectedColor());
        }
    }

    public void drawSwap(Canvas canvas, ValueController value) {
        if (position != value.getTo()) {
            return;
        }
        float from = axis(value.getFrom());
        float to = axis(value.getTo());
        float fraction = value.getFraction();
        dotOnAxis(canvas, lerp(to, from, fraction), 0, model.getUnselectedColor());
        dotOnAxis(canvas, lerp(from, to, fraction), 0, model.getSelectedColor());
    }

    /** The selected dot stretches from the item left to the item gone to, then draws up its tail. */
    private void worm(Canvas canvas, ValueController value, float thickness) {
        drawBasic(canvas, false);
        if (position != value.getTo()) {
            return;
        }
        float from = axis(value.getFrom());
        float to = axis(value.getTo());
        float fraction = value.getFraction();
        float head = fraction < 0.5f ? lerp(from, to, fraction * 2) : to;
        float tail = fraction < 0.5f ? from : lerp(from, to, fraction * 2 - 1);
        float radius = model.getRadius();
        float start = Math.min(head, tail) - radius;
        float end = Math.max(head, tail) + radius;
        float cross = model.getOrientation() == Orientation.HORIZONTAL ? y : x;
        if (model.getOrientation() == Orientation.HORIZONTAL) {
            rect.set(start, cross - thickness / 2, end, cross + thickness / 2);
        } else {
            rect.set(cross - thickness / 2, start, cross + thickness / 2, end);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(model.getSelectedColor());
        canvas.drawRoundRect(rect, thickness / 2, thickness / 2, paint);
    }

    private float share(ValueController value) {
        return position == value.getTo() ? value.getFraction() : 1f - value.getFraction();
    }

    private int color(float share) {
        return ColorUtils.blendARGB(model.getUnselectedColor(), model.getSelectedColor(), share);
    }

    private float axis(int index) {
        return IndicatorCoordinates.getCoordinate(model, index);
    }

    /** A selected-size dot at the given place on the axis, lifted off it by the given amount. */
    private void dotOnAxis(Canvas canvas, float along, float lift, int color) {
        if (model.getOrientation() == Orientation.HORIZONTAL) {
            circle(canvas, along, y - lift, model.getRadius(), color);
        } else {
            circle(canvas, x - lift, along, model.getRadius(), color);
        }
    }

    private void circle(Canvas canvas, float cx, float cy, float radius, int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, radius, paint);
    }

    private void ring(Canvas canvas, float cx, float cy, float radius, float stroke, int color) {
        if (stroke <= 0) {
            circle(canvas, cx, cy, radius, color);
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, radius - stroke / 2, paint);
    }

    private static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }
}
