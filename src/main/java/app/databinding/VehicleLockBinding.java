/*
 * Sets the text of one subtitle view on a vehicle-locking screen from two LiveData booleans: the
 * one returned by the view model's isConnected(), and the lockingState passed in. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears that mask under the object lock, re-reads both values and picks one of
 * three strings. Observable slot 0 holds the view model's LiveData and slot 1 holds lockingState,
 * and onFieldChange uses these slots to route a change back to its dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public class VehicleLockBinding extends RentalEndedLockingBinding {

    /**
     * No included layouts, so mapBindings works only from binding tags and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag, each mapped to its index in the bindings
        // array; indices 2, 3 and 4 feed the lottie, space and subtitle arguments of the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieConnecting, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }
    /**
     * Root view from bindings index 0, kept here so its tag can be cleared.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it. Bits: 0x1 the view model's LiveData changed, 0x2 lockingState
     * replaced or changed, 0x4 view model replaced, 0x8 full refresh; 0x10 to 0x80 are only ever
     * added to executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public VehicleLockBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a five-element array of views by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VehicleLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x8 lies inside the 0xf
                // mask, so the next executeBindings recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setLockingState((MutableLiveData<Boolean>) variable);
        }
        else if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockingState(MutableLiveData<Boolean> LockingState) {
        // Stops observing the LiveData previously in slot 1 and observes the new one, so its later
        // value changes arrive through onFieldChange case 1.
        updateLiveDataRegistration(1, LockingState);
        this.mLockingState = LockingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RentalInProgressViewModel ViewModel) {
        // The view model itself is not observed; only the LiveData read from it in executeBindings
        // is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the view model's
        // isConnected data (bit 0x1), 1 for lockingState (bit 0x2, the same bit its setter uses).
        switch (localFieldId) {
            case 0 :
                return onChangeLockingState((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLockedState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockingState(MutableLiveData<Boolean> LockingState, int fieldId) {
        // Only a whole-value change (fieldId 0) counts; anything else returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLockedState(MutableLiveData<Boolean> LockedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> lockingState = this.mLockingState;
        androidx.lifecycle.LiveData<Boolean> locked = null;
        com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel viewModel = this.mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxLockedGetValue = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLockedGetValueBoolean100ValCombineLockingStateGetValue50ValVehicleLockedVehicleLockSubtextLockingStatePleaseWait = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLockingStateGetValue = false;
        java.lang.String lockingStateGetValueBollock = null;
        java.lang.Boolean lockingStateGetValue = null;
        java.lang.Boolean lockedGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Read from whichever view model is current on each pass; with no view model the
                // value stays null.
                if (viewModel != null) {
                    // read viewModel.unlocked
                    locked = viewModel.isConnected();
                }
            // Registering slot 0 on every pass, null included, keeps observation in step with the
            // current view model and drops the old one.
            updateLiveDataRegistration(0, locked);


            if (locked != null) {
                // read viewModel.unlocked.getValue()
                lockedGetValue = locked.getValue();
            }


                // read safeUnbox(viewModel.unlocked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLockedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(lockedGetValue);
            // 0x20 records a connected value of true and 0x10 records false; a null value unboxes
            // to false.
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLockedGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // lockingState is read only when 0x20 was set above, so while disconnected its value has
        // no effect.
        if ((dirtyFlags & 0x20L) != 0) {



                if (lockingState != null) {
                    // read lockingState.getValue()
                    lockingStateGetValue = lockingState.getValue();
                }


                // read safeUnbox(lockingState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLockingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(lockingStateGetValue);
            if((dirtyFlags & 0x20L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLockingStateGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(lockingState.getValue()) ? "Vehicle Locked" : "Locking vehicle"
                lockingStateGetValueBollock = ((androidxDatabindingViewDataBindingSafeUnboxLockingStateGetValue) ? ("Vehicle Locked") : ("Locking vehicle"));
        }

        // Examples: connected true with lockingState true gives Vehicle Locked; connected true
        // with lockingState false or null gives Locking vehicle; connected false, or no view model
        // at all, gives Please wait.
        if ((dirtyFlags & 0xfL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.unlocked.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(lockingState.getValue()) ? "Vehicle Locked" : "Locking vehicle" : "Please wait"
                androidxDatabindingViewDataBindingSafeUnboxLockedGetValueBoolean100ValCombineLockingStateGetValue50ValVehicleLockedVehicleLockSubtextLockingStatePleaseWait = ((androidxDatabindingViewDataBindingSafeUnboxLockedGetValue) ? (lockingStateGetValueBollock) : ("Please wait"));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Written on every pass with any input bit set, since all three outcomes share this
            // one view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxLockedGetValueBoolean100ValCombineLockingStateGetValue50ValVehicleLockedVehicleLockSubtextLockingStatePleaseWait);
        }
    }
}
