/*
 * Binds a first-name edit screen to its view model in both directions. The text input shows the
 * view model's firstName LiveData, and an inverse listener writes edits back to it, while the
 * LiveData from getCanUpdate sets the save button's enabled state and opacity. Each source of
 * change sets a bit in a dirty mask: setViewModel, invalidateAll, and change callbacks from the
 * two observed LiveData. requestRebind then leads to executeBindings, which takes and clears the
 * mask and updates only the views the set bits cover. Every read and write of the mask
 * synchronizes on the binding instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.name.AccountUpdateFirstNameViewModel;

public class AccountFirstNameBinding extends AccountUpdateFirstNameBinding {

    /**
     * sViewsWithIds puts the toolbar and the first_name layout into slots 3 and 4 of the bindings
     * array, so mapBindings finds these views even though they carry no binding expression.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // writes edited text back into viewModel.firstName
    private androidx.databinding.InverseBindingListener firstNameinputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has attached it. If the view model or
            // its firstName LiveData is null, the edit is dropped and nothing is stored.
            java.lang.String firstNameText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            com.cyrobex.app.account.views.account.name.AccountUpdateFirstNameViewModel viewModel = AccountFirstNameBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.setValue(firstNameText);
                }
            }
        }
    };

    /**
     * Dirty bits: 1 means the canUpdate LiveData changed, 2 means firstName changed, 4 means the
     * view model was replaced, and 8 means full invalidation. The start value -1 marks everything
     * dirty until the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.google.android.material.textfield.TextInputEditText firstNameInput;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.first_name, 4);
    }

    public AccountFirstNameBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates five view slots: 0 root layout, 1 text input, 2 save button, 3 toolbar and 4
        // text input layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> viewModelEnabled, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id is ignored and reported
        // as not handled, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFirstName(MutableLiveData<String> viewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AccountUpdateFirstNameViewModel viewModel) {
        // The view model is assigned before bit 4 is set, so the rebind that follows reads the new
        // model. The id 189 passed to notifyPropertyChanged is the same one setVariable accepts.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 8 rather than OR-ing it in, because bit 8 alone is enough: each group
            // mask in executeBindings (0xd, 0xe, 0x8) contains it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for canUpdate and 1 for
        // firstName. Any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelFirstName((MutableLiveData) object, fieldId);
        }
        return onChangeViewModelEnabled((LiveData) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float saveButtonEnabledAlphaValue = 0.0F;
        com.cyrobex.app.account.views.account.name.AccountUpdateFirstNameViewModel viewModel = this.mViewModel;
        boolean currentViewModelEnabledValue1 = false;
        java.lang.String firstNameValue;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd covers bits 1, 4 and 8. The enabled state is recomputed when canUpdate changed,
            // the view model changed or everything was invalidated; a change to firstName alone
            // (bit 2) skips this block.
            long enabledFlags = dirtyFlags & 0xdL;
            if (enabledFlags != 0L) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getCanUpdate();
                } else {
                    viewModelEnabled = null;
                }
                // Registering slot 0 moves observation to the current model's LiveData, or to none
                // when the model is null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelEnabled);
                // safeUnbox turns a null Boolean, or a missing LiveData, into false, which leaves
                // the button disabled.
                currentViewModelEnabledValue1 = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                if (enabledFlags != 0L) {
                    dirtyFlags |= currentViewModelEnabledValue1 ? 0x20L : 0x10L;
                }
                // For example, a canUpdate of true gives alpha 1.0, while false or null gives 0.4
                // to dim the disabled button.
                saveButtonEnabledAlphaValue = currentViewModelEnabledValue1 ? 1.0F : 0.4F;
            }
            // 0xe covers bits 2, 4 and 8. A change to canUpdate alone (bit 1) leaves the text
            // field untouched.
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.lifecycle.MutableLiveData<java.lang.String> firstName;
                if (viewModel != null) {
                    firstName = viewModel.getFirstName();
                } else {
                    firstName = null;
                }
                updateLiveDataRegistration(1, firstName);
                if (firstName != null) {
                    firstNameValue = firstName.getValue();
                } else {
                    firstNameValue = null;
                }
            } else {
                firstNameValue = null;
            }
        } else {
            firstNameValue = null;
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, firstNameValue);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The watcher is attached only on full invalidation (bit 8), so ordinary rebinds leave
            // the existing listener in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameinputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Alpha is set only when the build SDK is 11 or above, while the enabled state is set
            // in every case.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.saveButton.setAlpha(saveButtonEnabledAlphaValue);
            }
            this.saveButton.setEnabled(currentViewModelEnabledValue1);
        }
    }

    private AccountFirstNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes, namely slots 0 and 1.
        super(bindingComponent, root, 2
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.Button) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings read.
        this.rootLayout.setTag(null);
        this.firstNameInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.firstNameInput.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are assigned, so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 189 is handled. Any other id returns false, telling the caller that the variable
        // does not belong to this binding.
        if (189 == variableId) {
            setViewModel((AccountUpdateFirstNameViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
