/*
 * Binds one payment-method row to a PaymentMethodItem. The row is built from a
 * SimpleSwipeMenuLayout, a background container, an action layout, a content frame, a title and
 * two icons. Callers inflate a row through inflate and pass the item through setPaymentMethod.
 * getPaymentMethod returns whatever item is held.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.paymentmethods.PaymentMethodItem;

import io.sulek.ssml.SimpleSwipeMenuLayout;

public abstract class ItemAccountPaymentMethodBinding extends ViewDataBinding {
  public final LinearLayout backgroundContainer;

  public final FrameLayout contentFrame;

  public final LinearLayout actionLayout;

  public final TextView titleText;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final SimpleSwipeMenuLayout swipeMenu;

  protected PaymentMethodItem mPaymentMethod;

  protected ItemAccountPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backgroundContainer, FrameLayout contentFrame,
      LinearLayout actionLayout, TextView titleText, ImageView iconOne, ImageView iconTwo,
      SimpleSwipeMenuLayout swipeMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.contentFrame = contentFrame;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.swipeMenu = swipeMenu;
  }

  public abstract void setPaymentMethod(PaymentMethodItem paymentMethod);

  /**
   * Returns null for a row whose item has not yet been assigned.
   */
  public PaymentMethodItem getPaymentMethod() { return mPaymentMethod; }

  public static ItemAccountPaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountPaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // If this row goes in a RecyclerView, pass false for attachToRoot, because RecyclerView adds
    // item views itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_account_payment_method, root, attachToRoot, component);
  }
}
