/*
 * Carries only a MyBookingsRental variable for a rental list item; there are no view fields or
 * setters, so a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsRental;

public abstract class OwnerRentalItemBinding extends ViewDataBinding {
  protected MyBookingsRental mRentalItem;

  protected OwnerRentalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
