/*
 * Binds a vehicle settings row that exposes no views, only a SettingsAcceptItem and an item click
 * handler as layout variables; both are protected and have no setters here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.mycar.edit.settings.SettingsAcceptItem;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class VehicleSettingsBinding extends ViewDataBinding {
  protected SettingsAcceptItem settingsViewModel;

  protected RecyclerViewBindings.ItemClickListener handler;

  protected VehicleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
