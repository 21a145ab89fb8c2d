/*
 * Holds the three views of the dialog_rental_booking_confirmation_location layout, a CardView, an
 * ImageView and a plain View, with no binding variables. A subclass builds it through the
 * protected constructor, and inflation goes through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class DialogRentalBookingConfirmationLocationBinding extends ViewDataBinding {
    public final CardView locationCard;
    public final ImageView locationImage;
    public final View locationView;

    /**
     * The parameter order differs from the field declaration order, and each argument is assigned
     * by name, so a subclass must follow this parameter list.
     */
    protected DialogRentalBookingConfirmationLocationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView locationImage, View locationView,
            CardView locationCard) {
        super(_bindingComponent, _root, _localFieldCount );
        this.locationImage = locationImage;
        this.locationView = locationView;
        this.locationCard = locationCard;
    }

    public static DialogRentalBookingConfirmationLocationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRentalBookingConfirmationLocationBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                         boolean attachToRoot, Object component) {
        // root and attachToRoot pass straight through, so with attachToRoot false the view comes
        // back unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rental_booking_confirmation_location, root, attachToRoot, component);
    }
}
