/*
 * Declares the typed handle for the update-password screen layout. The constructor stores the
 * seven views that a subclass picks out of the inflated hierarchy. Both inflate overloads go
 * through inflateInternal with the fragment_account_update_password layout, which builds the
 * concrete subclass. Callers then supply a view model and a lifecycle owner through the two
 * abstract setters, and the subclass decides when the views are refreshed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.password.AccountUpdatePasswordViewModel;

public abstract class FragmentAccountUpdatePasswordBinding extends ViewDataBinding {

    /**
     * Kept on the base type so that implementations and their listeners read whichever view model
     * is current at the moment they run.
     */
    protected AccountUpdatePasswordViewModel viewModel;
    protected LifecycleOwner owner;
    public final ConstraintLayout rootLayout;
    public final TextInputLayout currentPasswordLayout;
    public final TextView rulesText;
    public final TextInputLayout newPasswordLayout;
    public final TextView errorText;
    public final Toolbar toolbar;
    public final Button updateButton;

    protected FragmentAccountUpdatePasswordBinding(
            Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout,
            TextInputLayout currentPasswordLayout, TextView rulesText,
            TextInputLayout newPasswordLayout, TextView errorText, Toolbar toolbar,
            Button updateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.currentPasswordLayout = currentPasswordLayout;
        this.rulesText = rulesText;
        this.newPasswordLayout = newPasswordLayout;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.updateButton = updateButton;
    }

    public static FragmentAccountUpdatePasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null when none has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountUpdatePasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentAccountUpdatePasswordBinding>inflateInternal(inflater,
                R.layout.fragment_account_update_password, root, attachToRoot, component);
    }

    public abstract void setViewModel(AccountUpdatePasswordViewModel viewModel);
    public abstract void setOwner(LifecycleOwner owner);

}
