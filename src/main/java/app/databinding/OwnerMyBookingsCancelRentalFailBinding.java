/*
 * Represents fragment_owner_my_bookings_cancel_rental_fail, a screen with a toolbar, two images,
 * title and message texts, a divider and two further texts inside two constraint layouts. Its only
 * variables are two strings, title and message, set through abstract setters. The view fields
 * point into the inflated layout and are each assigned once in the constructor. Instances are
 * created through the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class OwnerMyBookingsCancelRentalFailBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView messageText;

  public final View divider;

  public final ConstraintLayout contentLayout;

  public final ImageView closeIcon;

  public final TextView actionText;

  public final TextView secondaryText;

  public final Toolbar toolbar;

  /**
   * Both strings are null until setTitle and setMessage run, so any bound expression sees null
   * before that.
   */
  protected String mTitle;

  protected String mMessage;

  protected OwnerMyBookingsCancelRentalFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView iconImage, TextView titleText,
      TextView messageText, View divider, ConstraintLayout contentLayout, ImageView closeIcon,
      TextView actionText, TextView secondaryText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.actionText = actionText;
    this.secondaryText = secondaryText;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(String title);

  public abstract void setMessage(String message);

  public static OwnerMyBookingsCancelRentalFailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnerMyBookingsCancelRentalFailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the typed binding for the freshly inflated layout. When attachToRoot is true, the
    // inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_owner_my_bookings_cancel_rental_fail, root, attachToRoot, component);
  }
}
