/*
 * Binds one row of the payout bank account list, all inside a SimpleSwipeMenuLayout. The row holds
 * bank name, account number, holder name and default-marker texts, bank and status icons, and
 * delete and edit FrameLayouts. The row's BankAccountItem is set through the abstract
 * setPaymentMethodItem and read back with getPaymentMethodItem. inflate builds the binding from
 * R.layout.item_account_payout_bank_account.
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
import com.cyrobex.app.account.views.settings.paymentmethods.BankAccountItem;

import io.sulek.ssml.SimpleSwipeMenuLayout;

public abstract class ItemAccountPayoutBankAccountBinding extends ViewDataBinding {
  public final TextView bankNameText;

  public final TextView accountNumberText;

  public final LinearLayout infoLayout;

  public final ImageView bankIcon;

  public final FrameLayout deleteContainer;

  public final FrameLayout editContainer;

  public final TextView defaultText;

  public final LinearLayout actionLayout;

  public final ImageView statusIcon;

  public final TextView holderNameText;

  /**
   * Swipe container from the io.sulek.ssml library that wraps the row's content and its action
   * areas.
   */
  public final SimpleSwipeMenuLayout swipeMenu;

  /**
   * Backing field for the row's item. It is protected, so subclasses and app.databinding classes
   * can also write it.
   */
  protected BankAccountItem paymentMethodItem;

  protected ItemAccountPayoutBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankNameText, TextView accountNumberText,
      LinearLayout infoLayout, ImageView bankIcon, FrameLayout deleteContainer,
      FrameLayout editContainer, TextView defaultText, LinearLayout actionLayout,
      ImageView statusIcon, TextView holderNameText, SimpleSwipeMenuLayout swipeMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNameText = bankNameText;
    this.accountNumberText = accountNumberText;
    this.infoLayout = infoLayout;
    this.bankIcon = bankIcon;
    this.deleteContainer = deleteContainer;
    this.editContainer = editContainer;
    this.defaultText = defaultText;
    this.actionLayout = actionLayout;
    this.statusIcon = statusIcon;
    this.holderNameText = holderNameText;
    this.swipeMenu = swipeMenu;
  }

  /**
   * Returns the field as it stands, which is null until an item is assigned.
   */
  public BankAccountItem getPaymentMethodItem() { return paymentMethodItem; }

  public abstract void setPaymentMethodItem(BankAccountItem paymentMethodItem);

  /**
   * Supplies DataBindingUtil's default DataBindingComponent, which is null unless one was
   * registered. In an adapter's onCreateViewHolder the usual call passes the parent RecyclerView
   * with attachToRoot false, because the RecyclerView adds the row itself.
   */
  public static ItemAccountPayoutBankAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountPayoutBankAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemAccountPayoutBankAccountBinding>inflateInternal(inflater, R.layout.item_account_payout_bank_account, root, attachToRoot, component);
  }
}
