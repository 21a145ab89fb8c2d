/*
 * Abstract binding base holding one bindable RentalItem from MyRentalsViewModel. It declares no
 * view fields or setter, and its constructor only forwards the binding component, root and local
 * field count.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel;

public abstract class ItemMyBookingsRentalHeaderBinding extends ViewDataBinding {
    @Bindable
    protected MyRentalsViewModel.RentalItem rental;

    @SuppressLint({
            "RestrictedApi", "VisibleForTests"})
    protected ItemMyBookingsRentalHeaderBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
