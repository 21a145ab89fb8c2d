/*
 * Abstract binding base that holds one bindable Rule from AccountUpdatePasswordViewModel. It
 * declares no view fields and no setter for that rule.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.account.password.AccountUpdatePasswordViewModel;

public abstract class ItemAccountPasswordHintBinding extends ViewDataBinding {
  @Bindable
  protected AccountUpdatePasswordViewModel.Rule rule;

  protected ItemAccountPasswordHintBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
