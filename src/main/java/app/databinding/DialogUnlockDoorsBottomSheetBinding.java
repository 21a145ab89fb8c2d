/*
 * Declares the view holder for an unlock-doors bottom sheet. It keeps final references to the
 * sheet's views, including a BleConnectionView and two MaterialButtons, and holds a
 * RentalInProgressViewModel in a protected field. Static inflate methods build the layout. A
 * subclass finds the views, passes them to the constructor, and implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.views.BleConnectionView;

/**
 * DataBinding class for the "Unlock Doors" bottom sheet.
 */
public abstract class DialogUnlockDoorsBottomSheetBinding extends ViewDataBinding {

    /**
     * There is no getter in this class, so only subclasses and code in this package can read the
     * field.
     */
    protected RentalInProgressViewModel viewModel;
    public final BleConnectionView bleConnection;
    public final View overlay;
    public final ConstraintLayout contentLayout;
    public final MaterialButton unlockButton;
    public final Space leftSpace;
    public final TextView statusText;
    public final Space rightSpace;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final MaterialButton cancelButton;
    public final ImageView iconImage;

    /**
     * Views are assigned by position, so a subclass must pass the twelve views in this order. obj
     * is handed to the base class as the binding component.
     */
    protected DialogUnlockDoorsBottomSheetBinding(
            Object obj,
            View root,
            int localFieldCount,
            BleConnectionView bleConnection,
            View overlay,
            ConstraintLayout contentLayout,
            MaterialButton unlockButton,
            Space leftSpace,
            TextView statusText,
            Space rightSpace,
            TextView titleText,
            TextView subtitleText,
            TextView hintText,
            MaterialButton cancelButton,
            ImageView iconImage
    ) {
        super(obj, root, localFieldCount);
        this.bleConnection = bleConnection;
        this.overlay = overlay;
        this.contentLayout = contentLayout;
        this.unlockButton = unlockButton;
        this.leftSpace = leftSpace;
        this.statusText = statusText;
        this.rightSpace = rightSpace;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.cancelButton = cancelButton;
        this.iconImage = iconImage;
    }

    public static DialogUnlockDoorsBottomSheetBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUnlockDoorsBottomSheetBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // Inflates dialog_unlock_doors_bottom_sheet. The result type is inferred from the generic
        // inflateInternal, which is why no cast appears.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_unlock_doors_bottom_sheet,
                root,
                attachToRoot,
                component
        );
    }

    /**
     * This is the only abstract setter here; an implementation decides how the view model reaches
     * the views.
     */
    public abstract void setViewModel(RentalInProgressViewModel viewModel);
}
