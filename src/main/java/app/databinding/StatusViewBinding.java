/*
 * Holds the view_status row's six views and three bindable strings for a concrete subclass to
 * fill. The abstract bind methods decide how each string reaches the views. The set properties
 * only forward to them, so every write goes through the subclass. inflate builds the binding from
 * the layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

/**
 * The binding of the status row (layout view_status): an icon, a title, a subtitle and a value in
 * a details container. The bind methods store their text as StatusCardBindingImpl shows it; the
 * bind properties let Kotlin callers set and read them.
 */
public abstract class StatusViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout detailsContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @Bindable
    protected String primaryText;

    @Bindable
    protected String secondaryText;

    @Bindable
    protected String tertiaryText;

    /**
     * The last three view parameters come in the order value, subtitle, title, which differs from
     * the field order above, so callers must pass the views in exactly this order or the text
     * lands in the wrong view.
     */
    protected StatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout detailsContainer, ImageView icon, ConstraintLayout statusLayout,
            TextView valueText, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsContainer = detailsContainer;
        this.icon = icon;
        this.statusLayout = statusLayout;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void bindPrimaryText(@Nullable String text);

    public abstract void bindSecondaryText(@Nullable String text);

    public abstract void bindTertiaryText(@Nullable String text);

    @Nullable
    public String getBindPrimaryText() {
        return tertiaryText;
    }

    /**
     * The field is not assigned here. Storing the text, marking it dirty and requesting a rebind
     * are all left to the subclass's bindPrimaryText, and the other two setters work the same way.
     */
    public void setBindPrimaryText(@Nullable String text) {
        bindPrimaryText(text);
    }

    @Nullable
    public String getBindSecondaryText() {
        return secondaryText;
    }

    public void setBindSecondaryText(@Nullable String text) {
        bindSecondaryText(text);
    }

    @Nullable
    public String getBindTertiaryText() {
        return primaryText;
    }

    public void setBindTertiaryText(@Nullable String text) {
        bindTertiaryText(text);
    }

    @NonNull
    public static StatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing true for attachToRoot adds the inflated row to root. With false, root only
        // supplies layout parameters and the caller must add the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_status, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
