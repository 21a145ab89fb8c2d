/*
 * Binds the end-of-rental confirmation screen to a RentalInProgressViewModel. Four copies of an
 * included checklist item layout each get a prompt, a description and one of the model's LiveData
 * objects. The confirm button's clickability and opacity follow a boolean LiveData. Six LiveData
 * slots feed mDirtyFlags through onFieldChange; setViewModel adds 0x40 and invalidateAll adds
 * 0x80, and every read mask in executeBindings contains both. executeBindings pushes values into
 * the included bindings and then runs their bindings at once. Lifecycle owner, invalidation and
 * pending checks are forwarded to the four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.rental.FuelLevel;
import app.rental.Rental;
import com.syvito.apollo.CheckForRentalInProgressQuery;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public class FragmentRentalEndedConfirmBindingImpl extends FragmentRentalEndedConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 binding slots. setIncludes(1, ...) places four copies of the same item layout inside
        // the view at index 1, at indexes 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"layout_rental_ended_confirm_item", "layout_rental_ended_confirm_item", "layout_rental_ended_confirm_item", "layout_rental_ended_confirm_item"}
            , new int[] {3, 4, 5, 6}
            , new int[] {R.layout.layout_rental_ended_confirm_item, R.layout.layout_rental_ended_confirm_item, R.layout.layout_rental_ended_confirm_item,
                R.layout.layout_rental_ended_confirm_item});
        // Toolbar and title are found by id at indexes 7 and 8. The confirm button at index 2
        // comes from a binding tag in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    private final ConstraintLayout rootLayout;
    private final LinearLayout containerLayout;
    /**
     * Each included item is a separate child binding. The parent must forward lifecycle owner,
     * invalidation and pending checks to it, as the methods below do.
     */
    private final RentalSummaryBinding returnLocationItem;
    private final RentalSummaryBinding belongingsItem;
    private final RentalSummaryBinding cleanlinessItem;
    private final RentalSummaryBinding fuelItem;
    private long mDirtyFlags = -1L;

    public FragmentRentalEndedConfirmBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRentalEndedConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the observed-field slot count and matches cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.returnLocationItem = (RentalSummaryBinding) bindings[3];
        // Registers the child under this binding, so the child's rebind requests go through the
        // parent.
        setContainedBinding(this.returnLocationItem);
        this.belongingsItem = (RentalSummaryBinding) bindings[4];
        setContainedBinding(this.belongingsItem);
        this.cleanlinessItem = (RentalSummaryBinding) bindings[5];
        setContainedBinding(this.cleanlinessItem);
        this.fuelItem = (RentalSummaryBinding) bindings[6];
        setContainedBinding(this.fuelItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 189 is the id of the viewModel variable
        if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. The slots read getPaymentDetails (0), getRetryCount (1),
        // getParkedSafely (2), getCanMoveForward (3), getEndFuelLevel (4) and getMileage (5) in
        // executeBindings. Those updateLiveDataRegistration calls must keep these numbers.
        switch (localFieldId) {
            case 0 :
                return onChangeRentalState((LiveData<CheckForRentalInProgressQuery.Data>) object, fieldId);
            case 1 :
                return onChangeItemCount((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeItemTotal((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeEnabled((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeFuelLevel((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeItemStatus((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData's value changed. Other fieldIds return false and request
     * no rebind. The five handlers below follow the same rule.
     */
    private boolean onChangeRentalState(LiveData<CheckForRentalInProgressQuery.Data> rentalState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(MutableLiveData<Integer> itemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTotal(MutableLiveData<Integer> itemTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.lifecycle.LiveData<Boolean> enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelLevel(MutableLiveData<Integer> fuelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(MutableLiveData<Integer> itemStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RentalInProgressViewModel viewModel) {
        // Setting 0x40 is enough to re-read all six LiveData and re-bind all four items, because
        // every read mask contains 0x40.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children observe LiveData only once they have an owner, so the owner is passed to
        // each of them after the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.returnLocationItem.setLifecycleOwner(lifecycleOwner);
        this.belongingsItem.setLifecycleOwner(lifecycleOwner);
        this.cleanlinessItem.setLifecycleOwner(lifecycleOwner);
        this.fuelItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when any child has work queued, even if this binding's own flags are clear.
        if (this.returnLocationItem.hasPendingBindings()) {
            return true;
        }
        if (this.belongingsItem.hasPendingBindings()) {
            return true;
        }
        if (this.cleanlinessItem.hasPendingBindings()) {
            return true;
        }
        if (this.fuelItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough because every mask contains it. The children are invalidated
            // too, so they redo all their own views.
            mDirtyFlags = 0x80L;
        }
        this.returnLocationItem.invalidateAll();
        this.belongingsItem.invalidateAll();
        this.cleanlinessItem.invalidateAll();
        this.fuelItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> enabled = null;
        MutableLiveData<Integer> itemStatusValue = null;
        boolean viewModelEnabledGetValueViewUtil = false;
        Integer viewModelItemCountGetValue = null;
        MutableLiveData<Integer> itemCount = null;
        CheckForRentalInProgressQuery.Data viewModelRentalStateGetValue = null;
        Integer viewModelItemStatusGetValue = null;
        java.lang.String viewModelRefuelCostTextGetValue = null;
        RentalInProgressViewModel viewModel = this.mViewModel;
        Integer viewModelItemTotalGetValue = null;
        MutableLiveData<Integer> itemTotal = null;
        MutableLiveData<Integer> fuelLevel = null;
        Integer viewModelFuelLevelGetValue = null;
        LiveData<CheckForRentalInProgressQuery.Data> rentalState = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is slot 0 plus the 0x40 model bit and the 0x80 invalidate bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rentalState
                    rentalState = viewModel.getPaymentDetails();
                }
                // With a null model this registers null, so slot 0 stops watching the previous
                // model's LiveData.
                updateLiveDataRegistration(0, rentalState);

                if (rentalState != null) {
                    // read viewModel.rentalState.getValue()
                    viewModelRentalStateGetValue = rentalState.getValue();
                }

                // read viewModel.rentalState.getValue().fuelLevel.fragments.fuelLevelFragment.price.fragments
                Rental.FuelLevel rentalFuelLevel = null;
                // Every step of the chain yields null when the step before it is null. A missing
                // rental or fuel block therefore reaches formatPrice as a null price fragment.
                CheckForRentalInProgressQuery.RentalInProgress inProgress = viewModelRentalStateGetValue != null ? viewModelRentalStateGetValue.getRentalInProgress() : null;
                Rental rental = inProgress != null && inProgress.rental() != null ? inProgress.rental().fragments().Rental() : null;
                if (rental != null) {
                    rentalFuelLevel = rental.fuelLevel();
                }
                Rental.FuelLevel.Fragments rentalFuelLevelFragments = null;
                if (rentalFuelLevel != null) {
                    rentalFuelLevelFragments = rentalFuelLevel.fragments();
                }
                FuelLevel fuelLevelFragment = null;
                if (rentalFuelLevelFragments != null) {
                    fuelLevelFragment = rentalFuelLevelFragments.fuelLevel();
                }
                FuelLevel.FuelPricePerUnit fuelLevelPrice = null;
                if (fuelLevelFragment != null) {
                    fuelLevelPrice = fuelLevelFragment.fuelPricePerUnit();
                }
                FuelLevel.FuelPricePerUnit.Fragments fuelLevelPriceFragmentsA = null;
                if (fuelLevelPrice != null) {
                    fuelLevelPriceFragmentsA = fuelLevelPrice.fragments();
                }
                    // read "Missing fuel cost is "
                    java.lang.String stringMissingFuelCostIs = "Missing fuel cost is ";
                    // read viewModel.rentalState.getValue().fuelLevel.fragments.fuelLevelFragment.price.fragments.priceFragment, formatted
                    java.lang.String fuelLevelPriceFragmentsAFormatPriceFuelPrice = PriceExtensionsKtKt.formatPrice(fuelLevelPriceFragmentsA != null ? fuelLevelPriceFragmentsA.priceFragment() : null);
    
                    java.lang.String stringMissingFuelCostIsFuelLevelPriceFragmentsAFormatPriceFuelPrice = (stringMissingFuelCostIs) + (fuelLevelPriceFragmentsAFormatPriceFuelPrice);


                    // The refuel text is built from three parts: the fixed prefix, the formatted
                    // price, and a fixed closing sentence. It is later shown as fuelItem's end
                    // date.
                    viewModelRefuelCostTextGetValue = (stringMissingFuelCostIsFuelLevelPriceFragmentsAFormatPriceFuelPrice) + (" per litre. If there is 10% or more missing from the level at pickup you will be charged a £10 refuelling cost.");
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemCount
                    itemCount = viewModel.getRetryCount();
                }
                updateLiveDataRegistration(1, itemCount);

                if (itemCount != null) {
                    // read viewModel.itemCount.getValue()
                    viewModelItemCountGetValue = itemCount.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemTotal
                    itemTotal = viewModel.getParkedSafely();
                }
                updateLiveDataRegistration(2, itemTotal);

                if (itemTotal != null) {
                    // read viewModel.itemTotal.getValue()
                    viewModelItemTotalGetValue = itemTotal.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    enabled = viewModel.getCanMoveForward();
                }
                updateLiveDataRegistration(3, enabled);

                    // read viewModel.enabled.getValue()
                    viewModelEnabledGetValueViewUtil = safeUnbox(enabled != null ? enabled.getValue() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelEnabledGetValueViewUtil) {
                            // These bits are set only on the local copy and never reach
                            // mDirtyFlags. They record which branch the enabled value took in this
                            // pass.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fuelLevel
                    fuelLevel = viewModel.getEndFuelLevel();
                }
                updateLiveDataRegistration(4, fuelLevel);

                if (fuelLevel != null) {
                    // read viewModel.fuelLevel.getValue()
                    viewModelFuelLevelGetValue = fuelLevel.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemStatus
                    itemStatusValue = viewModel.getMileage();
                }
                updateLiveDataRegistration(5, itemStatusValue);

                if (itemStatusValue != null) {
                    // read viewModel.itemStatus.getValue()
                    viewModelItemStatusGetValue = itemStatusValue.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // When enabled is true the button is clickable with alpha 1.0. When false or null it
            // is not clickable and drawn at alpha 0.4.
            this.confirmButton.setClickable(viewModelEnabledGetValueViewUtil);
            // setAlpha exists only from API level 11, hence the SDK check.
            if(getBuildSdkInt()>=11){
                this.confirmButton.setAlpha(viewModelEnabledGetValueViewUtil ? 1.0f : 0.4f);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // The same model goes to all four items as their selectedDay variable. This
                // happens only when the model changes or on a full invalidate.
                this.returnLocationItem.setSelectedDay(viewModel);
                this.belongingsItem.setSelectedDay(viewModel);
                this.cleanlinessItem.setSelectedDay(viewModel);
                this.fuelItem.setSelectedDay(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // Passes the LiveData object itself rather than the value read earlier. Each item
                // gets the object from its own slot: returnLocationItem here, belongingsItem from
                // slot 5, cleanlinessItem from slot 1 and fuelItem from slot 4.
                this.returnLocationItem.setCountLiveData(itemTotal);
        }
        // The fixed prompts are set only under 0x80: once through the constructor's invalidateAll
        // and again on later full invalidations. fuelItem gets no fixed end date here because its
        // end date comes from the refuel text under 0xc1.
        if ((dirtyFlags & 0x80L) != 0) {

                this.returnLocationItem.setEndDate("Make sure you return the car to the correct return location and park safely as you may be liable for any fines.");
                this.returnLocationItem.setStartDate("Have you parked safely and in a place it’s not going to get a ticket?");
                this.belongingsItem.setEndDate("Before ending the rental please make sure you have all your personal belongings.");
                this.belongingsItem.setStartDate("Have you got all your personal belongings?");
                this.cleanlinessItem.setEndDate("Please leave the car in the same condition you picked it up in otherwise you might be liable for a cleaning fee.");
                this.cleanlinessItem.setStartDate("Is the car as clean as when you picked it up?");
                this.fuelItem.setStartDate("Have you replaced the fuel you used?");
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                this.belongingsItem.setCountLiveData(itemStatusValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                this.cleanlinessItem.setCountLiveData(itemCount);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                this.fuelItem.setCountLiveData(fuelLevel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                this.fuelItem.setEndDate(viewModelRefuelCostTextGetValue);
        }
        // Runs each child's pending bindings now, so the item views show the values set above
        // within this same pass.
        executeBindingsOn(this.returnLocationItem);
        executeBindingsOn(this.belongingsItem);
        executeBindingsOn(this.cleanlinessItem);
        executeBindingsOn(this.fuelItem);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rentalState
        flag 1 (0x2L): viewModel.itemCount
        flag 2 (0x4L): viewModel.itemTotal
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): viewModel.fuelLevel
        flag 5 (0x20L): viewModel.itemStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.enabled.getValue() is false
        flag 9 (0x200L): viewModel.enabled.getValue() is true
    flag mapping end*/
}
