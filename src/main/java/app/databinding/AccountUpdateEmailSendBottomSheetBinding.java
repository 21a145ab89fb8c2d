/*
 * Binds the views of the account_update_email_send_bottom_sheet_dialog layout: a confirm button, a
 * toolbar, and a title and body text. It declares no bindable variables, so callers only get
 * direct view references. The three-argument inflate adds the default binding component and
 * forwards to the four-argument form, which hands the layout resource to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class AccountUpdateEmailSendBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView bottomSheetText;

  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * Stores each view reference exactly as passed. The first three arguments go unchanged to
   * ViewDataBinding, which keeps the root view and the count of observed local fields.
   */
  protected AccountUpdateEmailSendBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Toolbar toolbar, TextView bottomSheetText,
      TextView bottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.bottomSheetText = bottomSheetText;
    this.bottomSheetTitle = bottomSheetTitle;
  }

  @NonNull
  public static AccountUpdateEmailSendBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent returns the app-wide component if one was set, otherwise
    // null, and is passed on as is.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountUpdateEmailSendBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. A null parent gives the
    // root no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_update_email_send_bottom_sheet_dialog, parent, attachToParent, component);
  }
}
