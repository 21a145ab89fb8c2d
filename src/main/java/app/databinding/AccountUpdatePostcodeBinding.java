/*
 * Binds a postcode-update screen made of a toolbar, a text input layout and a save button to an
 * AccountUpdatePostcodeViewModel. The view model goes in through the abstract setViewModel and
 * comes back out through getViewModel. Instances are created by inflate with
 * R.layout.fragment_account_update_postcode.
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
import com.cyrobex.app.account.views.account.address.AccountUpdatePostcodeViewModel;

public abstract class AccountUpdatePostcodeBinding extends ViewDataBinding {
  public final TextInputLayout inputLayout;

  /**
   * Unlike the other bindings this field has no m prefix; getViewModel returns it directly, and it
   * is null until assigned.
   */
  protected AccountUpdatePostcodeViewModel viewModel;

  public AccountUpdatePostcodeViewModel getViewModel() {
    return viewModel;
  }

  public final Button saveButton;

  public final Toolbar toolbar;

  /**
   * Note the order inputLayout, toolbar, saveButton, which callers must keep; the base constructor
   * runs before the three final fields are set.
   */
  protected AccountUpdatePostcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout inputLayout, Toolbar toolbar, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(AccountUpdatePostcodeViewModel viewModel);

  public static AccountUpdatePostcodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static AccountUpdatePostcodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the postcode layout through DataBindingUtil with the given component and casts the
    // result to this binding type.
    return inflateInternal(inflater, R.layout.fragment_account_update_postcode, root, attachToRoot, component);
  }
}
