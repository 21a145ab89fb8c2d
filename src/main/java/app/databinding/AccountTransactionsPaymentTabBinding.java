/*
 * Exposes the views of the payment tab in account transactions: a nested drawable-text binding, an
 * empty-state text, a title, a divider, a transaction RecyclerView and a total text. It also has
 * two variables, a transactions view model and an item-click handler for payments, which must be
 * supplied through the abstract setters. Instances come from inflate with
 * R.layout.fragment_account_transactions_payment_tab.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.transactions.AccountTransactionsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class AccountTransactionsPaymentTabBinding extends ViewDataBinding {
  /**
   * This is a nested binding object, not a View, so the views of that included layout are reached
   * through its own fields.
   */
  public final DrawableTextBinding contentLayout;

  public final TextView emptyText;

  /**
   * Click listener for payment rows, set only through setPaymentHandler; it is null until
   * assigned.
   */
  protected RecyclerViewBindings.ItemClickListener mPaymentHandler;

  protected AccountTransactionsViewModel mViewModel;

  public final View divider;

  public final TextView titleText;

  public final RecyclerView transactionsList;

  public final TextView totalText;

  /**
   * Argument order is contentLayout, emptyText, titleText, divider, transactionsList, totalText,
   * which differs from the field order. Callers must follow this order exactly.
   */
  protected AccountTransactionsPaymentTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableTextBinding contentLayout, TextView emptyText, TextView titleText,
      View divider, RecyclerView transactionsList, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.divider = divider;
    this.titleText = titleText;
    this.transactionsList = transactionsList;
    this.totalText = totalText;
  }

  /**
   * Implemented by a concrete subclass; the listener type comes from RecyclerViewBindings, so any
   * handler must implement ItemClickListener.
   */
  public abstract void setPaymentHandler(RecyclerViewBindings.ItemClickListener paymentHandler);

  public abstract void setViewModel(AccountTransactionsViewModel viewModel);

  public static AccountTransactionsPaymentTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static AccountTransactionsPaymentTabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the payment-tab layout through DataBindingUtil and casts it to this type. Passing
    // attachToRoot false leaves adding the view to the caller.
    return inflateInternal(inflater, R.layout.fragment_account_transactions_payment_tab, root, attachToRoot, component);
  }
}
