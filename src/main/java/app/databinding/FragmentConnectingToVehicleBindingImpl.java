/*
 * Drives the connecting-to-vehicle screen from two LiveData on the view model: isConnected,
 * observed in slot 1, and getConnecting, observed in slot 0. executeBindings first reads
 * isConnected. Only when that holds true does it read getConnecting and choose between the
 * unlocking and unlocked wording; otherwise both texts fall back to the connecting and please-wait
 * strings. It also toggles the loading and success animations through setGoneUnlessTrue. Setters
 * and observer callbacks set bits in mDirtyFlags under the object's lock and request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public class FragmentConnectingToVehicleBindingImpl extends FragmentConnectingToVehicleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the view with id space is found by id, in slot 5. Slots 0 to 4 come from binding
        // tags.
        sViewsWithIds.put(R.id.space, 5);
    }
    private final ConstraintLayout mboundView0;

    public FragmentConnectingToVehicleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConnectingToVehicleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots: 0 for getConnecting, 1 for isConnected.
        super(bindingComponent, root, 2
            , (LottieAnimationView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.loadingAnimation.setTag(null);
        this.successAnimation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Pending-update bits consumed by executeBindings()
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 marks a full refresh, and both masks 0xf and 0xe contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RentalInProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xf and 0xe, so a new view model re-reads isConnected and refreshes
            // both the texts and the animations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeUnlockState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 when getConnecting emits. 0x1 is in 0xf but not in 0xe, so this refreshes the texts
     * without touching the animations.
     */
    private boolean onChangeLoadingState(MutableLiveData<Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when isConnected emits. 0x2 is in both masks, so the texts and the animations are
     * refreshed.
     */
    private boolean onChangeUnlockState(MutableLiveData<Boolean> UnlockState, int fieldId) {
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
            // Taken and cleared together under the lock, so a change arriving mid-pass sets new
            // bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentalInProgressViewModel viewModel = mViewModel;
        Boolean viewModelUnlockStatusValue = null;
        boolean unlockStatus = false;
        boolean notUnlockStatus = false;
        String statusTextValue = null;
        String messageTextValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<Boolean> viewModelUnlockStatus = null;
            if (viewModel != null) {
                viewModelUnlockStatus = viewModel.isConnected();
            }
            // Slot 1 is moved to the current isConnected LiveData, or cleared when there is no
            // view model.
            updateLiveDataRegistration(1, viewModelUnlockStatus);
            if (viewModelUnlockStatus != null) {
                viewModelUnlockStatusValue = viewModelUnlockStatus.getValue();
            }
            unlockStatus = ViewDataBinding.safeUnbox(viewModelUnlockStatusValue);
            if((dirtyFlags & 0xfL) != 0) {
                // Connected sets 0x20 and 0x80, which admit the block below. Not connected (false
                // or null) sets 0x10 and 0x40, so the block below runs only while isConnected
                // holds true.
                if(unlockStatus) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Computed only when 0x2, 0x4 or 0x8 is set. A change to getConnecting alone leaves it
            // false, but in that case the animations are not updated either.
            notUnlockStatus = (dirtyFlags & 0xeL) != 0 ? !unlockStatus : false;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            LiveData<Boolean> viewModelLoadingState = null;
            if (viewModel != null) {
                viewModelLoadingState = viewModel.getConnecting(); // the unlock in progress (unlockDoors sets and clears it)
            }
            updateLiveDataRegistration(0, viewModelLoadingState);
            // notLoading is true when getConnecting is null, unset or false.
            boolean notLoading = !ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= notLoading ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= notLoading ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // Example while connected: getConnecting true gives status unlocking_vehicle and
                // message connected. False or null gives you_can_now_access_the_vehicle and
                // unlocked.
                statusTextValue = this.statusText.getResources().getString(notLoading ? R.string.you_can_now_access_the_vehicle : R.string.unlocking_vehicle);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                messageTextValue = this.messageText.getResources().getString(notLoading ? R.string.unlocked : R.string.connected);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // When not connected, both texts are overridden with connecting_to_vehicle and
            // please_wait. When connected, the values chosen above stand.
            if (!unlockStatus) {
                messageTextValue = this.messageText.getResources().getString(R.string.please_wait);
            }
            if (!unlockStatus) {
                statusTextValue = this.statusText.getResources().getString(R.string.connecting_to_vehicle);
            }
        } else {
            messageTextValue = null;
            statusTextValue = null;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The loading animation receives the raw isConnected value, which may be null, and the
            // success animation receives its negation. Both values go to setGoneUnlessTrue.
            ViewExtensionsKt.setGoneUnlessTrue(this.loadingAnimation, viewModelUnlockStatusValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.successAnimation, notUnlockStatus);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextValue);
        }
    }
}
