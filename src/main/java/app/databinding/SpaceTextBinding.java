package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.utils.RecyclerViewBindings;

/**
 * Base binding of row_vehicle_more_item (a titled row with a divider that hands its label to a
 * click handler), written from its Impl TitleVisibilityBindingImpl, which named it BindingBase;
 * the my-rentals vehicle screen includes it as its spaceText rows.
 */
public abstract class SpaceTextBinding extends ViewDataBinding {
    @NonNull
    public final Space space;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;

    @Bindable
    protected Boolean visible;
    @Bindable
    protected RecyclerViewBindings.ItemClickListener handler;
    @Bindable
    protected String label;

    protected SpaceTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Space space, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.space = space;
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void bindVisible(@Nullable Boolean visible);

    public abstract void bindHandler(@Nullable RecyclerViewBindings.ItemClickListener handler);

    public abstract void bindLabel(@Nullable String label);
}
