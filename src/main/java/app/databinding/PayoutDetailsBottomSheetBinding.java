/*
 * Holds the views of a payout details layout: an icon; title, status, amount, date, reference, fee
 * and total texts; three dividers; two constraint layouts; and a RecyclerView. It also carries
 * three bindable values: a TransactionPayoutItem, a RentalTransactionFragment and a list of
 * LinkedRentalTransactionItem. Callers create it with inflate and choose whether it is attached to
 * the given parent, and subclasses implement the three setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rental.RentalTransactionFragment;
import com.cyrobex.app.account.views.transactions.LinkedRentalTransactionItem;
import com.cyrobex.app.account.views.transactions.TransactionPayoutItem;

import java.util.List;

public abstract class PayoutDetailsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View divider1;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final TextView referenceView;
    @NonNull
    public final TextView feeView;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final RecyclerView transactionList;

    /**
     * Holds the payout item, changed only through setTransactionsViewModel.
     */
    @Bindable
    protected TransactionPayoutItem transactionsViewModel;
    /**
     * Typed as RentalTransactionFragment and changed through setPayoutViewModel.
     */
    @Bindable
    protected RentalTransactionFragment payoutViewModel;
    /**
     * The list may be null; it is changed through setTransactionItems.
     */
    @Bindable
    protected List<LinkedRentalTransactionItem> transactionItems;
    /**
     * Views come in a different order from the field declarations (icon first, amountView last),
     * so callers must keep this parameter order.
     */
    protected PayoutDetailsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , View divider1
        , View divider2
        , View divider3
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TextView dateView
        , androidx.constraintlayout.widget.ConstraintLayout detailsLayout
        , RecyclerView transactionList
        , TextView referenceView
        , TextView feeView
        , TextView totalView
        , TextView titleView
        , TextView statusView
        , TextView amountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.rootLayout = rootLayout;
        this.dateView = dateView;
        this.detailsLayout = detailsLayout;
        this.transactionList = transactionList;
        this.referenceView = referenceView;
        this.feeView = feeView;
        this.totalView = totalView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.amountView = amountView;
    }
    public abstract void setTransactionItems(@Nullable List<LinkedRentalTransactionItem> TransactionItems);
    public abstract void setTransactionsViewModel(@Nullable TransactionPayoutItem TransactionsViewModel);
    public abstract void setPayoutViewModel(@Nullable RentalTransactionFragment PayoutViewModel);

    /**
     * Uses the default binding component.
     */
    public static PayoutDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static PayoutDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on fragment_account_transactions_payout_details_bottom_sheet being bound
        // to this class; attachToRoot decides whether the view joins root.
        return (PayoutDetailsBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, com.cyrobex.app.R.layout.fragment_account_transactions_payout_details_bottom_sheet, root, attachToRoot, component);
    }
}
