/*
 * Keeps the reset-password screen's views in step with a ResetPasswordViewModel. A change to the
 * view model, or to its userExists, loading or canReset LiveData, sets a bit in mDirtyFlags
 * through an onChange handler or a setter, and a rebind is then requested. executeBindings takes
 * and clears those bits under the lock and updates only the views whose inputs changed. The
 * included text-field binding receives the hint text and enabled flag, and its own updates run
 * last. mDirtyFlags is shared between the change callbacks and executeBindings, so each access to
 * it is synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.authentication.resetpassword.ResetPasswordViewModel;

public class ResetPasswordBinding extends FragmentResetPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots in all; the included text-field layout sits inside the view in slot 1
        // and takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[] {"layout_edit_text_with_error_state"},
                new int[] {3},
                new int[] {R.layout.layout_edit_text_with_error_state});
        // Views looked up only by id, mapped to slots 4 to 8, which the private constructor casts
        // to a Toolbar and TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvHeaderTitle, 5);
        sViewsWithIds.put(R.id.tvForgotPassword, 6);
        sViewsWithIds.put(R.id.tvForgotPasswordDesc, 7);
        sViewsWithIds.put(R.id.tvMail, 8);
    }

    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;

    /**
     * Bits: 0x1 included field, 0x2 userExists, 0x4 loading, 0x8 canReset, 0x10 view model, 0x20
     * full invalidation; 0x40 to 0x800 only mark, on the local copy in executeBindings, which
     * branch a boolean took. Starting at -1 keeps everything dirty until the first bind clears it.
     */
    private long mDirtyFlags = -1L;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler reacts only to fieldId 0, a change of the whole observed value, and
     * sets its own dirty bit; returning true reports that a rebind is needed.
     */
    private boolean onChangeEmailInput(TextInputFieldBinding d1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonEnabled(LiveData<Boolean> d1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> d1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmailError(MutableLiveData<Boolean> d1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending here.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 alone is inside every mask tested in executeBindings,
            // so it forces a full rebind, and the included binding is invalidated too.
            mDirtyFlags = 0x20L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration: 1 userExists, 2
        // loading, 3 canReset, so each cast must agree with that registration; unknown ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailInput((TextInputFieldBinding) object, fieldId);
            case 1 :
                return onChangeEmailError((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeButtonEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the id that setViewModel notifies is accepted; any other id returns false so the
        // caller knows the variable does not belong here.
        if (189 == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = this.viewModel;
        boolean viewModelEmailErrorBooleanViewModelLoadingBoolean = false;
        MutableLiveData<Boolean> viewModelUserExists = null;
        Boolean viewModelUserExistsValue;
        boolean viewModelEmailErrorBoolean;
        String emailErrorText;
        boolean viewModelLoadingBoolean;
        boolean viewModelCanResetBoolean;
        float submitButtonAlpha;

        // 0x3e covers every input except the included field's own bit; if only 0x1 is set, all
        // values keep their defaults and only executeBindingsOn at the end does work.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelUserExists = viewModel.getUserExists();
                } else {
                    viewModelUserExists = null;
                }
                // Registering on each pass moves the observer to the current model's LiveData, or
                // drops it when the model is null.
                updateLiveDataRegistration(1, viewModelUserExists);
                if (viewModelUserExists != null) {
                    viewModelUserExistsValue = viewModelUserExists.getValue();
                } else {
                    viewModelUserExistsValue = null;
                }
                // the email is unknown when the user does not exist
                viewModelEmailErrorBoolean = !safeUnbox(viewModelUserExistsValue);
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelEmailErrorBoolean ? 0x800L : 0x400L;
                }
                // Example: userExists false or null unboxes so the error flag is true and the
                // unregistered-email text is chosen; true gives the invalid-email text.
                emailErrorText = getRoot().getResources().getString(viewModelEmailErrorBoolean
                        ? R.string.unregistered_email_error : R.string.invalid_email_error);
            } else {
                viewModelEmailErrorBoolean = false;
                emailErrorText = null;
                viewModelUserExists = null;
                viewModelUserExistsValue = null;
            }

            if ((dirtyFlags & 0x36L) != 0) {
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // A missing model or a null value unboxes to false.
                viewModelLoadingBoolean = safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x36L) != 0) {
                    dirtyFlags |= viewModelLoadingBoolean ? 0x200L : 0x100L;
                }
            } else {
                viewModelLoadingBoolean = false;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelCanReset;
                if (viewModel != null) {
                    viewModelCanReset = viewModel.getCanReset();
                } else {
                    viewModelCanReset = null;
                }
                updateLiveDataRegistration(3, viewModelCanReset);
                viewModelCanResetBoolean = safeUnbox((viewModelCanReset != null) ? viewModelCanReset.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= viewModelCanResetBoolean ? 0x80L : 0x40L;
                }
                // Example: canReset false gives a dimmed 0.4 button; the 0.0 fallback is never
                // applied because setAlpha runs only under the same 0x38 mask.
                submitButtonAlpha = viewModelCanResetBoolean ? 1.0f : 0.4f;
            } else {
                viewModelCanResetBoolean = false;
                submitButtonAlpha = 0.0f;
            }
        } else {
            viewModelLoadingBoolean = false;
            viewModelCanResetBoolean = false;
            viewModelEmailErrorBoolean = false;
            emailErrorText = null;
            viewModelUserExistsValue = null;
            submitButtonAlpha = 0.0f;
        }

        // Bit 0x100 is set when loading came out false; then userExists is read again from the
        // model and the email-error flag recomputed, falling back to the values taken above when
        // there is no model.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<Boolean> viewModelUserExists1 = (viewModel != null) ? viewModel.getUserExists() : viewModelUserExists;
            updateLiveDataRegistration(1, viewModelUserExists1);
            viewModelEmailErrorBoolean = !safeUnbox((viewModelUserExists1 != null) ? viewModelUserExists1.getValue() : viewModelUserExistsValue);
            if ((dirtyFlags & 0x32L) != 0) {
                dirtyFlags |= !viewModelEmailErrorBoolean ? 0x400L : 0x800L;
            }
        }

        long loadingOrEmailDirty = dirtyFlags & 0x36L;
        if (loadingOrEmailDirty != 0) {
            // True while loading or when the email error applies; e.g. loading true passes true
            // whatever userExists holds.
            viewModelEmailErrorBooleanViewModelLoadingBoolean = viewModelLoadingBoolean ? true : viewModelEmailErrorBoolean;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // The hint is only touched when userExists, the model or a full invalidation changed.
            appBarBinding.setHintText(emailErrorText);
        }
        if (loadingOrEmailDirty != 0) {
            appBarBinding.setEnabled(viewModelEmailErrorBooleanViewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // View.setAlpha exists from API 11, hence the check.
            if (getBuildSdkInt() >= 11) {
                submitButton.setAlpha(submitButtonAlpha);
            }
            submitButton.setEnabled(viewModelCanResetBoolean);
        }
        // Runs the included binding's pending updates after its hint and enabled values were set
        // above.
        executeBindingsOn(appBarBinding);
    }
    /**
     * Slot 3 holds the included binding and slot 2 the button; 4 is the count of observed local
     * fields, ids 0 to 3. Clearing tags on bound views, tagging the root and then calling
     * invalidateAll makes the first executeBindings bind every view.
     */
    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (TextInputFieldBinding) bindings[3]
                , (Button) bindings[2]
                , (Toolbar) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        setContainedBinding(this.appBarBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
