/*
 * Exposes the views of the hour picker dialog (a confirm button, a title, a subtitle, a divider
 * and two wheel pickers) as public final fields set once by a subclass constructor. The static
 * inflate methods build it from R.layout.dialog_hour_picker.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.cyrobex.app.R;

public abstract class DialogHourPickerBinding extends ViewDataBinding {

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final WheelPicker hourPicker;

  @NonNull
  public final WheelPicker minutePicker;

  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments are positional, and both pickers share a type, so swapping hourPicker and
   * minutePicker would compile and wire them the other way round.
   */
  protected DialogHourPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView titleText, View divider, WheelPicker hourPicker,
      WheelPicker minutePicker, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.divider = divider;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static DialogHourPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHourPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<DialogHourPickerBinding>inflateInternal(inflater, R.layout.dialog_hour_picker, null, false, bindingComponent);
  }
}
