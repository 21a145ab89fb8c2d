/*
 * Exposes the views of the transaction payment details bottom sheet: two icons, five dividers,
 * twelve labels, a details ConstraintLayout and a RecyclerView. A TransactionPaymentItem serves as
 * the layout variable. inflate creates the tree from
 * R.layout.fragment_account_transactions_payment_details_bottom_sheet, and setViewModel supplies
 * the item the layout reads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.transactions.TransactionPaymentItem;

public abstract class PaymentDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * The item list inside the sheet. This class assigns it no adapter.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  /**
   * Despite the field name, this holds a TransactionPaymentItem, a single transaction item, and
   * setViewModel takes the same type.
   */
  @Bindable
  protected TransactionPaymentItem mViewModel;

  /**
   * Parameters interleave labels with icons and layouts: labelThree, iconTwo, detailsLayout,
   * itemList, labelFour. The order of the parameters, not the numbering in their names, decides
   * which view lands in which field.
   */
  protected PaymentDetailsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconOne, View dividerOne, View dividerTwo, View dividerThree,
      View dividerFour, View dividerFive, TextView labelOne, TextView labelTwo, TextView labelThree,
      ImageView iconTwo, ConstraintLayout detailsLayout, RecyclerView itemList, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
      TextView labelNine, TextView labelTen, TextView labelEleven, TextView labelTwelve) {
    // The base constructor runs first with the component, the root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.iconTwo = iconTwo;
    this.detailsLayout = detailsLayout;
    this.itemList = itemList;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
  }

  /**
   * Abstract; a concrete subclass keeps the item. Null is accepted.
   */
  public abstract void setViewModel(@Nullable TransactionPaymentItem viewModel);

  @NonNull
  public static PaymentDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed bottom-sheet layout under an optional root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<PaymentDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_account_transactions_payment_details_bottom_sheet, root, attachToRoot, bindingComponent);
  }
}
