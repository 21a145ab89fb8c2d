/*
 * Binds the fragment_start_rental_bottom_sheet layout. It exposes car, date, time, price, location
 * and warning text, cancel, help and start buttons, dividers, icons, and the status, vehicle,
 * action and footer layouts. A single RentalInProgressViewModel is the only bindable variable and
 * drives the layout expressions. Button clicks are not wired by this class, so either the layout
 * expressions or the caller must attach them. Inflation follows the shared pattern, with the
 * three-argument overload adding the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public abstract class StartRentalBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNameText;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout vehicleLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button helpButton;

  /**
   * The start button is exposed alongside cancelButton and helpButton. All three are plain Buttons
   * with no listener set here.
   */
  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView carPlateText;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Space takes up room in the layout without drawing anything.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Null until setViewModel is called. Expressions then see null for every property read through
   * it.
   */
  @Bindable
  protected RentalInProgressViewModel mViewModel;

  /**
   * Takes twenty-two views in a fixed order and stores each in its matching field.
   */
  protected StartRentalBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carNameText, ConstraintLayout statusLayout,
      ConstraintLayout footerLayout, ConstraintLayout vehicleLayout, Button cancelButton,
      Button helpButton, Button startButton, TextView carPlateText, ImageView carImage,
      TextView dateText, TextView subtitleText, TextView timeText, TextView priceText,
      TextView titleText, Space spacer, ConstraintLayout actionLayout, TextView locationText,
      TextView warningText, View topDivider, View bottomDivider, ImageView leftIcon,
      ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNameText = carNameText;
    this.statusLayout = statusLayout;
    this.footerLayout = footerLayout;
    this.vehicleLayout = vehicleLayout;
    this.cancelButton = cancelButton;
    this.helpButton = helpButton;
    this.startButton = startButton;
    this.carPlateText = carPlateText;
    this.carImage = carImage;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.spacer = spacer;
    this.actionLayout = actionLayout;
    this.locationText = locationText;
    this.warningText = warningText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  /**
   * Null clears the bound model.
   */
  public abstract void setViewModel(@Nullable RentalInProgressViewModel viewModel);

  @NonNull
  public static StartRentalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartRentalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the bottom sheet layout and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start_rental_bottom_sheet, parent, attachToParent, component);
  }
}
