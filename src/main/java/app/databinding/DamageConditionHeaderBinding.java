/*
 * Binds the damage condition header item layout, which exposes no views or variables here. Its
 * only work is inflation through the two static factories, the shorter of which supplies
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class DamageConditionHeaderBinding extends ViewDataBinding {
  protected DamageConditionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DamageConditionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DamageConditionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and returns the header unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_damage_condition_header, root, attachToRoot, component);
  }
}
