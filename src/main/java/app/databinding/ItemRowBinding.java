/*
 * Holds the views of a row layout: title, label and value texts, an icon, and two barriers and two
 * guidelines for positioning. Five bindable values go through abstract setters that a concrete
 * subclass implements: title, subtitle, icon drawable, click listener and action label. There is
 * no inflate helper in this class.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    /**
     * Barrier and Guideline are ConstraintLayout helpers that are not drawn; they are held here
     * only as references.
     */
    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    protected String mTitle;

    protected String mSubtitle;

    protected Drawable mIcon;

    /**
     * Stored by the abstract setOnClickListener declared in this class, which is a binding setter
     * and not View.setOnClickListener on the root.
     */
    protected View.OnClickListener mOnClickListener;

    protected String mActionLabel;

    /**
     * Arguments are positional; the three TextViews, the two Barriers and the two Guidelines could
     * each be swapped and still compile.
     */
    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      Barrier barrierTop, Barrier barrierBottom, TextView titleText, Guideline guidelineStart, Guideline guidelineEnd, ImageView iconView, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.titleText = titleText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;

    }
    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setActionLabel(@Nullable String actionLabel);

}
