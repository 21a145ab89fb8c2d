/*
 * Binds one damage position item, a single DamageView, to a DamagePositionViewModel. Callers pass
 * the view model through setPosition after inflating the item_end_rental_damage_condition_position
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.widget.DamageView;
import com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel.DamagePositionViewModel;

public abstract class ItemEndRentalDamagePositionBinding extends ViewDataBinding {
  public final DamageView damageView;

  /**
   * Starts null, as the constructor leaves it unassigned, and this class has no getter for it.
   */
  protected DamagePositionViewModel mPosition;

  protected ItemEndRentalDamagePositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DamageView damageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.damageView = damageView;
  }

  public abstract void setPosition(DamagePositionViewModel position);

  public static ItemEndRentalDamagePositionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEndRentalDamagePositionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot pass to the inflater unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_end_rental_damage_condition_position, root, attachToRoot, component);
  }
}
