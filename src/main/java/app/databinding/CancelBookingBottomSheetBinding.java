/*
 * Holds the views of the booking-cancellation bottom sheet together with three bound variables: a
 * lifecycle owner, the hosting CancelRentalBottomSheetFragment and the cancellation fee. A caller
 * inflates the sheet layout and supplies the variables through the three abstract setters, whose
 * bodies a subclass provides. The caller also reads or changes the eighteen view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.myrentals.CancelRentalBottomSheetFragment;

public abstract class CancelBookingBottomSheetBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView subtitle;

  public final TextView refundLabel;

  public final View divider;

  public final TextView refundAmount;

  public final TextView penaltyTitle;

  public final Button keepButton;

  public final Button cancelButton;

  public final ConstraintLayout contentLayout;

  public final TextView penaltyBody;

  public final TextView reasonText;

  public final TextView feeLabel;

  public final TextView feeAmount;

  public final Toolbar toolbar;

  public final View footerDivider;

  public final TextView totalLabel;

  public final TextView totalAmount;

  public final Button confirmButton;

  /**
   * Lifecycle owner handed to setViewLifecycleOwner for the layout's bound expressions. It starts
   * null.
   */
  protected LifecycleOwner mViewLifecycleOwner;

  protected CancelRentalBottomSheetFragment mFragment;

  /**
   * This is a boxed Double, so the fee may be null as well as any number. Layout expressions
   * reading it must allow for the null case.
   */
  protected Double mCancellationFee;

  /**
   * Many parameters share the TextView type, so swapping two of them still compiles but wires the
   * wrong view into a field. Pass the views in exactly this order, which matches the field
   * declaration order.
   */
  protected CancelBookingBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView subtitle, TextView refundLabel, View divider,
      TextView refundAmount, TextView penaltyTitle, Button keepButton, Button cancelButton,
      ConstraintLayout contentLayout, TextView penaltyBody, TextView reasonText,
      TextView feeLabel, TextView feeAmount, Toolbar toolbar, View footerDivider,
      TextView totalLabel, TextView totalAmount, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.refundLabel = refundLabel;
    this.divider = divider;
    this.refundAmount = refundAmount;
    this.penaltyTitle = penaltyTitle;
    this.keepButton = keepButton;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.penaltyBody = penaltyBody;
    this.reasonText = reasonText;
    this.feeLabel = feeLabel;
    this.feeAmount = feeAmount;
    this.toolbar = toolbar;
    this.footerDivider = footerDivider;
    this.totalLabel = totalLabel;
    this.totalAmount = totalAmount;
    this.confirmButton = confirmButton;
  }

  public abstract void setCancellationFee(Double cancellationFee);

  public abstract void setFragment(CancelRentalBottomSheetFragment fragment);

  public abstract void setViewLifecycleOwner(LifecycleOwner lifecycleOwner);

  /**
   * Delegates to the four-argument form with DataBindingUtil's default binding component.
   */
  public static CancelBookingBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelBookingBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the bottom-sheet layout against root and returns the binding for
    // it. The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_booking_bottom_sheet, root, attachToRoot, component);
  }
}
