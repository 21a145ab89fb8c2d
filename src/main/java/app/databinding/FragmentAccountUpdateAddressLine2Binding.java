/*
 * Wraps the address-line-2 edit screen and exposes its text input layout, toolbar and save button
 * as final references fixed when the binding is built. Inflation runs from a static inflate call
 * into inflateInternal with the fragment_account_update_address_line_2 layout. The caller then
 * stores a model with setViewModel, and getViewModel reads back whatever was stored last.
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
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.address.AccountUpdateAddressLine2ViewModel;

public abstract class FragmentAccountUpdateAddressLine2Binding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout addressLine2Layout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button saveButton;

    @Bindable
    protected AccountUpdateAddressLine2ViewModel mViewModel;

    protected FragmentAccountUpdateAddressLine2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputLayout addressLine2Layout, Toolbar toolbar,
            Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLine2Layout = addressLine2Layout;
        this.toolbar = toolbar;
        this.saveButton = saveButton;
    }

    /**
     * Returns null until setViewModel has been called, so code that reads it early must handle
     * null.
     */
    public AccountUpdateAddressLine2ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AccountUpdateAddressLine2ViewModel viewModel);

    @NonNull
    public static FragmentAccountUpdateAddressLine2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountUpdateAddressLine2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentAccountUpdateAddressLine2Binding) inflateInternal(inflater,
                R.layout.fragment_account_update_address_line_2,
                root, attachToRoot, component);
    }
}
