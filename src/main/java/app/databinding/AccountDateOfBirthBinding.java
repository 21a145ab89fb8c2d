/*
 * Keeps a date-of-birth screen in step with its view model: the formatted date string fills the
 * text field, and a Boolean LiveData decides whether the save button is enabled and how opaque it
 * is. Each input sets its own bit in mDirtyFlags and requests a rebind: a new view model, a full
 * invalidation, or a LiveData change routed through onFieldChange. executeBindings later takes and
 * clears those bits, re-registers the observers for whatever it reads, and refreshes only the
 * views whose inputs are marked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.dateofbirth.AccountUpdateDateOfBirthViewModel;

public class AccountDateOfBirthBinding extends FragmentDateOfBirthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. The toolbar lands in slot 3 and
        // the date layout in slot 4 of the array the constructor receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.date_of_birth, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public AccountDateOfBirthBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root: slot 0 is the root layout, 1 the edit
        // text, 2 the save button, and 3 and 4 the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountDateOfBirthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1. Those are the ids that updateLiveDataRegistration
        // and onFieldChange use for the enabled flag and the date string.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // The constructor ends by scheduling a full first bind, so the views are filled even
        // before any view model or LiveData change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the all-ones start value. 0x8 falls
                // inside both the 0xd and 0xe masks in executeBindings, so every bound view
                // refreshes on the next pass.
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
        // Only variable id 189 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller can tell this layout has no such variable.
        if (189 == variableId) {
            setViewModel((com.cyrobex.app.account.views.account.dateofbirth.AccountUpdateDateOfBirthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrobex.app.account.views.account.dateofbirth.AccountUpdateDateOfBirthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model, even null, re-reads both LiveData
            // sources and moves the observers to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        // The LiveData observer reports every change as fieldId 0. Returning true makes the base
        // class schedule a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that lands mid-pass then
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelSaveEnabledAlpha = 0.0f;
        boolean viewModelSaveEnabledBoolean = false;
        com.cyrobex.app.account.views.account.dateofbirth.AccountUpdateDateOfBirthViewModel viewModel = mViewModel;
        java.lang.String viewModelDateOfBirthGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<java.lang.Boolean> viewModelSaveEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getCanUpdate()
                    viewModelSaveEnabled = viewModel.getCanUpdate();
                }
                // Re-pointing slot 0 at the current LiveData, or at nothing when the view model is
                // null, keeps only the present source observed.
                updateLiveDataRegistration(0, viewModelSaveEnabled);

                // safeUnbox turns a missing LiveData or a null value into false. The button
                // therefore stays disabled at alpha 0.4 until true arrives.
                viewModelSaveEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabled != null ? viewModelSaveEnabled.getValue() : null);
                if(viewModelSaveEnabledBoolean) {
                        // 0x20 or 0x10 records, in this pass's local flags, which side of the
                        // enabled value was taken.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // the save button is dimmed while disabled
                viewModelSaveEnabledAlpha = viewModelSaveEnabledBoolean ? 1.0f : 0.4f;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<java.lang.String> viewModelDateOfBirth = null;
                if (viewModel != null) {
                    // read viewModel.getDateOfBirth()
                    viewModelDateOfBirth = viewModel.getFormattedDateOfBirth();
                }
                updateLiveDataRegistration(1, viewModelDateOfBirth);

                // With no view model or no LiveData, the text passed on stays null.
                if (viewModelDateOfBirth != null) {
                    viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setAlpha exists from API 11; the enabled state is applied on every version.
            if (getBuildSdkInt() >= 11) {
                this.saveButton.setAlpha(viewModelSaveEnabledAlpha);
            }
            this.saveButton.setEnabled(viewModelSaveEnabledBoolean);
        }
    }
}
