/*
 * Binds the booking vehicle-location screen, which exposes only its toolbar as a view reference
 * plus two bindable variables: the rental-booking view model and a title string. Static inflate
 * calls reach inflateInternal with the fragment_rental_booking_vehicle_location layout. The caller
 * then sets both variables, and the getters return whatever the setters last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;

public abstract class FragmentRentalBookingVehicleLocationBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected RentalBookingViewModel mViewModel;

    /**
     * A plain String variable, so a title change reaches the layout only through setTitle; it is
     * null until then.
     */
    @Bindable
    protected String mTitle;

    protected FragmentRentalBookingVehicleLocationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RentalBookingViewModel viewModel);

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public RentalBookingViewModel getViewModel() { return mViewModel; }

    /**
     * Returns null before setTitle runs. Otherwise it returns the value passed in, not anything
     * read back from the toolbar.
     */
    @Nullable
    public String getTitle() { return mTitle; }

    @NonNull
    public static FragmentRentalBookingVehicleLocationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRentalBookingVehicleLocationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentRentalBookingVehicleLocationBinding) inflateInternal(inflater,
                R.layout.fragment_rental_booking_vehicle_location,
                root, attachToRoot, component);
    }
}
