/*
 * Binds an authentication view model to a password sign-up form. The password text is bound
 * two-way, a strength bar is included from another layout, and the submit button's alpha and
 * clickability follow the strength and a sign-up loading flag. Setting the view model,
 * invalidating, or an emission from one of three observed LiveData values sets bits in mDirtyFlags
 * and schedules executeBindings. That method clears the bits under the lock, reads and
 * re-registers the LiveData it needs, and updates only the affected views. Text typed into the
 * field flows back to the view model through passwordTextWatcher, and the included strength
 * binding shares invalidation, pending checks, lifecycle owner and execution with this one.
 */
package app.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.type.PasswordStrengthType;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.authentication.AuthenticationViewModel;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class PasswordFieldBinding extends FragmentSignupCreatePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (the inner ConstraintLayout) includes the strength bar layout, whose binding
        // lands in slot 5 of the 11-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"layout_password_strength_bar"},
                new int[]{5},
                new int[]{R.layout.layout_password_strength_bar}
        );
        // Views that have ids but no expressions are mapped to slots 6 to 10 so they can be passed
        // to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvHeaderTitle, 7);
        sViewsWithIds.put(R.id.tvCreatePassword, 8);
        sViewsWithIds.put(R.id.tvPassword, 9);
        sViewsWithIds.put(R.id.btnContainer, 10);
    }

    /**
     * Dirty bits: 1 strength LiveData, 2 sign-up loading LiveData, 4 included strength binding, 8
     * password LiveData, 16 view model set, 32 full invalidation. Bits 64 to 2048 exist only in
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout2;

    public PasswordFieldBinding(final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
        );
    }

    private PasswordFieldBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 4,
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[10],
                (Button) bindings[4],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2],
                (PasswordStrengthBinding) bindings[5],
                (Toolbar) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[9]
        );
        rootLayout.setTag(null);
        submitButton.setTag(null);
        passwordField.setTag(null);
        rootLayout2 = (ConstraintLayout) bindings[1];
        rootLayout2.setTag(null);
        passwordLayout.setTag(null);
        // Links the included strength binding to this one as its containing binding.
        setContainedBinding(includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the strength
        // bar.
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding counts as pending for this one.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // 189: view model variable id
        if (189 == variableId) {
            this.setViewModel((AuthenticationViewModel) variable);
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(final AuthenticationViewModel viewModel) {
        // Update Fields
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids match the registration slots used in executeBindings: 0 is strength, 1 is
        // loading and 3 is password, while 2 is handled as the included strength binding.
        switch (localFieldId) {
            case 0 :
                return this.onChangeStrengthData((MutableLiveData<PasswordStrengthType>) object, fieldId);
            case 1 :
                return this.onChangeEnabledData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return this.onChangePasswordField((PasswordStrengthBinding) object, fieldId);
            case 3 :
                return this.onChangePasswordText((MutableLiveData<String>) object, fieldId);
        }

        return false;
    }

    @SuppressWarnings("unused")
    private boolean onChangeStrengthData(final MutableLiveData<PasswordStrengthType> strengthData, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @SuppressWarnings("unused")
    private boolean onChangeEnabledData(final MutableLiveData<Boolean> enabledData, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    @SuppressWarnings("unused")
    private boolean onChangePasswordField(final PasswordStrengthBinding passwordField, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    @SuppressWarnings("unused")
    private boolean onChangePasswordText(final MutableLiveData<String> passwordText, final int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final AuthenticationViewModel vm = this.mViewModel;
        PasswordStrengthType _mp_passwordStrength;
        boolean _mp_hide_progress_container;
        boolean _mp_has_strength;
        String _mp_text;
        // 59 covers every input bit except 4. Within it, 51 (strength, loading, view model,
        // invalidation) recomputes the button state, and 56 (password, view model, invalidation)
        // re-reads the text.
        if ((dirtyFlags & 59L) != 0L) {
            if ((dirtyFlags & 51L) != 0L) {
                final LiveData<PasswordStrengthType> strengthData = vm != null ? vm.getPasswordStrength() : null;
                // Slot 0 follows the current view model's strength LiveData, so later emissions
                // come back as bit 1.
                updateLiveDataRegistration(0, strengthData);
                _mp_passwordStrength = strengthData != null ? strengthData.getValue() : null;
                // The bar is hidden only when the strength is null and bit 1, 16 or 32 is set. A
                // loading change alone gives flags 2, where 2 & 49 is 0, so the value stays false
                // and is not applied.
                _mp_hide_progress_container = (dirtyFlags & 49L) != 0L && _mp_passwordStrength == null;
                _mp_has_strength = _mp_passwordStrength != null;
                if (_mp_has_strength) {
                    // 512 records a non-null strength and 256 a null one; 512 feeds the enabled
                    // test below.
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            } else {
                _mp_hide_progress_container = false;
                _mp_has_strength = false;
                _mp_passwordStrength = null;
            }
            if ((dirtyFlags & 56L) != 0L) {
                final MutableLiveData<String> passwordData = vm != null ? vm.getPassword() : null;
                updateLiveDataRegistration(3, passwordData);
                _mp_text = passwordData != null ? passwordData.getValue() : null;
            } else {
                _mp_text = null;
            }
        } else {
            _mp_hide_progress_container = false;
            _mp_has_strength = false;
            _mp_text = null;
            _mp_passwordStrength = null;
        }

        // Enabled needs a strength that is present and not WEAK. Example: a non-WEAK strength with
        // a bit of 49 set gives alpha 1.0, while WEAK or null gives 0.4.
        boolean _mp_enabled = (dirtyFlags & 512L) != 0L && _mp_passwordStrength != PasswordStrengthType.WEAK;
        final float _mp_alpha;
        if ((dirtyFlags & 51L) != 0L) {
            if (!_mp_has_strength) {
                _mp_enabled = false;
            }
            if ((dirtyFlags & 49L) != 0L) {
                dirtyFlags |= _mp_enabled ? 128L : 64L;
            }
            if (_mp_enabled) {
                dirtyFlags |= 2048L;
            } else {
                dirtyFlags |= 1024L;
            }
            // When no bit of 49 is set the alpha is 0.0F, but setAlpha below also requires 49, so
            // that value is never applied.
            _mp_alpha = (dirtyFlags & 49L) != 0L
                    ? (_mp_enabled)
                    ? 1.0F
                    : 0.4F
                    : 0.0F;
        } else {
            _mp_enabled = false;
            _mp_alpha = 0.0F;
        }

        // The submit button is only clickable while no sign up is running
        final boolean notLoading;
        // Bit 2048 is set only when the button is enabled, so the loading LiveData is read and
        // registered in slot 1 only then. A null loading value unboxes to false, which means not
        // loading.
        if ((dirtyFlags & 2048L) != 0L) {
            final LiveData<Boolean> loadingData = vm != null ? vm.getSignUpLoading() : null;
            updateLiveDataRegistration(1, loadingData);
            notLoading = !safeUnbox(loadingData != null ? loadingData.getValue() : null);
        } else {
            notLoading = false;
        }
        // Example: enabled with loading false makes the button clickable. Once the loading
        // LiveData emits true, bit 2 reruns this method and the button turns unclickable.
        final boolean _mp_is_clickable = (dirtyFlags & 51L) != 0L
                && _mp_enabled && notLoading;

        if ((dirtyFlags & 49L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(_mp_alpha);
            }
            // Passes the hide flag to setGoneIfTrue for the bar's root and gives the bar the
            // current strength, which may be null.
            ViewExtensionsKt.setGoneIfTrue(this.includeToolbar.getRoot(), _mp_hide_progress_container);
            this.includeToolbar.setStrength(_mp_passwordStrength);
        }
        if ((dirtyFlags & 51L) != 0L) {
            this.submitButton.setClickable(_mp_is_clickable);
        }
        // This setup runs only on a full invalidation: the done action, masked password input, the
        // watcher that writes text back, and the password toggle on the layout.
        if ((dirtyFlags & 32L) != 0L) {
            if (getBuildSdkInt() >= 3) {
                this.passwordField.setImeOptions(EditorInfo.IME_ACTION_DONE);
                this.passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.passwordTextWatcher);
            AppBindingsKt.setPasswordToggle(this.passwordLayout, true);
        }
        if ((dirtyFlags & 56L) != 0L) {
            // Also runs on bit 8, so each value the watcher writes into the password LiveData
            // comes back here as a rebind of the field.
            TextViewBindingAdapter.setText(this.passwordField, _mp_text);
        }

        // Runs the included binding's pending work right after this one's, so the strength set
        // above is shown in the same pass.
        executeBindingsOn(includeToolbar);
    }

    /**
     * Inverse half of the two-way text binding: on each text change it copies the field's text
     * into the view model's password LiveData, and does nothing if either the view model or the
     * LiveData is null.
     */
    private InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordField);
            final AuthenticationViewModel vm = mViewModel;
            if (vm != null) {
                MutableLiveData<String> passwordText = vm.getPassword();
                if (passwordText != null) {
                    passwordText.setValue(text);
                }
            }
        }
    };
}
