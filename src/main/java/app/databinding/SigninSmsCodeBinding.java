/*
 * Holds final references to the twelve views of the SMS code sign-in layout and a bindable view
 * model, and leaves setViewModel to a subclass that stores the model and schedules a rebind.
 * inflate is the entry point: it inflates the layout through the default binding component and
 * returns the binding made for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrobex.app.authentication.AuthenticationViewModel;
import com.syvito.smsview.CodeInputView;

/**
 * Views of the sign-in SMS code screen: the code input, its texts and links, and the animations
 * shown while the account is checked.
 */
public abstract class SigninSmsCodeBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final LottieAnimationView loggingInAnimation;
    @NonNull
    public final CodeInputView codeInput;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView resendText;
    @NonNull
    public final TextView tvConfirmNumber;
    @NonNull
    public final TextView tvDidntGetCode;
    @NonNull
    public final TextView verifyText;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView changeNumberText;

    /**
     * Only the subclass writes this field, so getViewModel returns null until a model is set.
     */
    @Bindable
    protected AuthenticationViewModel viewModel;

    /**
     * The subclass looks up the views and casts them from its mapBindings slots. _localFieldCount
     * tells ViewDataBinding how many observable fields the subclass registers, which is six in the
     * implementation.
     */
    protected SigninSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, LottieAnimationView loadingAnimation
        , LottieAnimationView loggingInAnimation, CodeInputView codeInput, Toolbar toolbar
        , TextView resendText, TextView tvConfirmNumber, TextView tvDidntGetCode
        , TextView verifyText, TextView helpText, TextView changeNumberText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.loadingAnimation = loadingAnimation;
        this.loggingInAnimation = loggingInAnimation;
        this.codeInput = codeInput;
        this.toolbar = toolbar;
        this.resendText = resendText;
        this.tvConfirmNumber = tvConfirmNumber;
        this.tvDidntGetCode = tvDidntGetCode;
        this.verifyText = verifyText;
        this.helpText = helpText;
        this.changeNumberText = changeNumberText;
    }

    public AuthenticationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * An implementation must also set its dirty bits and request a rebind, or the new model's
     * values wait for some later pass.
     */
    public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

    /**
     * With attachToRoot true the inflated layout is added to root; with false it stays detached.
     */
    public static SigninSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_signin_smscode, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
