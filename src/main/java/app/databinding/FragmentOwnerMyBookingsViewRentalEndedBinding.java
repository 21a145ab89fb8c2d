/*
 * Holds the inflated view tree for the owner's ended-rental booking screen: dozens of final view
 * references, three nested bindings for included layouts, and two bindable variables, a view model
 * and a rating-change listener. Inflation goes from either static inflate into inflateInternal
 * with the fragment_owner_my_bookings_view_rental_ended layout. That call yields the concrete
 * binding, which calls this constructor with every view already found. The caller then sets the
 * view model and the rating listener through their abstract setters, and layout expressions that
 * use either stay at their defaults until it is set. The lists, pager and map container only hold
 * views, so adapters and hosted fragments must be attached by the code holding the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalEndedViewModel;
import com.cyrobex.app.renter.views.bookingprocess.viewvehicle.RentalBookingViewVehicleStartEndNoTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragmentOwnerMyBookingsViewRentalEndedBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView vehicleImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final LinearLayout actionsLayout;

    /**
     * Typed as FuelGaugeViewBinding rather than a View, because this is the nested binding of an
     * included layout. Its own views are reached through it, for example tripSummary.getRoot() for
     * the included root.
     */
    @NonNull
    public final FuelGaugeViewBinding tripSummary;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final ImageView ownerAvatar;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView ownerName;

    @NonNull
    public final ConstraintLayout paymentLayout;

    @NonNull
    public final ConstraintLayout ratingLayout;

    @NonNull
    public final ImageView ratingIcon;

    /**
     * Another included layout, held as its nested CardPaymentBinding; its views and setters are
     * reached through this nested object, not through the outer binding.
     */
    @NonNull
    public final CardPaymentBinding vehicleCard;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final View dividerTop;

    /**
     * A RecyclerView shows no rows until both an adapter and a layout manager are set on it, and
     * this class sets neither.
     */
    @NonNull
    public final RecyclerView photosList;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final ConstraintLayout insuranceLayout;

    @NonNull
    public final TextView insuranceText;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final TextView refundText;

    @NonNull
    public final LinearLayout feesLayout;

    @NonNull
    public final ConstraintLayout receiptLayout;

    @NonNull
    public final ImageView receiptIcon;

    @NonNull
    public final TextView receiptText;

    @NonNull
    public final ConstraintLayout mileageLayout;

    @NonNull
    public final ConstraintLayout fuelLayout;

    @NonNull
    public final TextView fuelText;

    @NonNull
    public final ConstraintLayout damageLayout;

    @NonNull
    public final TextView damageText;

    /**
     * A FragmentContainerView only hosts fragments. Whatever it shows is added through a
     * FragmentManager, and the view must keep its id for that transaction to find it.
     */
    @NonNull
    public final FragmentContainerView mapContainer;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final View summaryDivider;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView reviewsList;

    /**
     * Nested ReviewCardBinding for a third included layout, used through its own fields and
     * getRoot().
     */
    @NonNull
    public final ReviewCardBinding driverInfo;

    @NonNull
    public final TextView driverName;

    @NonNull
    public final TextView driverPhone;

    /**
     * A ConstraintLayout Barrier is invisible and sits at the edge of the views it references.
     * Views constrained to it move when those views change size.
     */
    @NonNull
    public final Barrier contentBarrier;

    @NonNull
    public final View contentDivider;

    @NonNull
    public final TextView notesText;

    @NonNull
    public final LinearLayout notesLayout;

    @NonNull
    public final TextView supportText;

    @NonNull
    public final ConstraintLayout supportLayout;

    @NonNull
    public final TextView startDateText;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView pickupText;

    @NonNull
    public final TextView dropoffText;

    @NonNull
    public final TextView mileageText;

    @NonNull
    public final TextView fuelLevelText;

    @NonNull
    public final ConstraintLayout extrasLayout;

    @NonNull
    public final TextView extrasText;

    @NonNull
    public final TextView extrasPriceText;

    /**
     * A NestedScrollView holds a single direct child, so all scrolled content lives under one
     * container inside it. Its position can be read with getScrollY and set with scrollTo.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View scrollDivider;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final View cancelDivider;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView toolbarSubtitle;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final LinearLayout bottomButtons;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView tabTitle;

    @NonNull
    public final TextView tabSubtitle;

    @NonNull
    public final TextView tabCount;

    /**
     * The ViewPager shows no pages until it has a PagerAdapter. The SmartTabLayout below builds
     * its tabs from that adapter when linked with setViewPager, so set the adapter first.
     */
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final RentalBookingViewVehicleStartEndNoTextView startEndView;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Written only through setViewModel by the concrete binding, and null until that call.
     */
    @Bindable
    protected MyBookingsViewRentalEndedViewModel mViewModel;

    /**
     * Listener type from the com.willy.ratingbar library's BaseRatingBar, held as a binding
     * variable rather than set on a view directly. It stays null until setRating is called.
     */
    @Bindable
    protected com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener mRating;

    /**
     * Dozens of parameters share the TextView, View and ConstraintLayout types, so an argument
     * placed in the wrong slot compiles and silently wires a view to another field's name. The
     * order must match the field assignments below.
     */
    protected FragmentOwnerMyBookingsViewRentalEndedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, View divider, TextView dateText,
            TextView priceText, AppBarLayout appBar, ImageView vehicleImage, TextView statusText,
            TextView locationText, LinearLayout actionsLayout, FuelGaugeViewBinding tripSummary,
            ConstraintLayout headerLayout, ConstraintLayout detailsLayout, ImageView ownerAvatar,
            Guideline guideline, TextView ownerName, ConstraintLayout paymentLayout,
            ConstraintLayout ratingLayout, ImageView ratingIcon, CardPaymentBinding vehicleCard,
            TextView durationText, View dividerTop, RecyclerView photosList, TextView totalText,
            ConstraintLayout insuranceLayout, TextView insuranceText, View dividerBottom,
            View dividerMiddle, TextView refundText, LinearLayout feesLayout,
            ConstraintLayout receiptLayout, ImageView receiptIcon, TextView receiptText,
            ConstraintLayout mileageLayout, ConstraintLayout fuelLayout, TextView fuelText,
            ConstraintLayout damageLayout, TextView damageText, FragmentContainerView mapContainer,
            CardView summaryCard, View summaryDivider, View footerDivider, LinearLayout footerLayout,
            RecyclerView reviewsList, ReviewCardBinding driverInfo, TextView driverName,
            TextView driverPhone, Barrier contentBarrier, View contentDivider, TextView notesText,
            LinearLayout notesLayout, TextView supportText, ConstraintLayout supportLayout,
            TextView startDateText, TextView endDateText, TextView startTimeText,
            TextView endTimeText, TextView pickupText, TextView dropoffText, TextView mileageText,
            TextView fuelLevelText, ConstraintLayout extrasLayout, TextView extrasText,
            TextView extrasPriceText, NestedScrollView scrollView, View scrollDivider,
            TextView cancelText, ImageView cancelIcon, View cancelDivider, Toolbar toolbar,
            TextView toolbarTitle, TextView toolbarSubtitle, TextView emptyText, TextView errorText,
            ImageView emptyIcon, ConstraintLayout bottomLayout, LinearLayout bottomButtons,
            TextView bottomText, TextView tabTitle, TextView tabSubtitle, TextView tabCount,
            ViewPager pager, SmartTabLayout tabLayout, RentalBookingViewVehicleStartEndNoTextView startEndView,
            TextView helperText, ConstraintLayout rootLayout) {
        // The superclass keeps the root and the _localFieldCount of observable sources it watches;
        // the assignments that follow only copy references.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.dateText = dateText;
        this.priceText = priceText;
        this.appBar = appBar;
        this.vehicleImage = vehicleImage;
        this.statusText = statusText;
        this.locationText = locationText;
        this.actionsLayout = actionsLayout;
        this.tripSummary = tripSummary;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.ownerAvatar = ownerAvatar;
        this.guideline = guideline;
        this.ownerName = ownerName;
        this.paymentLayout = paymentLayout;
        this.ratingLayout = ratingLayout;
        this.ratingIcon = ratingIcon;
        this.vehicleCard = vehicleCard;
        this.durationText = durationText;
        this.dividerTop = dividerTop;
        this.photosList = photosList;
        this.totalText = totalText;
        this.insuranceLayout = insuranceLayout;
        this.insuranceText = insuranceText;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.refundText = refundText;
        this.feesLayout = feesLayout;
        this.receiptLayout = receiptLayout;
        this.receiptIcon = receiptIcon;
        this.receiptText = receiptText;
        this.mileageLayout = mileageLayout;
        this.fuelLayout = fuelLayout;
        this.fuelText = fuelText;
        this.damageLayout = damageLayout;
        this.damageText = damageText;
        this.mapContainer = mapContainer;
        this.summaryCard = summaryCard;
        this.summaryDivider = summaryDivider;
        this.footerDivider = footerDivider;
        this.footerLayout = footerLayout;
        this.reviewsList = reviewsList;
        this.driverInfo = driverInfo;
        this.driverName = driverName;
        this.driverPhone = driverPhone;
        this.contentBarrier = contentBarrier;
        this.contentDivider = contentDivider;
        this.notesText = notesText;
        this.notesLayout = notesLayout;
        this.supportText = supportText;
        this.supportLayout = supportLayout;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.pickupText = pickupText;
        this.dropoffText = dropoffText;
        this.mileageText = mileageText;
        this.fuelLevelText = fuelLevelText;
        this.extrasLayout = extrasLayout;
        this.extrasText = extrasText;
        this.extrasPriceText = extrasPriceText;
        this.scrollView = scrollView;
        this.scrollDivider = scrollDivider;
        this.cancelText = cancelText;
        this.cancelIcon = cancelIcon;
        this.cancelDivider = cancelDivider;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.toolbarSubtitle = toolbarSubtitle;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.emptyIcon = emptyIcon;
        this.bottomLayout = bottomLayout;
        this.bottomButtons = bottomButtons;
        this.bottomText = bottomText;
        this.tabTitle = tabTitle;
        this.tabSubtitle = tabSubtitle;
        this.tabCount = tabCount;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.startEndView = startEndView;
        this.helperText = helperText;
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract; the concrete binding stores the model and schedules a rebind, so views bound to it
     * update on the next frame, not during this call.
     */
    public abstract void setViewModel(@Nullable MyBookingsViewRentalEndedViewModel viewModel);

    /**
     * Like setViewModel, this is abstract and implemented by the concrete binding. Each setter
     * only records its value and requests a rebind, so the two may be called in either order.
     */
    public abstract void setRating(@Nullable com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener Rating);

    @NonNull
    public static FragmentOwnerMyBookingsViewRentalEndedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; binding adapters that need a component instance
        // get null if none was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOwnerMyBookingsViewRentalEndedBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal hands the layout to DataBindingUtil, which creates the binding subclass
        // registered for this layout id; the cast narrows that result to this type.
        return (FragmentOwnerMyBookingsViewRentalEndedBinding) inflateInternal(inflater,
                R.layout.fragment_owner_my_bookings_view_rental_ended,
                root, attachToRoot, component);
    }
}
