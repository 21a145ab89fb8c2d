/*
 * Binds a price summary card from three values: a total price, a base price and a discount flag.
 * Each setter stores its value, marks one dirty bit and requests a rebind. executeBindings then
 * formats the two prices and picks a label from the flag, writing only to the views whose inputs
 * changed. The flag also drives the visibility of two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrobex.app.R;

public class PriceCardBindingImpl extends PriceSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public PriceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are located, the root card at index 0 and four text views at indices 1 to 4,
        // all found by their layout tags because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PriceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.basePriceText.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.totalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.feeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit is part of all three masks (0x9, 0xa and 0xc), so the first pass
                // writes every view.
                mDirtyFlags = 0x8L;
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
        // Ids 184, 3 and 38 go to the total, base and discount setters; other ids return false,
        // and a value of the wrong boxed type fails its cast.
        if (184 == variableId) {
            setTotalPrice((java.lang.Double) variable);
        }
        else if (3 == variableId) {
            setBasePrice((java.lang.Double) variable);
        }
        else if (38 == variableId) {
            setDiscountApplied((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalPrice(@Nullable java.lang.Double TotalPrice) {
        this.totalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setBasePrice(@Nullable java.lang.Double BasePrice) {
        this.basePrice = BasePrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDiscountApplied(@Nullable java.lang.Boolean DiscountApplied) {
        this.discountApplied = DiscountApplied;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double totalPrice = this.totalPrice;
        java.lang.Double basePrice = this.basePrice;
        java.lang.Boolean discountApplied = this.discountApplied;
        // The price strings are formatted only when their own bit or the full-rebind bit is set;
        // otherwise they stay null and their views are left as they are. String.format uses the
        // default locale, so 12.5 gives the fixed prefix followed by 12.50, or 12,50 where a comma
        // is the decimal separator, and a null price formats as the text null.
        java.lang.String discountAppliedStringCreditStringTotalAvailable = null;
        // read String.format("\u00a3%.2f", totalPrice)
        java.lang.String totalPriceJavaLangStringPercentPrecisionPercentPrecisionPercentTotalPriceText = ((dirtyFlags & 0x9L) != 0) ? (java.lang.String.format("\u00a3%.2f", totalPrice)) : (null);
        // read String.format("\u00a3%.2f", basePrice)
        java.lang.String basePriceJavaLangStringPercentPrecisionPercentPrecisionPercentBasePriceText = ((dirtyFlags & 0xaL) != 0) ? (java.lang.String.format("\u00a3%.2f", basePrice)) : (null);

        if ((dirtyFlags & 0xcL) != 0) {

                // safeUnbox turns a null flag into false, so with no flag set the label comes from
                // the total_available string.
                boolean discountAppliedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(discountApplied);
                if((dirtyFlags & 0xcL) != 0) {
                    if(discountAppliedUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read discountApplied ? @string/credit : @string/total_available
                discountAppliedStringCreditStringTotalAvailable = this.totalPriceText.getResources().getString((discountAppliedUnboxed) ? (R.string.credit) : (R.string.total_available));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only when the base price changed or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basePriceText, basePriceJavaLangStringPercentPrecisionPercentPrecisionPercentBasePriceText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The chosen label goes into totalPriceText, while discountText and feeText receive
            // the boxed flag itself, null included, through setGoneIfTrue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, discountAppliedStringCreditStringTotalAvailable);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.discountText, discountApplied);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.feeText, discountApplied);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // feeText's text is the formatted total price; it is set after its visibility, and
            // neither step depends on the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, totalPriceJavaLangStringPercentPrecisionPercentPrecisionPercentTotalPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalPrice
        flag 1 (0x2L): basePrice
        flag 2 (0x4L): discountApplied
        flag 3 (0x8L): null
        flag 4 (0x10L): discountApplied ? @string/credit : @string/total_available
        flag 5 (0x20L): discountApplied ? @string/credit : @string/total_available
    flag mapping end*/
}
