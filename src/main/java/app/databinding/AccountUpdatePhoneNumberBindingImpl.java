/*
 * Binds a phone-number update screen. The only observed value is the view model's getCanUpdate()
 * LiveData, which sets the save button's enabled state and its alpha (1.0 when true, 0.4
 * otherwise). The phone field's IME action and input type are set only on a full invalidation.
 * Changes are recorded as dirty bits (0x1 canUpdate, 0x2 view model, 0x4 full) under
 * synchronized(this), and executeBindings takes and clears them in a single pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.phone.AccountUpdatePhoneNumberViewModel;

public class AccountUpdatePhoneNumberBindingImpl extends AccountUpdatePhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 7 of the bindings array. Slots 0 to 2 hold the root, the phone input
        // and the save button, as the constructor's casts show.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.form, 4);
        sViewsWithIds.put(R.id.county_code_picker, 5);
        sViewsWithIds.put(R.id.registration, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public AccountUpdatePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 2 from tagged views and 3 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountUpdatePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observer slot count: slot 0 watches canUpdate.
        super(bindingComponent, root, 1
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.Button) bindings[2]
            );

        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass configures the phone field and the save button.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls inside both masks tested in executeBindings
                // (0x7 and 0x4), so every section runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 189 is the viewModel variable id, which setViewModel also passes to
        // notifyPropertyChanged. Other ids return false.
        if (189 == variableId) {
            setViewModel((AccountUpdatePhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountUpdatePhoneNumberViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in mask 0x7, so the next pass re-reads canUpdate from the new view model
            // and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so bits set during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float saveButtonAlpha = 0.0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = false;
        java.lang.Boolean viewModelEnabled = null;
        com.cyrobex.app.account.views.account.phone.AccountUpdatePhoneNumberViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabledLiveData = null;

        // 0x7 covers all three bits. Example: when canUpdate emits, only 0x1 is set, so the button
        // is refreshed, while the input settings (0x4) are not re-applied.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read AccountUpdatePhoneNumberViewModel.canUpdate
                    viewModelEnabledLiveData = viewModel.getCanUpdate();
                }
                // With no view model this passes null and drops any earlier observer.
                updateLiveDataRegistration(0, viewModelEnabledLiveData);


                if (viewModelEnabledLiveData != null) {
                    // read AccountUpdatePhoneNumberViewModel.canUpdate.getValue()
                    viewModelEnabled = viewModelEnabledLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(AccountUpdatePhoneNumberViewModel.canUpdate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabled);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A null view model, null LiveData or null value unboxes to false, so the alpha
                // becomes 0.4 and the button is disabled.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled) {
                    saveButtonAlpha = 1.0f;
                }
                else {
                    saveButtonAlpha = 0.4f;
                }
        }
        // batch finished
        if ((0x4L & dirtyFlags) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                // IME_ACTION_DONE, TYPE_CLASS_PHONE
                this.phoneInput.setImeOptions(6);
                this.phoneInput.setInputType(3);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Alpha is applied only on SDK 11 and above, while setEnabled runs on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.saveButton.setAlpha(saveButtonAlpha);
            }
            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canUpdate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.canUpdate ? 1.0f : 0.4f (false)
        flag 4 (0x10L): viewModel.canUpdate ? 1.0f : 0.4f (true)
    flag mapping end*/
}
