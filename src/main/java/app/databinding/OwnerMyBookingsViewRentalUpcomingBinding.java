/*
 * Gives code typed access to each view of an owner's upcoming-rental screen and to the view model
 * bound to it. The constructor takes every view as an argument and stores it in a public final
 * field of the same name, so each field is set once and never reassigned. The view model sits in a
 * protected bindable field that a subclass writes through its own setViewModel and reads when it
 * runs its bindings. Callers reach views through the fields and attach data through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.cyrobex.app.renter.views.bookingprocess.viewvehicle.RentalBookingViewVehicleStartEndNoTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_owner_my_bookings_view_rental_upcoming (an owner's upcoming booking),
 * written from its Impl MyBookingsRentalUpcomingBinding: its views by their ids, in the Impl's
 * order, and the view model.
 */
public abstract class OwnerMyBookingsViewRentalUpcomingBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountNumber;
    /**
     * Typed as a plain View, unlike sortCodeDivider, which is an ImageView, so image methods on
     * this divider need a cast.
     */
    @NonNull
    public final View accountNumberDivider;
    @NonNull
    public final TextView addToCalendar;
    @NonNull
    public final TextView addressLine1;
    @NonNull
    public final TextView addressLine2;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView bankLogo;
    @NonNull
    public final TextView bookingReference;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final LinearLayout cancelSection;
    @NonNull
    public final TextView changeBankAccount;
    @NonNull
    public final TextView checklistHeading;
    @NonNull
    public final ConstraintLayout checklistSection;
    /**
     * clDetailsLoading and loadingLayout are both LinearLayouts, so only their names tell them
     * apart; a mix-up between them still compiles.
     */
    @NonNull
    public final LinearLayout clDetailsLoading;
    @NonNull
    public final ConstraintLayout clRentalStarts;
    @NonNull
    public final ConstraintLayout contactUs;
    @NonNull
    public final ImageView contactUsArrow;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView drivers;
    @NonNull
    public final TextView driversHeading;
    @NonNull
    public final ConstraintLayout driversSection;
    @NonNull
    public final TextView earnings;
    /**
     * firstView through fourthView are typed as plain View, so only View methods such as
     * visibility are open on them without a cast.
     */
    @NonNull
    public final View firstView;
    @NonNull
    public final View fourthView;
    @NonNull
    public final ConstraintLayout helpCenter;
    @NonNull
    public final ImageView helpCenterArrow;
    @NonNull
    public final TextView helpHeading;
    @NonNull
    public final ConstraintLayout helpSection;
    @NonNull
    public final ConstraintLayout location;
    @NonNull
    public final TextView locationHeading;
    @NonNull
    public final ConstraintLayout locationSection;
    @NonNull
    public final TextView makeModel;
    /**
     * map is the FragmentContainerView that hosts a fragment, while mapContainer is a separate
     * plain View; mapCardView is a CardView, so the three cannot be used in place of each other.
     */
    @NonNull
    public final FragmentContainerView map;
    @NonNull
    public final CardView mapCardView;
    @NonNull
    public final View mapContainer;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final RecyclerView priceBreakdown;
    @NonNull
    public final TextView registration;
    /**
     * A ConstraintLayout Barrier draws nothing of its own; it only gives other views an edge that
     * follows the views it references.
     */
    @NonNull
    public final Barrier rentalEarningsBarrier;
    @NonNull
    public final TextView rentalEarningsHeading;
    @NonNull
    public final ConstraintLayout rentalEarningsSection;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View secondView;
    @NonNull
    public final TextView sortCode;
    @NonNull
    public final ImageView sortCodeDivider;
    @NonNull
    public final View thirdView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBookingReferenceNumber;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvEarningsAreUpdatedAfterRental;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvCyrobexEnsures;
    @NonNull
    public final TextView tvRentalTimeLabel;
    @NonNull
    public final ImageView vehicleImage;
    @NonNull
    public final ConstraintLayout vehicleSection;
    @NonNull
    public final LinearLayout vehicleStatus;
    @NonNull
    public final TextView vehicleStatusHelp;
    @NonNull
    public final TextView vehicleStatusText;
    @NonNull
    public final TextView vehicleStatusTitle;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final SmartTabLayout viewPagerTab;
    @NonNull
    public final RentalBookingViewVehicleStartEndNoTextView viewStartEnd;
    @NonNull
    public final TextView whenHeading;
    @NonNull
    public final ConstraintLayout whenSection;

    @Bindable
    protected com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalUpcomingViewModel viewModel;

    /**
     * Each view argument is stored into the field of the same name, so callers must pass views in
     * this exact order; many neighbours share a type (TextView, ConstraintLayout, View), so a
     * swapped pair still compiles and wires the wrong view.
     */
    protected OwnerMyBookingsViewRentalUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountNumber,
            View accountNumberDivider,
            TextView addToCalendar,
            TextView addressLine1,
            TextView addressLine2,
            AppBarLayout appbar,
            ImageView avatar,
            ImageView bankLogo,
            TextView bookingReference,
            TextView cancelButton,
            LinearLayout cancelSection,
            TextView changeBankAccount,
            TextView checklistHeading,
            ConstraintLayout checklistSection,
            LinearLayout clDetailsLoading,
            ConstraintLayout clRentalStarts,
            ConstraintLayout contactUs,
            ImageView contactUsArrow,
            View divider,
            RecyclerView drivers,
            TextView driversHeading,
            ConstraintLayout driversSection,
            TextView earnings,
            View firstView,
            View fourthView,
            ConstraintLayout helpCenter,
            ImageView helpCenterArrow,
            TextView helpHeading,
            ConstraintLayout helpSection,
            ConstraintLayout location,
            TextView locationHeading,
            ConstraintLayout locationSection,
            TextView makeModel,
            FragmentContainerView map,
            CardView mapCardView,
            View mapContainer,
            LinearLayout loadingLayout,
            RecyclerView priceBreakdown,
            TextView registration,
            Barrier rentalEarningsBarrier,
            TextView rentalEarningsHeading,
            ConstraintLayout rentalEarningsSection,
            NestedScrollView scrollView,
            View secondView,
            TextView sortCode,
            ImageView sortCodeDivider,
            View thirdView,
            Toolbar toolbar,
            TextView tvBookingReferenceNumber,
            TextView tvCountdown,
            TextView tvEarningsAreUpdatedAfterRental,
            TextView tvHeading,
            TextView tvCyrobexEnsures,
            TextView tvRentalTimeLabel,
            ImageView vehicleImage,
            ConstraintLayout vehicleSection,
            LinearLayout vehicleStatus,
            TextView vehicleStatusHelp,
            TextView vehicleStatusText,
            TextView vehicleStatusTitle,
            ViewPager viewPager,
            SmartTabLayout viewPagerTab,
            RentalBookingViewVehicleStartEndNoTextView viewStartEnd,
            TextView whenHeading,
            ConstraintLayout whenSection) {
        // The base class must be set up first: _root is the inflated root view and
        // _localFieldCount is how many observable slots a subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        // Final fields must each be assigned exactly once here; adding a view means a new field, a
        // new parameter in the matching position and a new line in this list.
        this.accountNumber = accountNumber;
        this.accountNumberDivider = accountNumberDivider;
        this.addToCalendar = addToCalendar;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.appbar = appbar;
        this.avatar = avatar;
        this.bankLogo = bankLogo;
        this.bookingReference = bookingReference;
        this.cancelButton = cancelButton;
        this.cancelSection = cancelSection;
        this.changeBankAccount = changeBankAccount;
        this.checklistHeading = checklistHeading;
        this.checklistSection = checklistSection;
        this.clDetailsLoading = clDetailsLoading;
        this.clRentalStarts = clRentalStarts;
        this.contactUs = contactUs;
        this.contactUsArrow = contactUsArrow;
        this.divider = divider;
        this.drivers = drivers;
        this.driversHeading = driversHeading;
        this.driversSection = driversSection;
        this.earnings = earnings;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.helpCenter = helpCenter;
        this.helpCenterArrow = helpCenterArrow;
        this.helpHeading = helpHeading;
        this.helpSection = helpSection;
        this.location = location;
        this.locationHeading = locationHeading;
        this.locationSection = locationSection;
        this.makeModel = makeModel;
        this.map = map;
        this.mapCardView = mapCardView;
        this.mapContainer = mapContainer;
        this.loadingLayout = loadingLayout;
        this.priceBreakdown = priceBreakdown;
        this.registration = registration;
        this.rentalEarningsBarrier = rentalEarningsBarrier;
        this.rentalEarningsHeading = rentalEarningsHeading;
        this.rentalEarningsSection = rentalEarningsSection;
        this.scrollView = scrollView;
        this.secondView = secondView;
        this.sortCode = sortCode;
        this.sortCodeDivider = sortCodeDivider;
        this.thirdView = thirdView;
        this.toolbar = toolbar;
        this.tvBookingReferenceNumber = tvBookingReferenceNumber;
        this.tvCountdown = tvCountdown;
        this.tvEarningsAreUpdatedAfterRental = tvEarningsAreUpdatedAfterRental;
        this.tvHeading = tvHeading;
        this.tvCyrobexEnsures = tvCyrobexEnsures;
        this.tvRentalTimeLabel = tvRentalTimeLabel;
        this.vehicleImage = vehicleImage;
        this.vehicleSection = vehicleSection;
        this.vehicleStatus = vehicleStatus;
        this.vehicleStatusHelp = vehicleStatusHelp;
        this.vehicleStatusText = vehicleStatusText;
        this.vehicleStatusTitle = vehicleStatusTitle;
        this.viewPager = viewPager;
        this.viewPagerTab = viewPagerTab;
        this.viewStartEnd = viewStartEnd;
        this.whenHeading = whenHeading;
        this.whenSection = whenSection;
    }

    public abstract void setViewModel(@Nullable com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalUpcomingViewModel viewModel);
}
