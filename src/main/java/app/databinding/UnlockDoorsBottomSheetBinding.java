/*
 * Binds an unlock-doors bottom sheet: a BLE connection view, lock and unlock MaterialButtons, a
 * door icon, title, status, description and hint texts, and three plain Views used as divider,
 * separator and spacer. It shares a RentalInProgressViewModel, supplied through
 * setRentalViewModel. inflate uses R.layout.fragment_unlock_doors_bottom_sheet.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.views.BleConnectionView;

public abstract class UnlockDoorsBottomSheetBinding extends ViewDataBinding {
  /**
   * Custom BleConnectionView widget; this binding holds only the reference, and its behaviour
   * lives in its own class.
   */
  public final BleConnectionView bleView;

  public final View divider;

  public final ImageView doorIcon;

  public final TextView descriptionText;

  public final TextView hintText;

  public final MaterialButton lockButton;

  /**
   * Set through setRentalViewModel; null until assigned. Its type matches the in-progress view
   * model used by RentalBookingHomeBinding, so both bindings can take the same kind of object.
   */
  protected RentalInProgressViewModel mRentalViewModel;

  public final ConstraintLayout rootLayout;

  public final View separatorView;

  public final View spacerView;

  public final TextView statusText;

  public final TextView titleText;

  public final MaterialButton unlockButton;

  /**
   * Order is bleView, divider, rootLayout, unlockButton, spacerView, titleText, separatorView,
   * statusText, descriptionText, hintText, lockButton, doorIcon. The two MaterialButtons and three
   * plain Views are easy to swap without a compile error.
   */
  protected UnlockDoorsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BleConnectionView bleView, View divider, ConstraintLayout rootLayout,
      MaterialButton unlockButton, View spacerView, TextView titleText, View separatorView,
      TextView statusText, TextView descriptionText, TextView hintText, MaterialButton lockButton,
      ImageView doorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleView = bleView;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.unlockButton = unlockButton;
    this.spacerView = spacerView;
    this.titleText = titleText;
    this.separatorView = separatorView;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.lockButton = lockButton;
    this.doorIcon = doorIcon;
  }

  /**
   * Abstract; the concrete subclass applies the view model to the sheet's views.
   */
  public abstract void setRentalViewModel(RentalInProgressViewModel rentalViewModel);

  /**
   * Shorter form that passes DataBindingUtil's default component, null unless one was registered.
   */
  public static UnlockDoorsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static UnlockDoorsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the bottom-sheet layout and casts it; attachToRoot decides whether the view is
    // added to root now.
    return inflateInternal(inflater, R.layout.fragment_unlock_doors_bottom_sheet, root, attachToRoot, component);
  }
}
