/*
 * Gives typed access to the country input, toolbar and save button of
 * fragment_account_update_country, plus the view model bound to that layout. A subclass supplies
 * setViewModel, and the static inflate methods create the binding through the data binding
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.address.AccountUpdateCountryViewModel;

public abstract class AccountUpdateCountryBinding extends ViewDataBinding {

    public final EditText countryInput;

    public final Toolbar toolbar;

    public final Button saveButton;

    /**
     * Null until a view model is stored, and getViewModel returns this field as it is.
     */
    protected AccountUpdateCountryViewModel viewModel;

    protected AccountUpdateCountryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText countryInput, Toolbar toolbar, Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryInput = countryInput;
        this.toolbar = toolbar;
        this.saveButton = saveButton;
    }

    public AccountUpdateCountryViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AccountUpdateCountryViewModel viewModel);

    /**
     * Picks up DataBindingUtil's default component and delegates to the overload below.
     */
    public static AccountUpdateCountryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root inflates without parent layout parameters. With attachToRoot true the new view
     * is added to root; with false, adding it is left to the caller.
     */
    @Deprecated
    public static AccountUpdateCountryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_update_country, root, attachToRoot, component);
    }
}
