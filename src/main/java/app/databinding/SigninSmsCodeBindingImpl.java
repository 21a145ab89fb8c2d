/*
 * Binds the SMS sign-in screen to an AuthenticationViewModel. Six LiveData values (phone number,
 * sign-in code, user exists, submit enabled, account checking and SMS code status) are each
 * observed in a fixed slot. They drive the title, labels, alphas, visibility and the code input's
 * state. Each slot change, a new view model or a full invalidation sets its own dirty bit, and
 * executeBindings recomputes only the expressions whose mask contains a set bit. Text typed into
 * the code input flows back into the view model's sign-in code through an inverse listener, and
 * three click listeners call the view model's resend, password sign-in and change-number
 * functions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.smsview.CodeInputView;
import com.cyrobex.app.R;
import com.cyrobex.app.authentication.AuthenticationViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import app.callback.BindingClickListener;

public class SigninSmsCodeBindingImpl extends SigninSmsCodeBinding implements BindingClickListener.ClickHandler {

    /**
     * There are no included layouts. Four views without expressions get slots 11 to 14 by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tvConfirmNumber, 12);
        sViewsWithIds.put(R.id.tvDidntGetCode, 13);
        sViewsWithIds.put(R.id.loggingInAnimation, 14);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // writes the code typed into the code input back to the view model
    private InverseBindingListener mInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The joined digits of the input become the new code value. Nothing is written when
            // either the view model or its sign-in code LiveData is null.
            java.lang.String signInCode = CodeInputView.joinCode(SigninSmsCodeBindingImpl.this.codeInput);
            // localize variables for thread safety
            com.cyrobex.app.authentication.AuthenticationViewModel viewModel = SigninSmsCodeBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignInCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSignInCode = viewModel.getSignInCode();
                boolean viewModelSignInCodeJavaLangObjectNull = false;

                viewModelSignInCodeJavaLangObjectNull = (viewModelSignInCode) != (null);
                if (viewModelSignInCodeJavaLangObjectNull) {
                    // MutableLiveData.setValue must be called on the main thread. While slot 1
                    // observes this LiveData, the write sets bit 0x2, and the next pass refills
                    // the input with the value just typed.
                    viewModelSignInCode.setValue(((java.lang.String) (signInCode)));
                }
            }
        }
    };
    // bit flags of the binding expressions that still have to be evaluated
    private long mDirtyFlags = -1L;

    public SigninSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: views with expressions at 0 to 10 and id-only views at 11 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SigninSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves observer slots 0 to 5. Each slot holds one LiveData registered in
        // executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.syvito.smsview.CodeInputView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.loadingAnimation.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.loadingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.loadingLayout.setTag(null);
        this.codeInput.setTag(null);
        this.resendText.setTag(null);
        this.verifyText.setTag(null);
        this.helpText.setTag(null);
        this.changeNumberText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(AuthenticationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 64 is bit 0x40. It is part of every expression mask from 0xc1 to 0xe0, so a new view
            // model recomputes all expressions and re-registers all six observers.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * @return true if the data binding has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, the only bit that attaches the listeners; every mask also includes
            // it, so everything is recomputed. Assigning instead of OR-ing drops the other pending
            // bits, which 0x80 already covers.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 phone number, 1 sign-in code,
        // 2 user exists, 3 submit enabled, 4 account checking, 5 SMS code status.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onCodeChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onCanResendChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onIsCodeValidChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onIsVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onSmsStatusChanged((MutableLiveData<com.syvito.smsview.CodeInputView.SmsCodeStatus>) object, fieldId);
        }
        return false;
    }

    private boolean onPhoneChanged(MutableLiveData<String> mutableModelPhone, int fieldId) {
        // Each handler reacts only to fieldId 0, the notice that the whole value changed. It sets
        // the bit for its slot, from 0x1 for slot 0 up to 0x20 for slot 5.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeChanged(MutableLiveData<String> mutableModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCanResendChanged(MutableLiveData<Boolean> mutableModelCanResend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsCodeValidChanged(MutableLiveData<Boolean> mutableModelIsCodeValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsVisibleChanged(MutableLiveData<Boolean> mutableModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSmsStatusChanged(MutableLiveData<com.syvito.smsview.CodeInputView.SmsCodeStatus> mutableModelSmsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 189 is the only variable id this layout accepts; any other id returns false.
        if (189 == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during the pass set new
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthenticationViewModel viewModel = this.viewModel;
        float subtitleAlpha = 0.0F;
        java.lang.String enterCodeText;
        boolean submitEnabled;
        java.lang.Boolean viewModelAccountCheckingGetValue;
        boolean notAccountChecking;
        boolean smsCodeStatusIsDefault;
        float loadingLayoutAlpha;
        java.lang.Boolean viewModelUserExistsGetValue;
        java.lang.String verifyLabel;
        java.lang.String codeInputViewSignInCodeGetValue;
        com.syvito.smsview.CodeInputView.SmsCodeStatus viewModelSmsCodeStatusGetValue;
        LiveData<java.lang.Boolean> viewModelSubmitEnabled;
        java.lang.Boolean viewModelSubmitEnabledGetValue1;

        // 0xff covers bits 0x1 to 0x80. Branch bits 0x100 and above are added only later in this
        // pass.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the phone bit plus the view-model and invalidate bits. Each following mask
            // pairs those two bits with one slot bit in the same way, for example 0xc2 for the
            // sign-in code.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // Registering a null LiveData drops the slot's previous observer, so a null view
                // model leaves nothing observed in that slot.
                updateLiveDataRegistration(0, viewModelPhoneNumber);
                java.lang.String viewModelPhoneNumberGetValue = viewModelPhoneNumber != null ? viewModelPhoneNumber.getValue() : null;
                // The phone value is passed as the format argument of the enter_code_for_number
                // string resource.
                enterCodeText = this.titleText.getResources().getString(R.string.enter_code_for_number, viewModelPhoneNumberGetValue);
            } else {
                enterCodeText = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<java.lang.String> viewModelSignInCode = null;
                if (viewModel != null) {
                    // read viewModel.signInCode
                    viewModelSignInCode = viewModel.getSignInCode();
                }
                updateLiveDataRegistration(1, viewModelSignInCode);
                if (viewModelSignInCode != null) {
                    codeInputViewSignInCodeGetValue = viewModelSignInCode.getValue();
                } else {
                    codeInputViewSignInCodeGetValue = null;
                }
            } else {
                codeInputViewSignInCodeGetValue = null;
            }
            long userExistsFlags = dirtyFlags & 0xc4L;
            if (userExistsFlags != 0) {
                LiveData<java.lang.Boolean> viewModelUserExists = null;
                if (viewModel != null) {
                    // read viewModel.userExists
                    viewModelUserExists = viewModel.getUserExists();
                }
                updateLiveDataRegistration(2, viewModelUserExists);
                if (viewModelUserExists != null) {
                    viewModelUserExistsGetValue = viewModelUserExists.getValue();
                } else {
                    viewModelUserExistsGetValue = null;
                }
                // safeUnbox turns null into false. An unknown userExists therefore shows the
                // sign_up label, and true shows log_in.
                boolean userExists = ViewDataBinding.safeUnbox(viewModelUserExistsGetValue);
                if (userExistsFlags != 0) {
                    // Bits 0x100 to 0x8000 only record which branch this pass took. Of them, only
                    // 0x2000 is read later.
                    dirtyFlags |= userExists ? 0x200L : 0x100L;
                }
                verifyLabel = this.verifyText.getResources().getString(userExists ? R.string.log_in : R.string.sign_up);
            } else {
                verifyLabel = null;
                viewModelUserExistsGetValue = null;
            }
            long submitEnabledFlags = dirtyFlags & 0xc8L;
            if (submitEnabledFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                } else {
                    viewModelSubmitEnabled = null;
                }
                updateLiveDataRegistration(3, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGetValue1 = viewModelSubmitEnabled.getValue();
                } else {
                    viewModelSubmitEnabledGetValue1 = null;
                }
                submitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue1);
                if (submitEnabledFlags != 0) {
                    if (submitEnabled) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // For example, submitEnabled true gives the loading layout an alpha of 1.0, while
                // false or null gives 0.4.
                if (submitEnabled) {
                    loadingLayoutAlpha = 1.0F;
                } else {
                    loadingLayoutAlpha = 0.4F;
                }
            } else {
                loadingLayoutAlpha = 0.0F;
                viewModelSubmitEnabled = null;
                viewModelSubmitEnabledGetValue1 = null;
                submitEnabled = false;
            }
            // 0xd8 also fires on a submit-enabled change (0x8), because the code input's enabled
            // state combines both flags.
            if ((dirtyFlags & 0xd8L) != 0) {
                LiveData<java.lang.Boolean> viewModelAccountChecking = null;
                if (viewModel != null) {
                    // read viewModel.accountChecking
                    viewModelAccountChecking = viewModel.getAccountChecking();
                }
                updateLiveDataRegistration(4, viewModelAccountChecking);
                if (viewModelAccountChecking != null) {
                    viewModelAccountCheckingGetValue = viewModelAccountChecking.getValue();
                } else {
                    viewModelAccountCheckingGetValue = null;
                }
                notAccountChecking = !ViewDataBinding.safeUnbox(viewModelAccountCheckingGetValue);
                // 0xd0 narrows this to account-checking changes, which alone drive the subtitle
                // alpha and the loading and change-number views.
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= notAccountChecking ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xd8L) != 0) {
                    if (notAccountChecking) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    // While an account check runs, the subtitle and code input are dimmed to 0.4;
                    // otherwise they get 1.0. A null flag counts as not checking.
                    subtitleAlpha = !notAccountChecking ? 0.4F : 1.0F;
                }
            } else {
                viewModelAccountCheckingGetValue = null;
                notAccountChecking = false;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<com.syvito.smsview.CodeInputView.SmsCodeStatus> viewModelSmsCodeStatus = null;
                if (viewModel != null) {
                    // read viewModel.smsCodeStatus
                    viewModelSmsCodeStatus = viewModel.getSmsCodeStatus();
                }
                updateLiveDataRegistration(5, viewModelSmsCodeStatus);
                if (viewModelSmsCodeStatus != null) {
                    viewModelSmsCodeStatusGetValue = viewModelSmsCodeStatus.getValue();
                } else {
                    viewModelSmsCodeStatusGetValue = null;
                }
                // True only when the status equals DEFAULT; a null status gives false.
                smsCodeStatusIsDefault = viewModelSmsCodeStatusGetValue == CodeInputView.SmsCodeStatus.DEFAULT;
            } else {
                smsCodeStatusIsDefault = false;
                viewModelSmsCodeStatusGetValue = null;
            }
        } else {
            subtitleAlpha = 0.0F;
            loadingLayoutAlpha = 0.0F;
            enterCodeText = null;
            viewModelSmsCodeStatusGetValue = null;
            codeInputViewSignInCodeGetValue = null;
            verifyLabel = null;
            viewModelUserExistsGetValue = null;
            viewModelSubmitEnabled = null;
            viewModelAccountCheckingGetValue = null;
            notAccountChecking = false;
            smsCodeStatusIsDefault = false;
            viewModelSubmitEnabledGetValue1 = null;
            submitEnabled = false;
        }
        // Bit 0x2000 means no account check is running. If only the account-checking flag changed,
        // the 0xc8 block was skipped and submitEnabled is still false, so it is read here.
        // Example: dirty bits 0x10, checking now false, submit-enabled LiveData true. Then 0x2000
        // is set, submitEnabled becomes true, and the code input is enabled.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelSubmitEnabled = viewModel.getSubmitEnabled();
            }
            updateLiveDataRegistration(3, viewModelSubmitEnabled);
            if (viewModelSubmitEnabled != null) {
                viewModelSubmitEnabledGetValue1 = viewModelSubmitEnabled.getValue();
            }
            submitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue1);
            if ((dirtyFlags & 0xc8L) != 0) {
                dirtyFlags |= submitEnabled ? 0x8000L : 0x4000L;
            }
        }
        // The input's enabled state is refreshed only when the account-checking, submit-enabled,
        // view-model or invalidate bits are set.
        long codeInputEnabledFlags = dirtyFlags & 0xd8L;
        // the code input is enabled when no account check runs and submitting is enabled
        boolean codeInputEnabled = codeInputEnabledFlags != 0 ? notAccountChecking ? submitEnabled : false : false;
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, enterCodeText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // View.setAlpha exists from API level 11, hence the check.
            if(getBuildSdkInt() >= 11) {
                this.subtitleText.setAlpha(subtitleAlpha);
                this.codeInput.setAlpha(subtitleAlpha);
            }
            // Both helpers take the nullable Boolean. Named in opposite senses, they show the
            // loading animation and hide the change-number text for the same value.
            ViewExtensionsKt.setGoneUnlessTrue(this.loadingAnimation, viewModelAccountCheckingGetValue);
            ViewExtensionsKt.setGoneIfTrue(this.changeNumberText, viewModelAccountCheckingGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.subtitleText, smsCodeStatusIsDefault);
            this.codeInput.setSmsStatus(viewModelSmsCodeStatusGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The content layout's visibility follows the raw submit-enabled value. The
            // change-number text stays enabled unless that value is exactly TRUE, so null leaves
            // it enabled.
            ViewExtensionsKt.setGoneIfTrue(this.contentLayout, viewModelSubmitEnabledGetValue1);
            ViewExtensionsKt.setEnabledFromBoolean(this.changeNumberText, !Boolean.TRUE.equals(viewModelSubmitEnabledGetValue1));
            if(getBuildSdkInt() >= 11) {
                this.loadingLayout.setAlpha(loadingLayoutAlpha);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Pushes the view model's code into the input; the inverse listener carries edits the
            // other way.
            CodeInputView.fillCode(this.codeInput, codeInputViewSignInCodeGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners hold no values, so they are attached once, on a full invalidation.
            CodeInputView.setListener(this.codeInput, mInputCallback);
            this.resendText.setOnClickListener(mCallback2);
            this.helpText.setOnClickListener(mCallback3);
            this.changeNumberText.setOnClickListener(mCallback1);
        }
        // The computed state is applied only under the same 0xd8 condition; otherwise
        // codeInputEnabled is just a placeholder false.
        if (codeInputEnabledFlags != 0) {
            CodeInputView.setStatus(this.codeInput, codeInputEnabled);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The help text's visibility follows userExists, and null is passed through when the
            // value is unknown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyText, verifyLabel);
            ViewExtensionsKt.setGoneUnlessTrue(this.helpText, viewModelUserExistsGetValue);
        }
    }

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.cyrobex.app.authentication.AuthenticationViewModel viewModel = this.viewModel;
        // Dispatches on the id given to each BindingClickListener. The view model is read at click
        // time, and a null view model or a null function makes the click do nothing.
        boolean viewModelJavaLangObjectNull = false;

        switch(callbackArg_0) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    boolean viewModelResendCodeJavaLangObjectNull = false;
                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelResendCode = null;

                    // Each action is a Kotlin function value read from the view model and invoked
                    // with no arguments.
                    viewModelResendCode = viewModel.getResendCode();

                    viewModelResendCodeJavaLangObjectNull = (viewModelResendCode) != (null);
                    if (viewModelResendCodeJavaLangObjectNull) {
                        viewModelResendCode.invoke();
                    }
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    boolean viewModelNavigateToPasswordSignInJavaLangObjectNull = false;
                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelNavigateToPasswordSignIn = null;

                    // Id 3 comes from the help text's listener.
                    viewModelNavigateToPasswordSignIn = viewModel.getNavigateToPasswordSignIn();

                    viewModelNavigateToPasswordSignInJavaLangObjectNull = (viewModelNavigateToPasswordSignIn) != (null);
                    if (viewModelNavigateToPasswordSignInJavaLangObjectNull) {
                        viewModelNavigateToPasswordSignIn.invoke();
                    }
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    boolean viewModelChangeNumberJavaLangObjectNull = false;
                    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelChangeNumber = null;

                    // Id 1 comes from the change-number text's listener.
                    viewModelChangeNumber = viewModel.getChangeNumber();

                    viewModelChangeNumberJavaLangObjectNull = (viewModelChangeNumber) != (null);
                    if (viewModelChangeNumberJavaLangObjectNull) {
                        viewModelChangeNumber.invoke();
                    }
                }
                break;
            }
        }
    }
}
