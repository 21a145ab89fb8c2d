package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.authentication.AuthenticationViewModel;

/**
 * Base class to hold variable values and views for expression binding.
 */
public abstract class SigninPasswordBinding extends ViewDataBinding {
  /**
   * Backing fields for each {@code <variable>}.
   */
  protected AuthenticationViewModel viewModel;

  /**
   * Layout fields for each id, {@code <View android:id=>}.
   */
  public final TextInputFieldBinding appBar;

  /**
   * Typed as TextInputFieldBinding, the appBar field above is not a view; the toolbar view is this
   * separate field.
   */
  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public final TextView forgotText;

  /**
   * Sets up the layout fields.
   */
  protected SigninPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputFieldBinding appBar, Toolbar toolbar, TextView titleText, TextView subtitleText,
      TextView hintText, TextView forgotText) {
    // The superclass receives the root before any field is assigned; the six references are fixed
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.forgotText = forgotText;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  /**
   * Inflates the view using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The view group that the layout will be attached to.
   * @param attachToParent true to attach the inflated view to the parent view group immediately. This is usually
   *     false.
   * @return The ViewDataBinding corresponding to the inflated view.
   */
  @NonNull
  public static SigninPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so that both overloads share one inflation path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view using {@code bindingComponent}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The view group that the layout will be attached to.
   * @param attachToParent true to attach the inflated view to the parent view group immediately. This is usually
   *     false.
   * @param bindingComponent A DataBindingComponent if needed by the binding, must be
   *     non-null if any custom binding methods declare the DataBindingComponent
   *     as an argument.
   * @return The ViewDataBinding corresponding to the inflated view.
   */
  @NonNull
  @Deprecated
  public static SigninPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The resource reference is checked at compile time, so this name must match the layout file
    // exactly as spelled.
    return ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_sigin_password, parent, attachToParent, bindingComponent);
  }
}
