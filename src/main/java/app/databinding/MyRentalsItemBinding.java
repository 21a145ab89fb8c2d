/*
 * Holds a title text view, a count text view and a nested ProfileDataBinding, plus a protected
 * Driver model field that has no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one rental entry. includeHeader is the nested binding of an included ProfileDataBinding
 * layout.
 */
public abstract class MyRentalsItemBinding extends ViewDataBinding {

    @NonNull
    public final ProfileDataBinding includeHeader;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    /**
     * Written with its fully qualified type name instead of an import; protected access lets
     * subclasses and package classes assign it.
     */
    protected com.cyrobex.app.renter.views.myrentals.Driver mViewModel;

    protected MyRentalsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ProfileDataBinding includeHeader, TextView titleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.titleText = titleText;
        this.countText = countText;

    }
}
