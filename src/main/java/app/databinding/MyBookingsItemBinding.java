package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.mybookings.MyBookingsDriver;
import com.cyrobex.app.utils.RecyclerViewBindings;

/**
 * Base binding of item_my_bookings_drivers (one driver of an owner's booking), written from its
 * Impl ItemMyBookingsDriversBindingImpl: the driver's avatar and first name, the row's driver and its click
 * handler.
 */
public abstract class MyBookingsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView statusText;

    @Bindable
    protected MyBookingsDriver bookingItem;
    @Bindable
    protected RecyclerViewBindings.ItemClickListener handler;

    protected MyBookingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.statusText = statusText;
    }

    public abstract void setBooking(@Nullable MyBookingsDriver booking);

    public abstract void setClickHandler(@Nullable RecyclerViewBindings.ItemClickListener clickHandler);
}
