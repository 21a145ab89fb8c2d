/*
 * Binds the manual fuel and mileage layout: a scroll view and content container holding a header,
 * a fuel gauge, a fuel level summary, a mileage input, a photo, two labels, a divider and a submit
 * button, with a toolbar above. Four of these (fuelLevel, mileageInput, fuelGauge, header) are
 * nested bindings of included layouts rather than plain views. The screen is driven by three
 * layout variables: the view model, the fragment and a fuelRequired flag, each set through an
 * abstract setter. A caller inflates through the static factories and then supplies these
 * variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalManualFuelAndMileageFragment;

public abstract class RentalManualFuelMileageBinding extends ViewDataBinding {
  public final Button submitButton;

  /**
   * A nested binding reaches the views of its included layout through its own fields, so code here
   * goes one level deeper, such as fuelLevel.someView, rather than finding a view by id.
   */
  public final LayoutRentalManualFuelMileageSummaryBinding fuelLevel;

  public final RentalInProgressInputBinding mileageInput;

  public final RentalInProgressInfoBinding fuelGauge;

  public final ConstraintLayout rootLayout;

  public final TextView fuelLabel;

  public final TextView mileageLabel;

  public final ImageView photo;

  public final FrameLayout contentContainer;

  public final NestedScrollView scrollView;

  public final LinearContainerBinding header;

  public final Toolbar toolbar;

  public final View divider;

  protected RentalInProgressViewModel viewModel;

  protected RentalManualFuelAndMileageFragment fragment;

  /**
   * Boxed Boolean, so besides true and false it may be null; code reading it must check for null
   * before unboxing or it throws NullPointerException.
   */
  protected Boolean fuelRequired;

  /**
   * Arguments are positional and their order differs from the field order: fuelGauge comes before
   * mileageInput and fuelLevel, and mileageLabel comes before fuelLabel. The two labels share the
   * TextView type, so a subclass passing them swapped would compile and put each label on the
   * other's text.
   */
  protected RentalManualFuelMileageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, RentalInProgressInfoBinding fuelGauge,
      RentalInProgressInputBinding mileageInput, LayoutRentalManualFuelMileageSummaryBinding fuelLevel, ImageView photo,
      View divider, FrameLayout contentContainer, NestedScrollView scrollView, LinearContainerBinding header,
      Toolbar toolbar, TextView mileageLabel, TextView fuelLabel, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.fuelLevel = fuelLevel;
    this.mileageInput = mileageInput;
    this.fuelGauge = fuelGauge;
    this.rootLayout = rootLayout;
    this.fuelLabel = fuelLabel;
    this.mileageLabel = mileageLabel;
    this.photo = photo;
    this.contentContainer = contentContainer;
    this.scrollView = scrollView;
    this.header = header;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  public abstract void setViewModel(RentalInProgressViewModel viewModel);

  public abstract void setFragment(
      RentalManualFuelAndMileageFragment fragment);

  /**
   * Accepts null as well as true or false, since the parameter is boxed.
   */
  public abstract void setFuelRequired(Boolean fuelRequired);

  public static RentalManualFuelMileageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalManualFuelMileageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_rental_manual_fuel_mileage under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rental_manual_fuel_mileage, root, attachToRoot, component);
  }
}
