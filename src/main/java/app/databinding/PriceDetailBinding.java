/*
 * Fills a price breakdown row from an OwnerStatementBreakdownFragment.Item2: the price goes to
 * amountText, the description to labelText, the note to dateText and a formatted quantity to
 * statusText. setPriceInfo stores the item and marks bit 1, invalidateAll marks bit 2, and
 * executeBindings does work only when either bit is set. The note and quantity views are passed to
 * setGoneIfTrue with a flag that is true when the value is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rental.OwnerStatementBreakdownFragment;
import app.rental.PriceFragment;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class PriceDetailBinding extends ItemMyBookingsPriceBreakdownBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // With no id map, mapBindings finds every view through the layout's binding tags, filling
        // all five slots.
        viewIdMap = null;
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public PriceDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setPriceInfo((OwnerStatementBreakdownFragment.Item2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item in the inherited transaction field. A null item binds null text and passes
     * true for both optional views.
     */
    public void setPriceInfo(OwnerStatementBreakdownFragment.Item2 priceInfo) {
        this.transaction = priceInfo;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OwnerStatementBreakdownFragment.Item2 priceInfo = this.transaction;
        // Bits 1 and 2 together; either one causes a full re-read of the item.
        long priceInfoFlags = dirtyFlags & 3L;
        boolean note_isNull = false;
        PriceFragment priceFragment = null;
        String note;
        String description;
        String quantitySize;
        boolean quantity_isNull;

        if (priceInfoFlags != 0) {
            OwnerStatementBreakdownFragment.Cost cost;
            Integer quantity;
            // A null item leaves every value null.
            if (priceInfo != null) {
                cost = priceInfo.getCost();
                quantity = priceInfo.getQuantity();
                note = priceInfo.getNote();
                description = priceInfo.getDescription();
            } else {
                cost = null;
                description = null;
                quantity = null;
                note = null;
            }
            OwnerStatementBreakdownFragment.Cost.CostFragments costFragments;
            // The price fragment is reached through the cost and its fragments; if either is null,
            // bindPrice receives null.
            if (cost != null) {
                costFragments = cost.getFragments();
            } else {
                costFragments = null;
            }
            // The quantity is formatted with R.string.format_number even when it is null, and in
            // that case the text is marked hidden below. For example, quantity 2 gives a
            // statusText showing the formatted number.
            quantitySize = this.statusText.getResources().getString(R.string.format_number, quantity);
            quantity_isNull = quantity == null;
            // note_isNull starts false and becomes true only here, so a missing note marks
            // dateText as hidden.
            if (note == null) {
                note_isNull = true;
            }
            if (costFragments != null) {
                priceFragment = costFragments.getPriceFragment();
            }
        } else {
            // These are placeholders for a pass with no relevant bits; the views below are skipped
            // under the same mask.
            quantity_isNull = false;
            description = null;
            note = null;
            quantitySize = null;
        }

        if (priceInfoFlags != 0) {
            AppBindingsKt.bindPrice(this.amountText, priceFragment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, note);
            ViewExtensionsKt.setGoneIfTrue(this.dateText, note_isNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, quantitySize);
            ViewExtensionsKt.setGoneIfTrue(this.statusText, quantity_isNull);
        }
    }

    private PriceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.amountText.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
