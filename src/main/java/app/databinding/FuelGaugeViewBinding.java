/*
 * Binds a fuel-gauge layout: a custom FuelGaugeView, a divider, and label, distance, percentage
 * and range text views inside rootLayout. It has a single bindable input, a FuelLevel set through
 * setFuelLevel. It declares no inflate method, so instances come from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rental.FuelLevel;

import com.cyrobex.app.views.FuelGaugeView;

public abstract class FuelGaugeViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FuelGaugeView fuelGauge;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView distanceField;

  @NonNull
  public final TextView fuelPercentField;

  @NonNull
  public final TextView rangeField;

  /**
   * Fuel data the layout expressions read to fill the gauge and text fields. It is null until
   * setFuelLevel runs.
   */
  @Bindable
  protected FuelLevel mFuelLevel;

  protected FuelGaugeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, FuelGaugeView fuelGauge, TextView labelText,
      TextView distanceField, TextView fuelPercentField, TextView rangeField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.fuelGauge = fuelGauge;
    this.labelText = labelText;
    this.distanceField = distanceField;
    this.fuelPercentField = fuelPercentField;
    this.rangeField = rangeField;
  }

  /**
   * Subclasses implement this method to store the level and trigger a rebind. Null clears the
   * displayed value.
   */
  public abstract void setFuelLevel(@Nullable FuelLevel fuelLevel);
}
