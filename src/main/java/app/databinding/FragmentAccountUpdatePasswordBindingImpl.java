/*
 * Binds the update-password form to its view model in both directions. executeBindings reads the
 * view model's canUpdate, current-password and new-password LiveData, registers an observer on
 * each in slots 0 to 2, and pushes their values into the two text fields and the update button.
 * Edits in the fields flow back through two InverseBindingListener instances that write into the
 * same MutableLiveData. A long of dirty bits, touched only under the object's lock, records what
 * changed, and executeBindings takes and clears it in one step, refreshing only the views those
 * bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.cyrobex.app.account.views.account.password.AccountUpdatePasswordViewModel;

public class FragmentAccountUpdatePasswordBindingImpl extends FragmentAccountUpdatePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Inside this class, this field hides the base class's public rootLayout. This one is
     * bindings[0], the outermost view, while the inherited field holds bindings[5], the view with
     * id form.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextInputEditText oldPasswordInput;
    @NonNull
    private final TextInputEditText newPasswordInput;
    /**
     * This is the reverse half of the two-way binding: field text goes into the view model's
     * oldPassword. It reads viewModel at call time, so a replaced view model needs no new
     * listener. With no view model or no LiveData the edit is dropped.
     */
    private InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordInput);
            AccountUpdatePasswordViewModel viewModel = FragmentAccountUpdatePasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> oldPassword = viewModel.getCurrentPassword();
                if (oldPassword != null) {
                    oldPassword.setValue(s);
                }
            }
        }
    };
    private InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            AccountUpdatePasswordViewModel viewModel = FragmentAccountUpdatePasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> newPassword = viewModel.getNewPassword();
                if (newPassword != null) {
                    newPassword.setValue(s);
                }
            }
        }
    };
    /**
     * Bits: 0x1 canUpdate changed, 0x2 current password changed, 0x4 new password changed, 0x10
     * view model replaced, 0x20 full refresh set by invalidateAll.
     */
    private long dirtyFlags;

    public FragmentAccountUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 10-slot array. Slots 0 to 3 are views found through their binding
        // tags, and slots 4 to 9 come from the ids in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    private FragmentAccountUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        // The 3 is the number of observable slots, one per LiveData read here. onFieldChange and
        // updateLiveDataRegistration use slot ids 0, 1 and 2.
        super(bindingComponent,
                root,
                3,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (com.google.android.material.textfield.TextInputLayout) bindings[6],
                (TextView) bindings[9],
                (com.google.android.material.textfield.TextInputLayout) bindings[8],
                (TextView) bindings[7],
                (androidx.appcompat.widget.Toolbar) bindings[4],
                (Button) bindings[3]);
        // Starts with every bit set. The invalidateAll call below then replaces this value with
        // 0x20 and schedules the first binding pass.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPasswordInput = (TextInputEditText) bindings[1];
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput = (TextInputEditText) bindings[2];
        this.newPasswordInput.setTag(null);
        this.updateButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setOwner(LifecycleOwner lifecycleOwner) {
        this.owner = lifecycleOwner;
    }

    /**
     * Runs when the observed canUpdate LiveData emits. fieldId 0 means the whole value changed,
     * and returning true makes the base class schedule a rebind, which refreshes the button
     * through the 0x31 mask.
     */
    private boolean onChangeCanSubmit(LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeOldPassword(MutableLiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeNewPassword(MutableLiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable AccountUpdatePasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new view model re-reads and
            // re-registers all three LiveData.
            this.dirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged reports the change by variable id to any observer of this binding.
        // requestRebind then schedules executeBindings instead of running it immediately.
        this.notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone is enough because every mask in executeBindings
            // includes it, and it is the only bit that attaches the text watchers.
            this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 canUpdate, 1 current
        // password, 2 new password. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCanSubmit((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeOldPassword((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeNewPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object ViewModel) {
        boolean variableSet = true;
        // 190 selects the lifecycle owner and 189 the view model. Any other id is left unset and
        // returns false.
        if (190 == variableId) {
            this.setOwner((androidx.lifecycle.LifecycleOwner) ViewModel);
        } else if (189 == variableId) {
            this.setViewModel((AccountUpdatePasswordViewModel) ViewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A LiveData change that arrives while the
        // views are being set then marks fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float alphaValue = 0;
        String oldPasswordValue = null;
        String newPasswordValue = null;
        boolean canSubmit = false;
        AccountUpdatePasswordViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                androidx.lifecycle.LiveData<Boolean> canSubmit_ = null;
                if (viewModel != null) {
                    canSubmit_ = viewModel.getCanUpdate();
                }
                // Moves observer slot 0 to the current LiveData and drops any previous one. With
                // no view model, the slot is set to null.
                updateLiveDataRegistration(0, canSubmit_);


                // safeUnbox turns a null LiveData or a null value into false, so the button stays
                // disabled until canUpdate holds true.
                canSubmit = androidx.databinding.ViewDataBinding.safeUnbox(canSubmit_ != null ? canSubmit_.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (canSubmit) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Example: canUpdate true gives alpha 1.0 and an enabled button. False or unset
                // gives 0.4 and a dimmed, disabled button.
                alphaValue = ((canSubmit) ? (1.0f) : (0.4f));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                MutableLiveData<String> oldPassword = null;
                if (viewModel != null) {
                    oldPassword = viewModel.getCurrentPassword();
                }
                updateLiveDataRegistration(1, oldPassword);

                oldPasswordValue = (oldPassword != null ? oldPassword.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                MutableLiveData<String> newPassword = null;
                if (viewModel != null) {
                    newPassword = viewModel.getNewPassword();
                }
                updateLiveDataRegistration(2, newPassword);

                newPasswordValue = (newPassword != null ? newPassword.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // When the text already matches, the adapter leaves the field alone. A value that came
            // from the watcher is therefore not written back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordInput, oldPasswordValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only when bit 0x20 is set, that is, after invalidateAll, which the
            // constructor calls. Ordinary LiveData updates leave the listeners in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, null, null, null, this.oldPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, this.newPasswordWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, newPasswordValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Below API level 11 the alpha step is skipped, and only the enabled state changes.
            if (getBuildSdkInt() >= 11) {
                this.updateButton.setAlpha(alphaValue);
            }
            this.updateButton.setEnabled(canSubmit);
        }
    }

    // Static Section
    static {
        includes = null;
        // Maps view ids to binding slots 4 to 9. The constructor passes slot 6 as
        // currentPasswordLayout and slot 8 as newPasswordLayout, so the ids oldPassword and
        // newPassword name the outer layouts, not the edit fields in slots 1 and 2. Slot 7 becomes
        // errorText and slot 9 becomes rulesText.
        viewsWithIds = new SparseIntArray();
        {

            viewsWithIds.put(com.cyrobex.app.R.id.toolbar, 4);
            viewsWithIds.put(com.cyrobex.app.R.id.form, 5);
            viewsWithIds.put(com.cyrobex.app.R.id.oldPassword, 6);
            viewsWithIds.put(com.cyrobex.app.R.id.password_description, 7);
            viewsWithIds.put(com.cyrobex.app.R.id.newPassword, 8);
            viewsWithIds.put(com.cyrobex.app.R.id.new_password_description, 9);
        }
    }
}
