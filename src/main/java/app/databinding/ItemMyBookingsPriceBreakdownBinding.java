package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.rental.OwnerStatementBreakdownFragment.Item2;

/**
 * Base class to hold variable values and views for expression binding.
 */
public abstract class ItemMyBookingsPriceBreakdownBinding extends ViewDataBinding {
  /**
   * Backing fields for each {@code <variable>}.
   */
  protected Item2 transaction;

  /**
   * Layout fields for each id, {@code <View android:id=>}.
   */
  public final TextView labelText;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;

  /**
   * Sets up the layout fields.
   */
  protected ItemMyBookingsPriceBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView amountText, TextView dateText, TextView statusText) {
    // Same shape as the summary binding, but the variable is typed Item2; no inflate method or
    // setter is declared, so a subclass supplies both.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }
}
