/*
 * Binds an owner's ended-rental screen to MyBookingsViewRentalEndedViewModel and to an optional
 * rating listener. The static tables map the layout's 86 slots to views and to three included
 * layouts, and the constructor hands all of them to the base class and ties the included ones in
 * as contained bindings. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears those bits, re-reads the view model's LiveData
 * through value() so that each one stays observed, writes the views, and pushes the included
 * bindings last. Invalidation, pending checks and the lifecycle owner are passed on to the three
 * included bindings.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import app.rental.MyBookingsRentalData;
import app.rental.PriceFragment;
import app.rental.VehicleResult;
import app.rental.VehiclePresentationImageFragment;
import com.syvito.apollo.VehicleUtilsKtKt;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mybookings.MyBookingsDriver;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalEndedViewModel;
import com.cyrobex.app.renter.views.bookingprocess.viewvehicle.RentalBookingViewVehicleStartEndNoTextView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import java.util.List;

/**
 * Variable ids are 1 for the view model and 2 for the rating listener. Dirty bits are 0x1 view
 * model, 0x2 rating, 0x4 full rebind and 0x8 LiveData change.
 */
public class MyBookingsRentalEndedBindingImpl extends FragmentOwnerMyBookingsViewRentalEndedBinding {

    /**
     * Describes which slots hold included layouts instead of plain views, so mapBindings can build
     * their bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the 86 slots passed to mapBindings: slot 0 is the root, 1 to 82 are
        // id-mapped views, and 83 to 85 are the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(86);
        // The renter's review card sits in the drivers' section, the fuel gauge and dashboard photos in the last.
        sIncludes.setIncludes(22, new String[] {"review_card"}, new int[] {85}, new int[] {R.layout.review_card});
        // Slot 27 is the container of two includes, which land in slots 83 and 84.
        sIncludes.setIncludes(27, new String[] {"fuel_layout", "view_dashboard_photos"}, new int[] {83, 84},
                new int[] {R.layout.fuel_layout, R.layout.view_dashboard_photos});
        // Every id here maps to a unique slot from 1 to 82, and the constructor casts each of
        // those slots to its view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.dateText, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.vehicleImage, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.locationText, 8);
        sViewsWithIds.put(R.id.actionsLayout, 9);
        sViewsWithIds.put(R.id.headerLayout, 10);
        sViewsWithIds.put(R.id.detailsLayout, 11);
        sViewsWithIds.put(R.id.ownerAvatar, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.ownerName, 14);
        sViewsWithIds.put(R.id.condition_reports_section, 15);
        sViewsWithIds.put(R.id.ratingLayout, 16);
        sViewsWithIds.put(R.id.ratingIcon, 17);
        sViewsWithIds.put(R.id.durationText, 18);
        sViewsWithIds.put(R.id.dividerTop, 19);
        sViewsWithIds.put(R.id.photosList, 20);
        sViewsWithIds.put(R.id.drivers_heading, 21);
        sViewsWithIds.put(R.id.drivers_section, 22);
        sViewsWithIds.put(R.id.insuranceText, 23);
        sViewsWithIds.put(R.id.dividerBottom, 24);
        sViewsWithIds.put(R.id.dividerMiddle, 25);
        sViewsWithIds.put(R.id.refundText, 26);
        sViewsWithIds.put(R.id.fuel_and_mileage_levels_section, 27);
        sViewsWithIds.put(R.id.receiptLayout, 28);
        sViewsWithIds.put(R.id.receiptIcon, 29);
        sViewsWithIds.put(R.id.receiptText, 30);
        sViewsWithIds.put(R.id.mileageLayout, 31);
        sViewsWithIds.put(R.id.fuelLayout, 32);
        sViewsWithIds.put(R.id.location_heading, 33);
        sViewsWithIds.put(R.id.location_section, 34);
        sViewsWithIds.put(R.id.condition_reports_heading, 35);
        sViewsWithIds.put(R.id.mapContainer, 36);
        sViewsWithIds.put(R.id.summaryCard, 37);
        sViewsWithIds.put(R.id.summaryDivider, 38);
        sViewsWithIds.put(R.id.footerDivider, 39);
        sViewsWithIds.put(R.id.footerLayout, 40);
        sViewsWithIds.put(R.id.reviewsList, 41);
        sViewsWithIds.put(R.id.driverName, 42);
        sViewsWithIds.put(R.id.driverPhone, 43);
        sViewsWithIds.put(R.id.contentBarrier, 44);
        sViewsWithIds.put(R.id.contentDivider, 45);
        sViewsWithIds.put(R.id.rental_earnings_heading, 46);
        sViewsWithIds.put(R.id.notesLayout, 47);
        sViewsWithIds.put(R.id.supportText, 48);
        sViewsWithIds.put(R.id.rental_earnings_section, 49);
        sViewsWithIds.put(R.id.startDateText, 50);
        sViewsWithIds.put(R.id.endDateText, 51);
        sViewsWithIds.put(R.id.startTimeText, 52);
        sViewsWithIds.put(R.id.endTimeText, 53);
        sViewsWithIds.put(R.id.pickupText, 54);
        sViewsWithIds.put(R.id.dropoffText, 55);
        sViewsWithIds.put(R.id.mileageText, 56);
        sViewsWithIds.put(R.id.fuelLevelText, 57);
        sViewsWithIds.put(R.id.rental_summary_section, 58);
        sViewsWithIds.put(R.id.extrasText, 59);
        sViewsWithIds.put(R.id.extrasPriceText, 60);
        sViewsWithIds.put(R.id.scrollView, 61);
        sViewsWithIds.put(R.id.scrollDivider, 62);
        sViewsWithIds.put(R.id.cancelText, 63);
        sViewsWithIds.put(R.id.cancelIcon, 64);
        sViewsWithIds.put(R.id.cancelDivider, 65);
        sViewsWithIds.put(R.id.toolbar, 66);
        sViewsWithIds.put(R.id.toolbarTitle, 67);
        sViewsWithIds.put(R.id.toolbarSubtitle, 68);
        sViewsWithIds.put(R.id.emptyText, 69);
        sViewsWithIds.put(R.id.errorText, 70);
        sViewsWithIds.put(R.id.emptyIcon, 71);
        sViewsWithIds.put(R.id.vehicle_section, 72);
        sViewsWithIds.put(R.id.bottomButtons, 73);
        sViewsWithIds.put(R.id.bottomText, 74);
        sViewsWithIds.put(R.id.tabTitle, 75);
        sViewsWithIds.put(R.id.tabSubtitle, 76);
        sViewsWithIds.put(R.id.tabCount, 77);
        sViewsWithIds.put(R.id.pager, 78);
        sViewsWithIds.put(R.id.tabLayout, 79);
        sViewsWithIds.put(R.id.startEndView, 80);
        sViewsWithIds.put(R.id.when_heading, 81);
        sViewsWithIds.put(R.id.when_section, 82);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x4L for a full rebind, 0x8L for a value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills an 86-element array. The private
     * constructor then unpacks it.
     */
    public MyBookingsRentalEndedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }

    /**
     * The array is unpacked slot by slot in the base constructor's parameter order, with the
     * included bindings from slots 83, 84 and 85 placed in between. The local field count of 15
     * matches value() ids 0 to 14 in executeBindings.
     */
    private MyBookingsRentalEndedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fifteen local fields: the view model's LiveData that the screen shows, registered in executeBindings.
        super(bindingComponent, root, 15
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AppBarLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (FuelGaugeViewBinding) bindings[83]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (Guideline) bindings[13]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[17]
            , (CardPaymentBinding) bindings[84]
            , (TextView) bindings[18]
            , (View) bindings[19]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[23]
            , (View) bindings[24]
            , (View) bindings[25]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[27]
            , (ConstraintLayout) bindings[28]
            , (ImageView) bindings[29]
            , (TextView) bindings[30]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[32]
            , (TextView) bindings[33]
            , (ConstraintLayout) bindings[34]
            , (TextView) bindings[35]
            , (FragmentContainerView) bindings[36]
            , (CardView) bindings[37]
            , (View) bindings[38]
            , (View) bindings[39]
            , (LinearLayout) bindings[40]
            , (RecyclerView) bindings[41]
            , (ReviewCardBinding) bindings[85]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (Barrier) bindings[44]
            , (View) bindings[45]
            , (TextView) bindings[46]
            , (LinearLayout) bindings[47]
            , (TextView) bindings[48]
            , (ConstraintLayout) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (ConstraintLayout) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (NestedScrollView) bindings[61]
            , (View) bindings[62]
            , (TextView) bindings[63]
            , (ImageView) bindings[64]
            , (View) bindings[65]
            , (Toolbar) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (TextView) bindings[70]
            , (ImageView) bindings[71]
            , (ConstraintLayout) bindings[72]
            , (LinearLayout) bindings[73]
            , (TextView) bindings[74]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (TextView) bindings[77]
            , (ViewPager) bindings[78]
            , (SmartTabLayout) bindings[79]
            , (RentalBookingViewVehicleStartEndNoTextView) bindings[80]
            , (TextView) bindings[81]
            , (ConstraintLayout) bindings[82]
            );
        // Slot 0 is the root LinearLayout. Its binding tag is cleared once it is mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included bindings as contained links them to this binding, so that they
        // rebind along with it.
        setContainedBinding(this.tripSummary);
        setContainedBinding(this.vehicleCard);
        setContainedBinding(this.driverInfo);
        setRootTag(root);
        // Marks everything dirty, so the first frame after construction runs a full
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which replaces the starting all-ones value with only the
     * full-rebind bit 0x4. That bit lies inside both masks, 0xd and 0x6, so every value is
     * re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Each included binding is invalidated too, because its own values are only pushed by
        // executeBindingsOn at the end of a pass.
        tripSummary.invalidateAll();
        vehicleCard.invalidateAll();
        driverInfo.invalidateAll();
        // Only one rebind is requested, after all four bindings are marked.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any included binding still has dirty bits. Its own
     * flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tripSummary.hasPendingBindings()) {
            return true;
        }
        if (vehicleCard.hasPendingBindings()) {
            return true;
        }
        if (driverInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the variable id. Ids other than 1 and 2 return false and change nothing, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MyBookingsViewRentalEndedViewModel) variable);
        }
        else if (2 == variableId) {
            setRating((com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x1. That bit is inside mask 0xd, so the next pass
     * re-reads all 15 LiveData values from the new view model.
     */
    @Override
    public void setViewModel(MyBookingsViewRentalEndedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which lies only in mask 0x6. For example, a rating change alone gives
     * dirtyFlags 0x2: 0x2 & 0xd is 0, so the view-model block is skipped and only the listener is
     * passed to driverInfo.
     */
    @Override
    public void setRating(com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwarded so that LiveData inside the included layouts is observed with the same owner as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tripSummary.setLifecycleOwner(lifecycleOwner);
        vehicleCard.setLifecycleOwner(lifecycleOwner);
        driverInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Every local field (ids 0 to 14) shares the single bit 0x8. A change in any one LiveData
     * therefore re-runs the whole view-model block.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the shown values changed (BR._all): the rental is bound again.
        if (fieldId != 0) {
            // A non-zero field id is a change to a single property, not to the whole value. It is
            // ignored and reports no change.
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /** The value of a view model LiveData, observed under the local field id. */
    private Object value(int localFieldId, LiveData<?> data) {
        // Registering on every pass keeps slot localFieldId observing the current LiveData and
        // replaces whatever was there before. A null LiveData yields a null value.
        updateLiveDataRegistration(localFieldId, data);
        return data != null ? data.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        MyBookingsViewRentalEndedViewModel viewModel = mViewModel;
        // The rental: its car, dates and length, the renter (also in the rating card's title) and the drivers, the owner's
        // earnings and the mileage allowance, the fuel gauge, and the dashboard photos with their times.
        if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
            // Runs for bits 0x1, 0x4 or 0x8. With no view model the block is skipped, so nothing
            // is read or registered. The rental LiveData is local field 0.
            MyBookingsRentalData rental = (MyBookingsRentalData) value(0, viewModel.getRental());
            // Each step of the chain is null-checked. A null rental or a rental without a vehicle
            // gives a null vehicle.
            VehicleResult vehicle = rental == null || rental.vehicle() == null ? null : rental.vehicle().fragments().vehicleResult();
            // The title is the make and model put into R.string.format_name, or null text when
            // there is no vehicle.
            TextViewBindingAdapter.setText(titleText, vehicle == null ? null
                    : titleText.getResources().getString(R.string.format_name, vehicle.getMake(), vehicle.getModel()));
            VehiclePresentationImageFragment image = VehicleUtilsKtKt.findFrontImageEdge(vehicle == null ? null : vehicle.getImages());
            // Loads the first location's URL. A null image or an empty location list gives a null
            // URL instead of an index error.
            AppBindingsKt.loadImage(vehicleImage, image == null || image.getLocations().isEmpty() ? null
                    : image.getLocations().get(0).getUrl(), null, 6, null, null);
            // The fuel level comes from the rental, and its fragment is unwrapped the same
            // null-safe way as the vehicle.
            tripSummary.setFuelLevel(rental == null || rental.fuelLevel() == null ? null : rental.fuelLevel().fragments().fuelLevel());
            // Local fields 1 to 4 hold the start and end date and time, each cast to String and
            // passed straight to startEndView.
            startEndView.setStartDate((String) value(1, viewModel.getStartDate()));
            startEndView.setStartTime((String) value(2, viewModel.getStartTime()));
            startEndView.setEndDate((String) value(3, viewModel.getEndDate()));
            startEndView.setEndTime((String) value(4, viewModel.getEndTime()));
            TextViewBindingAdapter.setText(durationText, (String) value(5, viewModel.getRentalDateRange()));
            // The primary driver, local field 6, fills ownerName, ownerAvatar and the rating
            // card's title.
            MyBookingsDriver renter = (MyBookingsDriver) value(6, viewModel.getPrimaryDriver());
            TextViewBindingAdapter.setText(ownerName, renter == null ? null : renter.getFirstName());
            ImageBindingsKtKt.loadAvatar(ownerAvatar, renter == null ? null : renter.getAvatar(), Boolean.TRUE, null, null);
            // getRatingBoxVisible is passed as it is and is not registered through value(), so a
            // later change to it is not observed through a local field.
            driverInfo.setIsLoading(viewModel.getRatingBoxVisible());
            // The title is R.string.my_bookings_review_renter formatted with the renter's first
            // name, or null when there is no primary driver.
            driverInfo.setTitle(renter == null ? null
                    : ownerName.getResources().getString(R.string.my_bookings_review_renter, renter.getFirstName()));
            // The rating card is gone unless the value is exactly Boolean.TRUE. Both null and
            // false hide it.
            ViewExtensionsKt.setGoneIfTrue(driverInfo.getRoot(), !Boolean.TRUE.equals(value(7, viewModel.getShowRatingBox())));
            // The drivers list, local field 8, fills photosList with item_my_bookings_drivers
            // rows, each wired to the view model's item click listener.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(photosList, (List<?>) value(8, viewModel.getDrivers()),
                    R.layout.item_my_bookings_drivers, viewModel.getItemClickListener(), null, null, null, false, null, null);
            // The vehicle info value, local field 9, is cast to PriceFragment before bindPrice
            // writes it into priceText.
            AppBindingsKt.bindPrice(priceText, (PriceFragment) value(9, viewModel.getVehicleInfo()));
            TextViewBindingAdapter.setText(mileageText, (String) value(10, viewModel.getMileageAllowance()));
            // Local fields 11 to 14 go into vehicleCard. The last id, 14, makes the 15 fields
            // declared in the constructor.
            vehicleCard.setCardTitle((String) value(11, viewModel.getMessageInput()));
            vehicleCard.setReturnUrl((String) value(12, viewModel.getSecondaryMessageInput()));
            vehicleCard.setCardLabel((String) value(13, viewModel.getDashboardStart()));
            vehicleCard.setCardSubtitle((String) value(14, viewModel.getDashboardEnd()));
        }
        // The listener is set again on a full rebind (0x4) as well as on setRating (0x2).
        if ((dirtyFlags & 0x6L) != 0) {
            driverInfo.setRatingListener(mRating);
        }
        // Runs after every setter above, so each included binding binds with the values this pass
        // gave it.
        executeBindingsOn(tripSummary);
        executeBindingsOn(vehicleCard);
        executeBindingsOn(driverInfo);
    }
}
