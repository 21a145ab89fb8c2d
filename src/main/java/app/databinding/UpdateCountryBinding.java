/*
 * Binds the update-country screen to an AccountUpdateCountryViewModel. Its country MutableLiveData
 * fills countryInput through setCountryNameText, and its canUpdate LiveData sets the save button's
 * enabled state and alpha. Bit 0x1 marks a canUpdate emit and 0x2 a country emit, both arriving
 * through onFieldChange. Bit 0x4 marks a new view model and 0x8 marks all. executeBindings
 * snapshots and clears the bits under the lock, then recomputes each value only when its own bit,
 * 0x4 or 0x8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class UpdateCountryBinding extends AccountUpdateCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is found by id, in slot 3 of the 4-entry array; slots 0 to 2 come from
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public UpdateCountryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UpdateCountryBinding(DataBindingComponent bindingComponent, View root , Object[] bindings) {
        // 2 is the number of LiveData slots: 0 for canUpdate and 1 for country.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.countryInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        synchronized(this) {
                // 0x8 falls inside both masks 0xd and 0xe, so the first pass sets the text, the
                // alpha and the enabled state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds getCanUpdate(), so bit 0x1 reruns only the save-button block.
     */
    private boolean onChangeModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEnabled, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole observable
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
     * Slot 1 holds getCountry(), so bit 0x2 reruns only the country text.
     */
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelText, int fieldId) {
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
    @Override
    public void setViewModel(@Nullable com.cyrobex.app.account.views.account.address.AccountUpdateCountryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both masks, so a new view model re-reads both LiveData and moves their
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 189 is the same id passed to notifyPropertyChanged; other ids return false and store
        // nothing.
        if (189 == variableId) {
            setViewModel((com.cyrobex.app.account.views.account.address.AccountUpdateCountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.canUpdate
        flag 1 (0x2L): viewModel.country
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all
        flag 4 (0x10L): canUpdate is false
        flag 5 (0x20L): canUpdate is true
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
        float saveButtonViewModelEnabledGetValueViewAlpha1Float04f = 0f;
        java.lang.Boolean viewModelEnabledGetValue = null;
        com.cyrobex.app.account.views.account.address.AccountUpdateCountryViewModel viewModel = this.viewModel;
        boolean viewModelEnabledGetValue1 = false;
        java.lang.String viewModelTextGetValue = null;

        // 0xd is all, viewModel or canUpdate; 0xe is all, viewModel or country. For example, a
        // country emit alone sets 0x2, which matches only 0xe, so the button keeps its state.
        if (((dirtyFlags & 0xfL) != 0)) {

                if (((dirtyFlags & 0xdL) != 0)) {
                        if (viewModel != null) {
                            viewModelEnabled = viewModel.getCanUpdate();
                        }
                    // Registering null when there is no view model drops any observer left on the
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        viewModelEnabledGetValue = viewModelEnabled.getValue();
                    }


                    // safeUnbox maps a null value, or a missing view model, to false, so the
                    // button is disabled at alpha 0.4 until canUpdate holds true.
                    viewModelEnabledGetValue1 = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelEnabledGetValue1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // the save button is dimmed while it is disabled
                    saveButtonViewModelEnabledGetValueViewAlpha1Float04f = viewModelEnabledGetValue1 ? 1.0f : 0.4f;
                }
                if (((dirtyFlags & 0xeL) != 0)) {
                        if (viewModel != null) {
                            viewModelText = viewModel.getCountry();
                        }
                    updateLiveDataRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        viewModelTextGetValue = viewModelText.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives the raw string, null when there is no view model or no value yet.
            com.cyrobex.app.bindings.TextViewBindingsKtKt.setCountryNameText(this.countryInput, viewModelTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // View.setAlpha exists from API 11; below that, only the enabled state changes.
            if (getBuildSdkInt() >= 11) {
                this.saveButton.setAlpha(saveButtonViewModelEnabledGetValueViewAlpha1Float04f);
            }
            this.saveButton.setEnabled(viewModelEnabledGetValue1);
        }
    }
}
