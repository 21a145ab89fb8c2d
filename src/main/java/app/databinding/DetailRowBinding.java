/*
 * Holds an icon view and two text views for a row, with title, subtitle and icon resource values
 * that a concrete subclass stores through the abstract setters; there is no inflate helper in this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    protected String mTitle;

    protected String mSubtitle;

    protected Integer mIconRes;

    protected DetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        ImageView iconView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }
    public abstract void setTitle(@Nullable String title);

    public abstract void setIconRes(@Nullable Integer iconRes);

    public abstract void setSubtitle(@Nullable String subtitle);

}
