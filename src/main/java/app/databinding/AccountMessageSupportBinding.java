/*
 * Gives typed access to the views of the message-support screen and a slot for its view model. A
 * caller gets an instance from a static inflate method, reads the four view fields directly, and
 * passes the view model to setViewModel, whose body a concrete subclass provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.messagesupport.AccountMessageSupportViewModel;

public abstract class AccountMessageSupportBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TextInputLayout messageLayout;

  public final Button sendButton;

  public final Toolbar toolbar;

  protected AccountMessageSupportViewModel mViewModel;

  /**
   * Passes the binding component, root view and local field count unchanged to ViewDataBinding,
   * then stores each view. The views arrive in the same order as the fields are declared.
   */
  protected AccountMessageSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TextInputLayout messageLayout, Button sendButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.messageLayout = messageLayout;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(AccountMessageSupportViewModel viewModel);

  /**
   * Supplies DataBindingUtil's default binding component, so callers that never configured one
   * need not pass one.
   */
  public static AccountMessageSupportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountMessageSupportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_message_support, root, attachToRoot, component);
  }
}
