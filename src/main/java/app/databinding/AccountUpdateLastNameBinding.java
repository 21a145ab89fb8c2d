/*
 * Binds the last-name edit screen: a TextInputLayout for the name, a Toolbar and a save Button. It
 * also holds an AccountUpdateLastNameViewModel slot, which can be read back through getViewModel
 * as well as set through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.name.AccountUpdateLastNameViewModel;

public abstract class AccountUpdateLastNameBinding extends ViewDataBinding {

    public final TextInputLayout lastNameLayout;

    public final Button saveButton;

    public final Toolbar toolbar;

    protected AccountUpdateLastNameViewModel viewModel;

    protected AccountUpdateLastNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout lastNameLayout, Toolbar toolbar, Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastNameLayout = lastNameLayout;
        this.toolbar = toolbar;
        this.saveButton = saveButton;
    }

    /**
     * Returns the stored model, or null until the field is assigned, since this constructor leaves
     * it unset.
     */
    public AccountUpdateLastNameViewModel getViewModel() {
        return viewModel;
    }

  public abstract void setViewModel(AccountUpdateLastNameViewModel viewModel);

    public static AccountUpdateLastNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountUpdateLastNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_account_update_last_name and casts the result. The three-argument
        // overload reaches this with the default component.
        return (AccountUpdateLastNameBinding)inflateInternal(inflater, R.layout.fragment_account_update_last_name, root, attachToRoot, component);
    }
}
