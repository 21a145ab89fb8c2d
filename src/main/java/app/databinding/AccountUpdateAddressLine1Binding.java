/*
 * Binds the layout for editing the first address line, holding the address field, the save button
 * and the toolbar. The view model is reached through a getter over the protected field and set
 * through an abstract setter that a subclass implements. Instances come from the static inflate
 * methods.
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
import com.cyrobex.app.account.views.account.address.AccountUpdateAddressLine1ViewModel;

public abstract class AccountUpdateAddressLine1Binding extends ViewDataBinding {
  public final TextInputLayout addressLayout;

  public final Button saveButton;

  public final Toolbar toolbar;

  protected AccountUpdateAddressLine1ViewModel mViewModel;

  /**
   * Takes the toolbar before the save button, which is not the field order. Callers must follow
   * this parameter order.
   */
  protected AccountUpdateAddressLine1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout addressLayout, Toolbar toolbar, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.toolbar = toolbar;
    this.saveButton = saveButton;
  }

  /**
   * Returns mViewModel as the subclass last stored it. It is null until something has been stored,
   * because the field starts unset.
   */
  public AccountUpdateAddressLine1ViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(AccountUpdateAddressLine1ViewModel viewModel);

  public static AccountUpdateAddressLine1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountUpdateAddressLine1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_update_address_line_1, root, attachToRoot, component);
  }
}
