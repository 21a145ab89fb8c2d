/*
 * Binds a transaction row. setTransaction stores the item and marks a dirty bit. executeBindings
 * then reads the item's title, subtitle, additional info, rental start-end text, cost, price
 * style, type and help flag into seven text views, and derives their visibility from null and
 * empty checks. A click on the content layout goes to the handler set through setClickHandler,
 * together with the current item. Setters and invalidateAll set the dirty bits in mDirtyFlags
 * under the object lock, and executeBindings takes and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import app.callback.BindingClickListener;
import app.rental.PriceFragment;

public class TransactionItemBindingImpl extends TransactionItemBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mListener;

    public TransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are found by their layout tags: the root at 0, the content layout at 1 and
        // seven text views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.referenceText.setTag(null);
        this.feeText.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // listeners
        mListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x5 mask and also guards the listener setup, so the first
                // pass binds every text and attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 takes a TransactionPayoutItem and id 81 a click handler; other ids return false,
        // and a value of the wrong type fails its cast.
        if (75 == variableId) {
            setTransaction((com.cyrobex.app.account.views.transactions.TransactionPayoutItem) variable);
        }
        else if (81 == variableId) {
            setClickHandler((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the inherited transactionItem field, which both executeBindings and onClick
     * read.
     */
    public void setTransaction(@Nullable com.cyrobex.app.account.views.transactions.TransactionPayoutItem Transaction) {
        this.transactionItem = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener ClickHandler) {
        // executeBindings does not test bit 0x2; onClick reads eventHandler when the click
        // happens, so replacing the handler needs no view update.
        this.eventHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so changes inside the item go unseen until setTransaction or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter that runs mid-pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionDescription = null;
        java.lang.String transactionTitle = null;
        java.lang.String transactionSubtitle = null;
        com.cyrobex.app.account.views.transactions.TransactionPayoutItem transactionItem = this.transactionItem;
        java.lang.String transactionRentalStartEnd = null;
        boolean transactionDescriptionIsNull = false;
        boolean transactionRentalStartEndIsNull = false;
        com.cyrobex.app.account.views.transactions.PayoutType typeInfo = null;
        boolean typeInfoPayout = false;
        java.lang.String typeInfoPayoutStringPayoutStringAdjustment = null;
        PriceFragment transactionCost = null;
        boolean transactionHasHelpText = false;
        com.cyrobex.app.account.views.transactions.PriceStyleType transactionPriceStyleType = null;
        boolean transactionSubtitleIsEmpty = false;
        boolean transactionDescriptionIsEmpty = false;
        boolean transactionDescriptionIsNullOrEmpty = false;

        // Runs when the item changed or on a full rebind; with a null item every read is skipped,
        // so the texts stay null, the booleans stay false and typeInfo stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (transactionItem != null) {
                        // read transactionItem.description
                        transactionDescription = transactionItem.getAdditionalInfo();
                        // read transactionItem.title
                        transactionTitle = transactionItem.getTitle();
                        // read transactionItem.subtitle
                        transactionSubtitle = transactionItem.getSubtitle();
                        // read transactionItem.rentalStartEnd
                        transactionRentalStartEnd = transactionItem.getRentalStartEnd();
                        // read transactionItem.typeInfo
                        typeInfo = transactionItem.getTypeInfo();
                        // read transactionItem.cost
                        transactionCost = transactionItem.getCost();
                        // read transactionItem.hasHelpText
                        transactionHasHelpText = transactionItem.getHasHelpText();
                        // read transactionItem.priceStyleType
                        transactionPriceStyleType = transactionItem.getPriceStyleType();
                    }


                    // read transactionItem.description == null
                    transactionDescriptionIsNull = (transactionDescription) == (null);
                    // read transactionItem.rentalStartEnd == null
                    transactionRentalStartEndIsNull = (transactionRentalStartEnd) == (null);
                // The local copy gains 0x20 only for a non-null description, and that bit later
                // gates the isEmpty call so it never runs on null.
                if((dirtyFlags & 0x5L) != 0) {
                    if(transactionDescriptionIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // A null subtitle leaves transactionSubtitleIsEmpty false, so this check does
                    // not hide referenceText even though its text is null.
                    if (transactionSubtitle != null) {
                        // read transactionItem.subtitle.isEmpty()
                        transactionSubtitleIsEmpty = transactionSubtitle.isEmpty();
                    }


                    // A null typeInfo counts as not a payout, so balanceText gets the adjustment
                    // string.
                    if (typeInfo != null) {
                        // read transactionItem.typeInfo.payout
                        typeInfoPayout = typeInfo.isPayout();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(typeInfoPayout) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read (transactionItem.typeInfo.payout) ? (@string/payout) : (@string/adjustment)
                    typeInfoPayoutStringPayoutStringAdjustment = this.balanceText.getResources().getString((typeInfoPayout) ? (R.string.payout) : (R.string.adjustment));
        }

        // Only set when the description was non-null, so a null description never reaches isEmpty.
        if ((dirtyFlags & 0x20L) != 0) {

                    if (transactionDescription != null) {
                        // read transactionItem.description.isEmpty()
                        transactionDescriptionIsEmpty = transactionDescription.isEmpty();
                    }
        }

        // A null description gives true through the first branch, an empty one gives true from
        // isEmpty, and Paid gives false, which leaves descriptionText visible.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read transactionItem.description == null ? true : transactionItem.description.isEmpty()
                    transactionDescriptionIsNullOrEmpty = ((transactionDescriptionIsNull) ? (true) : (transactionDescriptionIsEmpty));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, transactionRentalStartEnd);
            // amountText shows the rental start-end text and is passed to setGoneIfTrue with true
            // when that text is null.
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.amountText, transactionRentalStartEndIsNull);
            // dateText's visibility follows hasHelpText through setGoneUnlessTrue; its text is not
            // set here.
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.dateText, transactionHasHelpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, transactionDescription);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.descriptionText, transactionDescriptionIsNullOrEmpty);
            // statusText shows the cost through setPriceText and, like feeText, takes its
            // appearance from the price style type.
            com.cyrobex.app.extensions.PriceExtensionsKtKt.setPriceText(this.statusText, transactionCost);
            com.cyrobex.app.bindings.TextViewBindingsKtKt.setPriceStyleAppearance(this.statusText, transactionPriceStyleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceText, transactionSubtitle);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.referenceText, transactionSubtitleIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, transactionTitle);
            com.cyrobex.app.bindings.TextViewBindingsKtKt.setPriceStyleAppearance(this.feeText, transactionPriceStyleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, typeInfoPayoutStringPayoutStringAdjustment);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, which the constructor always requests.
            this.contentLayout.setOnClickListener(mListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
            // callback with target eventHandler != null
            com.cyrobex.app.account.views.transactions.TransactionPayoutItem Transaction = transactionItem;
            // Copying eventHandler into a local keeps the null check and the call on the same
            // object; with no handler set, the click is dropped.
            com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener eventHandlerOnItemClickTransactionCallback = eventHandler;
            boolean eventHandlerOnItemClickTransactionCallbackIsNotNull = eventHandlerOnItemClickTransactionCallback != null;
            if (eventHandlerOnItemClickTransactionCallbackIsNotNull) {

                eventHandlerOnItemClickTransactionCallback.onItemClick(callbackArg_0, Transaction);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): (transactionItem.typeInfo.payout) ? (@string/payout) : (@string/adjustment)
        flag 4 (0x10L): (transactionItem.typeInfo.payout) ? (@string/payout) : (@string/adjustment)
        flag 5 (0x20L): transactionItem.description == null ? true : transactionItem.description.isEmpty()
        flag 6 (0x40L): transactionItem.description == null ? true : transactionItem.description.isEmpty()
    flag mapping end*/
}
