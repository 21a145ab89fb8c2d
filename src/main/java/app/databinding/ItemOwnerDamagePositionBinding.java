/*
 * Holds one DamageView and its ConditionImage: inflate loads the layout and returns the binding,
 * and setPosition passes the image to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.DamageConditionReportViewModel.ConditionImage;
import com.cyrobex.app.damage.widget.DamageView;

/**
 * This is the owner's counterpart of ItemEndRentalDamagePositionBinding. It also holds a single
 * DamageView, but binds ConditionImage and uses a different layout.
 */
public abstract class ItemOwnerDamagePositionBinding extends ViewDataBinding {
  public final DamageView damageView;

  /**
   * Named mPosition but typed ConditionImage; it starts null, since the constructor leaves it
   * unassigned.
   */
  protected ConditionImage mPosition;

  protected ItemOwnerDamagePositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DamageView damageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.damageView = damageView;
  }

  public abstract void setPosition(ConditionImage position);

  public static ItemOwnerDamagePositionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOwnerDamagePositionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the view is added to root during inflation; otherwise root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_owner_damage_condition_position, root, attachToRoot, component);
  }
}
