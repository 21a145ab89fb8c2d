/*
 * Binds an end-rental bottom sheet to two string LiveData variables and to a
 * RentalInProgressViewModel. Each of the two strings is the text of one view. A Boolean from the
 * model shows or hides two more views. The string LiveData are registered for observation as soon
 * as their setters run. The Boolean is looked up from the model and registered only during
 * executeBindings. All three paths raise bits in mDirtyFlags, and executeBindings uses those bits
 * to decide which views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public class EndRentalBottomSheetBindingImpl extends EndRentalBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 hold the two views that have only an id. Slot 0 is the root, and slots 1 to 4
     * are the four bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit layout: 1 for status1, 2 for status2, 4 for driver-instructions visibility, 8 for model
     * replaced, 16 for full invalidation. It starts with every bit set until invalidateAll narrows
     * it to 16.
     */
    private long mDirtyFlags = -1L;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(com.cyrobex.app.R.id.divider, 6);
    }

    public EndRentalBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 7 entries because the highest slot used is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 fires here. Only a whole-value change (field id 0) sets bit 2 and asks for a rebind.
     * The handlers for slots 0 and 2 work the same way with bits 1 and 4.
     */
    private boolean onChangeStatus2(MutableLiveData<String> status2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStatus1(MutableLiveData<String> status1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDriverInstructionsVisible(LiveData<Boolean> driverInstructionsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the new LiveData in slot 1 before storing it, so later value changes reach
     * onChangeStatus2. Bit 2 makes the next pass re-read it.
     */
    @Override
    public void setStatus2(MutableLiveData<String> status2) {
        updateLiveDataRegistration(1, status2);
        this.mStatus2 = status2;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setStatus1(MutableLiveData<String> status1) {
        updateLiveDataRegistration(0, status1);
        this.mStatus1 = status1;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    /**
     * The model is not registered here. Bit 8 falls inside the 0x1c mask, so executeBindings
     * fetches the visibility LiveData from the new model and registers it in slot 2.
     */
    @Override
    public void setViewModel(RentalInProgressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 16, which replaces any pending bits. Since 16 is part of all three masks (0x11,
     * 0x12, 0x1c), every view is refreshed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is status1, slot 1 is status2, and slot 2 is the model's visibility LiveData. Any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelDriverInstructionsVisible((LiveData) object, fieldId);
            }
            return onChangeStatus2((MutableLiveData) object, fieldId);
        }
        return onChangeStatus1((MutableLiveData) object, fieldId);
    }

    /**
     * 176 selects status1, 21 selects status2 and 189 selects the view model. Any other id is
     * rejected with false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (176 == variableId) {
            setStatus1((MutableLiveData) variable);
        } else if (21 == variableId) {
            setStatus2((MutableLiveData) variable);
        } else {
            if (189 != variableId) {
                return false;
            }
            setViewModel((RentalInProgressViewModel) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them while holding the lock, so bits raised during this pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        androidx.lifecycle.LiveData<java.lang.String> statusValue = mStatus1;
        androidx.lifecycle.LiveData<java.lang.String> secondaryValue = mStatus2;
        com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel value = mViewModel;
        long status1Flags = 0x11L & dirtyFlags;
        java.lang.Boolean driverInstructionsVisible1 = null;
        // The value is read only when status1 or full invalidation is dirty. For example, flags of
        // 0x2 give 0x11 & 0x2 = 0, so this text view is not touched.
        java.lang.String statusLiveDataValue = status1Flags != 0L && statusValue != null ? statusValue.getValue() : null;
        long status2Flags = 0x12L & dirtyFlags;
        java.lang.String secondaryLiveDataValue = status2Flags != 0L && secondaryValue != null ? secondaryValue.getValue() : null;
        // 0x1c combines the visibility, model and invalidation bits, so a new model alone (0x8) is
        // enough to re-read the visibility value.
        long visibilityFlags = dirtyFlags & 0x1cL;

        if (visibilityFlags != 0L) {
            androidx.lifecycle.LiveData<java.lang.Boolean> driverInstructionsVisible;
            if (value != null) {
                driverInstructionsVisible = value.getDriverInstructionsVisible();
            } else {
                driverInstructionsVisible = null;
            }
            // Re-points slot 2 at the current model's LiveData. When there is no model, this is
            // given null and the views below receive a null value.
            updateLiveDataRegistration(2, driverInstructionsVisible);
            if (driverInstructionsVisible != null) {
                driverInstructionsVisible1 = driverInstructionsVisible.getValue();
            }
        }

        if (status2Flags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button1, secondaryLiveDataValue);
        }
        // Both views get the same Boolean. The helper name suggests that anything other than true,
        // including null, hides them.
        if (visibilityFlags != 0L) {
            ViewExtensionsKt.setGoneUnlessTrue(this.textView1, driverInstructionsVisible1);
            ViewExtensionsKt.setGoneUnlessTrue(this.button2, driverInstructionsVisible1);
        }
        if (status1Flags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, statusLiveDataValue);
        }
    }

    private EndRentalBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots. The bindings slots are handed to the superclass in
        // the order its constructor expects.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.Button) bindings[4]
                );
        this.button1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.button2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
