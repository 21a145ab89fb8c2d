/*
 * Holds the four views of an info list item and two bindable values, a Vehicle2 and an item click
 * listener. No setters are declared here, so the values are set through the concrete subclass.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.AccountModels.Vehicle2;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public final View divider;

    public final ImageView iconView;

    public final TextView primaryText;

    public final TextView secondaryText;

    @Bindable
    protected Vehicle2 presenter;

    @Bindable
    protected com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener resourceProvider;

    @SuppressLint({
            "RestrictedApi", "VisibleForTests"})
    protected ItemInfoBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, View divider, ImageView iconView,
                              TextView primaryText, TextView secondaryText) {
        // Each view is stored once in a final field and stays fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
