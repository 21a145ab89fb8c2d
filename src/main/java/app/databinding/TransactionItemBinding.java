/*
 * Holds the seven text views of one transaction row (amount, date, description, status, reference,
 * fee and balance), with the TransactionPayoutItem it shows and an item click listener. It
 * declares no setters or inflate method, so both variable fields are protected and reachable from
 * subclasses and app.databinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.transactions.TransactionPayoutItem;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class TransactionItemBinding extends ViewDataBinding {
  public final TextView amountText;

  public final TextView dateText;

  public final TextView descriptionText;

  public final TextView statusText;

  public final TextView referenceText;

  public final TextView feeText;

  public final TextView balanceText;

  protected TransactionPayoutItem transactionItem;

  /**
   * Same RecyclerViewBindings.ItemClickListener interface that the car photo and bookings bindings
   * hold.
   */
  protected RecyclerViewBindings.ItemClickListener eventHandler;

  protected TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView dateText, TextView descriptionText, TextView statusText,
      TextView referenceText, TextView feeText, TextView balanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.referenceText = referenceText;
    this.feeText = feeText;
    this.balanceText = balanceText;
  }
}
