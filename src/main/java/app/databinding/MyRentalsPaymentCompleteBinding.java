/*
 * Binds the rental payment completion layout, a title, a message, an icon and a confirm button,
 * with the owning dialog fragment as a layout variable. Bindings come from the static inflate
 * factories, and since no fragment setter is declared here, only subclasses assign the fragment
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.myrentals.complete.MyRentalsPaymentCompleteDialogFragment;

public abstract class MyRentalsPaymentCompleteBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final ImageView icon;

  public final TextView messageText;

  public final TextView titleText;

  protected MyRentalsPaymentCompleteDialogFragment fragment;

  /**
   * Parameters come in the same order as the fields, but titleText and messageText are both
   * TextView, so passing them swapped would compile and show the title in the message slot.
   */
  protected MyRentalsPaymentCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, ImageView icon, TextView messageText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.icon = icon;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public static MyRentalsPaymentCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyRentalsPaymentCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_my_rentals_payment_complete under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_rentals_payment_complete, root, attachToRoot, component);
  }
}
