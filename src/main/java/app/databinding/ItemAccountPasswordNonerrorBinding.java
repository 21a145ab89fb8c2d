/*
 * Abstract binding base for a password-rule row. It exposes one non-null ImageView,
 * visibilityToggle, and a bindable Rule in mFieldState that subclasses fill and read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.account.password.AccountUpdatePasswordViewModel;

public abstract class ItemAccountPasswordNonerrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView visibilityToggle;

  @Bindable
  protected AccountUpdatePasswordViewModel.Rule mFieldState;

  /**
   * The ImageView arrives already looked up and is stored as given. The local field count goes
   * straight to ViewDataBinding.
   */
  protected ItemAccountPasswordNonerrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView visibilityToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visibilityToggle = visibilityToggle;
  }
}
