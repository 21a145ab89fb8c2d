/*
 * Binds one transaction payment item into a row that shows title, status, amount, card type icon
 * and the card's masked last digits, and forwards taps on the row's inner layout to a click
 * handler along with that item. Setting the transaction marks bit 0x1 and setting the handler
 * marks bit 0x2, each followed by a rebind request; invalidateAll sets bit 0x4. executeBindings
 * reads and clears the bits under the lock, derives every display value in one pass and writes the
 * views only when the item changed or a full refresh is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.rental.PaymentMethodFragment;
import app.rental.PriceFragment;
import com.syvito.apollo.type.CardType;
import com.cyrobex.app.account.views.transactions.TransactionPaymentItem;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class TransactionCardBinding extends TransactionBinding implements app.callback.BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final View.OnClickListener mCallback18;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public TransactionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransactionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 are the four text views handed to the parent; slot 0 is the outer layout,
        // slot 1 the clickable inner layout and slot 6 the card icon.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView6 = (ImageView) bindings[6];
        mboundView6.setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Callback id 1 is passed along; onClick does not look at it because only one view uses
        // this listener.
        this.mCallback18 = new app.callback.BindingClickListener(this, 1);
        invalidateAll();
    }

    public void setTransaction(@Nullable TransactionPaymentItem Transaction) {
        this.mTransactionViewModel = Transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable RecyclerViewBindings.ItemClickListener ClickHandler) {
        // No view depends on the handler, so bit 0x2 only makes hasPendingBindings true; the
        // handler is read again on each tap.
        this.mAmountData = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // localize variables for thread safety
        // transactionViewModel
        TransactionPaymentItem transaction = this.mTransactionViewModel;
        // clickHandler
        RecyclerViewBindings.ItemClickListener clickHandler = this.mAmountData;
        // clickHandler != null
        if (clickHandler != null) {
            // The item is read at tap time and may be null; without a handler the tap does
            // nothing.
            clickHandler.onItemClick(view, transaction);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 75:
                setTransaction((TransactionPaymentItem) variable);
                break;
            case 81:
                setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionPaymentItem PaymentItem = this.mTransactionViewModel;
        // 0x5 is a transaction change or a full refresh; all item-derived values are computed only
        // then.
        long PaymentItemNull = dirtyFlags & 0x5L;
        String last4Digits = null;
        CardType cardType = null;
        String titleVal;
        PriceFragment amount;
        String statusVal;
        String methodVal;
        if (PaymentItemNull != 0) {
            PaymentMethodFragment method;
            if (PaymentItem != null) {
                titleVal = PaymentItem.getTitle();
                amount = PaymentItem.getCost();
                statusVal = PaymentItem.getSubtitle();
                method = PaymentItem.getPaymentMethod();
            } else {
                method = null;
                titleVal = null;
                amount = null;
                statusVal = null;
            }
            // A null payment method leaves both the card type and the last digits null, so the
            // icon is set with null and the digits text is cleared.
            if (method != null) {
                cardType = method.type();
                last4Digits = method.last4Digits();
            } else {
                cardType = null;
            }
            // Four bullets, then the last digits. For example, "1234" gives "• • • • 1234". A null
            // value leaves the text empty.
            methodVal = last4Digits != null ? "\u2022 \u2022 \u2022 \u2022 " + last4Digits : null;
        } else {
            methodVal = null;
            titleVal = null;
            amount = null;
            statusVal = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached once per full refresh; replacing the handler later
            // needs no reattachment, since onClick reads it each time.
            this.mboundView1.setOnClickListener(mCallback18);
        }
        if (PaymentItemNull != 0) {
            ImageBindingsKtKt.setCardTypeIcon(this.mboundView6, cardType);
            // The amount goes through the price extension rather than plain setText, so the
            // PriceFragment is formatted there.
            PriceExtensionsKtKt.setPriceText(this.amountText, amount);
            // dateText receives the masked card digits built above.
            TextViewBindingAdapter.setText(this.dateText, methodVal);
            TextViewBindingAdapter.setText(this.statusText, statusVal);
            TextViewBindingAdapter.setText(this.titleText, titleVal);
        }
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
