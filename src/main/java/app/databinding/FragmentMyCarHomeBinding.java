/*
 * Binds the fragment_my_car_home layout, the largest view set in this package. It holds pagers,
 * page indicators, two status views, dividers, buttons, text, and three nested bindings for
 * included layouts. One MyCarHomeViewModel variable drives it through an abstract setter and is
 * read back with getViewModel. Both inflate overloads take no parent, so the root is created
 * detached and the caller must attach it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import berlin.volders.indicators.PageIndicators;

import com.github.islamkhsh.CardSliderViewPager;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.MyCarHomeViewModel;
import com.cyrobex.app.owner.views.status.AvailabilityStatusView;
import com.cyrobex.app.owner.views.status.VehicleStatusView;
import com.cyrobex.app.shared.autoscrollviewpager.AutoScrollViewPager;

/**
 * Some field names do not match their widget types. toolbar is a LinearLayout, emptyView is a
 * Toolbar, progressBar is a LinearLayout and imagesContainer is a TextView, so check the declared
 * type before calling widget-specific methods.
 */
public abstract class FragmentMyCarHomeBinding extends ViewDataBinding {
    public final LinearLayout actionsLayout;
    public final TextView registrationText;
    public final Button menuButton;
    public final CardSliderViewPager cardSliderPager;
    public final LinearLayout toolbar;
    public final ConstraintLayout loadingView;
    public final PageIndicators pageIndicators;
    public final NestedScrollView carSearcher;
    public final ImageView shareVehicleButton;
    public final ImageView addVehicleButton;
    public final Button carDetailsButton;
    public final LinearLayout bookingsContainer;
    public final AutoScrollViewPager autoViewPager;
    public final View bottomDivider;
    public final ConstraintLayout carDetailsView;
    public final LinearLayout progressBar;
    /**
     * availabilityStatusView has type VehicleStatusView, while vehicleStatusView below has type
     * AvailabilityStatusView. When wiring behaviour, go by the declared type, not the name.
     */
    public final VehicleStatusView availabilityStatusView;
    /**
     * Nested binding for an included layout; its own views are reached through this object rather
     * than as fields here.
     */
    public final RatingSummaryBinding ratingSummary;
    public final ConstraintLayout shareCollapsedButton;
    public final SummaryItemBinding summaryItem;
    public final TextView bookingsCard;
    public final TextView viewInstructionsButton;
    public final View divider;
    public final TextView makeModelText;
    public final TextView imagesContainer;
    public final View topDivider;
    public final LinearLayout noCarsLayout;
    public final AvailabilityStatusView vehicleStatusView;
    public final View firstDivider;
    public final RecyclerView recyclerView;
    public final TextView countText;
    public final TextView reviewsCard;
    public final LinearLayout bookingsView;
    public final View thirdDivider;
    public final View secondDivider;
    /**
     * Another nested binding, like ratingSummary and summaryItem.
     */
    public final StringValueItemBinding reportDamageItem;
    public final Toolbar emptyView;
    public final TextView titleText;
    public final TextView endText;
    // variables
    protected MyCarHomeViewModel viewModel;

    /**
     * Thirty-nine arguments arrive by position, including the three nested bindings. Many share a
     * type (TextView, View, LinearLayout, ConstraintLayout), so a subclass that swaps two
     * same-typed arguments would still compile but bind the wrong view.
     */
    protected FragmentMyCarHomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AutoScrollViewPager autoViewPager, Button menuButton, ImageView addVehicleButton,
            Button carDetailsButton, ImageView shareVehicleButton, TextView viewInstructionsButton, TextView registrationText, View divider,
            SummaryItemBinding summaryItem, LinearLayout toolbar, LinearLayout bookingsContainer,
            ConstraintLayout shareCollapsedButton, LinearLayout noCarsLayout, ConstraintLayout carDetailsView,
            PageIndicators pageIndicators, LinearLayout bookingsView, LinearLayout actionsLayout,
            NestedScrollView carSearcher, LinearLayout progressBar, View topDivider,
            View bottomDivider, RatingSummaryBinding ratingSummary, TextView imagesContainer,
            StringValueItemBinding reportDamageItem, RecyclerView recyclerView, TextView titleText,
            ConstraintLayout loadingView, Toolbar emptyView, TextView makeModelText, TextView endText,
            TextView bookingsCard, TextView countText, TextView reviewsCard,
            AvailabilityStatusView vehicleStatusView, View firstDivider, View secondDivider,
            View thirdDivider, VehicleStatusView availabilityStatusView, CardSliderViewPager cardSliderPager) {
        // Each argument is stored in its final field exactly once. The assignment order follows
        // the parameter list and does not change behaviour.
        super(_bindingComponent, _root, _localFieldCount );
        this.autoViewPager = autoViewPager;
        this.menuButton = menuButton;
        this.addVehicleButton = addVehicleButton;
        this.carDetailsButton = carDetailsButton;
        this.shareVehicleButton = shareVehicleButton;
        this.viewInstructionsButton = viewInstructionsButton;
        this.registrationText = registrationText;
        this.divider = divider;
        this.summaryItem = summaryItem;
        this.toolbar = toolbar;
        this.bookingsContainer = bookingsContainer;
        this.shareCollapsedButton = shareCollapsedButton;
        this.noCarsLayout = noCarsLayout;
        this.carDetailsView = carDetailsView;
        this.pageIndicators = pageIndicators;
        this.bookingsView = bookingsView;
        this.actionsLayout = actionsLayout;
        this.carSearcher = carSearcher;
        this.progressBar = progressBar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.ratingSummary = ratingSummary;
        this.imagesContainer = imagesContainer;
        this.reportDamageItem = reportDamageItem;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.makeModelText = makeModelText;
        this.endText = endText;
        this.bookingsCard = bookingsCard;
        this.countText = countText;
        this.reviewsCard = reviewsCard;
        this.vehicleStatusView = vehicleStatusView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.availabilityStatusView = availabilityStatusView;
        this.cardSliderPager = cardSliderPager;
    }

    /**
     * Implemented by the concrete subclass; until it stores a model, getViewModel returns null.
     */
    public abstract void setViewModel(MyCarHomeViewModel viewModel);

    public static FragmentMyCarHomeBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent, like the other inflate entry points in this
        // package.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyCarHomeBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_car_home, null, false,
                component);
    }

    /**
     * Plain read of the protected field, with no rebinding and no null check.
     */
    public MyCarHomeViewModel getViewModel() {
        return viewModel;
    }
}
