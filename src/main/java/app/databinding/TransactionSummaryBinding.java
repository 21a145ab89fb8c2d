package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.transactions.LinkedRentalTransactionItem;

/**
 * Base class to hold variable values and views for expression binding.
 */
public abstract class TransactionSummaryBinding extends ViewDataBinding {
  /**
   * Backing fields for each {@code <variable>}.
   */
  protected LinkedRentalTransactionItem transaction;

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
  protected TransactionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView amountText, TextView dateText, TextView statusText) {
    // No inflate method and no setter for transaction are declared here, so instances come only
    // from an implementing subclass, which must also assign transaction.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }
}
