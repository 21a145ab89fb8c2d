/*
 * Wraps the inflated fragment_account_transactions_payout_tab layout and exposes its views as
 * final fields, among them three DrawableTextBinding cards, a RecyclerView for transactions and a
 * StatusView. Two bindable slots, an item click listener and a transactions view model, are
 * written through abstract setters that a concrete subclass implements. Instances come from
 * inflate, which forwards the default binding component through inflateWithComponent to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.transactions.AccountTransactionsViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.cyrobex.app.views.StatusView;

public abstract class AccountTransactionsPayoutTabBinding extends ViewDataBinding  {

    @NonNull
    public final AppBarLayout appBar;
    /**
     * Held as a DrawableTextBinding object rather than a plain view, like balanceCard and
     * bankCard, so its inner views are reached through that object.
     */
    @NonNull
    public final DrawableTextBinding summaryCard;
    @NonNull
    public final DrawableTextBinding balanceCard;
    @NonNull
    public final DrawableTextBinding bankCard;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView transactionsList;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView actionText;

    /**
     * Nullable bindable slot written through setListener; it holds the
     * RecyclerViewBindings.ItemClickListener that the layout's expressions can read.
     */
    @Bindable
    protected RecyclerViewBindings.ItemClickListener mListener;
    /**
     * Written through setViewModel, which accepts null, so layout expressions reading it must
     * tolerate an absent model.
     */
    @Bindable
    protected AccountTransactionsViewModel mViewModel;

    protected AccountTransactionsPayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , DrawableTextBinding summaryCard
        , DrawableTextBinding balanceCard
        , DrawableTextBinding bankCard
        , ConstraintLayout container
        , TextView titleText
        , TextView amountText
        , TextView dateText
        , TextView statusText
        , TextView feeText
        , TextView totalText
        , TextView noteText
        , View divider
        , RecyclerView transactionsList
        , StatusView statusView
        , TextView emptyText
        , Toolbar toolbar
        , TextView headerText
        , TextView footerText
        , TextView actionText
    ) {
        // The base constructor runs before any field below is assigned, so nothing in
        // ViewDataBinding's constructor can see these views yet.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view reference is stored once and the fields are final, so a rebind never swaps
        // views; a different layout needs a new binding.
        this.appBar = appBar;
        this.summaryCard = summaryCard;
        this.balanceCard = balanceCard;
        this.bankCard = bankCard;
        this.container = container;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.divider = divider;
        this.transactionsList = transactionsList;
        this.statusView = statusView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.footerText = footerText;
        this.actionText = actionText;
    }
    public abstract void setListener(@Nullable RecyclerViewBindings.ItemClickListener Listener);
    public abstract void setViewModel(@Nullable AccountTransactionsViewModel ViewModel);
    @NonNull
    public static AccountTransactionsPayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup) {
        // Supplies DataBindingUtil's default component; ViewGroup may be null, and
        // attachToViewGroup decides whether the new root is added to it.
        return inflateWithComponent(inflater, ViewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountTransactionsPayoutTabBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToViewGroup, @Nullable Object bindingComponent) {
        // The layout id fixed here ties this class to its XML; inflateInternal inflates it and
        // returns the binding generated for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_transactions_payout_tab, ViewGroup, attachToViewGroup, bindingComponent);
    }

}
