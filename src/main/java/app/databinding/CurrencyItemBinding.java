/*
 * Binds one selectable currency row: the currency code label in codeText, a selected state on
 * flagImage driven by the item's selected LiveData, and a root click forwarded to an item
 * listener. Setters record dirty bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings() takes and clears those bits, then updates only the views whose masks match.
 * Bit 0x1 marks a change in the observed LiveData, 0x2 a new item, 0x4 a new listener and 0x8 a
 * full invalidation. The click callback reads the item and the listener when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.type.CurrencyCode;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import app.callback.BindingClickListener;

public class CurrencyItemBinding extends CurrencySelectionBinding implements BindingClickListener.ClickHandler   {

    /**
     * Both are null, so mapBindings collects only the three tagged views, with no included layouts
     * and no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports pending work from the start.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback;

    public CurrencyItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: index 0 is the root ConstraintLayout, 1 the code
        // TextView and 2 the flag ImageView, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CurrencyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, slot 0, which executeBindings() fills with
        // currencyItem.selected.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.flagImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() so the 0x8 pass in executeBindings() has a listener to
        // attach to the root; onClick ignores the numeric id it is given.
        mCallback = new BindingClickListener(this, 1);
        // This replaces the initial -1 with 0x8 alone. That is enough because every mask tested in
        // executeBindings() includes 0x8.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending until executeBindings() clears the field,
            // including 0x4 from a listener change that no view uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are dropped because 0x8 alone makes
                // executeBindings() redo every view.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id is ignored and reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeCurrencyData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyData(MutableLiveData<Boolean> CurrencyData, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true tells the base class a rebind is needed.
        // Example: the selected LiveData posts true, bit 0x1 is set, and the next pass updates
        // only flagImage, because 0x1 is in mask 0xb but not in 0xa.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 75 and 81 select the item and the listener; any other id returns false so the
            // caller knows it was not handled. A value of the wrong type fails its cast with
            // ClassCastException.
            if (75 == variableId) {
                setCurrencyItem((com.cyrobex.app.account.views.settings.currency.CurrencyItem) variable);
            }
            else if (81 == variableId) {
                setListener((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCurrencyItem(com.cyrobex.app.account.views.settings.currency.CurrencyItem CurrencyItem) {
        this.mCurrencyItem = CurrencyItem;
        synchronized(this) {
            // Bit 0x2 is in both masks 0xb and 0xa, so a new item refreshes the code text, the
            // flag state and the LiveData subscription.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setListener(com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        // Bit 0x4 appears in no mask in executeBindings(). The listener is read at click time, not pushed into a
        // view.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset inside the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrobex.app.account.views.settings.currency.CurrencyItem currencyItem = mCurrencyItem;
        Boolean currencyItemSelectedGetValue = null;
        CurrencyCode currencyItemCurrencyCode = null;
        LiveData<Boolean> currencyItemSelected = null;
        com.syvito.apollo.AccountModels.Currency2 currencyItemCurrency = null;

        // 0xb is 0x1|0x2|0x8, the bits that affect the flag image. The inner 0xa test (0x2|0x8)
        // limits the currency-code lookup to a new item or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    if (currencyItem != null) {
                        // read currencyItem.currency
                        currencyItemCurrency = currencyItem.getCurrency();
                    }

                    // A null item or a null currency leaves the code null, which later clears the
                    // label.
                    if (currencyItemCurrency != null) {
                        // read currencyItem.currency.code
                        currencyItemCurrencyCode = currencyItemCurrency.getCode();
                    }
                }

                if (currencyItem != null) {
                    // read currencyItem.selected
                    currencyItemSelected = currencyItem.getSelected();
                }
                // This runs even when the item or its selected value is null, so slot 0 always
                // follows the current item and a reused row no longer observes the previous item's
                // LiveData.
                updateLiveDataRegistration(0, currencyItemSelected);


                // getValue() may be null before the LiveData holds a value, and setSelectedIfTrue
                // receives that null unchanged.
                if (currencyItemSelected != null) {
                    // read currencyItem.selected.getValue()
                    currencyItemSelectedGetValue = currencyItemSelected.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on 0x8, because the same mCallback serves for the binding's whole life and
            // item or listener changes need no new click listener.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewExtensionsKt.setSelectedIfTrue(this.flagImage, currencyItemSelectedGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null code gives null text, which clears the label instead of leaving the previous
            // item's code in place.
            this.codeText.setText(currencyItemCurrencyCode == null ? null : com.cyrobex.app.extensions.PriceExtensionsKtKt.getCurrencyLabel(currencyItemCurrencyCode));
        }
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // currencyItem
        com.cyrobex.app.account.views.settings.currency.CurrencyItem currencyItem = mCurrencyItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener listener = mListener;



        // With no listener, a click does nothing. The item passed to the listener is null if none
        // was set.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(callbackArg_1, currencyItem);
        }
    }
}
