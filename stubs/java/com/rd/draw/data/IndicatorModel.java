package com.rd.draw.data;

import com.rd.animation.type.AnimationType;

/**
 * Stand-in for the page-indicator library (not served): the indicator's state, as the library's
 * pieces in the tree (IndicatorAttrsReader, IndicatorMeasurer, IndicatorDrawer,
 * IndicatorCoordinates) set and read it. Positions are drawn indices, counted from the left (or
 * top) even when the pages count from the right. While a selection change is drawn, the item it
 * leaves is the last selected position (drawn left to right) or the selecting position (right to
 * left); at rest both equal the selected position.
 */
public class IndicatorModel {
    private int count;
    private int radius;
    private int stroke;
    private int padding;
    private int spacing;
    private int width;
    private int height;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int selectedPosition;
    private int selectingPosition;
    private int lastSelectedPosition;
    private int selectedColor;
    private int unselectedColor;
    private float scaleFactor;
    private long animationDuration;
    private long idleDuration;
    private boolean autoVisibility;
    private boolean interactive;
    private boolean viewPagerMode;
    private boolean dynamicCount;
    private boolean rtl;
    private int layoutId;
    private Orientation orientation = Orientation.HORIZONTAL;
    private AnimationType animationType = AnimationType.NONE;
    private RtlMode rtlMode = RtlMode.Off;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }

    public int getRadius() { return radius; }
    public void setRadius(int radius) { this.radius = radius; }

    public int getStroke() { return stroke; }
    public void setStroke(int stroke) { this.stroke = stroke; }

    public int getPadding() { return padding; }
    public void setPadding(int padding) { this.padding = padding; }

    /** Room kept on each side of every item; no attribute sets it. */
    public int getSpacing() { return spacing; }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }

    public int getPaddingLeft() { return paddingLeft; }
    public void setPaddingLeft(int paddingLeft) { this.paddingLeft = paddingLeft; }

    public int getPaddingTop() { return paddingTop; }
    public void setPaddingTop(int paddingTop) { this.paddingTop = paddingTop; }

    public int getPaddingRight() { return paddingRight; }
    public void setPaddingRight(int paddingRight) { this.paddingRight = paddingRight; }

    public int getPaddingBottom() { return paddingBottom; }
    public void setPaddingBottom(int paddingBottom) { this.paddingBottom = paddingBottom; }

    public int getSelectedPosition() { return selectedPosition; }
    public void setSelectedPosition(int selectedPosition) { this.selectedPosition = selectedPosition; }

    public int getSelectingPosition() { return selectingPosition; }
    public void setSelectingPosition(int selectingPosition) { this.selectingPosition = selectingPosition; }

    public int getLastSelectedPosition() { return lastSelectedPosition; }
    public void setLastSelectedPosition(int lastSelectedPosition) { this.lastSelectedPosition = lastSelectedPosition; }

    public int getSelectedColor() { return selectedColor; }
    public void setSelectedColor(int selectedColor) { this.selectedColor = selectedColor; }

    public int getUnselectedColor() { return unselectedColor; }
    public void setUnselectedColor(int unselectedColor) { this.unselectedColor = unselectedColor; }

    public float getScaleFactor() { return scaleFactor; }
    public void setScaleFactor(float scaleFactor) { this.scaleFactor = scaleFactor; }

    public long getAnimationDuration() { return animationDuration; }
    public void setAnimationDuration(long animationDuration) { this.animationDuration = animationDuration; }

    public void setIdleDuration(long idleDuration) { this.idleDuration = idleDuration; }

    public void setAutoVisibility(boolean autoVisibility) { this.autoVisibility = autoVisibility; }

    public void setInteractive(boolean interactive) { this.interactive = interactive; }

    public void setViewPagerMode(boolean viewPagerMode) { this.viewPagerMode = viewPagerMode; }

    public void setDynamicCount(boolean dynamicCount) { this.dynamicCount = dynamicCount; }

    public void setLayoutId(int layoutId) { this.layoutId = layoutId; }

    public Orientation getOrientation() { return orientation; }
    public void setOrientation(Orientation orientation) { this.orientation = orientation; }

    public AnimationType getAnimationType() { return animationType; }
    public void setAnimationType(AnimationType animationType) { this.animationType = animationType; }

    public RtlMode getRtlMode() { return rtlMode; }
    public void setRtlMode(RtlMode rtlMode) { this.rtlMode = rtlMode; }

    /** Whether the pages count from the right; the view sets it from the mode and its direction. */
    public boolean isRtl() { return rtl; }
    public void setRtl(boolean rtl) { this.rtl = rtl; }

    public int getLtrIndex() { return lastSelectedPosition; }

    public int getRtlIndex() { return selectingPosition; }
}
