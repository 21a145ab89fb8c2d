/*
 * Ties a RentalBookingDateTimeViewModel to the rental_booking_date_time_time_picker layout and
 * exposes its Toolbar and two TextViews. A caller inflates through inflate, then hands over the
 * view model with setViewModel; the body of that abstract setter comes from a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.datetime.RentalBookingDateTimeViewModel;

public abstract class RentalBookingTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Starts as null, as Java reference fields do, and this class never assigns it.
   */
  protected RentalBookingDateTimeViewModel viewModel;

  protected RentalBookingTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public abstract void setViewModel(@Nullable RentalBookingDateTimeViewModel viewModel);

  @NonNull
  public static RentalBookingTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Short form that fills in DataBindingUtil's default component, which is null if none was
    // registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalBookingTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the fixed layout id; the component
    // argument is passed on unchanged and may be null.
    return ViewDataBinding.<RentalBookingTimePickerBinding>inflateInternal(inflater, R.layout.rental_booking_date_time_time_picker, parent, attachToParent, component);
  }
}
