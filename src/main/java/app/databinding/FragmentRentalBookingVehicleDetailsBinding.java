/*
 * Binds the rental booking view models, a selected index, a click handler and four clickable spans
 * to the vehicle details screen, filling the picture pager, the car's texts, the owner rows and
 * the risk-score notice. Each setter and each of the two observed LiveData slots sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots those bits and runs the pager
 * block, the text block or both, depending on which mask the bits hit. The static tables lay out
 * 102 binding slots: the root at 0, views found by id at 1–97, and four included layouts at
 * 98–101. Those included bindings are invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.verticalcalendar.MonthlyUnavailabilityVerticalCalendar;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.willy.ratingbar.ScaleRatingBar;
import android.util.SparseIntArray;
import androidx.lifecycle.LiveData;
import app.rental.VehicleResult;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingResultHolder;
import com.syvito.apollo.VehicleUtilsKtKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import java.util.List;
import androidx.databinding.DataBindingComponent;

/**
 * Implements the abstract binding's setters and binding pass. The view fields it writes are
 * assigned in the superclass constructor from the cast slots passed below.
 */
public class FragmentRentalBookingVehicleDetailsBinding extends RentalBookingVehicleDetailsBinding {

    /**
     * Describes the four layouts included under the root, so mapBindings can inflate-map them into
     * slots 98–101.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot in the bindings array. The casts in the private
     * constructor read the same slot numbers, so an entry here and its cast there must change
     * together.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 102 is the total slot count. It must equal the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(102);
        // All four includes hang off slot 0, the root. Their binding objects land at 98, 99, 100
        // and 101 in the order of the layout arrays.
        sIncludes.setIncludes(0, new String[] {"view_avatar_or_initials", "view_avatar_or_initials", "row_rentals_car_rules", "view_vehicle_rules"},
                new int[] {98, 99, 100, 101},
                new int[] {R.layout.view_avatar_or_initials, R.layout.view_avatar_or_initials, R.layout.row_rentals_car_rules, R.layout.view_vehicle_rules});
        // Slots 1 through 97 are filled from this table. Slot 0 is the root, and 98–101 come from
        // the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.calendar, 2);
        sViewsWithIds.put(R.id.topLayout, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.dividerView, 5);
        sViewsWithIds.put(R.id.imageOne, 6);
        sViewsWithIds.put(R.id.imageTwo, 7);
        sViewsWithIds.put(R.id.textOne, 8);
        sViewsWithIds.put(R.id.frameContainer, 9);
        sViewsWithIds.put(R.id.textTwo, 10);
        sViewsWithIds.put(R.id.imageThree, 11);
        sViewsWithIds.put(R.id.imageFour, 12);
        sViewsWithIds.put(R.id.imageFive, 13);
        sViewsWithIds.put(R.id.imageSix, 14);
        sViewsWithIds.put(R.id.cardView, 15);
        sViewsWithIds.put(R.id.textThree, 16);
        sViewsWithIds.put(R.id.textFour, 17);
        sViewsWithIds.put(R.id.collapsingToolbar, 18);
        sViewsWithIds.put(R.id.textFive, 19);
        sViewsWithIds.put(R.id.textSix, 20);
        sViewsWithIds.put(R.id.coordinatorLayout, 21);
        sViewsWithIds.put(R.id.textSeven, 22);
        sViewsWithIds.put(R.id.imageSeven, 23);
        sViewsWithIds.put(R.id.imageEight, 24);
        sViewsWithIds.put(R.id.linearOne, 25);
        sViewsWithIds.put(R.id.textEight, 26);
        sViewsWithIds.put(R.id.textNine, 27);
        sViewsWithIds.put(R.id.textTen, 28);
        sViewsWithIds.put(R.id.imageNine, 29);
        sViewsWithIds.put(R.id.textEleven, 30);
        sViewsWithIds.put(R.id.viewOne, 31);
        sViewsWithIds.put(R.id.viewTwo, 32);
        sViewsWithIds.put(R.id.viewThree, 33);
        sViewsWithIds.put(R.id.viewFour, 34);
        sViewsWithIds.put(R.id.viewFive, 35);
        sViewsWithIds.put(R.id.labelOne, 36);
        sViewsWithIds.put(R.id.labelTwo, 37);
        sViewsWithIds.put(R.id.labelThree, 38);
        sViewsWithIds.put(R.id.linearTwo, 39);
        sViewsWithIds.put(R.id.recyclerView, 40);
        sViewsWithIds.put(R.id.labelFour, 41);
        sViewsWithIds.put(R.id.imageEleven, 42);
        sViewsWithIds.put(R.id.labelFive, 43);
        sViewsWithIds.put(R.id.labelSix, 44);
        sViewsWithIds.put(R.id.viewPager, 45);
        sViewsWithIds.put(R.id.actionButton, 46);
        sViewsWithIds.put(R.id.progressOne, 47);
        sViewsWithIds.put(R.id.labelSeven, 48);
        sViewsWithIds.put(R.id.imageTwelve, 49);
        sViewsWithIds.put(R.id.labelEight, 50);
        sViewsWithIds.put(R.id.fragmentOne, 51);
        sViewsWithIds.put(R.id.fragmentTwo, 52);
        sViewsWithIds.put(R.id.layoutOne, 53);
        sViewsWithIds.put(R.id.scrollView, 54);
        sViewsWithIds.put(R.id.labelNine, 55);
        sViewsWithIds.put(R.id.labelTen, 56);
        sViewsWithIds.put(R.id.labelEleven, 57);
        sViewsWithIds.put(R.id.layoutFour, 58);
        sViewsWithIds.put(R.id.labelTwelve, 59);
        sViewsWithIds.put(R.id.labelThirteen, 60);
        sViewsWithIds.put(R.id.labelFourteen, 61);
        sViewsWithIds.put(R.id.progressTwo, 62);
        sViewsWithIds.put(R.id.linearThree, 63);
        sViewsWithIds.put(R.id.labelFifteen, 64);
        sViewsWithIds.put(R.id.labelSixteen, 65);
        sViewsWithIds.put(R.id.labelSeventeen, 66);
        sViewsWithIds.put(R.id.layoutFive, 67);
        sViewsWithIds.put(R.id.ratingBar, 68);
        sViewsWithIds.put(R.id.labelEighteen, 69);
        sViewsWithIds.put(R.id.linearFour, 70);
        sViewsWithIds.put(R.id.labelNineteen, 71);
        sViewsWithIds.put(R.id.labelTwenty, 72);
        sViewsWithIds.put(R.id.layoutSix, 73);
        sViewsWithIds.put(R.id.linearFive, 74);
        sViewsWithIds.put(R.id.textTwentyTwo, 75);
        sViewsWithIds.put(R.id.dividerTwo, 76);
        sViewsWithIds.put(R.id.textTwentyThree, 77);
        sViewsWithIds.put(R.id.textTwentyFour, 78);
        sViewsWithIds.put(R.id.textTwentyFive, 79);
        sViewsWithIds.put(R.id.textTwentySix, 80);
        sViewsWithIds.put(R.id.textTwentySeven, 81);
        sViewsWithIds.put(R.id.textTwentyEight, 82);
        sViewsWithIds.put(R.id.textTwentyNine, 83);
        sViewsWithIds.put(R.id.textThirty, 84);
        sViewsWithIds.put(R.id.textTwenty, 85);
        sViewsWithIds.put(R.id.textTwentyOne, 86);
        sViewsWithIds.put(R.id.textSixteen, 87);
        sViewsWithIds.put(R.id.textSeventeen, 88);
        sViewsWithIds.put(R.id.textEighteen, 89);
        sViewsWithIds.put(R.id.textNineteen, 90);
        sViewsWithIds.put(R.id.imageTen, 91);
        sViewsWithIds.put(R.id.textTwelve, 92);
        sViewsWithIds.put(R.id.textThirteen, 93);
        sViewsWithIds.put(R.id.layoutTwo, 94);
        sViewsWithIds.put(R.id.textFourteen, 95);
        sViewsWithIds.put(R.id.layoutThree, 96);
        sViewsWithIds.put(R.id.textFifteen, 97);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x100L for a full rebind, 0x200L for the selection, 0x400L for the risk score state
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into a 102-entry array using both static tables, then hands the array
     * to the private constructor.
     */
    public FragmentRentalBookingVehicleDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 102 here must match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type for the superclass, then claims the root and the four
     * included bindings.
     */
    private FragmentRentalBookingVehicleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local slots. It matches slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[1]
            , (MonthlyUnavailabilityVerticalCalendar) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (CardView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (CollapsingToolbarLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (CoordinatorLayout) bindings[21]
            , (TextView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (ImageView) bindings[29]
            , (TextView) bindings[30]
            , (View) bindings[31]
            , (View) bindings[32]
            , (View) bindings[33]
            , (View) bindings[34]
            , (View) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (LinearLayout) bindings[39]
            , (RecyclerView) bindings[40]
            , (TextView) bindings[41]
            , (ImageView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (ProfileDataBinding) bindings[98]
            , (ViewPager2) bindings[45]
            , (Button) bindings[46]
            , (ProgressBar) bindings[47]
            , (TextView) bindings[48]
            , (ImageView) bindings[49]
            , (TextView) bindings[50]
            , (FragmentContainerView) bindings[51]
            , (FragmentContainerView) bindings[52]
            , (ConstraintLayout) bindings[53]
            , (NestedScrollView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (ConstraintLayout) bindings[58]
            , (TextView) bindings[59]
            , (ProfileDataBinding) bindings[99]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (ProgressBar) bindings[62]
            , (LinearLayout) bindings[63]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (ConstraintLayout) bindings[67]
            , (ScaleRatingBar) bindings[68]
            , (TextView) bindings[69]
            , (LinearLayout) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[72]
            , (ConstraintLayout) bindings[73]
            , (LinearLayout) bindings[74]
            , (ClickableSpanBinding) bindings[100]
            , (TextView) bindings[75]
            , (View) bindings[76]
            , (TextView) bindings[77]
            , (TextView) bindings[78]
            , (TextView) bindings[79]
            , (TextView) bindings[80]
            , (TextView) bindings[81]
            , (TextView) bindings[82]
            , (TextView) bindings[83]
            , (TextView) bindings[84]
            , (TextView) bindings[85]
            , (TextView) bindings[86]
            , (TextView) bindings[87]
            , (TextView) bindings[88]
            , (TextView) bindings[89]
            , (TextView) bindings[90]
            , (ImageView) bindings[91]
            , (TextView) bindings[92]
            , (TextView) bindings[93]
            , (ConstraintLayout) bindings[94]
            , (TextView) bindings[95]
            , (ConstraintLayout) bindings[96]
            , (ViewVehicleRulesBinding) bindings[101]
            , (TextView) bindings[97]
            );
        // Slot 0 is the root LinearLayout, kept here because the superclass takes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Registers each included binding as a child of this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings all walk these four fields.
        setContainedBinding(this.pagerIncluded);
        setContainedBinding(this.includedRow);
        setContainedBinding(this.priceIncluded);
        setContainedBinding(this.detailsIncluded);
        setRootTag(root);
        // Called last, after every field is assigned, because it touches all four included
        // bindings and schedules a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing them. 0x100 lies in both the 0x350 and 0x7ff
            // masks, so it already makes both blocks of executeBindings run.
            mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own flags, so each is invalidated separately.
        pagerIncluded.invalidateAll();
        includedRow.invalidateAll();
        priceIncluded.invalidateAll();
        detailsIncluded.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's flags under the same lock that the setters use, then asks each
        // included binding in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pagerIncluded.hasPendingBindings()) {
            return true;
        }
        if (includedRow.hasPendingBindings()) {
            return true;
        }
        if (priceIncluded.hasPendingBindings()) {
            return true;
        }
        if (detailsIncluded.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all four included bindings have nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 to 8 each map to one setter. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setSpanOne((ClickableSpan) variable);
        }
        else if (2 == variableId) {
            // The cast allows null. executeBindings unboxes a null index to 0 through safeUnbox.
            setSelectedIndex((Integer) variable);
        }
        else if (3 == variableId) {
            setSpanTwo((ClickableSpan) variable);
        }
        else if (4 == variableId) {
            setSpanThree((ClickableSpan) variable);
        }
        else if (5 == variableId) {
            setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
        }
        else if (6 == variableId) {
            setResultsViewModel((RentalBookingResultsViewModel) variable);
        }
        else if (7 == variableId) {
            setRentalViewModel((RentalBookingViewModel) variable);
        }
        else if (8 == variableId) {
            setSpanFour((ClickableSpan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpanOne(ClickableSpan spanOne) {
        // Each setter follows the same three steps. It stores the value, sets bit 1 << (id − 1),
        // then notifies with the variable id. For spanOne, id 1 gives 0x1; for spanFour, id 8
        // gives 0x80.
        this.spanOne = spanOne;
        synchronized(this) {
            // 0x1 is only inside the 0x7ff mask, so a new span re-runs the text block but not the
            // pager block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            // The selected index feeds the "n/total" counter text only, so it is also outside the
            // pager mask 0x350.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSpanTwo(ClickableSpan spanTwo) {
        this.spanTwo = spanTwo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSpanThree(ClickableSpan spanThree) {
        this.spanThree = spanThree;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(RecyclerViewBindings.ItemClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // 0x10 is inside 0x350, so a new click handler rebuilds the pager with it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setResultsViewModel(RentalBookingResultsViewModel resultsViewModel) {
        this.resultsViewModel = resultsViewModel;
        synchronized(this) {
            // 0x20 lies outside 0x350. A new results view model only re-runs the text block, which
            // re-registers slot 1.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setRentalViewModel(RentalBookingViewModel rentalViewModel) {
        this.rentalViewModel = rentalViewModel;
        synchronized(this) {
            // 0x40 lies inside 0x350 and 0x7ff, so a new booking view model re-registers slot 0
            // and refreshes both the pager and the texts.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSpanFour(ClickableSpan spanFour) {
        this.spanFour = spanFour;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all four included bindings, so their LiveData is observed under
        // the same lifecycle as this binding's slots 0 and 1.
        super.setLifecycleOwner(lifecycleOwner);
        pagerIncluded.setLifecycleOwner(lifecycleOwner);
        includedRow.setLifecycleOwner(lifecycleOwner);
        priceIncluded.setLifecycleOwner(lifecycleOwner);
        detailsIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the booking's vehicleSelection: a new selection rebinds the pictures.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Slot 1 is the results view model's risk score state, registered in executeBindings. It
        // sets 0x400, which only the 0x7ff mask contains.
        if (localFieldId == 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Returning false tells the caller that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. Bits set by setters during this pass stay for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The pager shows the selected car's pictures, front first, one page each; a tap on a page
        // goes to the click handler (the fragment opens the gallery).
        if ((dirtyFlags & 0x350L) != 0) {
            // Runs for bits 0x10, 0x40, 0x100 or 0x200, which is 0x350.
            LiveData<RentalBookingResultHolder> selection = rentalViewModel == null ? null : rentalViewModel.getVehicleSelection();
            // Re-points slot 0 at the current view model's LiveData. With a null view model it
            // passes null, so the old observer moves or is dropped.
            updateLiveDataRegistration(0, selection);
            RentalBookingResultHolder holder = selection == null ? null : selection.getValue();
            VehicleResult vehicle = holder == null ? null : holder.getVehicle();
            // The vehicle's image list may be null when there is no vehicle. It is passed to the
            // reordering helper as-is.
            List<VehicleResult.Image> images = VehicleUtilsKtKt.moveFrontImageFirst(vehicle == null ? null : vehicle.getImages());
            // Each page is inflated from the result-image layout, and the current clickHandler and
            // lifecycle owner go along with it.
            RecyclerViewBindings.setupPager(this.viewPager, (List) images, R.layout.rental_booking_result_image, clickHandler,
                    null, getLifecycleOwner(), null, false, null, null, null, null);
        }
        // The car's texts, owner and rules, from the selection, the booking's dates and the
        // search's risk score state; the spans' links open what the fragment gave them.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Reads the same selection again but does not register it. Registration of slot 0
            // happens only in the pager block, so a pass that runs just this block keeps the
            // existing observer.
            RentalBookingResultHolder holder = rentalViewModel == null || rentalViewModel.getVehicleSelection() == null
                    ? null : rentalViewModel.getVehicleSelection().getValue();
            VehicleResult vehicle = holder == null ? null : holder.getVehicle();
            VehicleResult.Owner owner = vehicle == null ? null : vehicle.getOwner();
            // Resources come from the root view, so format strings resolve against the view's
            // current configuration.
            android.content.res.Resources res = getRoot().getResources();
            TextViewBindingsKtKt.setVehicleNameText(this.textTwo, vehicle);
            TextViewBindingsKtKt.setVehicleNameText(this.textFive, vehicle);
            List<VehicleResult.Image> images = vehicle == null ? null : vehicle.getImages();
            // A selectedIndex of 3 with 5 images gives "3/5". A null index and no vehicle give
            // "0/0".
            this.textSix.setText(safeUnbox(selectedIndex) + "/" + (images == null ? 0 : images.size()));
            this.textOne.setText(R.string.directions);
            this.textFour.setText(R.string.rental_booking_vehicle_details_see_details);
            this.textTwentyTwo.setText(R.string.rental_booking_vehicle_details_price_breakdown);
            // Every write in this branch needs a vehicle. With no vehicle, these views keep what
            // they last showed.
            if (vehicle != null) {
                List<VehicleResult.Review> reviews = vehicle.getReviews();
                // A null review list counts as 0 for the review count text. The same list still
                // goes to the average for the rating bar.
                int reviewCount = reviews == null ? 0 : reviews.size();
                this.textThree.setText(res.getString(R.string.number_of_reviews, reviewCount));
                com.cyrobex.app.bindings.AppBindingsKt.setRatingValue(this.ratingBar, com.syvito.apollo.VehicleUtilsKtKt.average(reviews));
                // Both labels are computed once and reused for the combined features line and for
                // the separate transmission and fuel texts.
                String transmission = com.cyrobex.app.utils.VehicleUtilsKtKt.transmissionLabel(vehicle.getTransmission());
                String fuel = com.cyrobex.app.utils.VehicleUtilsKtKt.fuelLabel(vehicle.getFuel());
                // The car_features format receives year, transmission, fuel, doors and seats, in
                // that order.
                this.textEight.setText(res.getString(R.string.car_features, vehicle.getYear(), transmission, fuel,
                        vehicle.getNumberDoors(), vehicle.getNumberSeats()));
                this.textSixteen.setText(vehicle.getYear());
                this.textSeventeen.setText(transmission);
                this.textEighteen.setText(fuel);
                this.textNineteen.setText(String.valueOf(vehicle.getNumberSeats()));
                this.textTwenty.setText(String.valueOf(vehicle.getNumberDoors()));
                this.textTwentyOne.setText(vehicle.getColour());
                this.textFifteen.setText(vehicle.getDescription());
                com.cyrobex.app.bindings.AppBindingsKt.bindLocationAddress(this.textNine, vehicle.getLocation());
                this.textTen.setText(com.syvito.apollo.VehicleUtilsKtKt.formatRegionLine(vehicle.getLocation() == null
                        ? null : vehicle.getLocation().getFragments().getVehicleLocationFragment()));
                // The day price is bound only when both the price and its day entry exist.
                // Otherwise textTwelve keeps its previous value.
                if (vehicle.getPrice() != null && vehicle.getPrice().getDay() != null) {
                    com.cyrobex.app.bindings.AppBindingsKt.bindPrice(this.textTwelve, vehicle.getPrice().getDay().getFragments().getPriceFragment());
                }
                // Visible only when the compliance flag is exactly TRUE. Null or false hides the
                // text with GONE.
                this.textThirty.setVisibility(Boolean.TRUE.equals(vehicle.getUlezCompliant()) ? View.VISIBLE : View.GONE);
                this.textThirty.setText(R.string.ulez);
                // A missing settings object gives a null list, which makes both of the next two
                // flags false.
                List<com.syvito.apollo.type.Acceptables> acceptables = vehicle.getSettings() == null ? null : vehicle.getSettings().getAcceptables();
                // The PETS value goes to setEnabled and the SMOKING value to setSelected on the
                // included rules binding. These values are applied when that binding executes at
                // the end of this pass.
                detailsIncluded.setEnabled(acceptables != null && acceptables.contains(com.syvito.apollo.type.Acceptables.PETS));
                detailsIncluded.setSelected(acceptables != null && acceptables.contains(com.syvito.apollo.type.Acceptables.SMOKING));
            }
            // The distance, current price and duration texts come from the selection holder rather
            // than the vehicle, so they are guarded by the holder check.
            if (holder != null) {
                TextViewBindingsKtKt.setMilesAwayText(this.textEleven, holder.getDistanceInMiles());
                com.cyrobex.app.bindings.AppBindingsKt.bindPrice(this.textThirteen, holder.getPrice().getCurrentPrice().getFragments().getPriceFragment());
                this.textFourteen.setText(holder.getPrice().getDurationText());
            }
            if (owner != null) {
                this.textSeven.setText(res.getString(R.string.owner_of_car, owner.getFirstName()));
                this.textTwentySix.setText(owner.getFirstName());
                this.textTwentySeven.setText(owner.getBio());
                // The avatar is null when the owner has none. Null is then passed to both rows as
                // their view model.
                app.rental.AvatarImage avatar = owner.getAvatar() == null ? null : owner.getAvatar().getFragments().getAvatarImageFragment();
                // Both ProfileDataBinding includes receive the same owner values. This loop
                // replaces two identical blocks of setter calls.
                for (ProfileDataBinding row : new ProfileDataBinding[] {pagerIncluded, includedRow}) {
                    row.setName(owner.getFirstName());
                    row.setEmail(owner.getLastName());
                    row.setViewModel(avatar);
                }
            }
            // The start and end dates are read once per pass and are not registered. They refresh
            // only when some other bit triggers this block.
            if (rentalViewModel != null) {
                TextViewBindingsKtKt.setDateTimeText(this.textTwentyFour, rentalViewModel.getStartDate().getValue(), null);
                TextViewBindingsKtKt.setDateTimeText(this.textTwentyFive, rentalViewModel.getEndDate().getValue(), null);
            }
            // Each span is passed through exactly as the fragment set it, so a null span reaches
            // setClickableText unchanged.
            com.cyrobex.app.extensions.AppExtensionsKt.setClickableText(this.textTwentyNine, res.getString(R.string.incompatible_phones),
                    res.getString(R.string.incompatible_phones), spanOne, null);
            com.cyrobex.app.extensions.AppExtensionsKt.setClickableText(this.textTwentyThree, res.getString(R.string.rental_booking_vehicle_details_rules_link),
                    res.getString(R.string.rental_booking_vehicle_details_rules_link), spanTwo, null);
            // Unlike the two calls above, this one passes a separate link string as the second
            // argument, distinct from the full text.
            com.cyrobex.app.extensions.AppExtensionsKt.setClickableText(this.textTwentyEight, res.getString(R.string.rental_booking_vehicle_details_extra_mileage),
                    res.getString(R.string.rental_booking_vehicle_details_extra_mileage_link), spanThree, null);
            // Registers slot 1 against the current results view model's risk score state. A null
            // view model passes null and removes the observation.
            LiveData<com.syvito.apollo.type.VehiclesHiddenDueToRiskScoreState> riskState = resultsViewModel == null ? null : resultsViewModel.getRiskScoreState();
            updateLiveDataRegistration(1, riskState);
            com.syvito.apollo.type.VehiclesHiddenDueToRiskScoreState risk = riskState == null ? null : riskState.getValue();
            // Shown only for a non-null state other than NONE. A null state or NONE hides the
            // label with GONE.
            this.labelTwenty.setVisibility(risk == null || risk == com.syvito.apollo.type.VehiclesHiddenDueToRiskScoreState.NONE ? View.GONE : View.VISIBLE);
            // The text is set even while the label is hidden, so it is already in place when the
            // state changes.
            com.cyrobex.app.extensions.AppExtensionsKt.setClickableText(this.labelTwenty, res.getString(R.string.no_result_due_to_risk_score),
                    res.getString(R.string.learn_more), spanFour, null);
        }
        // Runs after the text block, so the values set above on the included bindings (names,
        // avatars, pets and smoking flags) are applied in this same pass.
        executeBindingsOn(pagerIncluded);
        executeBindingsOn(includedRow);
        executeBindingsOn(priceIncluded);
        executeBindingsOn(detailsIncluded);
    }
}
