/*
 * Holds only two bindable values, an ItemClickListener and a VehicleResult.Image, with no view
 * fields, setters or inflate; subclasses or code in this package assign them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rental.VehicleResult;

public abstract class TwoFieldBinding extends ViewDataBinding {
  @Bindable
  protected com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener clickListener;

  @Bindable
  protected VehicleResult.Image image;

  protected TwoFieldBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
