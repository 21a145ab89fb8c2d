/*
 * Binds one price breakdown item to a row of views: a price label, a description, a value, a
 * quantity and a VAT label. A caller passes the item to setItem, or to setVariable with id 75.
 * setItem stores it in the inherited summaryHolder field, sets a dirty bit and asks for a rebind.
 * executeBindings later reads the item, derives the texts and visibility, and writes them to the
 * views. dirtyFlags is read and written only inside blocks synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvito.apollo.type.PriceBreakdownItemType;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import app.rental.PriceBreakdownFragment;
import app.rental.PriceFragment;

public class PriceBreakdownBinding extends ApolloSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces this starting value with 2 before any binding runs.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;
    private final TextView vatLabel;

    public PriceBreakdownBinding(final DataBindingComponent bindingComponent, final View root) {
        // The layout has six bound views, so mapBindings is asked for six entries; index 0 is the
        // root layout and index 5 the VAT label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PriceBreakdownBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.labelOneText.setTag(null);
        this.labelTwoText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vatLabel = (TextView) bindings[5];
        this.vatLabel.setTag(null);
        this.valueOneText.setTag(null);
        this.valueTwoText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the bold
        // typeface that only bit 2 applies.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {

        boolean variableSet = true;
        // Only id 75 is accepted; any other id leaves the binding unchanged and returns false,
        // telling the caller this binding does not use that variable.
        if (75 == variableId) {
            this.setItem((PriceBreakdownFragment.Item2) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(final PriceBreakdownFragment.Item2 Item) {

        // The holder is written outside the lock; it is the flag update that follows which makes
        // executeBindings read it.
        this.summaryHolder = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 still passes the mask
            // 3 checks, so the item-driven views are rebound as well.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // No observable fields are registered, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        String quantityText = null;
        Integer quantity = null;
        PriceBreakdownFragment.Cost someCost = null;
        boolean isPriceItem = false;
        PriceFragment someCostFragment = null;
        PriceBreakdownItemType someType = null;
        boolean isQuantityNull = false;
        PriceBreakdownFragment.Item2 someItem = this.summaryHolder;
        long pendingFlags;
        // Reads and clears the flags under one lock, so a setItem arriving during this pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        if ((pendingFlags & 3) != 0) {

            if (someItem != null) {
                someCost = someItem.getCost();
                quantity = someItem.getQuantity();
                someType = someItem.getType();
            }

            if (someCost != null) {
                final PriceBreakdownFragment.Cost.Fragments fragments = someCost.getFragments();
                someCostFragment = fragments != null ? fragments.getPriceFragment() : null;
            }

            isQuantityNull = quantity == null;
            // A null type counts as not VAT, so the VAT label stays hidden unless the type is
            // exactly VAT.
            isPriceItem = !(someType == PriceBreakdownItemType.VAT);

            if ((pendingFlags & 3) != 0) {
                if (isQuantityNull) {
                    pendingFlags |= 8;
                } else {
                    pendingFlags |= 4;
                }
            }
        }

        if ((pendingFlags & 3) != 0) {
            // A null quantity gives "0", but that text stays hidden because the quantity view is
            // set gone below; a quantity of 3 gives a visible "3".
            quantityText = String.valueOf(isQuantityNull ? 0 : quantity.intValue());
        }

        if ((pendingFlags & 3) != 0) {

            AppBindingsKt.bindPrice(this.labelOneText, someCostFragment);

            TextViewBindingsKtKt.setPriceBreakdownDescription(this.labelTwoText, someItem);
            ViewExtensionsKt.setGoneIfTrue(this.vatLabel, isPriceItem);

            TextViewBindingsKtKt.setPriceBreakdownValueText(this.valueOneText, someItem);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTwoText, quantityText);
            ViewExtensionsKt.setGoneIfTrue(this.valueTwoText, isQuantityNull);
        }
        // Only a full invalidation makes the VAT label bold; a plain setItem sets bit 1 alone and
        // skips this step.
        if ((pendingFlags & 2) != 0) {
            TextViewBindingsKtKt.setTypefaceBold(this.vatLabel, true);
        }
    }
}
