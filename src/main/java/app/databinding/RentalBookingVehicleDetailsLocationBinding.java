/*
 * Provides typed access to dialog_rental_booking_vehicle_details_location. Its views are a root
 * ConstraintLayout, an image, a divider and a FragmentContainerView. It binds no variables, so
 * after inflation callers only use the view fields. The static inflate methods build it through
 * the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cyrobex.app.R;

public abstract class RentalBookingVehicleDetailsLocationBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView image;

    public final View divider;

    /**
     * A FragmentContainerView, so fragments are placed into it through a FragmentManager using its
     * id, rather than added as ordinary child views.
     */
    public final FragmentContainerView fragmentContainer;

    protected RentalBookingVehicleDetailsLocationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout, ImageView image, View divider,
        FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.image = image;
        this.divider = divider;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Obtains the default component from DataBindingUtil and forwards.
     */
    public static RentalBookingVehicleDetailsLocationBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout under root and adds it to root only when attachToRoot is true.
     */
    @Deprecated
    public static RentalBookingVehicleDetailsLocationBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rental_booking_vehicle_details_location, root, attachToRoot, component);
    }
}
