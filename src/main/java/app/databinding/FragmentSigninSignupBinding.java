/*
 * Binds the sign-in/sign-up entry screen's two buttons, a spacer and a terms text view. Its
 * bindable variable is the SignInSignUpFragment itself rather than a view model. Layout
 * expressions therefore read from the fragment object stored by setFragment, and getFragment
 * returns that same object, or null before it is set. Inflation goes through the static inflate
 * methods to inflateInternal with the fragment_signin_signup layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.authentication.SignInSignUpFragment;

public abstract class FragmentSigninSignupBinding extends ViewDataBinding {
    @NonNull
    public final Button signInButton;

    @NonNull
    public final Button signUpButton;

    /**
     * An android.widget.Space draws nothing and only takes up room between the other views.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView termsText;

    @Bindable
    protected SignInSignUpFragment mFragment;

    protected FragmentSigninSignupBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button signInButton, Button signUpButton, Space spacer,
            TextView termsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
        this.spacer = spacer;
        this.termsText = termsText;
    }

    public SignInSignUpFragment getFragment() {
        return mFragment;
    }

    /**
     * Abstract; the concrete binding stores the fragment in mFragment and requests a rebind.
     */
    public abstract void setFragment(@Nullable SignInSignUpFragment fragment);

    @NonNull
    public static FragmentSigninSignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSigninSignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSigninSignupBinding) inflateInternal(inflater, R.layout.fragment_signin_signup,
                root, attachToRoot, component);
    }
}
