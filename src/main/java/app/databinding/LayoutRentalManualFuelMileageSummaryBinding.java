/*
 * Abstract base that holds the fourteen view references of the manual fuel and mileage summary
 * layout, plus the loading flag and the view model. The subclass constructor resolves the views
 * from its bindings array and passes them to this constructor in parameter order. Its setters
 * store into the two protected fields and then request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

/**
 * Base of the manual fuel and mileage summary (layout_rental_manual_fuel_mileage_summary), written
 * from its Impl LayoutRentalManualFuelMileageSummaryBindingImpl (the views in its constructor's order, the variables it
 * sets) and from RentalManualFuelAndMileageFragment, which reads the views by these names.
 */
public abstract class LayoutRentalManualFuelMileageSummaryBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 36, the view whose id is btnReportProblem.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Filled from slot 32 (id conditionReportPickup); secondaryCard comes from slot 34 (id
   * conditionReportReturn).
   */
  public final MaterialCardView primaryCard;

  public final MaterialCardView secondaryCard;

  public final CardView dashboardCard;

  /**
   * The subclass writes the vehicle name here and into secondStatusText.
   */
  public final TextView statusText;

  public final LinearLayout detailsLayout;

  public final TextInputLayout inputLayout;

  /**
   * Receives the fuel level truncated to an int, or null when the level is null.
   */
  public final TextInputEditText fuelLevelEdit;

  public final TextView returnText;

  public final TextView secondStatusText;

  public final TextView completedText;

  public final TextView pickupText;

  public final TextView returnLabelText;

  /**
   * Read once per binding pass; it picks the pickup or return label and toggles the visibility of
   * the containers.
   */
  protected Boolean mLoading;

  protected RentalInProgressViewModel mViewModel;

  /**
   * Argument order must match the indices the subclass casts. A swap binds the wrong view or fails
   * the cast.
   */
  protected LayoutRentalManualFuelMileageSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, MaterialCardView primaryCard,
      MaterialCardView secondaryCard, CardView dashboardCard, TextView statusText,
      LinearLayout detailsLayout, TextInputLayout inputLayout, TextInputEditText fuelLevelEdit,
      TextView returnText, TextView secondStatusText, TextView completedText, TextView pickupText,
      TextView returnLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.dashboardCard = dashboardCard;
    this.statusText = statusText;
    this.detailsLayout = detailsLayout;
    this.inputLayout = inputLayout;
    this.fuelLevelEdit = fuelLevelEdit;
    this.returnText = returnText;
    this.secondStatusText = secondStatusText;
    this.completedText = completedText;
    this.pickupText = pickupText;
    this.returnLabelText = returnLabelText;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setViewModel(@Nullable RentalInProgressViewModel viewModel);
}
