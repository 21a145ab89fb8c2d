package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.renter.views.bookingprocess.results.RentalBookingResultsLocationNotEnabledViewModel;

/**
 * Base class to hold variable values and views for expression binding.
 */
public abstract class RentalBookingResultsLocationNotEnabledBinding extends ViewDataBinding {
  /**
   * Backing fields for each {@code <variable>}.
   */
  protected RentalBookingResultsLocationNotEnabledViewModel viewModel;

  /**
   * The abstract setter must write this field, because getLocationEnabled returns it as is; an
   * implementation that keeps the value elsewhere makes the getter report null.
   */
  protected Boolean locationEnabled;

  /**
   * Unlike locationEnabled there is no getter, so only the implementing class reads or writes this
   * value.
   */
  protected Boolean showDialog;

  /**
   * Layout fields for each id, {@code <View android:id=>}.
   */
  public final Button actionButton;

  public final Toolbar toolbar;

  public final ImageView iconImage;

  public final TextInputEditText searchInput;

  public final TextView titleText;

  public final TextInputLayout inputLayout;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final TextView messageText;

  public final TextView detailText;

  public final TextView footerText;

  public final TextView hintText;

  /**
   * Sets up the layout fields.
   */
  protected RentalBookingResultsLocationNotEnabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, Toolbar toolbar, ImageView iconImage,
      TextInputEditText searchInput, TextView titleText, TextInputLayout inputLayout,
      ConstraintLayout rootLayout, TextView subtitleText, TextView messageText, TextView detailText,
      TextView footerText, TextView hintText) {
    // Each view arrives already resolved and is stored once in a final field; nothing here looks
    // views up, so a null argument stays null in the public field.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.iconImage = iconImage;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.inputLayout = inputLayout;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  /**
   * Takes a boxed Boolean, so null can be passed as well as true and false; what null shows is up
   * to the implementing class.
   */
  public abstract void setLocationEnabled(Boolean locationEnabled);

  public Boolean getLocationEnabled() {
    return locationEnabled;
  }

  public abstract void setShowDialog(Boolean showDialog);

  public abstract void setViewModel(
      RentalBookingResultsLocationNotEnabledViewModel viewModel);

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
  public static RentalBookingResultsLocationNotEnabledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so both overloads inflate the same layout resource
    // through one path.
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
  public static RentalBookingResultsLocationNotEnabledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast relies on this layout resource inflating to this binding type; a layout bound to
    // another class would throw ClassCastException here.
    return (RentalBookingResultsLocationNotEnabledBinding)ViewDataBinding.inflateInternal(
        inflater, com.cyrobex.app.R.layout.fragment_rental_booking_results_location_not_enabled, parent, attachToParent, bindingComponent);
  }
}
