/*
 * Base binding for a payment-method row with title, subtitle and icon views and a payment-method
 * fragment as its variable. Its static inflate methods build a binding straight from the item
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

import app.rental.PaymentMethodFragment;

public abstract class RentalPaymentMethodItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconImage;

  protected PaymentMethodFragment viewModel;

  protected RentalPaymentMethodItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  public abstract void setViewModel(PaymentMethodFragment viewModel);

  public PaymentMethodFragment getViewModel() {
    return viewModel;
  }

  public static RentalPaymentMethodItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need no binding component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalPaymentMethodItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // inflateInternal inflates the payment-method item layout into root, attaching it only when
    // attachToRoot is true, and returns its binding cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_bookings_select_payment_method, root, attachToRoot, _bindingComponent);
  }
}
