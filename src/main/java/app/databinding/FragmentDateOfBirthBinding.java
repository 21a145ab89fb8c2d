/*
 * Holds the date-of-birth edit screen views (a TextInputLayout, a toolbar and a save button) plus
 * the AccountUpdateDateOfBirthViewModel they bind to. Unlike the dialog and capture bindings, it
 * is inflated into an optional parent and offers a @Nullable getter for its model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.dateofbirth.AccountUpdateDateOfBirthViewModel;

public abstract class FragmentDateOfBirthBinding extends ViewDataBinding {

  @NonNull
  public final TextInputLayout dateOfBirthLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button saveButton;

  @Nullable
  protected AccountUpdateDateOfBirthViewModel mViewModel;

  /**
   * The base gets the component, root and observed-field count first; the three views are then
   * stored in declaration order and never reassigned.
   */
  protected FragmentDateOfBirthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout dateOfBirthLayout, Toolbar toolbar, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.toolbar = toolbar;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Resource R.layout.fragment_account_update_date_of_birth; both inflate paths end in this
    // call.
    return ViewDataBinding.<FragmentDateOfBirthBinding>inflateInternal(inflater, R.layout.fragment_account_update_date_of_birth, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public AccountUpdateDateOfBirthViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AccountUpdateDateOfBirthViewModel viewModel);
}
