/*
 * Gives the rental booking filters dialog typed access to its views and to the two variables its
 * layout binds. The views include several RecyclerViews of choices, a price Slider with min and
 * max labels, an instant-booking SwitchMaterial, eight dividers, and the apply, reset, clear and
 * done controls. A RentalBookingFiltersDialogViewModel and a Kotlin sort callback go in through
 * abstract setters and come back out through the plain getters at the end of the class. inflate
 * turns R.layout.fragment_rental_booking_filters_dialog into this type, using the default
 * DataBindingComponent unless the deprecated overload supplies one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FragmentRentalBookingFiltersDialogBinding extends ViewDataBinding {
  public final RecyclerView filtersList;

  public final TextView resetText;

  public final RecyclerView categoriesList;

  public final Button applyButton;

  public final ConstraintLayout contentLayout;

  public final RecyclerView optionsList;

  public final TextView titleText;

  public final ImageView closeImage;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  public final View divider7;

  public final RecyclerView locationList;

  public final View divider8;

  public final TextView priceLabelText;

  public final RecyclerView featuresList;

  public final TextView makeText;

  public final TextView modelText;

  public final TextView yearText;

  public final TextView transmissionText;

  public final TextView fuelText;

  public final RecyclerView colorList;

  public final TextView minPriceText;

  /**
   * Material Slider whose value is a float. The value must lie within valueFrom..valueTo and, when
   * stepSize is set, fall on a step; otherwise the slider throws IllegalStateException when it
   * validates.
   */
  public final Slider priceSlider;

  public final TextView maxPriceText;

  /**
   * Binding of an included CardSelectionBinding layout; its own views and variables are reached
   * through this field.
   */
  public final CardSelectionBinding sliderBinding;

  public final TextView seatsText;

  public final RecyclerView ratingList;

  public final TextView instantText;

  public final TextView deliveryText;

  public final TextView airportText;

  public final TextView deliveryFeeText;

  public final TextView mileageText;

  public final TextView distanceText;

  public final View separatorView;

  public final SwitchMaterial instantSwitch;

  public final TextView clearText;

  public final TextView doneText;

  /**
   * Backing fields for the two layout variables, null until assigned. The getters at the end of
   * the class return them as they stand.
   */
  protected RentalBookingFiltersDialogViewModel viewModel;

  /**
   * A Kotlin (Int) -> Unit as seen from Java: calling it means invoke(n), which returns
   * Unit.INSTANCE, and the Integer argument is boxed.
   */
  protected Function1<Integer, Unit> onSortSelected;

  protected FragmentRentalBookingFiltersDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView filtersList, TextView resetText,
      RecyclerView categoriesList, Button applyButton, ConstraintLayout contentLayout,
      RecyclerView optionsList, TextView titleText, ImageView closeImage, View divider1,
      View divider2, View divider3, View divider4, View divider5, View divider6, View divider7,
      RecyclerView locationList, View divider8, TextView priceLabelText, RecyclerView featuresList,
      TextView makeText, TextView modelText, TextView yearText, TextView transmissionText,
      TextView fuelText, RecyclerView colorList, TextView minPriceText, Slider priceSlider,
      TextView maxPriceText, CardSelectionBinding sliderBinding, TextView seatsText,
      RecyclerView ratingList, TextView instantText, TextView deliveryText, TextView airportText,
      TextView deliveryFeeText, TextView mileageText, TextView distanceText, View separatorView,
      SwitchMaterial instantSwitch, TextView clearText, TextView doneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersList = filtersList;
    this.resetText = resetText;
    this.categoriesList = categoriesList;
    this.applyButton = applyButton;
    this.contentLayout = contentLayout;
    this.optionsList = optionsList;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.locationList = locationList;
    this.divider8 = divider8;
    this.priceLabelText = priceLabelText;
    this.featuresList = featuresList;
    this.makeText = makeText;
    this.modelText = modelText;
    this.yearText = yearText;
    this.transmissionText = transmissionText;
    this.fuelText = fuelText;
    this.colorList = colorList;
    this.minPriceText = minPriceText;
    this.priceSlider = priceSlider;
    this.maxPriceText = maxPriceText;
    this.sliderBinding = sliderBinding;
    this.seatsText = seatsText;
    this.ratingList = ratingList;
    this.instantText = instantText;
    this.deliveryText = deliveryText;
    this.airportText = airportText;
    this.deliveryFeeText = deliveryFeeText;
    this.mileageText = mileageText;
    this.distanceText = distanceText;
    this.separatorView = separatorView;
    this.instantSwitch = instantSwitch;
    this.clearText = clearText;
    this.doneText = doneText;
  }

  /**
   * Abstract, as is setOnSortSelected below. How either value reaches the views is left to the
   * implementing subclass.
   */
  public abstract void setViewModel(RentalBookingFiltersDialogViewModel viewModel);

  public abstract void setOnSortSelected(Function1<Integer, Unit> onSortSelected);

  /**
   * Three-argument form for callers. It supplies DataBindingUtil's default DataBindingComponent,
   * which is null unless one was registered.
   */
  public static FragmentRentalBookingFiltersDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit DataBindingComponent.
   */
  @Deprecated
  public static FragmentRentalBookingFiltersDialogBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentRentalBookingFiltersDialogBinding>inflateInternal(inflater, R.layout.fragment_rental_booking_filters_dialog, root, attachToRoot, component);
  }

  /**
   * Returns the field as it stands, which is null until something assigns it. It reads nothing
   * back from the views.
   */
  public RentalBookingFiltersDialogViewModel getViewModel() { return viewModel; }
  public Function1<Integer, Unit> getOnSortSelected() { return onSortSelected; }
}
