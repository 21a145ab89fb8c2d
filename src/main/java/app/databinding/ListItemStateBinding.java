/*
 * Holds two bindable variables, a VehicleSearchResult.Image and an ItemClickListener, for a layout
 * with no referenced views. It declares no setters or inflate method, so only subclasses assign
 * these fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.utils.RecyclerViewBindings;
import app.rental.VehicleSearchResult;

public abstract class ListItemStateBinding extends ViewDataBinding {
  @Bindable
  protected VehicleSearchResult.Image mItemState;

  @Bindable
  protected RecyclerViewBindings.ItemClickListener mCalendarDay;

  /**
   * Only the root and base-class arguments are taken, because the layout exposes no child views by
   * reference.
   */
  protected ListItemStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
