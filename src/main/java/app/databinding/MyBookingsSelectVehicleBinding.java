/*
 * Declares the views and the vehicle variable of an item_my_bookings_select_vehicle row. A
 * subclass implements setVehicle and the binding itself, and inflate builds the concrete binding
 * through the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle;

/**
 * Binding of item_my_bookings_select_vehicle (its Impl is MyBookingsSelectVehicleBindingImpl): a vehicle row of
 * the select-vehicle sheet.
 */
public abstract class MyBookingsSelectVehicleBinding extends ViewDataBinding {
  public final ImageView vehicleImage;

  public final TextView nameText;

  public final TextView plateText;

  public final TextView statusText;

  public final TextView dateText;

  /**
   * Read by getVehicle. It is written only by the subclass's setVehicle.
   */
  protected MyBookingsVehicle mVehicle;

  protected MyBookingsSelectVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView vehicleImage, TextView nameText, TextView plateText,
      TextView statusText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vehicleImage = vehicleImage;
    this.nameText = nameText;
    this.plateText = plateText;
    this.statusText = statusText;
    this.dateText = dateText;
  }

  public abstract void setVehicle(MyBookingsVehicle vehicle);

  public MyBookingsVehicle getVehicle() {
    return mVehicle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the row's
   * view itself.
   */
  public static MyBookingsSelectVehicleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_bookings_select_vehicle, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
