/*
 * Binds the first-name edit screen: a text input layout, a toolbar and a save button, plus an
 * AccountUpdateFirstNameViewModel. inflate accepts a parent and an attach flag, so the caller
 * controls whether the view is added to that parent.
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
import com.cyrobex.app.account.views.account.name.AccountUpdateFirstNameViewModel;

public abstract class AccountUpdateFirstNameBinding extends ViewDataBinding {
  /**
   * A TextInputLayout, so it wraps the edit field and can show a hint or an error.
   */
  public final TextInputLayout nameInputLayout;

  public final Toolbar toolbar;

  public final Button saveButton;

  protected AccountUpdateFirstNameViewModel mViewModel;

  protected AccountUpdateFirstNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout nameInputLayout, Toolbar toolbar, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInputLayout = nameInputLayout;
    this.toolbar = toolbar;
    this.saveButton = saveButton;
  }

  /**
   * Returns null until a view model has been assigned.
   */
  public AccountUpdateFirstNameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(AccountUpdateFirstNameViewModel viewModel);

  /**
   * When attachToRoot is true, the inflated view is added to root immediately; when false, root
   * only supplies layout parameters.
   */
  public static AccountUpdateFirstNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountUpdateFirstNameBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Casts the inflateInternal result to this binding type for the first-name layout.
    return ((AccountUpdateFirstNameBinding)inflateInternal(inflater, R.layout.fragment_account_update_first_name, root, attachToRoot, component));
  }
}
