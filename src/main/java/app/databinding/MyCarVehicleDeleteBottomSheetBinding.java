/*
 * Backs fragment_my_car_vehicle_delete_bottom_sheet, a bottom sheet with a title, a message, a
 * reason text input, a confirm button, a cancel text and three divider views. Two variables drive
 * it: a VehicleDeleteDeactivateType value and the bottom-sheet fragment itself. Each arrives
 * through an abstract setter that a subclass implements. Instances come from the static inflate
 * methods, which pass the layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.edit.settings.MyCarVehicleDeleteDeactivateBottomSheetFragment;
import com.cyrobex.app.owner.views.mycar.edit.settings.VehicleDeleteDeactivateType;

public abstract class MyCarVehicleDeleteBottomSheetBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button confirmButton;

  public final View dividerTop;

  public final View dividerMiddle;

  public final View dividerBottom;

  public final TextView messageText;

  public final TextInputLayout reasonInput;

  public final TextView cancelText;

  /**
   * Both variables start as null and stay that way until their setters are called.
   */
  protected VehicleDeleteDeactivateType mDeactivateType;

  /**
   * Holding the fragment here keeps it reachable for as long as this binding is reachable.
   */
  protected MyCarVehicleDeleteDeactivateBottomSheetFragment mBottomSheetFragment;

  protected MyCarVehicleDeleteBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, Button confirmButton, View dividerTop,
      View dividerMiddle, View dividerBottom, TextView messageText, TextInputLayout reasonInput,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.messageText = messageText;
    this.reasonInput = reasonInput;
    this.cancelText = cancelText;
  }

  public abstract void setDeactivateType(
      VehicleDeleteDeactivateType deactivateType);

  public abstract void setBottomSheetFragment(
      MyCarVehicleDeleteDeactivateBottomSheetFragment bottomSheetFragment);

  public static MyCarVehicleDeleteBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. To use a different one, call the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCarVehicleDeleteBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root is consulted even when attachToRoot is false, because LayoutInflater takes the inflated
    // view's layout parameters from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_car_vehicle_delete_bottom_sheet, root, attachToRoot, component);
  }
}
