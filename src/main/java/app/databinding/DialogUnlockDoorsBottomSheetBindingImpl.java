/*
 * Binds a bottom-sheet layout for unlocking and locking doors to a RentalInProgressViewModel. Four
 * LiveData values from the model drive the connection view, the status text and the loading state
 * of two buttons. Each change sets a bit in dirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and re-reads only the LiveData whose bits are set. Button clicks
 * come back through onClick and call lockDoors or unlockDoors on whichever model is current, if
 * any.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.views.BleConnectionView;

import app.callback.BindingClickListener;

public class DialogUnlockDoorsBottomSheetBindingImpl extends DialogUnlockDoorsBottomSheetBinding
        implements BindingClickListener.ClickHandler {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry an id but no binding expression fixed slots 5 to 12 in the bindings
     * array. Slots 0 to 4 are left for the root and the four bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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
     * The root view, taken from slot 0 of the bindings array. The root is not among the views
     * passed to the superclass.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept for the life of the binding and attached to the buttons only when the full-invalidation
     * bit 0x20 is set, so re-binding does not create new listeners.
     */
    private final android.view.View.OnClickListener unlockClickListener;
    private final android.view.View.OnClickListener lockClickListener;
    /**
     * Bit layout: 0x1 locked state, 0x2 status text, 0x4 connection state, 0x8 unlock-in-progress,
     * 0x10 view model replaced, 0x20 full invalidation. It starts with every bit set, but the
     * constructor's invalidateAll call narrows it to 0x20.
     */
    private long dirtyFlags = -1L;

    /**
     * The array has 13 entries because the highest slot used, by middleContainer, is 12.
     */
    public DialogUnlockDoorsBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds));
    }

    private DialogUnlockDoorsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 4 is the number of observed LiveData slots, 0 to 3. These match the indices used in
        // updateLiveDataRegistration and in onFieldChange.
        super(bindingComponent, root, 4
                , (BleConnectionView) bindings[4]
                , (View) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (MaterialButton) bindings[2]
                , (Space) bindings[12]
                , (TextView) bindings[1]
                , (Space) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (MaterialButton) bindings[3]
                , (ImageView) bindings[6]
        );
        // The tags are cleared on the bound views and the root once their slots have been
        // resolved. setRootTag then marks the root as belonging to this binding.
        this.bleConnection.setTag(null);
        this.unlockButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        unlockClickListener = new BindingClickListener(this, 2);
        lockClickListener = new BindingClickListener(this, 1);
        // Sets only the 0x20 bit. Because 0x20 is part of every read mask, the first pass reads
        // all four values and also wires the click listeners.
        invalidateAll();
    }

    /**
     * 189 is the id of the viewModel variable. Any other id leaves the binding unchanged and
     * returns false, which tells the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model reference is stored before the dirty bit is raised, so the rebind that follows
     * reads the new model. Bit 0x10 is in all four read masks (0x31, 0x32, 0x34, 0x38), so every
     * LiveData is fetched again from the new model and re-registered. The listeners are not
     * re-attached because 0x20 is not set.
     */
    @Override
    public void setViewModel(@Nullable RentalInProgressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * This assigns rather than ORs, so any pending per-field bits are replaced by 0x20. Nothing is
     * lost, because 0x20 alone selects every branch in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Called for slot 0. A field id of 0 means the whole value changed, so bit 0x1 is set and true
     * asks for a rebind. Any other field id is ignored and returns false. The other three handlers
     * follow the same pattern for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeLockedState(MutableLiveData<Boolean> LockedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusText(MediatorLiveData<String> StatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConnectionState(MutableLiveData<BleConnectionView.State> ConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnlockedState(MutableLiveData<Boolean> unlockedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot that was given to updateLiveDataRegistration in executeBindings.
     * For example, a change to the status text arrives as slot 1 and sets bit 0x2. Unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLockedState((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeStatusText((MediatorLiveData<String>) object, fieldId);
            case 2:
                return onChangeConnectionState((MutableLiveData<BleConnectionView.State>) object, fieldId);
            case 3:
                return onChangeUnlockedState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * The model is copied into a local before the null check, so a setViewModel on another thread
     * cannot swap it between the check and the call. If no model is set, a click does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                RentalInProgressViewModel viewModel = this.viewModel;

                boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.unlockDoors(null, Boolean.FALSE);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RentalInProgressViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.lockDoors(null);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in a single synchronized step. Any change that arrives
        // while the views are being updated sets fresh bits and causes another pass instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RentalInProgressViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<Boolean> viewModelLockedState = null;
        Boolean viewModelLockedStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelStatusTextGetValue = null;
        BleConnectionView.State viewModelConnectionStateGetValue = null;
        androidx.lifecycle.MutableLiveData<BleConnectionView.State> viewModelConnectionState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUnlockedState1 = null;
        Boolean viewModelUnlockedStateGetValue = null;

        // 0x3f covers all six bits. If none is set, nothing is read, and all the setter blocks
        // below are skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the locked bit plus the model and invalidation bits. For example, a flag
            // value of 0x10 after setViewModel gives 0x10 & 0x31 = 0x10, which is non-zero, so
            // this block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel != null ? viewModel.getLockedState() : null
                viewModelLockedState = (viewModel != null) ? viewModel.getLockedState() : null;

                // Re-points slot 0 at the current LiveData, so later changes to it arrive as
                // localFieldId 0. With a null model, null is passed here.
                updateLiveDataRegistration(0, viewModelLockedState);

                if (viewModelLockedState != null) {
                    // read viewModel.getLockedState().getValue()
                    viewModelLockedStateGetValue = viewModelLockedState.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel != null ? viewModel.getStatusText() : null
                viewModelStatusText = (viewModel != null) ? viewModel.getStatusText() : null;

                updateLiveDataRegistration(1, viewModelStatusText);

                if (viewModelStatusText != null) {
                    // read viewModel.getStatusText().getValue()
                    viewModelStatusTextGetValue = viewModelStatusText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel != null ? viewModel.getBleState() : null
                viewModelConnectionState = (viewModel != null) ? viewModel.getBleState() : null;

                updateLiveDataRegistration(2, viewModelConnectionState);

                if (viewModelConnectionState != null) {
                    // read viewModel.getBleState().getValue()
                    viewModelConnectionStateGetValue = viewModelConnectionState.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel != null ? viewModel.getUnlockInProgress() : null
                viewModelUnlockedState1 = (viewModel != null) ? viewModel.getUnlockInProgress() : null;

                updateLiveDataRegistration(3, viewModelUnlockedState1);

                if (viewModelUnlockedState1 != null) {
                    // read viewModel.getUnlockInProgress().getValue()
                    viewModelUnlockedStateGetValue = viewModelUnlockedState1.getValue();
                }
            }
        }
        // The value is pushed even when it is null, which happens when there is no model or no
        // value yet.
        if ((dirtyFlags & 0x34L) != 0) {
            this.bleConnection.setState(viewModelConnectionStateGetValue);
        }
        // Only the full-invalidation bit re-attaches the listeners. The listener objects never
        // change, so attaching them once per invalidation is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            this.unlockButton.setOnClickListener(lockClickListener);
            this.cancelButton.setOnClickListener(unlockClickListener);
        }
        // The Boolean may be null. setLoading receives it together with the button's lock
        // drawable, which is loaded from the button's own context.
        if ((dirtyFlags & 0x31L) != 0) {
            com.cyrobex.app.extensions.ViewExtensionsKt.setLoading(this.unlockButton, viewModelLockedStateGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.unlockButton.getContext(), R.drawable.ic_doors_lock));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusTextGetValue);
        }
        // Uses the unlock-in-progress value read from slot 3 and the unlock drawable.
        if ((dirtyFlags & 0x38L) != 0) {
            com.cyrobex.app.extensions.ViewExtensionsKt.setLoading(this.cancelButton, viewModelUnlockedStateGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cancelButton.getContext(), R.drawable.ic_doors_unlock));
        }
    }
}
