/*
 * Holds the views of a date picking dialog layout: three wheel pickers for day, month and year
 * inside a container, a title, a divider and a confirm button, plus two bindable strings. It is
 * always inflated without a parent and not attached. Subclasses implement the two string setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DateWheelPickerDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker dayPicker;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pickerContainer;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker monthPicker;
    @NonNull
    public final android.widget.LinearLayout pickersLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.aigestudio.wheelpicker.WheelPicker yearPicker;

    /**
     * Two bindable strings, each changed only through its setter, setSecondValue or setFirstValue.
     */
    @Bindable
    protected String secondValue;
    @Bindable
    protected String firstValue;
    /**
     * Views come in a different order from the field declarations, so callers must keep this
     * parameter order.
     */
    protected DateWheelPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , com.aigestudio.wheelpicker.WheelPicker dayPicker
        , androidx.constraintlayout.widget.ConstraintLayout pickerContainer
        , View divider
        , com.aigestudio.wheelpicker.WheelPicker monthPicker
        , android.widget.LinearLayout pickersLayout
        , android.widget.TextView titleView
        , com.aigestudio.wheelpicker.WheelPicker yearPicker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.dayPicker = dayPicker;
        this.pickerContainer = pickerContainer;
        this.divider = divider;
        this.monthPicker = monthPicker;
        this.pickersLayout = pickersLayout;
        this.titleView = titleView;
        this.yearPicker = yearPicker;
    }
    public abstract void setSecondValue(@Nullable String SecondValue);
    public abstract void setFirstValue(@Nullable String FirstValue);

    /**
     * Always passes no parent and attachToRoot false, so the root view comes back detached.
     */
    public static DateWheelPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static DateWheelPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No cast is needed here because inflateInternal's generic return type is inferred from
        // this method's declared return type.
        return ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.dialog_date_wheel_picker, null, false, component);
    }
}
