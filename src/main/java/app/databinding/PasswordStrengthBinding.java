/*
 * Binds a password strength indicator: a root ConstraintLayout and a strength text view, driven by
 * a PasswordStrengthType variable passed in through setStrength.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.type.PasswordStrengthType;

public abstract class PasswordStrengthBinding extends ViewDataBinding {
  /**
   * This public field is separate from the getRoot() accessor inherited from ViewDataBinding; the
   * constructor fills it from its own argument, not from _root.
   */
  public final ConstraintLayout root;

  public final TextView strengthText;

  protected PasswordStrengthType strength;

  protected PasswordStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView strengthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.strengthText = strengthText;
  }

  public abstract void setStrength(PasswordStrengthType strength);
}
