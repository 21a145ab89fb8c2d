/*
 * Holds the views of a car address onboarding step: paired TextInputEditText and TextInputLayout
 * fields for street, second address line, post code and registration, an error text, a progress
 * bar, four step labels, a continue button, and a nested LinearContainerBinding footer. It also
 * holds the MyCarOnboardingViewModel they bind to. A subclass supplies all 22 view arguments to
 * the constructor and implements setViewModel, and inflate builds the binding from
 * R.layout.fragment_my_car_address.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel;

public abstract class FragmentMyCarAddressBinding extends ViewDataBinding {

  /**
   * The text is held by each TextInputEditText, while its paired TextInputLayout is the view that
   * carries hint and error decoration.
   */
  @NonNull
  public final TextInputEditText streetInput;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final TextInputEditText addressLine2Input;

  @NonNull
  public final TextInputLayout addressLine2Layout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout formContainer;

  @NonNull
  public final ImageView pinImage;

  /**
   * A ConstraintLayout Guideline is an invisible positioning aid; it only anchors constraints and
   * draws nothing.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText postCodeInput;

  @NonNull
  public final TextInputLayout postCodeLayout;

  /**
   * An included layout exposed as its own binding, so its views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final LinearContainerBinding footerContainer;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText registrationInput;

  @NonNull
  public final TextInputLayout registrationLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView stepOneText;

  @NonNull
  public final TextView stepTwoText;

  @NonNull
  public final TextView stepThreeText;

  @NonNull
  public final TextView stepFourText;

  @Nullable
  protected MyCarOnboardingViewModel mViewModel;

  /**
   * With 22 positional arguments and several same-typed runs, such as four step TextViews and four
   * input and layout pairs, argument order is the only thing tying each field to its view.
   */
  protected FragmentMyCarAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText streetInput, TextInputLayout streetLayout,
      TextInputEditText addressLine2Input, TextInputLayout addressLine2Layout, TextView errorText,
      androidx.constraintlayout.widget.ConstraintLayout formContainer, ImageView pinImage,
      Guideline topGuideline, ProgressBar progressBar, TextInputEditText postCodeInput,
      TextInputLayout postCodeLayout, LinearContainerBinding footerContainer, Button continueButton,
      Toolbar toolbar, TextInputEditText registrationInput, TextInputLayout registrationLayout,
      TextView titleText, TextView subtitleText, TextView stepOneText, TextView stepTwoText,
      TextView stepThreeText, TextView stepFourText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.streetInput = streetInput;
    this.streetLayout = streetLayout;
    this.addressLine2Input = addressLine2Input;
    this.addressLine2Layout = addressLine2Layout;
    this.errorText = errorText;
    this.formContainer = formContainer;
    this.pinImage = pinImage;
    this.topGuideline = topGuideline;
    this.progressBar = progressBar;
    this.postCodeInput = postCodeInput;
    this.postCodeLayout = postCodeLayout;
    this.footerContainer = footerContainer;
    this.continueButton = continueButton;
    this.toolbar = toolbar;
    this.registrationInput = registrationInput;
    this.registrationLayout = registrationLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.stepThreeText = stepThreeText;
    this.stepFourText = stepFourText;
  }

  @NonNull
  public static FragmentMyCarAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. root may be null only when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCarAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMyCarAddressBinding>inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_my_car_address, root, attachToRoot, bindingComponent);
  }

  /**
   * Implemented by the subclass; this class adds no getter for the model.
   */
  public abstract void setViewModel(@Nullable MyCarOnboardingViewModel viewModel);
}
