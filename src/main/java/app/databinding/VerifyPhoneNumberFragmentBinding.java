/*
 * Wraps the inflated fragment_account_verify_phone_number layout, exposing its app bar, toolbar, a
 * CodeInputView, a verify button, a Lottie loading animation and two text views. It also holds a
 * bindable AccountVerifyPhoneNumberViewModel slot. A concrete subclass implements setViewModel,
 * and instances come from inflate through inflateWithComponent and
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvito.smsview.CodeInputView;
import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.phone.AccountVerifyPhoneNumberViewModel;

public abstract class VerifyPhoneNumberFragmentBinding extends ViewDataBinding  {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CodeInputView codeInput;
    @NonNull
    public final Button verifyButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView resendText;

    /**
     * Protected and nullable; it is written through setViewModel, and a direct write to the field
     * would not request a rebind.
     */
    @Bindable
    protected AccountVerifyPhoneNumberViewModel viewModel;

    protected VerifyPhoneNumberFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CodeInputView codeInput
        , Button verifyButton
        , ConstraintLayout container
        , LottieAnimationView loadingAnimation
        , Toolbar toolbar
        , TextView phoneText
        , TextView resendText
    ) {
        // The superclass is initialised before the eight view references are stored; the fields
        // are final, so they stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.codeInput = codeInput;
        this.verifyButton = verifyButton;
        this.container = container;
        this.loadingAnimation = loadingAnimation;
        this.toolbar = toolbar;
        this.phoneText = phoneText;
        this.resendText = resendText;
    }
    public abstract void setViewModel(@Nullable AccountVerifyPhoneNumberViewModel ViewModel);
    @NonNull
    public static VerifyPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup) {
        // Uses DataBindingUtil's default component; the root is added to ViewGroup only when
        // attachToViewGroup is true.
        return inflateWithComponent(inflater, ViewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VerifyPhoneNumberFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup, @Nullable Object bindingComponent) {
        // The fixed layout id ties this class to its XML; inflateInternal inflates it and returns
        // the binding generated for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_verify_phone_number, ViewGroup, attachToViewGroup, bindingComponent);
    }

}
