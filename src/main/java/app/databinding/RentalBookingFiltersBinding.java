/*
 * Declares a view-less binding base for a vehicle-make filter row, holding a make filter from the
 * filters dialog view model and an item click listener as protected variables for subclasses to
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class RentalBookingFiltersBinding extends ViewDataBinding {
  protected RentalBookingFiltersDialogViewModel.VehicleMakeFilter filtersViewModel;

  protected RecyclerViewBindings.ItemClickListener listener;

  protected RentalBookingFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
