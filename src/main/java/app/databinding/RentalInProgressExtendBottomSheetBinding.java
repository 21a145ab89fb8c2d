package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

/**
 * Base class to hold variable values and views for expression binding.
 */
public abstract class RentalInProgressExtendBottomSheetBinding extends ViewDataBinding {
  /**
   * Backing fields for each {@code <variable>}.
   */
  protected RentalInProgressViewModel viewModel;

  /**
   * Layout fields for each id, {@code <View android:id=>}.
   */
  public final Barrier barrier;

  /**
   * Every field is final and set once in the constructor; a rebinding never swaps these
   * references.
   */
  public final TextView titleText;

  public final Button confirmButton;

  public final TextView priceText;

  public final View divider;

  public final TextView dateText;

  public final TextView durationText;

  /**
   * Not a view type like the other fields; whatever the included part exposes is reached through
   * this object rather than looked up from the root.
   */
  public final RentalActionItemBinding includedPicker;

  public final TextView totalText;

  public final WheelPicker hourPicker;

  public final WheelPicker minutePicker;

  /**
   * Sets up the layout fields.
   */
  protected RentalInProgressExtendBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, TextView titleText, Button confirmButton,
      TextView priceText, View divider, TextView dateText, TextView durationText,
      RentalActionItemBinding includedPicker, TextView totalText, WheelPicker hourPicker,
      WheelPicker minutePicker) {
    // The superclass gets the root and the local field count first; the views are stored only
    // after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.priceText = priceText;
    this.divider = divider;
    this.dateText = dateText;
    this.durationText = durationText;
    this.includedPicker = includedPicker;
    this.totalText = totalText;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  /**
   * No nullability annotation here, unlike several sibling bindings; the implementing class
   * decides how a null view model is handled.
   */
  public abstract void setViewModel(RentalInProgressViewModel viewModel);

  /**
   * Inflates the view using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The view group that the layout will be attached to.
   * @param attachToParent true to attach the inflated view to the parent view group immediately. This is usually
   *     false.
   * @return The ViewDataBinding corresponding to the inflated view.
   */
  @NonNull
  public static RentalInProgressExtendBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component on, so callers without a custom component never touch the
    // deprecated overload directly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view using {@code bindingComponent}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The view group that the layout will be attached to.
   * @param attachToParent true to attach the inflated view to the parent view group immediately. This is usually
   *     false.
   * @param bindingComponent A DataBindingComponent if needed by the binding, must be
   *     non-null if any custom binding methods declare the DataBindingComponent
   *     as an argument.
   * @return The ViewDataBinding corresponding to the inflated view.
   */
  @NonNull
  @Deprecated
  public static RentalInProgressExtendBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast holds only while this resource inflates to this binding type; parent and
    // attachToParent are forwarded unchanged.
    return (RentalInProgressExtendBottomSheetBinding)ViewDataBinding.inflateInternal(
        inflater, com.cyrobex.app.R.layout.fragment_rental_in_progress_extend_rental_bottom_sheet, parent, attachToParent, bindingComponent);
  }
}
