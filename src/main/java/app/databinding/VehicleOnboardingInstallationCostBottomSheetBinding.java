package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base class to hold the views of the layout.
 */
public abstract class VehicleOnboardingInstallationCostBottomSheetBinding extends ViewDataBinding {
  /**
   * Layout fields for each id, {@code <View android:id=>}.
   */
  public final Button confirmButton;

  /**
   * Only two views carry ids; the class declares no variables, so there are no setters and nothing
   * for a binding pass to change.
   */
  public final TextView costText;

  /**
   * Sets up the layout fields.
   */
  protected VehicleOnboardingInstallationCostBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button confirmButton, TextView costText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.costText = costText;
  }

  /**
   * Inflates the view using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The ViewDataBinding corresponding to the inflated view.
   */
  @NonNull
  public static VehicleOnboardingInstallationCostBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent or attach arguments exist here, so this layout is always inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view using {@code bindingComponent}.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent A DataBindingComponent if needed by the binding, must be
   *     non-null if any custom binding methods declare the DataBindingComponent
   *     as an argument.
   * @return The ViewDataBinding corresponding to the inflated view.
   */
  @NonNull
  @Deprecated
  public static VehicleOnboardingInstallationCostBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the caller must attach the returned root
    // itself; with no parent, the root's layout_ attributes are not turned into LayoutParams.
    return ViewDataBinding.inflateInternal(
        inflater, com.cyrobex.app.R.layout.fragment_vehicle_onboarding_installation_cost_bottom_sheet, null, false, bindingComponent);
  }
}
