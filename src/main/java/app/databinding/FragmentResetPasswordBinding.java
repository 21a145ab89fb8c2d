/*
 * Holds the reset-password screen's views (an included TextInputFieldBinding, a submit button, a
 * toolbar and four text views) and the ResetPasswordViewModel its layout binds. inflate builds it
 * from R.layout.fragment_reset_password, and the view model goes in through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.authentication.resetpassword.ResetPasswordViewModel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  /**
   * Included TextInputFieldBinding stored as appBarBinding; the field's own views and variables
   * are reached through it.
   */
  public final TextInputFieldBinding appBarBinding;

  public final Button submitButton;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView emailText;

  public final TextView messageText;

  public final TextView helpText;

  protected ResetPasswordViewModel viewModel;

  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputFieldBinding appBarBinding, Button submitButton,
      Toolbar toolbar, TextView titleText, TextView emailText, TextView messageText,
      TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.emailText = emailText;
    this.messageText = messageText;
    this.helpText = helpText;
  }

  public abstract void setViewModel(ResetPasswordViewModel viewModel);

  /**
   * Supplies DataBindingUtil's default DataBindingComponent, which is null unless one was
   * registered, and defers to the deprecated overload.
   */
  public static FragmentResetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // DataBindingUtil inflates the layout and creates its binding; the type argument fixes the
    // return type.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }
}
