/*
 * Base for a list row that shows a divider and a label for one CloseupItem of a damage condition
 * view model. The subclass DamageConditionCloseupBindingImpl stores the item in mState from
 * setViewModel and schedules a rebind. getState returns that stored item, and inflate builds the
 * row from item_damage_condition_closeup with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.R;

/**
 * Base of DamageConditionCloseupBindingImpl, layout item_damage_condition_closeup (a close-up row of the
 * damage review). In no file: written from that Impl and DamageConditionFragment.
 */
public abstract class DamageConditionCloseupBinding extends ViewDataBinding {
  public final android.view.View divider;

  public final android.widget.TextView labelText;

  /**
   * Stays null until setViewModel is first called. getState returns it as is.
   */
  protected com.cyrobex.app.damage.review.DamageConditionViewModel.CloseupItem mState;

  protected DamageConditionCloseupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View divider, android.widget.TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.labelText = labelText;
  }

  public abstract void setViewModel(com.cyrobex.app.damage.review.DamageConditionViewModel.CloseupItem state);

  public com.cyrobex.app.damage.review.DamageConditionViewModel.CloseupItem getState() {
    return mState;
  }

  public static DamageConditionCloseupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's global default component, so no component argument is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_damage_condition_closeup, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
