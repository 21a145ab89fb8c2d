/*
 * Gives typed access to the phone-number update layout: a CountryCodePicker, the phone
 * TextInputEditText and its TextInputLayout, a save button, a toolbar, a divider and the form
 * ConstraintLayout. inflate builds the tree from R.layout.fragment_account_update_phone_number and
 * passes each view to the constructor. The caller then sets the view model through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.phone.AccountUpdatePhoneNumberViewModel;

public abstract class AccountUpdatePhoneNumberBinding extends ViewDataBinding {
  /**
   * Filled from the constructor parameter countryPicker. Because the field and parameter names
   * differ, a text search for one will not find the other.
   */
  @NonNull
  public final CountryCodePicker countyCodePicker;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button saveButton;

  /**
   * Unlike most bindings in this package, this variable has no m prefix, but the setter is still
   * setViewModel.
   */
  @Bindable
  protected AccountUpdatePhoneNumberViewModel viewModel;

  protected AccountUpdatePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountryCodePicker countryPicker, View divider,
      ConstraintLayout formLayout, TextInputEditText phoneInput,
      TextInputLayout phoneInputLayout, Toolbar toolbar, Button saveButton) {
    // Must precede the assignments. The base class needs the component, the root and the count of
    // locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.countyCodePicker = countryPicker;
    this.divider = divider;
    this.formLayout = formLayout;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.toolbar = toolbar;
    this.saveButton = saveButton;
  }

  /**
   * Abstract; a concrete subclass supplies the body. Null is allowed.
   */
  public abstract void setViewModel(@Nullable AccountUpdatePhoneNumberViewModel viewModel);

  @NonNull
  public static AccountUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed layout id; root may be null, and attachment happens only when
    // attachToRoot is true.
    return ViewDataBinding.<AccountUpdatePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_account_update_phone_number, root, attachToRoot, bindingComponent);
  }
}
