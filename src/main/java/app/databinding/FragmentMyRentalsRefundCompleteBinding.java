/*
 * Holds the confirm button, icon and two text views of the fragment_my_rentals_refund_complete
 * layout; inflate creates the layout and its binding in one call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.myrentals.complete.MyRentalsPaymentCompleteDialogFragment;

public abstract class FragmentMyRentalsRefundCompleteBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Holds a MyRentalsPaymentCompleteDialogFragment under the name mViewModel, and no setter is
     * declared, so only subclasses or classes in this package assign it.
     */
    protected MyRentalsPaymentCompleteDialogFragment mViewModel;

    /**
     * Arguments bind by position; titleText and messageText share the TextView type, so swapping
     * them would compile and show text in the wrong view.
     */
    protected FragmentMyRentalsRefundCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Button confirmButton, ImageView icon, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;

    }

    @NonNull
    public static FragmentMyRentalsRefundCompleteBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentMyRentalsRefundCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding for the new views.
        return (FragmentMyRentalsRefundCompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_rentals_refund_complete, root, attachToRoot, component);
    }

}
