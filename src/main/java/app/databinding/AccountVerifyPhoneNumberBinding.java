/*
 * Binds the phone-number verification screen to an AccountVerifyPhoneNumberViewModel. Four of the
 * model's LiveData values (code, canConfirm, status and canResend) drive the code entry view, the
 * verify button, the loading animation and the resend text, and digits typed into the code view
 * flow back into the model's code. Changes are tracked as bits in mDirtyFlags: 0x1 code, 0x2
 * canConfirm, 0x4 status, 0x8 canResend, 0x10 a new model and 0x20 a full refresh. LiveData
 * observers, setViewModel and invalidateAll set bits and request a rebind; executeBindings later
 * reads and clears the bits and updates only the views those bits select. Until a model is set,
 * every value reads as null or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.syvito.smsview.CodeInputView;
import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.phone.AccountVerifyPhoneNumberViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class AccountVerifyPhoneNumberBinding extends VerifyPhoneNumberFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views that carry no binding expressions to slots 5 to 8 of the array that
     * mapBindings fills; slot 0 is the root and slots 1 to 4 are the bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.form, 7);
        sViewsWithIds.put(R.id.tvDidntGetCode, 8);
    }

    private final ConstraintLayout rootLayout;
    // Inverse binding: writes the entered code back into viewModel.code
    private InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeInputValue = CodeInputView.joinCode(codeInput);
            AccountVerifyPhoneNumberViewModel viewModel = AccountVerifyPhoneNumberBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.setValue(codeInputValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20, which
     * every mask in executeBindings includes, so the first pass binds all views and attaches the
     * listener.
     */
    private long mDirtyFlags = -1L;

    public AccountVerifyPhoneNumberBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of view slots: the root, four bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AccountVerifyPhoneNumberBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[5]
                , (CodeInputView) bindings[1]
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (LottieAnimationView) bindings[3]
                , (Toolbar) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.codeInput.setTag(null);
        this.verifyButton.setTag(null);
        this.loadingAnimation.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resendText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass binds every view.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange case 1, which executeBindings ties to viewModel.canConfirm.
     * Only field id 0 counts as a change: it sets bit 0x2 so the next pass redoes the verify
     * button, and it returns true so a rebind is scheduled.
     */
    private boolean onChangeModelIsEnabled(LiveData<Boolean> ModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, which executeBindings ties to viewModel.canResend. Field id 0 sets bit 0x8,
     * so the code view status, the loading animation and the resend text are redone.
     */
    private boolean onChangeModelIsSubmitting(LiveData<Boolean> ModelIsSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, tied to viewModel.code. Field id 0 sets bit 0x1 so fillCode runs again with
     * the new value.
     */
    private boolean onChangeModelCode(MutableLiveData<String> ModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, tied to the model's code status LiveData. Field id 0 sets bit 0x4 so
     * setSmsStatus receives the new status.
     */
    private boolean onChangeModelStatus(MutableLiveData<CodeInputView.SmsCodeStatus> ModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AccountVerifyPhoneNumberViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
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
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelCode((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeModelIsEnabled((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeModelStatus((MutableLiveData<CodeInputView.SmsCodeStatus>) object, fieldId);
            case 3:
                return onChangeModelIsSubmitting((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the dirty bits and clears them under the lock. A change that arrives while the
        // views update then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AccountVerifyPhoneNumberViewModel viewModel = this.viewModel;
        Boolean viewModelCanResendGetValueBoolean = null;
        boolean viewModelResendGone = false;
        CodeInputView.SmsCodeStatus statusGetValueSmsCodeStatus = null;
        String viewModelCodeGetValueString = null;
        boolean viewModelCanConfirmValue = false;
        boolean viewModelCanResend = false;
        float verifyButtonAlpha = 0;

        // 0x3f covers all six bits. Each inner mask pairs one field bit with 0x10 and 0x20, so a
        // new model or a full refresh re-reads every value; for example, a canConfirm change alone
        // gives 0x2, which matches only 0x32.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Points observer slot 0 at the current model's code LiveData, or at none when
                // there is no model, so later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValueString = viewModelCode.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> viewModelCanConfirm = null;
                if (viewModel != null) {
                    // read viewModel.canConfirm
                    viewModelCanConfirm = viewModel.getCanConfirm();
                }
                // Observes canConfirm in slot 1. safeUnbox reads a null LiveData or value as
                // false, so canConfirm true gives alpha 1.0 and an enabled button, while null or
                // false gives 0.4 and a disabled button.
                updateLiveDataRegistration(1, viewModelCanConfirm);

                // read safeUnbox(viewModel.canConfirm.getValue())
                viewModelCanConfirmValue = ViewDataBinding.safeUnbox(viewModelCanConfirm != null ? viewModelCanConfirm.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelCanConfirmValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read safeUnbox(viewModel.canConfirm.getValue()) ? 1.0f : 0.4f
                verifyButtonAlpha = viewModelCanConfirmValue ? 1.0f : 0.4f;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<CodeInputView.SmsCodeStatus> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getCodeStatus();
                }
                // Observes status in slot 2. With no model or no value, setSmsStatus later
                // receives null.
                updateLiveDataRegistration(2, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    statusGetValueSmsCodeStatus = viewModelStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelCanResendLiveData = null;
                if (viewModel != null) {
                    // read viewModel.canResend
                    viewModelCanResendLiveData = viewModel.getCanResend();
                }
                // Observes canResend in slot 3 and keeps both the boxed value, which may be null,
                // and an unboxed one where null is false. With canResend true, the animation and
                // setEnabledFromBoolean get true and the resendText hiding gets false; with null,
                // the first two get null and the hiding gets true.
                updateLiveDataRegistration(3, viewModelCanResendLiveData);

                if (viewModelCanResendLiveData != null) {
                    // read viewModel.canResend.getValue()
                    viewModelCanResendGetValueBoolean = viewModelCanResendLiveData.getValue();
                }
                // read safeUnbox(viewModel.canResend.getValue())
                viewModelCanResend = ViewDataBinding.safeUnbox(viewModelCanResendGetValueBoolean);

                // read !safeUnbox(viewModel.canResend.getValue())
                viewModelResendGone = !viewModelCanResend;
            }
        }
        // Runs for a code change, a new model or a full refresh, and a null code reaches fillCode
        // as null.
        if ((dirtyFlags & 0x31L) != 0) {
            CodeInputView.fillCode(this.codeInput, viewModelCodeGetValueString);
        }
        // Only a full refresh attaches the inverse listener. setViewModel alone (0x10) leaves in
        // place the listener attached on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {
            CodeInputView.setListener(this.codeInput, codeInputListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.codeInput.setSmsStatus(statusGetValueSmsCodeStatus);
        }
        // setStatus takes the unboxed canResend, while the animation's setGoneIfTrue and
        // setEnabledFromBoolean take the boxed value, which may be null.
        if ((dirtyFlags & 0x38L) != 0) {
            CodeInputView.setStatus(this.codeInput, viewModelCanResend);
            ViewExtensionsKt.setGoneIfTrue(this.loadingAnimation, viewModelCanResendGetValueBoolean);
            ViewExtensionsKt.setGoneIfTrue(this.resendText, viewModelResendGone);
            ViewExtensionsKt.setEnabledFromBoolean(this.resendText, viewModelCanResendGetValueBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // View.setAlpha exists only from API level 11, so older builds get just the enabled
            // state.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.verifyButton.setAlpha(verifyButtonAlpha);
            }
            this.verifyButton.setEnabled(viewModelCanConfirmValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (189 == variableId) {
            setViewModel((AccountVerifyPhoneNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
