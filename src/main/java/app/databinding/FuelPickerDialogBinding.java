/*
 * Abstract data-binding class for the fuel picker dialog layout. It exposes the close icon,
 * confirm button, divider, fuel wheel picker and title views for the caller to wire up, and
 * declares no variables or setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.cyrobex.app.R;

public abstract class FuelPickerDialogBinding extends ViewDataBinding {

    public final ImageView closeIcon;
    public final Button confirmButton;
    public final View divider;
    public final WheelPicker fuelWheel;
    public final TextView titleText;

    protected FuelPickerDialogBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeIcon, Button confirmButton, View divider, WheelPicker fuelWheel, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.fuelWheel = fuelWheel;
        this.titleText = titleText;
    }

    public static FuelPickerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FuelPickerDialogBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fuel_picker, null, false, component);
    }
}
