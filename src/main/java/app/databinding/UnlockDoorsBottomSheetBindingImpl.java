/*
 * Binds a bottom sheet's BLE view, title text and lock and unlock buttons to a
 * RentalInProgressViewModel. Setting the view model, or a LiveData change reported through
 * onFieldChange, sets dirty bits and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, re-reads only the dirty LiveData values and writes the matching views.
 * Button clicks come back through BindingClickListener into onClick, which acts on whichever view
 * model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.views.BleConnectionView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the unlock-doors sheet to one view model. Bits 0x1 to 0x8 are the LiveData fields in
 * registration slots 0 to 3 (getSubmitting, getVehicleModel, getBleState, isRated), 0x10 is the
 * view model and 0x20 is a full refresh. Each view's mask is its LiveData bit plus 0x10 and 0x20;
 * for example, 0x31 covers the submitting state.
 */
public class UnlockDoorsBottomSheetBindingImpl extends UnlockDoorsBottomSheetBinding implements BindingClickListener.ClickHandler   {

    /**
     * Null means this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indices 5 to 12 of the bindings array. Indices 0 to 4 are the root and the
     * four views with bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views get a slot only so they can be passed to the superclass. executeBindings
        // never writes to any of them.
        sViewsWithIds.put(R.id.startNow, 5);
        sViewsWithIds.put(R.id.vehicleImage, 6);
        sViewsWithIds.put(R.id.tvUnlockDoorsStill, 7);
        sViewsWithIds.put(R.id.tvUnlockDoorsStillTapHere, 8);
        sViewsWithIds.put(R.id.space1, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.group, 11);
        sViewsWithIds.put(R.id.middleContainer, 12);
    }
    /**
     * The root ConstraintLayout at index 0. Its tag is cleared in the constructor and nothing else
     * uses it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;
    /**
     * Both listeners are created once in the constructor and are only attached on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener unlockClickListener;
    @Nullable
    private final android.view.View.OnClickListener lockClickListener;

    public UnlockDoorsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers indices 0 to 12 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UnlockDoorsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the four observer slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.cyrobex.app.renter.views.views.BleConnectionView) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags on the five views found at indices 0 to 4 of the bindings array, and
        // setRootTag then ties the root view to this binding.
        this.bleView.setTag(null);
        this.lockButton.setTag(null);
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.titleText.setTag(null);
        this.unlockButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, so swapping them
        // swaps what the two buttons do.
        unlockClickListener = new BindingClickListener(this, 2);
        lockClickListener = new BindingClickListener(this, 1);
        // Must come last so the first pass sees 0x20 and both attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x20 alone matches every view's
                // mask (0x31, 0x32, 0x34 and 0x38), so a full refresh touches each view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 189 is the view model's variable id. Any other id leaves the binding unchanged and
        // returns false.
        if (189 == variableId) {
            setRentalViewModel((com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRentalViewModel(@Nullable RentalInProgressViewModel RentalViewModel) {
        this.mRentalViewModel = RentalViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int callbackId, final Object variable, final int fieldId) {
        // callbackId is the registration slot, whatever the handler's name: 0 is getSubmitting(),
        // 1 is getVehicleModel(), 2 is getBleState() and 3 is isRated().
        switch(callbackId) {
            case 0 :
                return onChangeUnlockedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, fieldId);
            case 1 :
                return onChangeStatusText((androidx.lifecycle.LiveData<java.lang.String>) variable, fieldId);
            case 2 :
                return onChangeConnectionState((androidx.lifecycle.MutableLiveData<com.cyrobex.app.renter.views.views.BleConnectionView.State>) variable, fieldId);
            case 3 :
                return onChangeLockedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, fieldId);
        }
        // An unknown slot returns false, which tells the base class nothing changed.
        return false;
    }
    /**
     * Only fieldId 0 marks slot 0 dirty with 0x1. Any other fieldId returns false and leaves the
     * flags alone.
     */
    private boolean onChangeUnlockedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MRentalViewModelUnlockedState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds the getVehicleName() LiveData, and a change to it sets 0x2.
     */
    private boolean onChangeStatusText(androidx.lifecycle.LiveData<java.lang.String> MRentalViewModelVehicleModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds the getBleState() LiveData, and a change to it sets 0x4.
     */
    private boolean onChangeConnectionState(androidx.lifecycle.MutableLiveData<com.cyrobex.app.renter.views.views.BleConnectionView.State> MRentalViewModelBleState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds the getConnecting() LiveData, and a change to it sets 0x8.
     */
    private boolean onChangeLockedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MRentalViewModelIsRated, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so the whole pass uses one instance even if
        // the setter runs meanwhile.
        com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel rentalViewModel = this.mRentalViewModel;
        java.lang.Boolean rentalViewModelIsRatedGetValue = null;
        LiveData<BleConnectionView.State> rentalViewModelBleState = null;
        com.cyrobex.app.renter.views.views.BleConnectionView.State rentalViewModelBleStateGetValue = null;
        LiveData<java.lang.String> rentalViewModelVehicleModel = null;
        java.lang.String rentalViewModelVehicleModelGetValue = null;
        LiveData<java.lang.Boolean> rentalViewModelIsRated = null;
        java.lang.Boolean rentalViewModelSubmittingGetValue = null;
        LiveData<java.lang.Boolean> rentalViewModelSubmitting = null;

        // 0x3f covers every bit, so this block runs on any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, when only the submitting LiveData changes, dirtyFlags is 0x1. Only this
            // read block and the lockButton write below run, because 0x1 shares no bit with 0x32,
            // 0x34 or 0x38.
            if ((dirtyFlags & 0x31L) != 0) {
                if (rentalViewModel != null) {
                    // read rentalViewModel.getSubmitting()
                    rentalViewModelSubmitting = rentalViewModel.getSubmitting();
                }
                // Re-registering on each pass moves observation to the current view model's
                // LiveData. With no view model, null is registered, which drops the old observer,
                // and the value stays null.
                updateLiveDataRegistration(0, rentalViewModelSubmitting);
                if (rentalViewModelSubmitting != null) {
                    // read rentalViewModel.getSubmitting().getValue()
                    rentalViewModelSubmittingGetValue = rentalViewModelSubmitting.getValue();
                }
            }
            // Slot 1 takes getVehicleName(), and its value becomes the title text.
            if ((dirtyFlags & 0x32L) != 0) {
                if (rentalViewModel != null) {
                    // read rentalViewModel.getVehicleName()
                    rentalViewModelVehicleModel = rentalViewModel.getVehicleName();
                }
                updateLiveDataRegistration(1, rentalViewModelVehicleModel);
                if (rentalViewModelVehicleModel != null) {
                    // read rentalViewModel.getVehicleName().getValue()
                    rentalViewModelVehicleModelGetValue = rentalViewModelVehicleModel.getValue();
                }
            }
            // Slot 2 takes getBleState(), and its value is passed to bleView.
            if ((dirtyFlags & 0x34L) != 0) {
                if (rentalViewModel != null) {
                    // read rentalViewModel.getBleState()
                    rentalViewModelBleState = rentalViewModel.getBleState();
                }
                updateLiveDataRegistration(2, rentalViewModelBleState);
                if (rentalViewModelBleState != null) {
                    // read rentalViewModel.getBleState().getValue()
                    rentalViewModelBleStateGetValue = rentalViewModelBleState.getValue();
                }
            }
            // Slot 3 takes getConnecting(), and its value drives the unlock button's loading
            // state.
            if ((dirtyFlags & 0x38L) != 0) {
                if (rentalViewModel != null) {
                    // read rentalViewModel.getConnecting()
                    rentalViewModelIsRated = rentalViewModel.getConnecting();
                }
                updateLiveDataRegistration(3, rentalViewModelIsRated);
                if (rentalViewModelIsRated != null) {
                    // read rentalViewModel.getConnecting().getValue()
                    rentalViewModelIsRatedGetValue = rentalViewModelIsRated.getValue();
                }
            }
        }

        // This runs on a BLE state change (0x4), a new view model (0x10) or a full refresh (0x20).
        if ((dirtyFlags & 0x34L) != 0) {
            // Receives null when the view model or its LiveData is null.
            this.bleView.setState(rentalViewModelBleStateGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners never change, so they are attached only on a full refresh (0x20).
            this.lockButton.setOnClickListener(lockClickListener);
            this.unlockButton.setOnClickListener(unlockClickListener);
        }
        // The lock drawable is looked up from the button's context each time this block runs, and
        // it is passed with the possibly null Boolean.
        if ((dirtyFlags & 0x31L) != 0) {
            // The lock button's loading state follows getSubmitting(), while the unlock button's
            // follows isRated().
            com.cyrobex.app.extensions.ViewExtensionsKt.setLoading(this.lockButton, rentalViewModelSubmittingGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(lockButton.getContext(), R.drawable.ic_doors_lock));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A missing view model or LiveData leaves the value null, and null is what titleText
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rentalViewModelVehicleModelGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The unlock button gets the getConnecting() value from slot 3 together with the
            // unlock drawable.
            com.cyrobex.app.extensions.ViewExtensionsKt.setLoading(this.unlockButton, rentalViewModelIsRatedGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(unlockButton.getContext(), R.drawable.ic_doors_unlock));
        }
    }

    // sourceId 1 is the lock button, 2 the unlock button
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the two BindingClickListener instances. Any other id falls through and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // The field is read at click time, so a click acts on the current view model; with
                // none set, the click does nothing.
                com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel rentalViewModel = this.mRentalViewModel;
                if (rentalViewModel != null) {
                    // A lock-button click calls clearPendingCallback on the current view model.
                    rentalViewModel.clearPendingCallback();
                }
                break;
            }
            case 2: {
                com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel rentalViewModel = this.mRentalViewModel;
                if (rentalViewModel != null) {
                    // An unlock-button click calls startWithAuth with FALSE.
                    rentalViewModel.startWithAuth(Boolean.FALSE);
                }
                break;
            }
        }
    }
    // one bit per changed variable or LiveData; all bits are set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
