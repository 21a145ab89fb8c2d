/*
 * Exposes the views of the fragment_signin_number layout: a frame, a continue button, a country
 * code picker, a phone field with its TextInputLayout, a toolbar and three text views. It also
 * holds an AuthenticationViewModel for a subclass to bind. Callers inflate through inflate and
 * then pass the view model to setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.cyrobex.app.R;
import com.cyrobex.app.authentication.AuthenticationViewModel;

public abstract class SigninNumberBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button continueButton;

  /**
   * CountryCodePicker from a third-party library; the binding keeps the reference, and nothing in
   * this class links it to the phone field.
   */
  @NonNull
  public final CountryCodePicker countryPicker;

  /**
   * Both the edit text and its TextInputLayout are held, so input can be read from one and errors
   * shown on the other without a view lookup.
   */
  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * The field is named mViewModel while the setter's parameter is viewModel, so code in a subclass
   * or in this package that touches the field must use mViewModel.
   */
  protected AuthenticationViewModel mViewModel;

  protected SigninNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, Button continueButton, CountryCodePicker countryPicker,
      TextInputEditText phoneInput, TextInputLayout phoneLayout, TextView textOne, Toolbar toolbar,
      TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.continueButton = continueButton;
    this.countryPicker = countryPicker;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.textOne = textOne;
    this.toolbar = toolbar;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @NonNull
  public static SigninNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default-component overload; the component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SigninNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SigninNumberBinding>inflateInternal(inflater, R.layout.fragment_signin_number, parent, attachToParent, component);
  }
}
