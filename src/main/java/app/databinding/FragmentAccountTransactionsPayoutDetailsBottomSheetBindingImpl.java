/*
 * Fills the payout details bottom sheet from three inputs: a rental transaction record for the
 * linked rental section, a payout item for the amount summary, and a list of linked rental items
 * for the list. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then updates only the views fed by inputs whose bit, or the full-refresh bit, is
 * set. None of the inputs is observed, so later changes inside them reach the views only when a
 * setter is called again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.transactions.LinkedRentalTransactionItem;
import com.cyrobex.app.account.views.transactions.PriceStyleType;
import com.cyrobex.app.account.views.transactions.TransactionPayoutItem;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.DateExtensionsKtKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.rental.PriceFragment;
import app.rental.RentalTransactionFragment;

import java.util.List;

public class FragmentAccountTransactionsPayoutDetailsBottomSheetBindingImpl extends PayoutDetailsBottomSheetBinding {

  /**
   * Indices 9 to 14 are views with ids but nothing bound. They are placed in the bindings array so
   * the constructor can hand them to the base class.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drag_marker, 9);
    sViewsWithIds.put(R.id.reasonPhase, 10);
    sViewsWithIds.put(R.id.divider1, 11);
    sViewsWithIds.put(R.id.lblRental, 12);
    sViewsWithIds.put(R.id.arrow_right, 13);
    sViewsWithIds.put(R.id.divider2, 14);
  }
  
  /**
   * The NestedScrollView at index 0 is the layout root. It has no public field, so it is kept here
   * to clear its tag.
   */
  private final NestedScrollView mboundView0;
  /**
   * Bits are 0x1 rental record set, 0x2 payout item set, 0x4 list set and 0x8 full refresh. Bits
   * 0x10 to 0x80 are only ever set on the local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentAccountTransactionsPayoutDetailsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: the root, eight bound views at 1 to 8, and six id-only views from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentAccountTransactionsPayoutDetailsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, so nothing registers for change callbacks.
    super(bindingComponent, root, 0
        , (ImageView) bindings[13]
        , (View) bindings[11]
        , (View) bindings[14]
        , (View) bindings[9]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[12]
        , (ConstraintLayout) bindings[10]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.transactionList.setTag(null);
    this.feeView.setTag(null);
    this.totalView.setTag(null);
    this.titleView.setTag(null);
    this.referenceView.setTag(null);
    this.statusView.setTag(null);
    this.amountView.setTag(null);
    setRootTag(root);
    // Schedules the first pass with 0x8, which matches every mask in executeBindings and so fills
    // every view.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Each id matches the one its setter reports through notifyPropertyChanged. An unknown id
    // returns false.
    if (134 == variableId) {
      setPayoutViewModel((RentalTransactionFragment) variable);
    }
    else if (109 == variableId) {
      setTransactionsViewModel((TransactionPayoutItem) variable);
    }
    else if (80 == variableId) {
      setTransactionItems((java.util.List<LinkedRentalTransactionItem>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPayoutViewModel(RentalTransactionFragment PayoutViewModel) {
    this.payoutViewModel = PayoutViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }
  @Override
  public void setTransactionsViewModel(TransactionPayoutItem TransactionsViewModel) {
    this.transactionsViewModel = TransactionsViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Override
  public void setTransactionItems(List<LinkedRentalTransactionItem> TransactionItems) {
    this.transactionItems = TransactionItems;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field of any input is observed, so no field change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. The derived bits added below go only into the
      // local copy, so they never carry into the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RentalTransactionFragment payoutViewModel = this.payoutViewModel;
    TransactionPayoutItem transactionsViewModel = this.transactionsViewModel;
    java.util.List<LinkedRentalTransactionItem> transactionItems = this.transactionItems;
    boolean payoutViewModelJavaLangObjectNull = false;
    boolean invertBindingPayoutViewModelJavaLangObjectNull = false;
    java.lang.String payoutViewModelGetRentalId = null;
    PriceFragment transactionsViewModelGetCost = null;
    java.lang.String transactionsViewModelGetSubtitle = null;
    PriceStyleType transactionsViewModelGetPriceStyleType = null;
    java.lang.String transactionsViewModelGetTitle = null;
    java.lang.String payoutViewModelGetRentalStartToString = null;
    java.lang.String payoutViewModelGetRentalEndToString = null;
    java.lang.String tvStatusText = null;
    java.lang.String summaryLayoutText = null;

    // Runs when the rental record was set or on full refresh. Two booleans are kept because
    // rootLayout's visibility uses the null case, while the texts use the non-null case.
    if ((dirtyFlags & 0x9L) != 0) {

        // read payoutViewModel != null
        payoutViewModelJavaLangObjectNull = (payoutViewModel) != (null);
        // read payoutViewModel == null
        invertBindingPayoutViewModelJavaLangObjectNull = (payoutViewModel) == (null);

        // 0x20 and 0x80 request the formatted rental dates
        if(payoutViewModelJavaLangObjectNull) {
                dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
        }

        // rentalId is read only from a non-null record, so a null record leaves feeView with null
        // text.
        if (payoutViewModel != null) {
          // read payoutViewModel.rentalId()
          payoutViewModelGetRentalId = payoutViewModel.rentalId();
        }
    }
    // 0xa means payout item set or full refresh. A null payout item leaves title, subtitle, style
    // and cost null for the views below.
    if ((dirtyFlags & 0xaL) != 0 && transactionsViewModel != null) {
      // read transactionsViewModel.getTitle()
      transactionsViewModelGetTitle = transactionsViewModel.getTitle();
      // read transactionsViewModel.getSubtitle()
      transactionsViewModelGetSubtitle = transactionsViewModel.getSubtitle();
      // read transactionsViewModel.getPriceStyleType()
      transactionsViewModelGetPriceStyleType = transactionsViewModel.getPriceStyleType();
      // read transactionsViewModel.getCost()
      transactionsViewModelGetCost = transactionsViewModel.getCost();
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // formatLocalDateTime is given the pattern dd MMM HH:mm, asking for two-digit day,
      // abbreviated month and 24-hour time.
      payoutViewModelGetRentalStartToString = DateExtensionsKtKt.formatLocalDateTime(payoutViewModel != null ? payoutViewModel.rentalStart() : null, "dd MMM HH:mm");
    }
    if ((dirtyFlags & 0x20L) != 0) {
      payoutViewModelGetRentalEndToString = DateExtensionsKtKt.formatLocalDateTime(payoutViewModel != null ? payoutViewModel.rentalEnd() : null, "dd MMM HH:mm");
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // With a null record both texts become null, because the date bits were not set and the
      // formatted strings stayed null.
      summaryLayoutText = payoutViewModelJavaLangObjectNull ? payoutViewModelGetRentalEndToString : null;
      tvStatusText = payoutViewModelJavaLangObjectNull ? payoutViewModelGetRentalStartToString : null;
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // Worked case: setPayoutViewModel(null) gives flags 0x1, and 0x1 & 0x9 is nonzero. The null
      // check adds 0x10 and 0x40, so both date blocks are skipped. rootLayout then gets true
      // through setGoneIfTrue, and feeView, titleView and referenceView are set to null text.
      ViewExtensionsKt.setGoneIfTrue(this.rootLayout, invertBindingPayoutViewModelJavaLangObjectNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeView, payoutViewModelGetRentalId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, tvStatusText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceView, summaryLayoutText);
    }
    // 0xc means list set or full refresh. Example: setTransactionItems alone gives 0x4, which
    // fails the 0x9 and 0xa checks, so only the list is rebound.
    if ((dirtyFlags & 0xcL) != 0) {

      // The item layout is fixed for every row. The remaining arguments are passed as null or
      // false.
      RecyclerViewBindings.setupAdapterWithLoadingLayout(this.transactionList, transactionItems, R.layout.item_account_transactions_linked_rental_payout, null, null, null, null, false, null, null);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // totalView gets the cost text and the price style, and amountView gets the same style
      // value, so both follow one style read from the payout item.
      PriceExtensionsKtKt.setPriceText(this.totalView, transactionsViewModelGetCost);
      TextViewBindingsKtKt.setPriceStyleAppearance(this.totalView, transactionsViewModelGetPriceStyleType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, transactionsViewModelGetSubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, transactionsViewModelGetTitle);
      TextViewBindingsKtKt.setPriceStyleAppearance(this.amountView, transactionsViewModelGetPriceStyleType);
    }
  }
}
