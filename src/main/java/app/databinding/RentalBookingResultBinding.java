/*
 * Binds one rental search result card: a booking holder supplies the label texts, an image pager
 * with page indicator and an included rating summary, and a click handler receives taps on the
 * card root or on a pager image. Setters mark dirty bits and request a rebind. executeBindings
 * reads and clears the bits, derives display values from the holder in one pass, then writes views
 * grouped by changed bits. A swipe stores the new page as the selected position, and rebinding
 * that position moves the pager and indicator. The rating summary is invalidated, checked, given
 * the lifecycle owner and executed with this binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.rental.PriceFragment;
import app.rental.PriceResult;
import app.rental.ReviewStatsFragment;
import app.rental.VehicleSearchResult;
import com.syvito.apollo.VehicleUtilsKtKt;
import com.syvito.apollo.type.Fuel;
import com.syvito.apollo.type.Transmission;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.bindings.ViewPagerBindingsKtKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.rd.PageIndicatorView;

import java.util.List;

public class RentalBookingResultBinding extends CardPagerBinding implements app.callback.ItemClickListener.PositionClickCallback, app.callback.BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    @NonNull
    private final PageIndicatorView mboundView3;
    /**
     * Pager items report through this position callback (id 2) and the root through the plain
     * click callback (id 1); both forward to the same handler with the same holder.
     */
    @NonNull
    private final RecyclerViewBindings.ItemClickListener mCallback19;
    @NonNull
    private final View.OnClickListener mCallback20;
    // Keeps the selected position in step with the page shown in the image pager
    private InverseBindingListener imageLoadCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The page is read from the pager itself. setSelectedPosition then marks 0x8, so the
            // next rebind sets the indicator's selection to that same page.
            int currentPage = ViewPagerBindingsKtKt.getCurrentPage(pager);
            RentalBookingResultBinding binding = RentalBookingResultBinding.this;
            Integer position = binding.mPosition;
            if (binding != null) {
                binding.setSelectedPosition(currentPage);
            }
        }
    };

    static {
        // Fourteen binding slots: slot 9, the container layout, holds an include of the review
        // rating layout, whose binding goes into slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(9, new String[]{"layout_review_rating_and_number"},
                new int[]{12}, new int[]{R.layout.layout_review_rating_and_number});
        sViewsWithIds = new SparseIntArray();
        initViews(sViewsWithIds);
    }

    private static void initViews(SparseIntArray sViewsWithIds2) {
        // The unlock view has an id but no expressions; it is placed in slot 13 and passed to the
        // parent as its first view.
        sViewsWithIds2.put(R.id.appUnlock, 13);
    }

    /**
     * Bits: 0x1 rating summary changed, 0x2 booking holder, 0x4 click handler, 0x8 selected
     * position, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public RentalBookingResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RentalBookingResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included rating binding, which
        // onFieldChange routes to onChangeRatingView.
        super(bindingComponent, root, 1, (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[5], (ViewPager2) bindings[2], (CardView) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (RatingSummaryBinding) bindings[12], (ConstraintLayout) bindings[9], (TextView) bindings[10]);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.pager.setTag(null);
        this.card.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (PageIndicatorView) bindings[3];
        this.mboundView3.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        // Makes this binding the container of the rating summary, so a rebind that the summary
        // requests is scheduled through this binding.
        setContainedBinding(this.priceSummary);
        this.layout.setTag(null);
        this.labelEight.setTag(null);
        setRootTag(root);
        this.mCallback19 = new app.callback.ItemClickListener(this, 2);
        this.mCallback20 = new app.callback.BindingClickListener(this, 1);
        // Replaces the all-ones start flags with 0x10 and also invalidates the rating summary.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRatingView(((RatingSummaryBinding) object), fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole included binding changed; only that case marks bit 0x1, and
     * returning true asks for a rebind.
     */
    private boolean onChangeRatingView(RatingSummaryBinding RatingView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setBookingProcess(@Nullable RentalBookingSearchResultHolder BookingProcess) {
        this.mBookingData = BookingProcess;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable RecyclerViewBindings.ItemClickListener ClickHandler) {
        // The handler is read only when a click arrives, so bit 0x4 does not change what
        // executeBindings writes.
        this.mAmountData = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public void setSelectedPosition(@Nullable Integer selectedPosition) {
        this.mPosition = selectedPosition;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the rating summary counts as pending here, since this binding runs it
        // from executeBindings.
        if (this.priceSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        this.priceSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onPositionClick(int callbackId, View view, Object[] args) {
        // localize variables for thread safety
        RentalBookingSearchResultHolder bookingProcess = this.mBookingData;
        RecyclerViewBindings.ItemClickListener clickHandler = this.mAmountData;
        // clickHandler != null
        if (clickHandler != null) {
            // Pager image taps report the whole booking holder, not the tapped image or page.
            clickHandler.onItemClick(view, bookingProcess);
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // localize variables for thread safety
        RentalBookingSearchResultHolder bookingProcess = this.mBookingData;
        RecyclerViewBindings.ItemClickListener clickHandler = this.mAmountData;
        // clickHandler != null
        if (clickHandler != null) {
            // Taps on the card root reach the same handler with the same holder as pager taps, so
            // only the view argument tells them apart.
            clickHandler.onItemClick(view, bookingProcess);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lb) {
        super.setLifecycleOwner(lb);
        // The rating summary gets the same owner, so any LiveData it binds is observed with this
        // card's lifecycle.
        this.priceSummary.setLifecycleOwner(lb);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 75:
                setBookingProcess((RentalBookingSearchResultHolder) variable);
                break;
            case 81:
                setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
                break;
            case 144:
                setSelectedPosition((Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentalBookingSearchResultHolder bookingData = this.mBookingData;
        Integer position = this.mPosition;
        float distanceInMiles = 0.0F;
        // 0x12 is a holder change or a full refresh; all text and pager inputs below are derived
        // only under that mask.
        long bookingDataDirty = dirtyFlags & 0x12L;
        boolean searching;
        int imageCount;
        int oneValue;
        String carFeatures;
        String priceText;
        boolean ownerMissing;
        int noImages;
        boolean noReviews;
        Double averageRating;
        String durationText;
        boolean imagesEmpty;
        List<VehicleSearchResult.Image> images;
        String vehicleName;
        Integer reviewCount;
        String ownerText;
        String transitionName;
        if (bookingDataDirty != 0L) {
            VehicleSearchResult vehicle;
            PriceResult price;
            // A null holder leaves distance at 0, searching false and every vehicle and price
            // value null.
            if (bookingData != null) {
                distanceInMiles = bookingData.getDistanceInMiles();
                vehicle = bookingData.getVehicle();
                searching = bookingData.getSearching();
                price = bookingData.getPrice();
            } else {
                price = null;
                vehicle = null;
                searching = false;
            }
            VehicleSearchResult.ReviewStats2 reviewStats;
            Transmission transmission;
            String year;
            List<VehicleSearchResult.Image> vehicleImages;
            String ownerName;
            String ownerNameCheck;
            Fuel fuel;
            String model;
            String make;
            Integer numberDoors;
            String vehicleId;
            Integer numberSeats;
            if (vehicle != null) {
                model = vehicle.getModel();
                reviewStats = vehicle.getReviewStats();
                transmission = vehicle.getTransmission();
                year = vehicle.getYear();
                vehicleImages = vehicle.getImages();
                make = vehicle.getMake();
                numberDoors = vehicle.getNumberDoors();
                vehicleId = vehicle.getId();
                numberSeats = vehicle.getNumberSeats();
                ownerName = vehicle.getOwnerFirstName();
                ownerNameCheck = vehicle.getOwnerFirstName();
                fuel = vehicle.getFuel();
            } else {
                vehicleId = null;
                numberSeats = null;
                make = null;
                numberDoors = null;
                model = null;
                fuel = null;
                reviewStats = null;
                transmission = null;
                year = null;
                vehicleImages = null;
                ownerName = null;
                ownerNameCheck = null;
            }
            PriceResult.CurrentPrice total;
            String priceDuration;
            if (price != null) {
                total = price.getCurrentPrice();
                priceDuration = price.getDurationText();
            } else {
                priceDuration = null;
                total = null;
            }
            VehicleSearchResult.ReviewStats2.ReviewStatsFragments reviewStatsFragments;
            if (reviewStats != null) {
                reviewStatsFragments = reviewStats.getFragments();
            } else {
                reviewStatsFragments = null;
            }
            String transmissionText = com.cyrobex.app.utils.VehicleUtilsKtKt.transmissionLabel(transmission);
            // The pager receives the list with the front image moved first, while the unordered
            // list is used for the empty check and the count below.
            images = VehicleUtilsKtKt.moveFrontImageFirstOther(vehicleImages);
            String makePrefix = make + " ";
            // The card's transition name is the vehicle id plus a suffix; for example, id 42 gives
            // 42-container.
            transitionName = vehicleId + "-container";
            ownerText = this.labelSix.getResources().getString(R.string.owner_of_car, ownerName);
            // The owner line is hidden when the first name is null, although ownerText is still
            // formatted with that null name.
            ownerMissing = ownerNameCheck == null;
            String fuelText = com.cyrobex.app.utils.VehicleUtilsKtKt.fuelLabel(fuel);
            durationText = "for " + priceDuration;
            // A null image list gives imagesEmpty false and count 0, and an empty list gives true
            // and 0; only the latter hides the page indicator.
            if (vehicleImages != null) {
                imagesEmpty = vehicleImages.isEmpty();
                imageCount = vehicleImages.size();
            } else {
                imagesEmpty = false;
                imageCount = 0;
            }
            PriceResult.CurrentPrice.Fragments totalFragments;
            if (total != null) {
                totalFragments = total.getFragments();
            } else {
                totalFragments = null;
            }
            ReviewStatsFragment reviewStatsFragment;
            if (reviewStatsFragments != null) {
                reviewStatsFragment = reviewStatsFragments.getReviewStatsFragment();
            } else {
                reviewStatsFragment = null;
            }
            vehicleName = makePrefix + model;
            Resources resources = this.labelThree.getResources();
            Object[] featureArgs = new Object[5];
            featureArgs[0] = year;
            oneValue = 1;
            featureArgs[1] = transmissionText;
            featureArgs[2] = fuelText;
            featureArgs[3] = numberDoors;
            featureArgs[4] = numberSeats;
            // car_features is filled with year, transmission label, fuel label, door count and
            // seat count in that order, so the string's placeholders must follow that order.
            carFeatures = resources.getString(R.string.car_features, featureArgs);
            if (imageCount == 0) {
                noImages = 1;
            } else {
                noImages = 0;
            }
            if (bookingDataDirty != 0L) {
                dirtyFlags |= noImages != 0 ? 64L : 32L;
            }
            PriceFragment priceFragment = totalFragments != null ? totalFragments.getPriceFragment() : null;
            if (reviewStatsFragment != null) {
                reviewCount = reviewStatsFragment.getTotalReviews();
                averageRating = reviewStatsFragment.getAverageStarRating();
            } else {
                reviewCount = null;
                averageRating = null;
            }
            priceText = PriceExtensionsKtKt.formatPriceRounded(priceFragment);
            // safeUnbox turns a null review count into 0, so a vehicle without review stats counts
            // as having no reviews.
            noReviews = ViewDataBinding.safeUnbox(reviewCount) == 0;
        } else {
            oneValue = 1;
            noImages = 0;
            imageCount = 0;
            searching = false;
            imagesEmpty = false;
            ownerMissing = false;
            noReviews = false;
            reviewCount = null;
            transitionName = null;
            carFeatures = null;
            averageRating = null;
            priceText = null;
            durationText = null;
            vehicleName = null;
            ownerText = null;
            images = null;
        }
        long positionDirty = dirtyFlags & 0x18L;
        int selectedPosition;
        if (positionDirty != 0L) {
            // A null position unboxes to 0, so the pager and indicator go to the first page.
            selectedPosition = ViewDataBinding.safeUnbox(position);
        } else {
            selectedPosition = 0;
        }
        // Worked example: three images give imageCount 3 and noImages 0, so pageCount is 3; a null
        // or empty list gives noImages 1 and pageCount 1 from oneValue.
        long bookingDataDirty2 = dirtyFlags & 0x12L;
        // a single page is shown when there are no images
        int pageCount = bookingDataDirty2 != 0L ? noImages == 0 ? imageCount : oneValue : 0;
        if (bookingDataDirty2 != 0L) {
            TextViewBindingAdapter.setText(this.labelTwo, vehicleName);
            TextViewBindingAdapter.setText(this.labelThree, carFeatures);
            TextViewBindingAdapter.setText(this.labelFour, durationText);
            RecyclerViewBindings.setupPager(this.pager, images, R.layout.rental_booking_result_list_image, mCallback19, null,
                    null, pageCount, false, null, null, null, null);
            // The root layout is gone while the holder reports a search in progress.
            ViewExtensionsKt.setGoneIfTrue(this.mboundView0, searching);
            this.mboundView3.setCount(imageCount);
            ViewExtensionsKt.setGoneIfTrue(this.mboundView3, imagesEmpty);
            TextViewBindingsKtKt.setMilesAwayText(this.labelFive, distanceInMiles);
            TextViewBindingAdapter.setText(this.labelSix, ownerText);
            ViewExtensionsKt.setGoneIfTrue(this.labelSix, ownerMissing);
            TextViewBindingAdapter.setText(this.labelSeven, priceText);
            // Rating and count go into the included summary, which is hidden when there are no
            // reviews, while labelEight is shown only in that case.
            this.priceSummary.bindAverageRating(averageRating);
            ViewExtensionsKt.setGoneIfTrue(this.priceSummary.getRoot(), noReviews);
            this.priceSummary.bindReviewCount(reviewCount);
            ViewExtensionsKt.setGoneUnlessTrue(this.labelEight, noReviews);
            // setTransitionName exists only from API 21, so older devices skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.card.setTransitionName(transitionName);
            }
        }
        // Runs after setupPager, so when the holder and the position change together, the page is
        // applied to the new items.
        if (positionDirty != 0L) {
            ViewPagerBindingsKtKt.setPage(this.pager, selectedPosition);
            this.mboundView3.setSelection(selectedPosition);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The page listener and the root click listener are attached only on a full refresh,
            // which the constructor triggers, so each is set once per invalidateAll.
            ViewPagerBindingsKtKt.setOnPageChangedListener(this.pager, imageLoadCallback);
            this.mboundView0.setOnClickListener(mCallback20);
        }
        // Runs the rating summary's own pending bindings on every pass, after its values were set
        // above.
        ViewDataBinding.executeBindingsOn(this.priceSummary);
    }
}
