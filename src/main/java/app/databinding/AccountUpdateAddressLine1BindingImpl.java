/*
 * Binds an address line edit screen to an AccountUpdateAddressLine1ViewModel in both directions.
 * executeBindings copies the address LiveData into the text field, and copies the canUpdate
 * LiveData into the save button's enabled state and alpha. A listener on the field writes each
 * edit back into the address LiveData. Setters and LiveData callbacks only set bits in
 * mDirtyFlags, which each pass snapshots and clears. Observer slot 0 holds canUpdate and slot 1
 * holds the address.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.address.AccountUpdateAddressLine1ViewModel;

public class AccountUpdateAddressLine1BindingImpl extends AccountUpdateAddressLine1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are found by id. Slots 0 to 2 are the root, the input field and the save
        // button, which gives a 5-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.address_line, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextInputEditText addressLine1Input;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressLine1InputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.address
            String viewModelGetTextAddressLine1InputAddressLine1Input = TextViewBindingAdapter.getTextString(addressLine1Input);
            // mViewModel is read when the text changes, so each edit goes to whichever model is
            // bound at that moment.
            AccountUpdateAddressLine1ViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelAddress = viewModel.getAddress();
                boolean viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {
                    // Setting the value fires the slot 1 observer, which marks bit 0x2 and
                    // schedules a rebind that sets the field text from this same value.
                    viewModelAddress.setValue(viewModelGetTextAddressLine1InputAddressLine1Input);
                }
            }
        }
    };

    public AccountUpdateAddressLine1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountUpdateAddressLine1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextInputLayout) bindings[4]
            , (Toolbar) bindings[3]
            , (Button) bindings[2]
            );
        this.addressLine1Input = (TextInputEditText) bindings[1];
        this.addressLine1Input.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every test in executeBindings, including the one that attaches
                // the text watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (189 == variableId) {
            setViewModel((AccountUpdateAddressLine1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountUpdateAddressLine1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model refreshes both the button
            // and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanUpdate((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanUpdate(LiveData<Boolean> ViewModelCanUpdate, int fieldId) {
        // Only a whole-value change (BR._all) marks the dirty bit. Any other field id returns
        // false and requests no rebind.
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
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
        // Copying and clearing under the lock keeps a change made during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the alpha for the save button, chosen below from the unboxed canUpdate value.
        float canUpdateBooleanFalseViewIfCanUpdateGetValueJavaLangBooleanFalseUnboxedDefaultAlphaViewIfCanUpdateGetValueJavaLangBooleanFalseUnboxedDefaultAlpha1f = 0f;
        boolean canUpdateBooleanFalseUnboxedDefaultAlpha0f = false;
        AccountUpdateAddressLine1ViewModel viewModelIfViewModelNonnull = mViewModel;
        String viewModelAddressValue = null;
        LiveData<Boolean> viewModelCanUpdate = null;
        MutableLiveData<String> viewModelAddress1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is invalidate-all 0x8 + viewModel 0x4 + canUpdate 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIfViewModelNonnull != null) {
                    viewModelCanUpdate = viewModelIfViewModelNonnull.getCanUpdate();
                }
                updateLiveDataRegistration(0, viewModelCanUpdate);
                // safeUnbox maps a missing LiveData or a null value to false.
                canUpdateBooleanFalseUnboxedDefaultAlpha0f = ViewDataBinding.safeUnbox(viewModelCanUpdate != null ? viewModelCanUpdate.getValue() : null);
                // Records in the local flag copy which side of canUpdate was taken: 0x20 for true
                // and 0x10 for false, which are flags 5 and 4 in the mapping below.
                if((dirtyFlags & 0xdL) != 0) {
                    if(canUpdateBooleanFalseUnboxedDefaultAlpha0f) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // true gives full opacity (1); false or null gives 0.4.
                canUpdateBooleanFalseViewIfCanUpdateGetValueJavaLangBooleanFalseUnboxedDefaultAlphaViewIfCanUpdateGetValueJavaLangBooleanFalseUnboxedDefaultAlpha1f = ((canUpdateBooleanFalseUnboxedDefaultAlpha0f) ? (1f) : (0.4f));
            }
            // 0xe is invalidate-all + viewModel + address.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIfViewModelNonnull != null) {
                    viewModelAddress1 = viewModelIfViewModelNonnull.getAddress();
                }
                updateLiveDataRegistration(1, viewModelAddress1);
                viewModelAddressValue = (viewModelAddress1 != null ? viewModelAddress1.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.addressLine1Input, viewModelAddressValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only when bit 0x8 is set. Only invalidateAll and the
            // all-ones starting value set that bit, so ordinary data changes do not attach it
            // again.
            TextViewBindingAdapter.setTextWatcher(this.addressLine1Input, null, null, null, addressLine1InputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setAlpha is called only when getBuildSdkInt reports 11 or higher, while setEnabled
            // runs at any level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.saveButton.setAlpha(canUpdateBooleanFalseViewIfCanUpdateGetValueJavaLangBooleanFalseUnboxedDefaultAlphaViewIfCanUpdateGetValueJavaLangBooleanFalseUnboxedDefaultAlpha1f);
            }
            // Enabled follows the same unboxed value, so a null canUpdate leaves the button
            // disabled and at 0.4 alpha.
            this.saveButton.setEnabled(canUpdateBooleanFalseUnboxedDefaultAlpha0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canUpdate
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.canUpdate.getValue() is false
        flag 5 (0x20L): viewModel.canUpdate.getValue() is true
        flag mapping end*/
}
