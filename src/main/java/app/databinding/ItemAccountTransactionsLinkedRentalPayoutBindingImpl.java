/*
 * Fills one transaction row's four text views from a single LinkedRentalTransactionItem.
 * setTransaction, reached directly or through setVariable with id 75, stores the item, raises bit
 * 1 under the lock and asks for a rebind; invalidateAll instead resets the flags to bit 2.
 * executeBindings later takes and clears the flags, copies the item's values into locals, then
 * writes price, date, title and status and sets whether the date and status views are shown. The
 * constructor casts the mapped views into the base class and ends with invalidateAll, so the first
 * pass writes every view even if no item was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rental.PriceFragment;

import com.syvito.apollo.type.TransactionStatus;
import com.cyrobex.app.account.views.transactions.LinkedRentalTransactionItem;
import com.cyrobex.app.account.views.transactions.PayoutType;
import com.cyrobex.app.account.views.transactions.PriceStyleType;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.DateExtensionsKtKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import org.threeten.bp.LocalDateTime;

/**
 * Fills one transaction row from a LinkedRentalTransactionItem. Bit 1 follows the transaction, bit
 * 2 marks a full rebind, and every view update tests mask 3.
 */
public class ItemAccountTransactionsLinkedRentalPayoutBindingImpl extends TransactionSummaryBinding {

    /**
     * Both stay null: there are no included layouts and no view is captured by id alone, so all
     * five slots come from the views' binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Slot 0 of the mapped views; it is kept only so its tag can be cleared in the constructor.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Starting with every bit set makes hasPendingBindings true until the constructor's
     * invalidateAll narrows the flags to 2.
     */
    private long dirtyFlags = -1L;

    public ItemAccountTransactionsLinkedRentalPayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count, the root plus four text views, and it must match the indices 0 to 4
        // cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because setTransaction and invalidateAll change the flags, possibly
        // from another thread.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment drops any pending bit 1, which loses nothing because mask 3
            // covers both bits.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the item cause no rebind; only a
        // new setTransaction call does.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a LinkedRentalTransactionItem throws
        // ClassCastException.
        if (75 == variableId) {
            setTransaction((LinkedRentalTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransaction(LinkedRentalTransactionItem transaction) {
        // The item is stored before the bit is raised, so a pass that picks up bit 1 reads this
        // item or a later one.
        this.transaction = transaction;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a bit raised after this point
            // survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one item even if setTransaction runs
        // meanwhile.
        LinkedRentalTransactionItem transaction = this.transaction;
        // For example, flags of 2 after invalidateAll give 2 & 3 = 2, so every view is written;
        // flags of 0 give 0 and nothing is touched.
        long transactionFlags = dirtyFlags & 3L;
        boolean statusIsNull = false;
        PayoutType typeInfo = null;
        TransactionStatus transactionStatus;
        String title;
        PriceFragment cost;
        PriceStyleType priceStyle;
        String createdText;
        boolean isPayout;

        if (transactionFlags != 0) {
            LocalDateTime created;
            // A null transaction leaves every value null; typeInfo stays null too, so the row
            // counts as not a payout.
            if (transaction != null) {
                typeInfo = transaction.getTypeInfo();
                transactionStatus = transaction.getTransactionStatus();
                title = transaction.getTitle();
                cost = transaction.getCost();
                priceStyle = transaction.getPriceStyleType();
                created = transaction.getCreated();
            } else {
                transactionStatus = null;
                created = null;
                title = null;
                cost = null;
                priceStyle = null;
            }
            isPayout = typeInfo != null ? typeInfo.isPayout() : false;
            if (transactionStatus == null) {
                statusIsNull = true;
            }
            // This is called even when created is null, and whatever it returns for null is
            // written to the view unchanged.
            createdText = DateExtensionsKtKt.formatLocalDateTime(created, "dd/MM/yyyy");
        } else {
            // These defaults only satisfy definite assignment, because the write block below tests
            // the same flag and is skipped here.
            transactionStatus = null;
            createdText = null;
            title = null;
            cost = null;
            priceStyle = null;
            isPayout = false;
        }

        if (transactionFlags != 0) {
            // labelText takes the signed price, amountText the creation date and dateText the
            // title; priceStyle styles both price and title.
            PriceExtensionsKtKt.setPriceWithSignText(this.labelText, cost);
            TextViewBindingsKtKt.setPriceStyleAppearance(this.labelText, priceStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, createdText);
            // The date is shown only for payouts.
            ViewExtensionsKt.setGoneUnlessTrue(this.amountText, isPayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, title);
            TextViewBindingsKtKt.setPriceStyleAppearance(this.dateText, priceStyle);
            TextViewBindingsKtKt.setTransactionStatusText(this.statusText, transactionStatus);
            // The status view is gone when the item has no status.
            ViewExtensionsKt.setGoneIfTrue(this.statusText, statusIsNull);
        }
    }

    private ItemAccountTransactionsLinkedRentalPayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; slot 0 is the root and slots 1 to 4 are the four text views.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find each view.
        this.labelText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        invalidateAll();
    }
}
