/*
 * Holds two bindable variables for a row layout with no referenced child views. The first is a
 * GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability stored as mPaymentMethod, the
 * second an ItemClickListener named calendarDay. Neither has a setter in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class PaymentMethodBinding extends ViewDataBinding {
  /**
   * The declared type is the query's AsUserDefinedUnavailability class, and layout expressions
   * read it with that type.
   */
  @Bindable
  protected GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability mPaymentMethod;

  @Bindable
  protected RecyclerViewBindings.ItemClickListener mCalendarDay;

  protected PaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
