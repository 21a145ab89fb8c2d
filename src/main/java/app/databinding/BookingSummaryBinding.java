/*
 * Fills a vehicle search-result card from a HomeSearchState and forwards clicks on the card's
 * inner layout to an item-click listener. The two setters store their values in inherited fields
 * and set dirty bits. executeBindings then reads the state and walks result holder, vehicle,
 * review stats, price and images, null-checking each step. From these it formats title, owner
 * line, price, rating and distance, and finally applies text, image and visibility. The click
 * listener is created once in the constructor and attached only on a full rebind. onClick reads
 * the current view model and listener when the click happens, so later setter calls take effect
 * without reattaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.VehicleUtilsKtKt;
import com.google.android.material.card.MaterialCardView;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.TextExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder;
import com.cyrobex.app.renter.views.bookingprocess.home.HomeSearchState;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.willy.ratingbar.ScaleRatingBar;

import app.rental.PriceFragment;
import app.rental.ReviewStatsFragment;
import app.rental.VehiclePresentationImageFragment;
import app.rental.VehicleSearchResult;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;

import java.util.List;

public class BookingSummaryBinding extends BookingHomeItemBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // detailContainer and reviewContainer have ids but no expressions; they take slots 10 and
        // 11 of the 12 that mapBindings fills.
        sViewsWithIds.put(R.id.detailContainer, 10);
        sViewsWithIds.put(R.id.reviewContainer, 11);
    }
    private final MaterialCardView cardView;
    private final ConstraintLayout layout;
    /**
     * Built once with source id 1; onClick ignores the id because this is the only clickable view.
     */
    private final View.OnClickListener clickListener;

    public BookingSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0, which together with bit 2 forms the 0x5 mask that refreshes every data view.
     */
    public void setViewModel(HomeSearchState viewModel) {
        this.mHomeItem = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Bit 1 is in neither mask checked by executeBindings, so a new listener changes no view;
     * onClick reads mStateHelper directly.
     */
    public void setListener(RecyclerViewBindings.ItemClickListener listener) {
        this.mStateHelper = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which matches both the 0x5 data mask and the 0x4
                // listener mask, so the next pass refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        HomeSearchState viewModel = mHomeItem;
        RecyclerViewBindings.ItemClickListener listener = mStateHelper;
        // With a null listener the click does nothing; the view model is passed on even when it is
        // null.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg_0, viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 75 and 81 go to the two setters; any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (75 == variableId) {
                setViewModel((HomeSearchState) variable);
            }
            else if (81 == variableId) {
                setListener((RecyclerViewBindings.ItemClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSearchState viewModel = mHomeItem;
        float distanceInMiles = 0.0f;
        // Example: after setViewModel the flags are 0x1; 0x1 & 0x5 is nonzero, so the data views
        // refresh, but 0x1 & 0x4 is 0, so the listener is not reattached.
        long dirtyFlagNoneNone = dirtyFlags & 0x5L;
        boolean ownerFirstNameNull = false;
        boolean fewReviews = false;
        boolean distanceUnknown = false;
        String titleString = null;
        String ownerString = null;
        String priceString = null;
        String ratingString = null;
        String imageUrl = null;
        if (dirtyFlagNoneNone != 0) {
            // With a null view model or holder, vehicle stays null and distanceInMiles stays 0.0,
            // so distanceUnknown is false and the footer stays visible.
            RentalBookingSearchResultHolder resultHolder = viewModel != null ? viewModel.getResultHolder() : null;
            VehicleSearchResult vehicle = null;
            if (resultHolder != null) {
                vehicle = resultHolder.getVehicle();
                distanceInMiles = resultHolder.getDistanceInMiles();
            }
            String make = null;
            VehicleSearchResult.ReviewStats2 reviewStats = null;
            VehicleSearchResult.Price price = null;
            String model = null;
            List<VehicleSearchResult.Image> images = null;
            String ownerFirstName = null;
            if (vehicle != null) {
                make = vehicle.getMake();
                reviewStats = vehicle.getReviewStats();
                price = vehicle.getPrice();
                model = vehicle.getModel();
                images = vehicle.getImages();
                ownerFirstName = vehicle.getOwnerFirstName();
            }
            // a distance of -1 means the distance is not known
            distanceUnknown = distanceInMiles == -1.0f;
            // These helpers receive make, model and images even when vehicle is null, so in that
            // case they are given nulls.
            String capitalizedMake = com.cyrobex.app.extensions.StringExtensionsKtKt.capitalize(make);
            String capitalizedModel = com.cyrobex.app.extensions.StringExtensionsKtKt.capitalize(model);
            VehiclePresentationImageFragment frontImage = VehicleUtilsKtKt.findFrontImageSlot(images);
            ownerFirstNameNull = ownerFirstName == null;
            // This is formatted even for a null name; reviewCountText is then hidden below.
            ownerString = reviewCountText.getResources().getString(R.string.owner_of_car, ownerFirstName);
            VehicleSearchResult.ReviewStats2.ReviewStatsFragments reviewStatsFragments = reviewStats != null ? reviewStats.getFragments() : null;
            VehicleSearchResult.Day amount = price != null ? price.getDay() : null;
            titleString = titleText.getResources().getString(R.string.format_name, capitalizedMake, capitalizedModel);
            List<VehiclePresentationImageFragment.Location2> imageLocations = frontImage != null ? frontImage.getLocations() : null;
            ReviewStatsFragment reviewStatsFragment = reviewStatsFragments != null ? reviewStatsFragments.getReviewStatsFragment() : null;
            VehicleSearchResult.Day.DayFragments amountFragments = amount != null ? amount.getFragments() : null;
            // getFromList returns null for an index outside the list, so an empty location list
            // gives a null image URL.
            VehiclePresentationImageFragment.Location2 firstLocation = imageLocations != null ? ViewDataBinding.getFromList(imageLocations, 0) : null;
            Double averageStarRating = null;
            Integer totalReviews = null;
            if (reviewStatsFragment != null) {
                averageStarRating = reviewStatsFragment.getAverageStarRating();
                totalReviews = reviewStatsFragment.getTotalReviews();
            }
            PriceFragment priceFragment = amountFragments != null ? amountFragments.getPriceFragment() : null;
            imageUrl = firstLocation != null ? firstLocation.getUrl() : null;
            // Uses the default locale and two decimals, e.g. 4.567 becomes "4.57"; a null average
            // is formatted as the text "null".
            ratingString = String.format("%.2f", averageStarRating);
            // safeUnbox turns a null count into 0, so a result without stats counts as having few
            // reviews.
            int reviewCount = ViewDataBinding.safeUnbox(totalReviews);
            priceString = PriceExtensionsKtKt.formatPrice(priceFragment);
            // With 0, 1 or 2 reviews the rating bar and rating text are hidden and actionText is
            // shown; from 3 reviews on it is the other way round.
            fewReviews = reviewCount < 3;
        }
        if (dirtyFlagNoneNone != 0) {
            TextViewBindingAdapter.setText(titleText, titleString);
            AppBindingsKt.loadImage(iconImage, imageUrl, null, null, null, null);
            TextViewBindingAdapter.setText(reviewCountText, ownerString);
            ViewExtensionsKt.setGoneIfTrue(reviewCountText, ownerFirstNameNull);
            TextViewBindingAdapter.setText(priceText, priceString);
            ViewExtensionsKt.setGoneIfTrue(ratingBar, fewReviews);
            TextViewBindingAdapter.setText(ratingText, ratingString);
            ViewExtensionsKt.setGoneIfTrue(ratingText, fewReviews);
            // For a distance of -1 the footer is gone, but setMilesAwayText still runs with -1.
            ViewExtensionsKt.setGoneIfTrue(footerText, distanceUnknown);
            TextViewBindingsKtKt.setMilesAwayText(footerText, distanceInMiles);
            ViewExtensionsKt.setGoneUnlessTrue(actionText, fewReviews);
        }
        // Only a full rebind attaches the listener; the constructor's invalidateAll makes sure the
        // first pass does it. The click goes to the inner layout, not to the card root.
        if ((dirtyFlags & 0x4L) != 0) {
            layout.setOnClickListener(clickListener);
        }
    }

    private BookingSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 (card and inner layout) are kept in this class; the other slots, including
        // the id-only containers, go to the superclass fields.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ConstraintLayout) bindings[10], (ImageView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3], (ScaleRatingBar) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[11], (TextView) bindings[9],
                (TextView) bindings[8]);
        titleText.setTag(null);
        iconImage.setTag(null);
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        layout = (ConstraintLayout) bindings[1];
        layout.setTag(null);
        reviewCountText.setTag(null);
        priceText.setTag(null);
        ratingBar.setTag(null);
        ratingText.setTag(null);
        footerText.setTag(null);
        actionText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the field is set before any pass attaches it.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    // bit 0: viewModel, bit 1: listener, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
