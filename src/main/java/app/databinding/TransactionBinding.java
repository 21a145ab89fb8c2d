/*
 * Holds four text views for one transaction row (date, title, amount and status), plus a
 * TransactionPaymentItem and an ItemClickListener kept in protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.account.views.transactions.TransactionPaymentItem;
import com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener;

public abstract class TransactionBinding extends ViewDataBinding {
  public final TextView dateText;

  public final TextView titleText;

  public final TextView amountText;

  public final TextView statusText;

  protected TransactionPaymentItem mTransactionViewModel;

  /**
   * Holds an ItemClickListener; it and mTransactionViewModel start null, as the constructor leaves
   * them unassigned.
   */
  protected ItemClickListener mAmountData;

  protected TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView titleText, TextView amountText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.titleText = titleText;
    this.amountText = amountText;
    this.statusText = statusText;
  }
}
