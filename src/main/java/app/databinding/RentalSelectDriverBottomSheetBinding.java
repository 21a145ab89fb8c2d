package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

/**
 * Base class to hold variable values for expression binding.
 */
public abstract class RentalSelectDriverBottomSheetBinding extends ViewDataBinding {
  /**
   * Backing fields for each {@code <variable>}.
   */
  protected RentalInProgressViewModel viewModel;

  /**
   * Despite the field name, the type is a click listener, not a driver value.
   */
  protected RecyclerViewBindings.ItemClickListener selectedDriver;

  protected RentalSelectDriverBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectedDriver(@Nullable RecyclerViewBindings.ItemClickListener selectedDriver);

  public abstract void setViewModel(@Nullable RentalInProgressViewModel viewModel);

  /**
   * Inflates the view using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The ViewDataBinding corresponding to the inflated view.
   */
  @NonNull
  public static RentalSelectDriverBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent arguments exist, so this layout is always inflated detached.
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
  public static RentalSelectDriverBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the caller attaches the root itself; the root's
    // layout_ attributes are not applied as LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.rental_select_driver_bottom_sheet_dialog_fragment, null, false, bindingComponent);
  }
}
