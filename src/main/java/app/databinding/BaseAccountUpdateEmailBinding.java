/*
 * Abstract data-binding base for the update-email screen, holding its e-mail input layout, toolbar
 * and button as final fields and a @Bindable view model that a subclass sets. The single static
 * inflate loads the update-email fragment layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.account.views.account.email.AccountUpdateEmailViewModel;

/**
 * Views of the update-email screen: the e-mail input, a toolbar and the submit button.
 */
public abstract class BaseAccountUpdateEmailBinding extends ViewDataBinding {

    @NonNull
    public final TextInputLayout email;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button button;

    /**
     * This is null until setViewModel runs in the subclass, and getViewModel returns it without a
     * check.
     */
    @Bindable
    protected AccountUpdateEmailViewModel viewModel;

    protected BaseAccountUpdateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout email
        , Toolbar toolbar
        , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.toolbar = toolbar;
        this.button = button;
    }

    public AccountUpdateEmailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AccountUpdateEmailViewModel viewModel);

    public static BaseAccountUpdateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the only inflate overload, so a custom binding component cannot be passed in
        // here.
        return ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_account_update_email, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
