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
 * Owner's car home screen. It contains the dashboard, the car list, booking and status sections,
 * and an empty state.
 */
public abstract class FragmentMyCarHomeBinding extends ViewDataBinding {
    public final LinearLayout actionsLayout;
    public final TextView subtitleText;
    public final Button primaryButton;
    public final CardSliderViewPager cardSlider;
    public final LinearLayout carsContainer;
    public final ConstraintLayout emptyLayout;
    public final PageIndicators pageIndicators;
    public final NestedScrollView scrollView;
    public final ImageView icon;
    public final ImageView imageView;
    public final Button secondaryButton;
    public final LinearLayout bookingsContainer;
    public final AutoScrollViewPager pager;
    public final View bottomDivider;
    public final ConstraintLayout vehicleLayout;
    public final LinearLayout contentLayout;
    public final VehicleStatusView vehicleStatus;
    /**
     * This is a nested binding for an included layout. Reach its views through it, not through
     * this class.
     */
    public final RatingSummaryBinding ratingSummary;
    public final ConstraintLayout statusLayout;
    /**
     * This is a nested binding for an included layout.
     */
    public final SummaryItemBinding summary;
    public final TextView reviewText;
    public final TextView titleText;
    public final View divider;
    public final TextView startText;
    public final TextView reviewsText;
    public final View topDivider;
    public final LinearLayout noCarsLayout;
    public final AvailabilityStatusView availabilityStatus;
    public final View firstDivider;
    public final RecyclerView carList;
    public final TextView countText;
    public final TextView noCarsText;
    public final LinearLayout dashboardLayout;
    public final View thirdDivider;
    public final View secondDivider;
    /**
     * This is a nested binding for an included layout.
     */
    public final StringValueItemBinding stringValueItem;
    public final Toolbar toolbar;
    public final TextView priceText;
    public final TextView endText;
    // variables
    protected MyCarHomeViewModel viewModel;

    /**
     * There are 39 positional arguments, with many Views, TextViews and LinearLayouts of the same
     * type. A swapped pair compiles but binds the wrong widget, so keep the order in step with the
     * subclass.
     */
    protected FragmentMyCarHomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AutoScrollViewPager pager, Button primaryButton, ImageView imageView,
            Button secondaryButton, ImageView icon, TextView titleText, TextView subtitleText, View divider,
            SummaryItemBinding summary, LinearLayout carsContainer, LinearLayout bookingsContainer,
            ConstraintLayout statusLayout, LinearLayout noCarsLayout, ConstraintLayout vehicleLayout,
            PageIndicators pageIndicators, LinearLayout dashboardLayout, LinearLayout actionsLayout,
            NestedScrollView scrollView, LinearLayout contentLayout, View topDivider,
            View bottomDivider, RatingSummaryBinding ratingSummary, TextView reviewsText,
            StringValueItemBinding stringValueItem, RecyclerView carList, TextView priceText,
            ConstraintLayout emptyLayout, Toolbar toolbar, TextView startText, TextView endText,
            TextView reviewText, TextView countText, TextView noCarsText,
            AvailabilityStatusView availabilityStatus, View firstDivider, View secondDivider,
            View thirdDivider, VehicleStatusView vehicleStatus, CardSliderViewPager cardSlider) {
        super(_bindingComponent, _root, _localFieldCount );
        this.pager = pager;
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.summary = summary;
        this.carsContainer = carsContainer;
        this.bookingsContainer = bookingsContainer;
        this.statusLayout = statusLayout;
        this.noCarsLayout = noCarsLayout;
        this.vehicleLayout = vehicleLayout;
        this.pageIndicators = pageIndicators;
        this.dashboardLayout = dashboardLayout;
        this.actionsLayout = actionsLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.ratingSummary = ratingSummary;
        this.reviewsText = reviewsText;
        this.stringValueItem = stringValueItem;
        this.carList = carList;
        this.priceText = priceText;
        this.emptyLayout = emptyLayout;
        this.toolbar = toolbar;
        this.startText = startText;
        this.endText = endText;
        this.reviewText = reviewText;
        this.countText = countText;
        this.noCarsText = noCarsText;
        this.availabilityStatus = availabilityStatus;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.vehicleStatus = vehicleStatus;
        this.cardSlider = cardSlider;
    }

    /**
     * The layout expressions read from this view model. Until it is set they see null.
     */
    public abstract void setViewModel(MyCarHomeViewModel viewModel);

    /**
     * No parent is given, so the root's layout_* attributes are not applied. The caller attaches
     * the view.
     */
    public static FragmentMyCarHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyCarHomeBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_car_home, null, false,
                component);
    }

    /**
     * Returns null until setViewModel has been called.
     */
    public MyCarHomeViewModel getViewModel() {
        return viewModel;
    }
}
