/*
 * Abstract binding base that holds a Location and a click handler for its subclass to bind; it
 * declares no views and passes the local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.shared.location.Location;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class LocationRegistrationSearchListItemBinding extends ViewDataBinding {
  protected Location location;

  protected RecyclerViewBindings.ItemClickListener handler;

  protected LocationRegistrationSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
