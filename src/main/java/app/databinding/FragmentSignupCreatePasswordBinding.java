/*
 * Holds the views of the fragment_signup_create_password layout, including a TextInputEditText
 * with a TextInputLayout, a submit button, a toolbar, three text views and a nested
 * PasswordStrengthBinding for an included layout. An AuthenticationViewModel is the only bindable
 * variable, set through the abstract setViewModel. inflate creates the layout and its binding
 * together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.authentication.AuthenticationViewModel;

public abstract class FragmentSignupCreatePasswordBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText passwordField;

    /**
     * A PasswordStrengthBinding for an included layout, not a Toolbar; the toolbar view is the
     * separate toolbar field.
     */
    @NonNull
    public final PasswordStrengthBinding includeToolbar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    protected AuthenticationViewModel mViewModel;

    /**
     * This order puts rootLayout first and differs from the field order; titleText, subtitleText
     * and hintText share the TextView type, so a swap among them would compile and bind text to
     * the wrong view.
     */
    protected FragmentSignupCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout rootLayout, FrameLayout frameLayout, Button submitButton, TextInputEditText passwordField, TextInputLayout passwordLayout, PasswordStrengthBinding includeToolbar, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.submitButton = submitButton;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
        this.includeToolbar = includeToolbar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;

    }
    public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

    @NonNull
    public static FragmentSignupCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentSignupCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the create-password layout into root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return (FragmentSignupCreatePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_create_password, root, attachToRoot, component);
    }

}
