/*
 * Binds a last-name editing screen to its view model. The view model's getLastName() LiveData
 * fills the text field, and edits flow back into that LiveData through an inverse listener. The
 * getCanUpdate() LiveData sets the save button's enabled state and its alpha (1.0 or 0.4). Setters
 * and LiveData callbacks OR bits into a dirty mask under synchronized(this), and executeBindings
 * takes and clears that mask, then refreshes only the views whose bits are set. The constructor
 * ends with invalidateAll so that the first pass sets every view and hooks up the text watcher.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AccountUpdateLastNameBindingImpl extends AccountUpdateLastNameBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped for this root.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: the toolbar goes to slot 3 and last_name
        // to slot 4. Slots 0 to 2 hold the root, the input and the save button, as the
        // constructor's casts show.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.cyrobex.app.R.id.toolbar, 3);
        viewsWithIds.put(com.cyrobex.app.R.id.last_name, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final com.google.android.material.textfield.TextInputEditText lastNameInput;
    // listeners
    private androidx.databinding.InverseBindingListener lastNameWatcher = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs, on each edit. It copies the
        // field's text into the view model's last-name LiveData. If the view model or its LiveData
        // is null, the edit is dropped and not kept for later.
        @Override
        public void onChange() {
            // Inverse of viewModel.name: writes the edited text back
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            com.cyrobex.app.account.views.account.name.AccountUpdateLastNameViewModel viewModel = AccountUpdateLastNameBindingImpl.this.viewModel;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getLastName();
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // setValue notifies the observer registered on slot 0, which sets bit 0x1 and
                    // rebinds the text. TextViewBindingAdapter.setText compares against the
                    // current text and returns early when they are equal, so the round trip does
                    // not rewrite the field.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 is name, 0x2 is enabled, 0x4 is the view model and 0x8 is full invalidation. The
     * constructor's invalidateAll overwrites this starting value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public AccountUpdateLastNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 to 2 come from the tagged views and 3 to 4 from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private AccountUpdateLastNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots: 0 for name and 1 for enabled. These match
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lastNameInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.lastNameInput.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in. 0x8 is part of every mask that
                // executeBindings tests (0xf, 0xd, 0xe, 0x8), so the next pass runs every section.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 189 is the id of the viewModel variable, the same id passed to notifyPropertyChanged.
        // Any other id returns false, telling the caller this binding has no such variable.
        if (189 == variableId) {
            setViewModel((com.cyrobex.app.account.views.account.name.AccountUpdateLastNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.cyrobex.app.account.views.account.name.AccountUpdateLastNameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model makes the next pass re-read
            // both LiveData objects and move their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true means a
        // dirty bit was set and a rebind is wanted, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> Name, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Other field ids are ignored.
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> Enabled, int fieldId) {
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
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock. A change that arrives
            // during this pass then sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.name
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        // viewModel.name.getValue()
        java.lang.String viewModelNameGetValue = null;
        // viewModel
        com.cyrobex.app.account.views.account.name.AccountUpdateLastNameViewModel viewModel = this.viewModel;
        // viewModel.enabled.getValue()
        java.lang.Boolean viewModelEnabledGetValue = null;
        // viewModel.enabled
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        // viewModel.enabled.getValue() ? 1.0f : 0.4f
        float saveButtonAndroidColorButtonColorGetValueViewModelEnabledFloat04Float10 = 0f;
        // viewModel.enabled.getValue(), unboxed
        boolean viewModelEnabledGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is name, view model and full invalidation together. Example: if only enabled
            // changed (0x2), then 0x2 & 0xd is 0 and the text is left alone, while 0x2 & 0xe is
            // not 0 and the button is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.name
                    viewModelName = viewModel != null ? viewModel.getLastName() : null;
                    // Moves the slot-0 observer to the current LiveData. With no view model it
                    // passes null and the old observer is dropped.
                    updateLiveDataRegistration(0, viewModelName);
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName != null ? viewModelName.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.enabled
                    viewModelEnabled = viewModel != null ? viewModel.getCanUpdate() : null;
                    updateLiveDataRegistration(1, viewModelEnabled);
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGetValue = viewModelEnabled != null ? viewModelEnabled.getValue() : null;

                    // safeUnbox turns a null Boolean into false. So with no view model or no value
                    // yet, save stays disabled at alpha 0.4.
                    viewModelEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelEnabledGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.enabled.getValue() ? 1.0f : 0.4f
                    saveButtonAndroidColorButtonColorGetValueViewModelEnabledFloat04Float10 = ((viewModelEnabledGetValueBoolean) ? (1.0f) : (0.4f));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, that is on the first pass and after any later
            // invalidateAll, so the watcher is not re-added on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    // Alpha is applied only on SDK 11 and above, while setEnabled below runs on
                    // every version.
                    this.saveButton.setAlpha(saveButtonAndroidColorButtonColorGetValueViewModelEnabledFloat04Float10);
                }
            this.saveButton.setEnabled(viewModelEnabledGetValueBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.enabled.getValue() ? 1.0f : 0.4f
        flag 5 (0x20L): viewModel.enabled.getValue() ? 1.0f : 0.4f
    flag mapping end*/
}
