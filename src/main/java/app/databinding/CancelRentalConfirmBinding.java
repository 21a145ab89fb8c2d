/*
 * Holds typed references to the title, icon, message, toolbar and confirm button of a cancellation
 * confirmation screen, and inflates that layout through the data binding library. A concrete
 * subclass must implement bindReason, which receives the reason string. getCancelReason returns
 * whatever the protected cancelReason field holds, which is null until a subclass assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the rental-cancelled confirmation (layout fragment_owner_my_bookings_cancel_rental_confirm),
 * written from its Impl RentalCancelledBinding and MyBookingsCancelRentalConfirmFragment.
 */
public abstract class CancelRentalConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button confirmButton;

  @Nullable
  protected String cancelReason;

  /**
   * The subclass finds these views in the inflated layout and passes them in. _localFieldCount
   * goes to ViewDataBinding as the number of observed fields.
   */
  protected CancelRentalConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView messageText, Toolbar toolbar, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.toolbar = toolbar;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static CancelRentalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component from DataBindingUtil to the four-argument overload, so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelRentalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and returns the binding that data binding
    // creates for it, cast to this type.
    return ViewDataBinding.<CancelRentalConfirmBinding>inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_owner_my_bookings_cancel_rental_confirm, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public String getCancelReason() {
    return cancelReason;
  }

  public abstract void bindReason(@Nullable String reason);
}
