/*
 * Gives a list-row layout one text view, leftIcon, plus a bindable DamageRow item taken from
 * EndRentalDamageConditionViewModel. No setter or inflate method is declared here, so the item can
 * only be written by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel;

public abstract class DamageConditionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftIcon;

  /**
   * Row data read by the layout expressions, null until assigned.
   */
  @Bindable
  protected EndRentalDamageConditionViewModel.DamageRow mItem;

  protected DamageConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView leftIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
  }
}
