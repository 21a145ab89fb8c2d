/*
 * Holds the views for a VehicleEligibility value: two cards, a MaterialCardView, two sliders, a
 * checkbox, a divider and eight text views. The value itself comes in through an abstract setter.
 * The view fields are fixed by the constructor, and a subclass supplies the setter body, which
 * decides how the value reaches those views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.VehicleEligibility;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;

public abstract class VehicleEligibilityBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOne;

  /**
   * The binding stores no listener on this Material Slider, so reacting to value changes is left
   * to code that reads this field.
   */
  @NonNull
  public final Slider sliderOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final View divider;

  /**
   * This class neither reads nor writes the checked state.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final Slider sliderTwo;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  protected VehicleEligibility vehicleEligibility;

  /**
   * The two Slider, two CardView and eight TextView parameters are positional, so same-typed
   * arguments can be swapped without a compile error; keep the order matching the field list.
   */
  protected VehicleEligibilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOne, Slider sliderOne, TextView textOne, View divider, MaterialCheckBox checkBox,
      MaterialCardView materialCard, CardView cardTwo, Slider sliderTwo, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
      TextView textEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.sliderOne = sliderOne;
    this.textOne = textOne;
    this.divider = divider;
    this.checkBox = checkBox;
    this.materialCard = materialCard;
    this.cardTwo = cardTwo;
    this.sliderTwo = sliderTwo;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
  }

  public abstract void setVehicleEligibility(@Nullable VehicleEligibility vehicleEligibility);
}
