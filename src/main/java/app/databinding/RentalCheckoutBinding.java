/*
 * Binds the rental checkout screen's views to two view models. The booking view model supplies the
 * loading state, location, labels, deposit, excess and price data, and the checkout view model
 * supplies a submitting flag. Setting either view model, or calling invalidateAll, sets bits in a
 * shared dirty mask and requests a rebind. When an observed LiveData changes, onFieldChange sets
 * the bit for that registration slot. executeBindings then snapshots and clears the mask under the
 * lock, re-reads and re-registers only the LiveData whose bits are set, and derives texts,
 * drawables and checked states. It writes them into the views and the two included stepper
 * bindings, then runs those bindings' own pending work.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.rental.PriceFragment;
import app.rental.PriceResult;
import app.rental.RentalCheckoutFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingResultHolder;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.checkout.RentalBookingCheckoutViewModel;
import com.cyrobex.app.shared.location.Location;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Dirty mask layout: bits 0 to 12 match the slots handled in onFieldChange, 0x2000 marks a new
 * booking view model, 0x4000 a new checkout view model and 0x8000 a full rebind. Each read block
 * tests its own bit together with its model bit and 0x8000, so replacing a model or invalidating
 * re-reads every value that model feeds. Higher bits are set only on the local copy inside
 * executeBindings, to record which branch a derived value took.
 */
public class RentalCheckoutBinding extends FragmentRentalBookingCheckoutBinding  {

    /**
     * The views at binding slots 1 and 2 each host one checkout_stepper include, whose bindings
     * are stored at slots 20 and 19.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 18 and 21 to 44, for views found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout containerLayout;
    /**
     * Toolbar from slot 2, the host of the stepper include stored at slot 19.
     */
    @NonNull
    private final Toolbar toolbar3;
    // Each bit marks an observed value or variable that needs rebinding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once, using the static include and id tables, and returns a
     * 45-slot array of views and included bindings; the private constructor unpacks it.
     */
    public RentalCheckoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 45, RentalCheckoutBinding.sIncludes, RentalCheckoutBinding.sViewsWithIds));
    }

    private RentalCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the parent is the number of local observer slots, matching ids 0 to 12
        // in onFieldChange. Each array slot is cast to the type the parent expects, so the layout
        // must keep these view types at these positions.
        super(bindingComponent, root, 13, (TextView)bindings[14], (AppBarLayout)bindings[22], (TextView)bindings[24], (ConstraintLayout)bindings[41], (CollapsingToolbarLayout)bindings[1], (TextView)bindings[13], (TextView)bindings[38], (View)bindings[42], (View)bindings[39], (View)bindings[27], (View)bindings[31], (TextView)bindings[37], (CheckBox)bindings[40], (ConstraintLayout)bindings[32], (TextView)bindings[36], (TextView)bindings[33], (TextView)bindings[34], (TextView)bindings[35], (MaterialRadioButton)bindings[12], (View)bindings[18], (RentalSearchBinding)bindings[20], (Button)bindings[17], (Barrier)bindings[44], (TextView)bindings[15], (TextView)bindings[43], (TextView)bindings[9], (TextView)bindings[28], (TextView)bindings[10], (ConstraintLayout)bindings[8], (TextView)bindings[11], (NestedScrollView)bindings[23], (TextView)bindings[6], (ConstraintLayout)bindings[5], (MaterialRadioButton)bindings[7], (RentalSearchBinding)bindings[19], (Toolbar)bindings[21], (TextView)bindings[3], (TextView)bindings[16], (TextView)bindings[26], (TextView)bindings[4], (TextView)bindings[30], (TextView)bindings[29], (TextView)bindings[25]);
        // Views found through binding tags have those tags cleared once they are held in fields.
        this.title.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.priceText.setTag(null);
        this.cardRadio.setTag(null);
        this.containerLayout = (ConstraintLayout)bindings[0];
        this.containerLayout.setTag(null);
        this.toolbar3 = (Toolbar)bindings[2];
        this.toolbar3.setTag(null);
        // Links the included stepper binding to this one as its container, so its rebinds are
        // scheduled through this binding.
        this.setContainedBinding(this.summaryInclude);
        this.confirmButton.setTag(null);
        this.extrasText.setTag(null);
        this.kmText.setTag(null);
        this.ageText.setTag(null);
        this.driverLayout.setTag(null);
        this.driverText.setTag(null);
        this.driverNameText.setTag(null);
        this.addressLayout.setTag(null);
        this.addressRadio.setTag(null);
        this.setContainedBinding(this.addressInclude);
        this.noticeText1.setTag(null);
        this.noticeText2.setTag(null);
        this.noticeText4.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then replaces the
        // initial all-ones mask with the full-rebind bit and schedules the first bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Stores the booking view model and sets bit 0x2000, which every booking-fed block in
     * executeBindings tests, so all its LiveData are re-read and re-registered on the next bind. A
     * null model turns those values into null, false or zero. Property id 149 is the same id
     * setVariable accepts for this model.
     */
    @Override
    public void setBookingViewModel(@Nullable RentalBookingViewModel bookingViewModel) {
        this.bookingViewModel = bookingViewModel;
        synchronized(this) {
            // The mask is shared with LiveData callbacks and executeBindings, so every update to
            // it happens under this object's lock.
            this.mDirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(149);
        super.requestRebind();
    }

    /**
     * Same pattern as the booking model, but with bit 0x4000 and property id 189; only the
     * submitting-flag block reads this model.
     */
    @Override
    public void setCheckoutViewModel(@Nullable RentalBookingCheckoutViewModel checkoutViewModel) {
        this.checkoutViewModel = checkoutViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included stepper
     * binding does. The includes are asked separately because their masks are kept apart from this
     * one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.addressInclude.hasPendingBindings()) {
            return true;
        }

        if(this.summaryInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Overwrites the whole mask with the single bit 0x8000 instead of OR-ing it in. That is enough
     * because every block in executeBindings also tests this bit. Both included bindings are
     * invalidated too, so they rebuild along with this one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32768L;
        }

        this.addressInclude.invalidateAll();
        this.summaryInclude.invalidateAll();
        this.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings; slots 1 and
     * 9 carry the included stepper bindings. A true result asks for a rebind, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeLoadingFlag(((MutableLiveData)object), fieldId);
            }
            case 1: {
                return this.onChangeCheckoutStepperOne(((RentalSearchBinding)object), fieldId);
            }
            case 2: {
                return this.onChangePickupLocation(((MutableLiveData)object), fieldId);
            }
            // Slot 3 is registered in executeBindings for the booking end label LiveData.
            case 3: {
                return this.onChangeTitleText(((LiveData)object), fieldId);
            }
            // Slot 4 holds the start date text LiveData.
            case 4: {
                return this.onChangePriceText(((LiveData)object), fieldId);
            }
            // Slot 5 holds the vehicle details cache, read as the deposit price.
            case 5: {
                return this.onChangeDepositData(((MutableLiveData)object), fieldId);
            }
            // Slot 6 holds the checkout view model's submitting LiveData, not a booking model
            // value.
            case 6: {
                return this.onChangeEnabledFlag(((MutableLiveData)object), fieldId);
            }
            // Slot 7 holds the checkout summary, whose excess amounts feed four texts.
            case 7: {
                return this.onChangePriceDetails(((MutableLiveData)object), fieldId);
            }
            case 8: {
                return this.onChangeBookingState(((MutableLiveData)object), fieldId);
            }
            case 9: {
                return this.onChangeCheckoutStepperTwo(((RentalSearchBinding)object), fieldId);
            }
            // Slot 10 holds the availability label, and slot 11 below holds the price label.
            case 10: {
                return this.onChangeDescriptionText(((LiveData)object), fieldId);
            }
            case 11: {
                return this.onChangeSubtitleText(((LiveData)object), fieldId);
            }
            // Slot 12 holds the vehicle details price, which takes precedence over the selected
            // price in the extras text.
            case 12: {
                return this.onChangeExcessAmountData(((MutableLiveData)object), fieldId);
            }
        }

        return false;
    }

    /**
     * Forwards the owner to both included bindings so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.addressInclude.setLifecycleOwner(lifecycleOwner);
        this.summaryInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 149 and 189 route to the two view model setters. Any other id returns false so callers
     * can tell it was not handled. A wrong object type for a known id fails with a
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        if(149 == variableId) {
            this.setBookingViewModel(((RentalBookingViewModel)object));
        }
        else if(189 == variableId) {
            this.setCheckoutViewModel(((RentalBookingCheckoutViewModel)object));
        }
        else {
            handled = false;
        }

        return handled;
    }

    /**
     * Each onChange handler accepts only fieldId 0, the whole-value change a LiveData reports,
     * sets its slot's bit (here 0x100 for slot 8) and returns true. Any other fieldId is ignored
     * and causes no rebind.
     */
    private boolean onChangeBookingState(MutableLiveData<RentalBookingResultHolder> data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }

        return true;
    }

    private boolean onChangeCheckoutStepperOne(RentalSearchBinding binding, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        return true;
    }

    private boolean onChangeCheckoutStepperTwo(RentalSearchBinding binding, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }

        return true;
    }

    /**
     * Bit 0x20 drives the deposit text and the includes' end hour.
     */
    private boolean onChangeDepositData(MutableLiveData<PriceFragment> data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        return true;
    }

    private boolean onChangeDescriptionText(LiveData<String> data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 1024L;
        }

        return true;
    }

    /**
     * Bit 0x40 is one of the three bits in 0xc040, the mask that gates every submitting-dependent
     * view.
     */
    private boolean onChangeEnabledFlag(MutableLiveData<Boolean> data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }

        return true;
    }

    /**
     * Bit 0x1000 is tested together with 0x100 in the mask 0xb100, because the extras price text
     * needs both the vehicle details and the selection fallback.
     */
    private boolean onChangeExcessAmountData(MutableLiveData<PriceFragment> data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 0x1000L;
        }

        return true;
    }

    private boolean onChangeLoadingFlag(MutableLiveData<Boolean> data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        return true;
    }

    /**
     * Bit 0x4 controls the visibility of the driver and address rows and two notices.
     */
    private boolean onChangePickupLocation(MutableLiveData<Location> data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        return true;
    }

    private boolean onChangePriceDetails(MutableLiveData<RentalCheckoutFragment.Extras> data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }

        return true;
    }

    private boolean onChangePriceText(LiveData<String> data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        return true;
    }

    private boolean onChangeSubtitleText(LiveData<String> data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 0x800L;
        }

        return true;
    }

    private boolean onChangeTitleText(LiveData<String> data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        return true;
    }

    static {
        // Reserves 45 slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The view at slot 1 hosts a checkout_stepper include bound into slot 20; the next line
        // does the same for slot 2 into slot 19.
        RentalCheckoutBinding.sIncludes.setIncludes(1, new String[]{"checkout_stepper"}, new int[]{20}, new int[]{R.layout.checkout_stepper});
        RentalCheckoutBinding.sIncludes.setIncludes(2, new String[]{"checkout_stepper"}, new int[]{19}, new int[]{R.layout.checkout_stepper});
        sViewsWithIds = new SparseIntArray();
        RentalCheckoutBinding.sViewsWithIds.put(R.id.llProgressBar, 18);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.toolbar, 21);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.appBarLayout, 22);
        RentalCheckoutBinding.sViewsWithIds.put(com.appsflyer.R.id.scrollView, 23);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.basic, 24);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.tvStandardExcess, 25);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.tvIncluded, 26);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.dividerIncluded, 27);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.recommended, 28);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.tvReducedExcess, 29);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.tvPerRental, 30);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.dividerPerRental, 31);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.dvlaContainer, 32);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.dvlaRenterAge, 33);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.dvlaRenterAgeCanada, 34);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.dvlaResidency, 35);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.dvlaLicence, 36);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.dvlaAllowablePoints, 37);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.depositDesc, 38);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.dividerDvla, 39);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.dvlaCheckbox, 40);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.bottomContainer, 41);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.divider5, 42);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.priceBreakdown, 43);
        RentalCheckoutBinding.sViewsWithIds.put(R.id.pay_barrier, 44);
    }

    /**
     * Snapshots and clears the dirty mask under the lock, so a change arriving mid-bind sets fresh
     * bits for the next pass instead of being lost. The local copy then gains branch bits as
     * values are derived; those never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RentalBookingViewModel bookingViewModel = this.bookingViewModel;
        RentalBookingCheckoutViewModel checkoutViewModel = this.checkoutViewModel;
        boolean isAddressLocation;
        String availabilityLabel;
        PriceFragment vehicleDetails;
        Boolean loading;
        int hasVehicleDetails;
        String depositText;
        int depositAmount;
        String startDateText;
        String priceLabel;
        LiveData vehicleSelectionData;
        String standardExcessText;
        RentalBookingResultHolder vehicleSelection;
        String saveUpToText;
        boolean addressRadioChecked;
        String reducedExcessText;
        String plusPriceText;
        String bookingEndLabel;
        // 0xbdbd is every booking-model slot bit plus 0x2000 and 0x8000. When none of them is set,
        // the booking-derived locals take empty defaults and no booking LiveData is touched.
        if((dirtyFlags & 0xbdbdL) != 0L) {
            if((dirtyFlags & 0xa001L) != 0L) {
                LiveData loadingData = bookingViewModel == null ? null : bookingViewModel.getLoading();
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when that is null, so a replaced model stops triggering this binding.
                this.updateLiveDataRegistration(0, loadingData);
                loading = loadingData == null ? null : (Boolean)loadingData.getValue();
            }
            else {
                loading = null;
            }

            if((dirtyFlags & 0xa004L) != 0L) {
                LiveData locationData = bookingViewModel == null ? null : bookingViewModel.getVehicleLocation();
                this.updateLiveDataRegistration(2, locationData);
                Location location = locationData == null ? null : (Location)locationData.getValue();
                // A null location does not equal ADDRESS and gives false, so the address-only rows
                // stay gone.
                isAddressLocation = (location == null ? null : location.getType()) == Location.Type.ADDRESS;
            }
            else {
                isAddressLocation = false;
            }

            if((dirtyFlags & 0xa008L) != 0L) {
                LiveData<String> bookingEndData = bookingViewModel == null ? null : bookingViewModel.getBookingEndLabel();
                this.updateLiveDataRegistration(3, bookingEndData);
                bookingEndLabel = bookingEndData == null ? null : bookingEndData.getValue();
            }
            else {
                bookingEndLabel = null;
            }

            if((dirtyFlags & 0xa010L) != 0L) {
                LiveData<String> startDateData = bookingViewModel == null ? null : bookingViewModel.getStartDateText();
                this.updateLiveDataRegistration(4, startDateData);
                startDateText = startDateData == null ? null : startDateData.getValue();
            }
            else {
                startDateText = null;
            }

            if((dirtyFlags & 0xa020L) != 0L) {
                LiveData depositData = bookingViewModel == null ? null : bookingViewModel.getVehicleDetailsCache();
                this.updateLiveDataRegistration(5, depositData);
                PriceFragment deposit = depositData == null ? null : (PriceFragment)depositData.getValue();
                // The amount is truncated toward zero, not rounded: 149.99 becomes 149, and a
                // missing deposit gives 0. The result is formatted into the deposit text and also
                // passed on as the includes' end hour.
                depositAmount = (int)(deposit != null ? deposit.getAmount() : 0.0);
                depositText = this.priceText.getResources().getString(R.string.deposit_awareness_checkout, Integer.valueOf(depositAmount));
            }
            else {
                depositAmount = 0;
                depositText = null;
            }

            if((dirtyFlags & 0xa080L) != 0L) {
                LiveData summaryData = bookingViewModel == null ? null : bookingViewModel.getCheckoutSummary();
                this.updateLiveDataRegistration(7, summaryData);
                RentalCheckoutFragment.Extras summary = summaryData == null ? null : (RentalCheckoutFragment.Extras)summaryData.getValue();
                // Walks from the summary to the excess, then to its from, per-rental and to
                // prices, stopping at the first null. Each missing price counts as 0.0.
                RentalCheckoutFragment.Excess excess = summary == null ? null : summary.getExcess();
                RentalCheckoutFragment.From from;
                RentalCheckoutFragment.PricePerRental pricePerRental;
                RentalCheckoutFragment.To to;
                if(excess != null) {
                    from = excess.getFrom();
                    pricePerRental = excess.getPricePerRental();
                    to = excess.getTo();
                }
                else {
                    to = null;
                    from = null;
                    pricePerRental = null;
                }

                RentalCheckoutFragment.From.Fragments fromFragments = from == null ? null : from.getFragments();
                RentalCheckoutFragment.PricePerRental.Fragments pricePerRentalFragments = pricePerRental == null ? null : pricePerRental.getFragments();
                RentalCheckoutFragment.To.Fragments toFragments = to == null ? null : to.getFragments();
                PriceFragment fromPrice = fromFragments == null ? null : fromFragments.getPriceFragment();
                PriceFragment pricePerRentalPrice = pricePerRentalFragments == null ? null : pricePerRentalFragments.getPriceFragment();
                PriceFragment toPrice = toFragments == null ? null : toFragments.getPriceFragment();
                double fromAmount = fromPrice != null ? fromPrice.getAmount() : 0.0;
                double pricePerRentalAmount = pricePerRentalPrice != null ? pricePerRentalPrice.getAmount() : 0.0;
                double toAmount = toPrice != null ? toPrice.getAmount() : 0.0;
                // Each amount is truncated to an int for display: 1000.0 standard, 250.0 reduced
                // and 15.0 per rental give 1000, 250 and 15.
                int standardExcess = (int)fromAmount;
                int perRentalPrice = (int)pricePerRentalAmount;
                int reducedExcess = (int)toAmount;
                // Saving between the standard and the reduced excess
                double excessSaving = fromAmount - toAmount;
                // Left false here; the submitting block sets the real value later.
                addressRadioChecked = false;
                standardExcessText = this.driverNameText.getResources().getString(R.string.excess_amount, Integer.valueOf(standardExcess));
                plusPriceText = this.kmText.getResources().getString(R.string.plus_price, Integer.valueOf(perRentalPrice));
                reducedExcessText = this.ageText.getResources().getString(R.string.excess_amount, Integer.valueOf(reducedExcess));
                // The saving is truncated after subtracting: 999.9 minus 249.5 gives 750.4, which
                // is shown as 750.
                saveUpToText = this.driverText.getResources().getString(R.string.save_up_to_excess_amount, Integer.valueOf((int)excessSaving));
            }
            else {
                addressRadioChecked = false;
                standardExcessText = null;
                saveUpToText = null;
                plusPriceText = null;
                reducedExcessText = null;
            }

            if((dirtyFlags & 0xa100L) != 0L) {
                // The selection LiveData is kept in a local so the fallback price read further
                // down can reuse it.
                vehicleSelectionData = bookingViewModel == null ? null : bookingViewModel.getVehicleSelection();
                this.updateLiveDataRegistration(8, vehicleSelectionData);
                vehicleSelection = vehicleSelectionData == null ? null : (RentalBookingResultHolder)vehicleSelectionData.getValue();
            }
            else {
                vehicleSelectionData = null;
                vehicleSelection = null;
            }

            if((dirtyFlags & 0xa400L) != 0L) {
                LiveData<String> availabilityData = bookingViewModel == null ? null : bookingViewModel.getAvailabilityLabel();
                this.updateLiveDataRegistration(10, availabilityData);
                availabilityLabel = availabilityData == null ? null : availabilityData.getValue();
            }
            else {
                availabilityLabel = null;
            }

            if((dirtyFlags & 0xa800L) != 0L) {
                LiveData<String> priceLabelData = bookingViewModel == null ? null : bookingViewModel.getPriceLabel();
                this.updateLiveDataRegistration(11, priceLabelData);
                priceLabel = priceLabelData == null ? null : priceLabelData.getValue();
            }
            else {
                priceLabel = null;
            }

            // 0xb100 covers the vehicle details slot, the selection slot, and the model and full
            // bits, since the extras price text depends on both sources.
            long vehicleDetailsFlags = dirtyFlags & 0xb100L;
            if(vehicleDetailsFlags != 0L) {
                LiveData vehicleDetailsData = bookingViewModel == null ? null : bookingViewModel.getVehicleDetails();
                this.updateLiveDataRegistration(12, vehicleDetailsData);
                vehicleDetails = vehicleDetailsData == null ? null : (PriceFragment)vehicleDetailsData.getValue();
                hasVehicleDetails = vehicleDetails != null ? 1 : 0;
                if(vehicleDetailsFlags != 0L) {
                    // Records which source the extras price will use. 0x800000 means vehicle
                    // details exist; otherwise 0x400000 triggers the fallback read of the selected
                    // vehicle's current price.
                    if(hasVehicleDetails != 0) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            else {
                vehicleDetails = null;
                hasVehicleDetails = 0;
            }
        }
        else {
            // Nothing booking-related is dirty, so these defaults only satisfy definite
            // assignment. Every view fed by them is written under bits that are clear here.
            addressRadioChecked = false;
            isAddressLocation = false;
            depositAmount = 0;
            hasVehicleDetails = 0;
            bookingEndLabel = null;
            depositText = null;
            standardExcessText = null;
            priceLabel = null;
            saveUpToText = null;
            startDateText = null;
            plusPriceText = null;
            loading = null;
            reducedExcessText = null;
            availabilityLabel = null;
            vehicleSelection = null;
            vehicleDetails = null;
            vehicleSelectionData = null;
        }

        // 0xc040 is the submitting slot plus the checkout model and full bits; every view driven
        // by the submitting flag is written under this same mask.
        long submittingFlags = dirtyFlags & 0xc040L;
        Drawable driverBackground;
        int hasSubmittingValue;
        float confirmAlpha;
        boolean submitting;
        Boolean submittingValue;
        if(submittingFlags != 0L) {
            LiveData submittingData = checkoutViewModel == null ? null : checkoutViewModel.isSubmitting();
            this.updateLiveDataRegistration(6, submittingData);
            submittingValue = submittingData == null ? null : (Boolean)submittingData.getValue();
            // Null and non-null are tracked separately. safeUnbox turns a null Boolean into false,
            // but hasSubmittingValue still records that no value was present.
            hasSubmittingValue = submittingValue != null ? 1 : 0;
            submitting = ViewDataBinding.safeUnbox(submittingValue);
            if(submittingFlags != 0L) {
                long flags;
                long extraFlags;
                // 0x2000000 means a value is present and later lets the address radio take a
                // checked state; 0x1000000 means none.
                if(hasSubmittingValue != 0) {
                    flags = dirtyFlags | 0x2000000L;
                    extraFlags = 134217728L;
                }
                else {
                    flags = dirtyFlags | 0x1000000L;
                    extraFlags = 67108864L;
                }

                dirtyFlags = flags | extraFlags;
            }

            if((dirtyFlags & 0xc040L) != 0L) {
                // 0x100000 is set only when not submitting; together with a null value it marks
                // the address row unselected.
                if(submitting) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                }
            }

            // The confirm button is fully opaque once the submitting LiveData holds any value,
            // true or false, and dimmed to 0.4 while it holds none.
            confirmAlpha = hasSubmittingValue != 0 ? 1.0F : 0.4F;
            // The driver row looks selected only while submitting is true.
            driverBackground = AppCompatResources.getDrawable(this.driverLayout.getContext(), submitting ? R.drawable.selected_background_16dp : R.drawable.unselected_background_16dp);
        }
        else {
            submitting = false;
            hasSubmittingValue = 0;
            driverBackground = null;
            confirmAlpha = 0.0F;
            submittingValue = null;
        }

        int addressUnselected;
        // The address row is unselected when the value is missing: null gives 1 here, false gives
        // 0, and true is forced to 1 below.
        if((dirtyFlags & 0x100000L) != 0L && submittingValue == null) {
            addressUnselected = 1;
        }
        else {
            addressUnselected = 0;
        }

        // Unchecked unless a value is present; when one is, it is the inverse of submitting.
        boolean notSubmitting = (dirtyFlags & 0x2000000L) != 0L ? !submitting : false;
        PriceFragment currentPrice;
        // Fallback for the extras price. It re-reads the selection LiveData from the current
        // model, re-registers slot 8 and drills down to its current price fragment; any null step
        // gives a null price.
        if((dirtyFlags & 0x400000L) != 0L) {
            if(bookingViewModel != null) {
                vehicleSelectionData = bookingViewModel.getVehicleSelection();
            }

            this.updateLiveDataRegistration(8, vehicleSelectionData);
            if(vehicleSelectionData != null) {
                vehicleSelection = (RentalBookingResultHolder)vehicleSelectionData.getValue();
            }

            PriceResult price = vehicleSelection == null ? null : vehicleSelection.getPrice();
            PriceResult.CurrentPrice priceNow = price == null ? null : price.getCurrentPrice();
            PriceResult.CurrentPrice.Fragments priceFragments = priceNow == null ? null : priceNow.getFragments();
            currentPrice = priceFragments == null ? null : priceFragments.getPriceFragment();
        }
        else {
            currentPrice = null;
        }

        long selectionFlags = dirtyFlags & 0xc040L;
        Drawable addressBackground;
        // Trace: false gives a selected address background, a checked address radio and an
        // unchecked card radio. True gives an unselected, unchecked address row, a checked card
        // radio and a selected driver row. Null gives both rows unselected and both radios
        // unchecked.
        if(selectionFlags != 0L) {
            if(submitting) {
                addressUnselected = 1;
            }

            if(hasSubmittingValue != 0) {
                addressRadioChecked = notSubmitting;
            }

            if(selectionFlags != 0L) {
                dirtyFlags |= addressUnselected != 0 ? 131072L : 65536L;
            }

            addressBackground = AppCompatResources.getDrawable(this.addressLayout.getContext(), addressUnselected != 0 ? R.drawable.unselected_background_16dp : R.drawable.selected_background_16dp);
        }
        else {
            addressRadioChecked = false;
            addressBackground = null;
        }

        long vehiclePriceFlags = dirtyFlags & 0xb100L;
        String vehiclePriceText;
        if(vehiclePriceFlags != 0L) {
            // Vehicle details take precedence over the selection's current price; formatPrice
            // receives null when both are missing.
            vehiclePriceText = PriceExtensionsKtKt.formatPrice(hasVehicleDetails != 0 ? vehicleDetails : currentPrice);
        }
        else {
            vehiclePriceText = null;
        }

        // Settings applied only on a full rebind: clickable links on two texts, start hour 1 on
        // both includes, and opposite discount flags for the two includes.
        if((dirtyFlags & 0x8000L) != 0L) {
            AppBindingsKt.setLinksClickable(this.title, true);
            this.summaryInclude.setStartHour(1);
            this.summaryInclude.setHasDiscount(Boolean.FALSE);
            this.addressInclude.setStartHour(1);
            this.addressInclude.setHasDiscount(Boolean.TRUE);
            AppBindingsKt.setLinksClickable(this.noticeText4, true);
        }

        if((dirtyFlags & 0xa020L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, depositText);
            // The truncated deposit amount also serves as both includes' end hour.
            this.summaryInclude.setEndHour(depositAmount);
            this.addressInclude.setEndHour(depositAmount);
        }

        if((dirtyFlags & 0xc040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.cardRadio, submitting);
            ViewBindingAdapter.setBackground(this.driverLayout, driverBackground);
            ViewBindingAdapter.setBackground(this.addressLayout, addressBackground);
            CompoundButtonBindingAdapter.setChecked(this.addressRadio, addressRadioChecked);
            // View.setAlpha exists only from API 11, hence the guard.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.confirmButton.setAlpha(confirmAlpha);
            }
        }

        if((dirtyFlags & 0xa001L) != 0L) {
            // divider5 is shown only when loading is true; null or false hides it.
            ViewExtensionsKt.setGoneUnlessTrue(this.divider5, loading);
        }

        if((dirtyFlags & 0xa010L) != 0L) {
            // Both includes receive the start date text as their return location. Below, the
            // availability and booking end labels fill their duration and pickup location.
            this.summaryInclude.setReturnLocation(startDateText);
            this.addressInclude.setReturnLocation(startDateText);
        }

        if((dirtyFlags & 0xa100L) != 0L) {
            this.summaryInclude.setBookingProcess(vehicleSelection);
            this.addressInclude.setBookingProcess(vehicleSelection);
        }

        if((dirtyFlags & 0xa400L) != 0L) {
            this.summaryInclude.setDuration(availabilityLabel);
            this.addressInclude.setDuration(availabilityLabel);
        }

        if((dirtyFlags & 0xa008L) != 0L) {
            this.summaryInclude.setPickupLocation(bookingEndLabel);
            this.addressInclude.setPickupLocation(bookingEndLabel);
        }

        if(vehiclePriceFlags != 0L) {
            TextViewBindingAdapter.setText(this.extrasText, vehiclePriceText);
        }

        if((dirtyFlags & 0xa080L) != 0L) {
            TextViewBindingAdapter.setText(this.kmText, plusPriceText);
            TextViewBindingAdapter.setText(this.ageText, reducedExcessText);
            TextViewBindingAdapter.setText(this.driverText, saveUpToText);
            TextViewBindingAdapter.setText(this.driverNameText, standardExcessText);
        }

        if((dirtyFlags & 0xa004L) != 0L) {
            // All four views share the address-location flag, so they appear and disappear
            // together.
            ViewExtensionsKt.setGoneUnlessTrue(this.driverLayout, isAddressLocation);
            ViewExtensionsKt.setGoneUnlessTrue(this.addressLayout, isAddressLocation);
            ViewExtensionsKt.setGoneUnlessTrue(this.noticeText1, isAddressLocation);
            ViewExtensionsKt.setGoneUnlessTrue(this.noticeText4, isAddressLocation);
        }

        if((dirtyFlags & 0xa800L) != 0L) {
            TextViewBindingAdapter.setText(this.noticeText2, priceLabel);
        }

        // The included stepper bindings run last, after this pass has pushed their variables, so
        // they bind with current values.
        ViewDataBinding.executeBindingsOn(this.addressInclude);
        ViewDataBinding.executeBindingsOn(this.summaryInclude);
    }
}
