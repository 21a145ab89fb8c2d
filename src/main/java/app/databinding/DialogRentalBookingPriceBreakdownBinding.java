/*
 * Declares the view holder for the rental booking price breakdown dialog. It keeps a final
 * reference to each view in the layout and stores five bindable values in protected fields: two
 * view models, two Boolean toggles and a ClickableSpan. A subclass supplies the views through the
 * constructor and implements the five abstract setters. The getters read those fields directly, so
 * each returns null until something stores a value in it.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.pricebreakdown.RentalBookingPriceBreakdownViewModel;

public abstract class DialogRentalBookingPriceBreakdownBinding extends ViewDataBinding {

    protected RentalBookingViewModel viewModel;
    protected RentalBookingPriceBreakdownViewModel priceBreakdownViewModel;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean showDeposit;
    protected Boolean showTotal;
    protected ClickableSpan termsSpan;
    public final Button actionButton;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final ConstraintLayout headerLayout;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final TextView amountText;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final View sectionDivider;
    public final ConstraintLayout breakdownLayout;
    public final RecyclerView itemsList;
    public final TextView totalText;
    public final ConstraintLayout footerLayout;
    public final TextView subtotalText;
    public final TextView discountText;
    public final TextView taxText;
    public final TextView feeText;
    public final TextView depositText;
    public final TextView insuranceText;
    public final TextView extrasText;
    public final TextView grandTotalText;

    /**
     * Views are assigned by position, so a subclass must pass all 23 views in exactly this order.
     */
    protected DialogRentalBookingPriceBreakdownBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView startIcon, ImageView endIcon, ConstraintLayout headerLayout, TextView titleText, ConstraintLayout contentLayout, TextView amountText, View topDivider, View middleDivider, View bottomDivider, View sectionDivider, ConstraintLayout breakdownLayout, RecyclerView itemsList, TextView totalText, ConstraintLayout footerLayout, TextView subtotalText, TextView discountText, TextView taxText, TextView feeText, TextView depositText, TextView insuranceText, TextView extrasText, TextView grandTotalText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.amountText = amountText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.sectionDivider = sectionDivider;
        this.breakdownLayout = breakdownLayout;
        this.itemsList = itemsList;
        this.totalText = totalText;
        this.footerLayout = footerLayout;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.feeText = feeText;
        this.depositText = depositText;
        this.insuranceText = insuranceText;
        this.extrasText = extrasText;
        this.grandTotalText = grandTotalText;
    }

    public static DialogRentalBookingPriceBreakdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The three-argument form falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRentalBookingPriceBreakdownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // No cast is written here because the generic return type of inflateInternal is inferred
        // from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rental_booking_price_breakdown, root, attachToRoot, component);
    }

    /**
     * Each abstract setter pairs with a getter below that reads the matching protected field
     * directly.
     */
    public abstract void setShowDeposit(Boolean showDeposit);

    public abstract void setTermsSpan(ClickableSpan termsSpan);

    public abstract void setShowTotal(Boolean showTotal);

    public abstract void setViewModel(RentalBookingViewModel viewModel);

    public abstract void setPriceBreakdownViewModel(RentalBookingPriceBreakdownViewModel priceBreakdownViewModel);

    /**
     * Returns the stored Boolean, which may be null; unboxing it without a null check throws a
     * NullPointerException.
     */
    public Boolean getShowDeposit() { return showDeposit; }

    public ClickableSpan getTermsSpan() { return termsSpan; }

    public Boolean getShowTotal() { return showTotal; }

    public RentalBookingViewModel getViewModel() { return viewModel; }

    public RentalBookingPriceBreakdownViewModel getPriceBreakdownViewModel() { return priceBreakdownViewModel; }
}
