/*
 * Wraps the inflated dialog_rental_booking_confirmation_bottom_sheet layout, exposing its text
 * views and the linear and constraint layouts that group them. It holds two bindable slots, a
 * RentalBookingViewModel and a boxed rental day count, both written through abstract setters that
 * a concrete subclass implements. inflate routes the default binding component through
 * inflateWithComponent to ViewDataBinding.inflateInternal, which inflates that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;

public abstract class RentalBookingConfirmationSheetBinding extends ViewDataBinding  {

    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final ConstraintLayout timeLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final LinearLayout extrasLayout;
    @NonNull
    public final ConstraintLayout confirmLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView noteText;

    @Bindable
    protected RentalBookingViewModel mViewModel;
    /**
     * Boxed Integer, so it can be null until setRentalDays is called; any expression that uses it
     * as a number must handle that case.
     */
    @Bindable
    protected Integer mRentalDays;

    protected RentalBookingConfirmationSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceText
        , TextView dateText
        , LinearLayout summaryLayout
        , ConstraintLayout timeLayout
        , TextView durationText
        , TextView feeText
        , TextView totalText
        , LinearLayout extrasLayout
        , ConstraintLayout confirmLayout
        , ConstraintLayout footerLayout
        , TextView noteText
    ) {
        // The superclass is constructed first with the caller's local field count; the eleven view
        // references are then stored in final fields and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.dateText = dateText;
        this.summaryLayout = summaryLayout;
        this.timeLayout = timeLayout;
        this.durationText = durationText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.extrasLayout = extrasLayout;
        this.confirmLayout = confirmLayout;
        this.footerLayout = footerLayout;
        this.noteText = noteText;
    }
    public abstract void setViewModel(@Nullable RentalBookingViewModel ViewModel);
    public abstract void setRentalDays(@Nullable Integer RentalDays);
    @NonNull
    public static RentalBookingConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup) {
        // Supplies DataBindingUtil's default component so callers need not pass one; ViewGroup may
        // be null.
        return inflateWithComponent(inflater, ViewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RentalBookingConfirmationSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup, @Nullable Object bindingComponent) {
        // The layout id fixed here decides which XML this class wraps; inflateInternal inflates it
        // and returns the binding generated for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rental_booking_confirmation_bottom_sheet, ViewGroup, attachToViewGroup, bindingComponent);
    }

}
