package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.account.password.AccountUpdatePasswordViewModel;

/**
 * Exposes no view fields, so its views are reached through the root. rule has no setter here, so
 * only subclasses or package classes assign it.
 */
public abstract class AccountUpdatePasswordBinding2 extends ViewDataBinding {
  @Bindable
  protected AccountUpdatePasswordViewModel.Rule rule;

  protected AccountUpdatePasswordBinding2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
