package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

/**
 * Ties a cancel-rental bottom sheet (a title, a message, two dividers, a confirm button and a
 * dismiss button) to one string variable, the cancel reason. The reason is supplied through the
 * abstract setCancelReason. Instances come from inflate with
 * R.layout.fragment_owner_my_bookings_cancel_rental_bottom_sheet.
 */
public abstract class CancelRentalBottomSheetBinding extends ViewDataBinding {
  public final Button confirmButton;

  /**
   * Holds the reason string for the sheet; it is null until a subclass assigns it.
   */
  protected String mCancelReason;

  public final TextView messageText;

  public final View bottomDivider;

  public final View topDivider;

  public final Button dismissButton;

  public final TextView titleText;

  /**
   * The constructor takes titleText first and dismissButton last, a different order from the
   * fields. Two Buttons and two plain Views sit next to each other, so swapping them would still
   * compile.
   */
  protected CancelRentalBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View topDivider, View bottomDivider,
      Button confirmButton, TextView messageText, Button dismissButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.bottomDivider = bottomDivider;
    this.messageText = messageText;
    this.topDivider = topDivider;
    this.dismissButton = dismissButton;
    this.titleText = titleText;
  }

  /**
   * Abstract; the concrete subclass decides how the reason reaches the views.
   */
  public abstract void setCancelReason(String cancelReason);

  public static CancelRentalBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static CancelRentalBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the bottom-sheet layout and casts it; with attachToRoot true the sheet view is
    // added to root right away.
    return inflateInternal(inflater, R.layout.fragment_owner_my_bookings_cancel_rental_bottom_sheet, root, attachToRoot, component);
  }
}
