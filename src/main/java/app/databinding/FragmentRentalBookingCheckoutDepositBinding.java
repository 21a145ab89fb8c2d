/*
 * Holds the views of the fragment_rental_booking_checkout_deposit layout, among them an app bar
 * with a collapsing toolbar, a scroll view, a footer with an action button, a status view and
 * three nested bindings for included layouts. A view model and a title string are the bindable
 * variables, set through abstract setters that a concrete subclass implements. inflate builds the
 * layout and returns its binding. The view fields are final and fixed from construction on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.views.StatusView;

public abstract class FragmentRentalBookingCheckoutDepositBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Binding of an included layout; secondStepperInclude has the same RentalSearchBinding type,
     * so each refers to a separate include.
     */
    @NonNull
    public final RentalSearchBinding stepperInclude;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Nested binding for an included layout; its views are reached through this object rather than
     * through fields of this class.
     */
    @NonNull
    public final PaymentMethodBinding paymentMethodInclude;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RentalSearchBinding secondStepperInclude;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    protected RentalBookingViewModel mViewModel;

    /**
     * Supplied through setTitle, separately from the view model, and may be null, as that setter
     * allows.
     */
    protected String mTitle;

    /**
     * The parameter order is the contract with callers. Several parameters share a type
     * (ConstraintLayout, TextView, RentalSearchBinding), so a swap would still compile.
     */
    protected FragmentRentalBookingCheckoutDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               AppBarLayout appBarLayout, ConstraintLayout headerLayout, TextView headerText, ConstraintLayout bodyLayout, CollapsingToolbarLayout collapsingToolbar, View divider, RentalSearchBinding stepperInclude, Button actionButton, ConstraintLayout footerLayout, PaymentMethodBinding paymentMethodInclude, NestedScrollView scrollView, RentalSearchBinding secondStepperInclude, Toolbar toolbar, StatusView statusView, TextView subtitleText, TextView priceText) {
        // Only stores the arguments and touches no view, so the bound values appear only once the
        // setters run.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.bodyLayout = bodyLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.divider = divider;
        this.stepperInclude = stepperInclude;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.paymentMethodInclude = paymentMethodInclude;
        this.scrollView = scrollView;
        this.secondStepperInclude = secondStepperInclude;
        this.toolbar = toolbar;
        this.statusView = statusView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;

    }
    public abstract void setTitle(@Nullable String title);

    public abstract void setViewModel(@Nullable RentalBookingViewModel viewModel);

    @NonNull
    public static FragmentRentalBookingCheckoutDepositBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, for callers that supply none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRentalBookingCheckoutDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the deposit checkout layout, attaching it to root only when attachToRoot is
        // true, and returns the binding for it.
        return (FragmentRentalBookingCheckoutDepositBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_booking_checkout_deposit, root, attachToRoot, component);
    }

}
