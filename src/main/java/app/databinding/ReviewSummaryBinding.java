/*
 * Binds a car-reviews screen made of a title, a grid of five star-rating rows with percentage
 * labels, and a review list to a view model's observable fields. Setters and observable callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later takes those bits, reads
 * the view model, and pushes values into views and the five included rating-row bindings. Bits:
 * 0x1 stats, 0x2 vehicle name, 0x4 reviews, 0x8 click listener, 0x10 view model, 0x20 full
 * invalidation. The private constructor wires views from the mapped array and ends with
 * invalidateAll, so the first pass refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syvito.apollo.ReviewItem;
import com.syvito.apollo.ReviewStats;
import com.cyrobex.app.utils.RecyclerViewBindings;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

public class ReviewSummaryBinding extends MyCarReviewsBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Fifteen mapped slots, indexes 0 to 14, matching the array size passed to mapBindings and
        // the highest index read in the constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        // The rating_item layout is included five times inside the view at index 2, the stats
        // grid. Their bindings land in slots 9 to 13, which the constructor reads as the 5-star to
        // 1-star rows.
        INCLUDES.setIncludes(
                2,
                new String[] {"rating_item", "rating_item", "rating_item", "rating_item", "rating_item"},
                new int[] {9, 10, 11, 12, 13},
                new int[] {   com.cyrobex.app.R.layout.rating_item,    com.cyrobex.app.R.layout.rating_item,    com.cyrobex.app.R.layout.rating_item,       com.cyrobex.app.R.layout.rating_item,     com.cyrobex.app.R.layout.rating_item});
        VIEW_IDS = new SparseIntArray();
        // The toolbar has no binding expression and is found by its view id instead, stored in
        // slot 14 and handed to the superclass constructor.
        VIEW_IDS.put(com.cyrobex.app.R.id.toolbar, 14);
    }

    private final ConstraintLayout rootLayout;
    private final TextView titleText;
    private final GridLayout statsGrid;
    private final RecyclerView reviewList;
    /**
     * Starts with every bit set, so nothing looks clean before the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long dirtyFlags = -1L;


    /**
     * The five rating rows are child bindings, so pending-state checks, invalidation, lifecycle
     * owner and binding execution are forwarded to each of them.
     */
    private final RatingViewBinding star5Row;
    private final RatingViewBinding star4Row;
    private final RatingViewBinding star3Row;
    private final RatingViewBinding star2Row;
    private final RatingViewBinding star1Row;
    /**
     * Numbering runs opposite to the stars: text1 shows the five-star percentage and text5 the
     * one-star percentage.
     */
    private final TextView ratingPercentText1;
    private final TextView ratingPercentText2;
    private final TextView ratingPercentText3;
    private final TextView ratingPercentText4;
    private final TextView ratingPercentText5;


    public ReviewSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns the views and included bindings
        // by slot index for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    /**
     * Called through onFieldChange for local field 1. Only fieldId 0, a change of the whole value,
     * marks the title dirty; any other id is reported as not handled.
     */
    private boolean onVehicleNameChanged(ObservableField<String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0. Bit 0x1 makes the next pass reread the stats and refresh all five rows and
     * percentage labels.
     */
    private boolean onStatsChanged(ObservableField<ReviewStats> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2. Bit 0x4 makes the next pass reread the list and rebuild the review adapter.
     */
    private boolean onReviewsChanged(ObservableField<ArrayList<ReviewItem>> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the click listener and sets bit 0x8, which only the 0x3c mask tests, so just the
     * review list adapter is rebuilt.
     */
    @Override
    public void setReviewItem(RecyclerViewBindings.ItemClickListener reviewItem) {
        this.reviewItem = reviewItem;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Property id 97 is the same id setVariable routes to this setter.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * A new view model sets 0x10, which is part of every mask, so the stats, title and review list
     * are all reread from it.
     */
    @Override
    public void setViewModel(com.cyrobex.app.owner.views.mycar.edit.reviews.MyCarReviewsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Reports true while this binding has dirty bits or any rating row still has pending work, so
     * callers wait for the whole screen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (star5Row.hasPendingBindings()) {
            return true;
        }
        if (star4Row.hasPendingBindings()) {
            return true;
        }
        if (star3Row.hasPendingBindings()) {
            return true;
        }
        if (star2Row.hasPendingBindings()) {
            return true;
        }
        if (star1Row.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20, not OR-ing, replaces any partial bits, because 0x20 is included in
            // every mask in executeBindings and already forces a full refresh.
            dirtyFlags = 0x20L;
        }
        // The rows are invalidated too so their own bindings rerun when executeBindingsOn is
        // called for them at the end of the pass.
        star5Row.invalidateAll();
        star4Row.invalidateAll();
        star3Row.invalidateAll();
        star2Row.invalidateAll();
        star1Row.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by the local id given to updateRegistration: 0 stats, 1 vehicle name, 2 reviews.
     * Unknown ids return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatsChanged((ObservableField<ReviewStats>) object, fieldId);
            case 1 :
                return onVehicleNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onReviewsChanged((ObservableField<ArrayList<ReviewItem>>) object, fieldId);
        }
        return false;
    }

    /**
     * Passes the owner to every included row so their bindings follow the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.star5Row.setLifecycleOwner(lifecycleOwner);
        this.star4Row.setLifecycleOwner(lifecycleOwner);
        this.star3Row.setLifecycleOwner(lifecycleOwner);
        this.star2Row.setLifecycleOwner(lifecycleOwner);
        this.star1Row.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for ids other than 97 and 189, letting the caller know the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (97 == variableId) {
            setReviewItem((RecyclerViewBindings.ItemClickListener) variable);
        }
        else if (189 == variableId) {
            setViewModel((com.cyrobex.app.owner.views.mycar.edit.reviews.MyCarReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float statsStarFourPercentActualValue = 0;
        int statsStarOneValue = 0;
        // Reads the field once so the whole pass uses one view model even if setViewModel runs
        // concurrently.
        com.cyrobex.app.owner.views.mycar.edit.reviews.MyCarReviewsViewModel viewModel = this.viewModel;
        float statsStarFivePercentActualValue = 0;
        String statsStarFivePercentFormatValue = null;
        ObservableField<ReviewStats> statsObservable = null;
        String statsStarFivePercentFormat = null;
        float statsStarTwoPercentActualValue = 0;
        int statsStarFiveValue = 0;
        String statsStarTwoPercentFormatValue = null;
        String statsStarOnePercentFormat = null;
        float statsStarOnePercentActualValue = 0;
        ReviewStats statsValue = null;
        String statsStarOnePercentFormatValue = null;
        String statsStarThreePercentFormatValue = null;
        String statsStarFourPercentFormatValue = null;
        int statsStarThreeValue = 0;
        int statsStarFourValue = 0;
        String statsStarTwoPercentFormat = null;
        String statsStarFourPercentFormat = null;
        float statsStarThreePercentActualValue = 0;
        int statsStarTwoValue = 0;
        String statsStarThreePercentFormat = null;
        ObservableField<String> vehicleNameObservable = null;
        ObservableField<ArrayList<ReviewItem>> reviewsObservable = null;
        ArrayList<ReviewItem> reviewsValue = null;
        RecyclerViewBindings.ItemClickListener reviewItem = this.reviewItem;
        String vehicleNameValue = null;

        // 0x3f is the OR of all six bits; if none is set, no data is read, and the update steps
        // below stay skipped because their masks are subsets.
        if ((dirtyFlags & 0x3f) != 0) {


            // 0x31 means stats changed, the view model changed, or full invalidation.
            if ((dirtyFlags & 0x31) != 0) {

                if (viewModel != null) {
                    // read viewModel.stats
                    statsObservable = viewModel.getStats();
                }
                // Registering under local id 0 routes this observable's changes to onStatsChanged.
                // A null observable, from a missing view model, drops any earlier registration.
                updateRegistration(0, statsObservable);


                if (statsObservable != null) {
                    // read viewModel.stats.get()
                    statsValue = statsObservable.get();
                }


                // With no stats, every count stays 0 and every percentage 0, so the rows show zero
                // and the labels read "0.0%". Each percentage is formatted to one decimal in the
                // default locale, then "%" is added, e.g. 12.34f becomes "12.3%".
                if (statsValue != null) {
                    // read viewModel.stats.get().twoStarPercent
                    statsStarTwoPercentActualValue = statsValue.getPercentageTwo();
                    // read viewModel.stats.get().fourStarPercent
                    statsStarFourPercentActualValue = statsValue.getPercentageFour();
                    // read viewModel.stats.get().oneStarCount
                    statsStarOneValue = statsValue.getCountOne();
                    // read viewModel.stats.get().oneStarPercent
                    statsStarOnePercentActualValue = statsValue.getPercentageOne();
                    // read viewModel.stats.get().twoStarCount
                    statsStarTwoValue = statsValue.getCountTwo();
                    // read viewModel.stats.get().fiveStarCount
                    statsStarFiveValue = statsValue.getCountFive();
                    // read viewModel.stats.get().fourStarCount
                    statsStarFourValue = statsValue.getCountFour();
                    // read viewModel.stats.get().threeStarCount
                    statsStarThreeValue = statsValue.getCountThree();
                    // read viewModel.stats.get().threeStarPercent
                    statsStarThreePercentActualValue = statsValue.getPercentageThree();
                    // read viewModel.stats.get().fiveStarPercent
                    statsStarFivePercentActualValue = statsValue.getPercentageFive();
                }


                // read String.format("%.1f", viewModel.stats.get().twoStarPercent)
                statsStarTwoPercentFormat = String.format("%.1f", statsStarTwoPercentActualValue);
                // read String.format("%.1f", viewModel.stats.get().fourStarPercent)
                statsStarFourPercentFormat = String.format("%.1f", statsStarFourPercentActualValue);
                // read String.format("%.1f", viewModel.stats.get().oneStarPercent)
                statsStarOnePercentFormat = String.format("%.1f", statsStarOnePercentActualValue);
                // read String.format("%.1f", viewModel.stats.get().threeStarPercent)
                statsStarThreePercentFormat = String.format("%.1f", statsStarThreePercentActualValue);
                // read String.format("%.1f", viewModel.stats.get().fiveStarPercent)
                statsStarFivePercentFormat = String.format("%.1f", statsStarFivePercentActualValue);


                // read String.format("%.1f", viewModel.stats.get().fourStarPercent) + "%"
                statsStarFourPercentFormatValue = statsStarFourPercentFormat + "%";
                // read String.format("%.1f", viewModel.stats.get().fiveStarPercent) + "%"
                statsStarFivePercentFormatValue = statsStarFivePercentFormat + "%";
                // read String.format("%.1f", viewModel.stats.get().oneStarPercent) + "%"
                statsStarOnePercentFormatValue = statsStarOnePercentFormat + "%";
                // read String.format("%.1f", viewModel.stats.get().threeStarPercent) + "%"
                statsStarThreePercentFormatValue = statsStarThreePercentFormat + "%";
                // read String.format("%.1f", viewModel.stats.get().twoStarPercent) + "%"
                statsStarTwoPercentFormatValue = statsStarTwoPercentFormat + "%";
            }
            // 0x32 covers a vehicle name change, a view model change or full invalidation.
            if ((dirtyFlags & 0x32) != 0) {

                if (viewModel != null) {
                    // read viewModel.vehicleName
                    vehicleNameObservable = viewModel.getVehicleName();
                }
                // Registered under local id 1, so later value changes reach onVehicleNameChanged.
                updateRegistration(1, vehicleNameObservable);


                if (vehicleNameObservable != null) {
                    // read viewModel.vehicleName.get()
                    vehicleNameValue = vehicleNameObservable.get();
                }
            }
            // 0x3c adds the click listener bit 0x8 to the reviews, view model and
            // full-invalidation bits, since the adapter needs both the list and the listener.
            if ((dirtyFlags & 0x3c) != 0) {

                if (viewModel != null) {
                    // read viewModel.reviews
                    reviewsObservable = viewModel.getReviews();
                }
                // Registered under local id 2, routing list changes to onReviewsChanged.
                updateRegistration(2, reviewsObservable);


                if (reviewsObservable != null) {
                    // read viewModel.reviews.get()
                    reviewsValue = reviewsObservable.get();
                }
            }
        }
        // The view updates reuse the same masks as the read steps, so a view is only written when
        // its value was just read.
        if ((dirtyFlags & 0x32) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vehicleNameValue);
        }
        // Each star level gets the raw percentage and count on its row binding, plus the formatted
        // text on the matching label, five stars first.
        if ((dirtyFlags & 0x31) != 0) {

            this.star5Row.setPercent(statsStarFivePercentActualValue);
            this.star5Row.setCount(statsStarFiveValue);
            this.star4Row.setPercent(statsStarFourPercentActualValue);
            this.star4Row.setCount(statsStarFourValue);
            this.star3Row.setPercent(statsStarThreePercentActualValue);
            this.star3Row.setCount(statsStarThreeValue);
            this.star2Row.setPercent(statsStarTwoPercentActualValue);
            this.star2Row.setCount(statsStarTwoValue);
            this.star1Row.setPercent(statsStarOnePercentActualValue);
            this.star1Row.setCount(statsStarOneValue);
            this.ratingPercentText1.setText(statsStarFivePercentFormatValue);
            this.ratingPercentText2.setText(statsStarFourPercentFormatValue);
            this.ratingPercentText3.setText(statsStarThreePercentFormatValue);
            this.ratingPercentText4.setText(statsStarTwoPercentFormatValue);
            this.ratingPercentText5.setText(statsStarOnePercentFormatValue);
        }
        // Fixed row labels are set only on full invalidation, since they never depend on data.
        if ((dirtyFlags & 0x20) != 0) {

            this.star5Row.bindRatingText("5 Stars");
            this.star4Row.bindRatingText("4 Stars");
            this.star3Row.bindRatingText("3 Stars");
            this.star2Row.bindRatingText("2 Stars");
            this.star1Row.bindRatingText("1 Star");
            // Runs only when bit 0x20 is set, not on data changes.
            RecyclerViewBindings.addSpacingDecoration(this.reviewList, false);
        }
        if ((dirtyFlags & 0x3c) != 0) {

            // Rerun with the review list, the item_review layout and the current click listener
            // whenever any bit in 0x3c is set; a null list is passed through as is.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.reviewList, reviewsValue, com.cyrobex.app.R.layout.item_review, reviewItem, null, null, null, false, null, null);
        }
        // Runs the pending bindings of each row now, so values set on the rows above reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.star5Row);
        ViewDataBinding.executeBindingsOn(this.star4Row);
        ViewDataBinding.executeBindingsOn(this.star3Row);
        ViewDataBinding.executeBindingsOn(this.star2Row);
        ViewDataBinding.executeBindingsOn(this.star1Row);
    }

    private ReviewSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three matches the local field ids 0, 1 and 2 registered in executeBindings. The toolbar
        // comes from slot 14, filled through VIEW_IDS.
        super(bindingComponent, root, 3
                , (Toolbar) bindings[14]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the view's
        // tag is free for other use.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.statsGrid = (GridLayout) bindings[2];
        this.statsGrid.setTag(null);
        this.star5Row = (RatingViewBinding) bindings[9];
        // Registers the row as a child binding of this one.
        setContainedBinding(this.star5Row);
        this.star4Row = (RatingViewBinding) bindings[10];
        setContainedBinding(this.star4Row);
        this.star3Row = (RatingViewBinding) bindings[11];
        setContainedBinding(this.star3Row);
        this.star2Row = (RatingViewBinding) bindings[12];
        setContainedBinding(this.star2Row);
        this.star1Row = (RatingViewBinding) bindings[13];
        setContainedBinding(this.star1Row);
        // Slots 3 to 7 are the five percentage labels, five stars first.
        this.ratingPercentText1 = (TextView) bindings[3];
        this.ratingPercentText1.setTag(null);
        this.ratingPercentText2 = (TextView) bindings[4];
        this.ratingPercentText2.setTag(null);
        this.ratingPercentText3 = (TextView) bindings[5];
        this.ratingPercentText3.setTag(null);
        this.ratingPercentText4 = (TextView) bindings[6];
        this.ratingPercentText4.setTag(null);
        this.ratingPercentText5 = (TextView) bindings[7];
        this.ratingPercentText5.setTag(null);
        this.reviewList = (RecyclerView) bindings[8];
        this.reviewList.setTag(null);
        setRootTag(root);
        // Ends with invalidateAll, so the first executeBindings pass sets titles, stats, labels,
        // spacing and the review adapter together.
        invalidateAll();
    }
}
