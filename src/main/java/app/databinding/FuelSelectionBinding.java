/*
 * Binds one fuel option row, an icon and a label, with a fuelState triple and an item click
 * handler as layout variables; no setters or inflate factory are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.type.Fuel;
import com.cyrobex.app.utils.RecyclerViewBindings;

import kotlin.Triple;

public abstract class FuelSelectionBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  /**
   * The Triple holds an Integer, a Fuel value and a Boolean as its first, second and third parts;
   * this class never reads it.
   */
  protected Triple<Integer, Fuel, Boolean> fuelState;

  protected RecyclerViewBindings.ItemClickListener handler;

  protected FuelSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
