/*
 * Binds the vehicle-selection bottom sheet: a close icon, an instructions text and a RecyclerView
 * of vehicles. It declares no variables and no setters, so after inflating, callers work only with
 * the three view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;

public abstract class SelectVehicleBottomSheetBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final TextView instructions;

  public final RecyclerView vehicles;

  /**
   * Receives the RecyclerView before the instructions text, the reverse of the field order. Their
   * distinct types stop a swap from compiling.
   */
  protected SelectVehicleBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, RecyclerView vehicles, TextView instructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.vehicles = vehicles;
    this.instructions = instructions;
  }

  public static SelectVehicleBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectVehicleBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_owner_my_bookings_select_vehicle_bottom_sheet, root, attachToRoot, component);
  }
}
