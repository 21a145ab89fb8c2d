/*
 * Binds an address line editor to an AccountUpdateAddressLine2ViewModel. The text field shows
 * getLine2() and writes edits back to it, and the save button's enabled state and opacity follow
 * getCanUpdate(). The change callbacks, setViewModel and invalidateAll set bits in a shared
 * dirtyFlags mask under synchronized(this). executeBindings copies and clears that mask to decide
 * which of the two LiveData to re-read and which views to refresh. Typing runs
 * addressLineListener, which stores the text back into the LiveData.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.address.AccountUpdateAddressLine2ViewModel;

/**
 * There are five view slots: 0 is the container, 1 the text input, 2 the save button, 3 the
 * toolbar and 4 the TextInputLayout. The last three are handed to the superclass constructor.
 */
public class AccountUpdateAddressLine2Binding extends FragmentAccountUpdateAddressLine2Binding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        // The toolbar and the input layout are found by resource id into slots 3 and 4; the other
        // slots are found by their binding tags.
        sViewsWithIds.put(R.id.address_line, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final com.google.android.material.textfield.TextInputEditText addressLineInput;
    /**
     * Copies each text change of addressLineInput into getLine2(), and writes nothing when the
     * view model or that LiveData is null. The view model field is read at call time, so a later
     * setViewModel takes effect without attaching the watcher again.
     */
    private InverseBindingListener addressLineListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of addressLine
            // is addressLine.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressLineInput);
            // localize variables for thread safety
            // viewModel.getLine2() != null
            boolean viewModelLine2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AccountUpdateAddressLine2ViewModel viewModel = AccountUpdateAddressLine2Binding.this.mViewModel;
            // viewModel.getLine2()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLine2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLine2 = viewModel.getLine2();

                viewModelLine2JavaLangObjectNull = (viewModelLine2) != (null);
                if (viewModelLine2JavaLangObjectNull) {

                    // setValue has to run on the main thread, which is where text watcher
                    // callbacks fire. The change returns as slot 1 (bit 0x2), and the following
                    // setText gets the same text, which the adapter skips so the cursor is not
                    // reset.
                    viewModelLine2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private long dirtyFlags = -1L;

    public AccountUpdateAddressLine2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private AccountUpdateAddressLine2Binding(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // 2 is the number of observed LiveData slots used with updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (TextInputLayout) bindings[4]
                , (Toolbar) bindings[3]
                , (Button) bindings[2]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.addressLineInput = (TextInputEditText) bindings[1];
        this.addressLineInput.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // The first full rebind reads both LiveData values and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 189 is accepted, and it goes to setViewModel; any other id returns false.
        if (189 == variableId) {
            setViewModel((AccountUpdateAddressLine2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountUpdateAddressLine2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both read masks, 0xd and 0xe, so a new view model makes both LiveData be
            // read and registered again, but the watcher is not attached again.
            dirtyFlags |= 0x4L;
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every pending bit is replaced with 0x8, which both read masks and the watcher block
            // include.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is getCanUpdate(). A value change (fieldId 0) marks 0x1, and returning true lets the
     * base class schedule a rebind.
     */
    private boolean onChangeSaveEnabled(LiveData<Boolean> SaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is getLine2(), so a value change marks 0x2.
     */
    private boolean onChangeAddressLine(MutableLiveData<String> AddressLine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These case numbers must match the slot indices passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeSaveEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeAddressLine((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any change that arrives during this pass
        // pending for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> viewModelSaveEnabled = null;
        boolean viewModelSaveEnabledSafeUnboxViewModelSaveEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLine = null;
        // alpha of the save button: opaque when enabled, faded when disabled
        float saveButtonEnabledSaveButtonDisabledTransparency = 0f;
        java.lang.String viewModelAddressLine1 = null;
        // viewModel
        AccountUpdateAddressLine2ViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8 | 0x4 | 0x1, so canUpdate is re-read on a full rebind, on a new view
            // model, or when it changes itself. A keystroke sets only 0x2, and 0x2 & 0xd is 0, so
            // the save button is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel != null ? viewModel.getCanUpdate() : null
                viewModelSaveEnabled = (viewModel != null) ? viewModel.getCanUpdate() : null;

                updateLiveDataRegistration(0, viewModelSaveEnabled);

                // read safeUnbox(viewModel.getCanUpdate() != null ? viewModel.getCanUpdate().getValue() : null)
                viewModelSaveEnabledSafeUnboxViewModelSaveEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSaveEnabled != null ? viewModelSaveEnabled.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelSaveEnabledSafeUnboxViewModelSaveEnabledGetValue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // A null view model, a null LiveData or a null value unboxes to false, which gives
                // alpha 0.4; true gives alpha 1.0.
                saveButtonEnabledSaveButtonDisabledTransparency = ((viewModelSaveEnabledSafeUnboxViewModelSaveEnabledGetValue) ? (1.0F) : (0.4F));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel != null ? viewModel.getLine2() : null
                viewModelAddressLine = (viewModel != null) ? viewModel.getLine2() : null;

                updateLiveDataRegistration(1, viewModelAddressLine);

                // Without a LiveData, the text stays null, and setText below receives null.
                if (viewModelAddressLine != null) {
                    // read viewModel.getLine2().getValue()
                    viewModelAddressLine1 = viewModelAddressLine.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLineInput, viewModelAddressLine1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full rebind. The three nulls mean no before, on or after text
            // hooks, so the watcher only calls addressLineListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressLineInput, (null), (null), (null), addressLineListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // View.setAlpha exists from API level 11, hence the SDK check; the enabled state is
            // set either way.
            if (getBuildSdkInt() >= 11) {

                this.saveButton.setAlpha(saveButtonEnabledSaveButtonDisabledTransparency);
            }
            this.saveButton.setEnabled(viewModelSaveEnabledSafeUnboxViewModelSaveEnabledGetValue);
        }
    }
}
