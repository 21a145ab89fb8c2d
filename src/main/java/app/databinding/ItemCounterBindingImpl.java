/*
 * Shows one price-breakdown line: the description as title, the note as subtitle, the formatted
 * quantity as detail, and the cost's price fragment as the value. setViewState stores the item and
 * marks bit 0x1, invalidateAll marks 0x2, and executeBindings redraws all four texts when either
 * bit is set. Subtitle and detail receive their text and are also hidden whenever the note or
 * quantity is null, so lines without those fields collapse.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.rental.PriceBreakdownFragment;
import app.rental.PriceFragment;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class ItemCounterBindingImpl extends TextItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * 0x1 is a new item and 0x2 a full invalidation; the initial -1 is narrowed to 0x2 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private  ItemCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged views arrive in the order value, title, subtitle, detail from indexes 2, 1, 3 and
        // 4; the root at index 0 is held in this class's own field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is taken; other ids return false, and a value of another type fails
        // the cast.
        if (75 == variableId) {
            setViewState((PriceBreakdownFragment.Item2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item before flagging it, so the pending executeBindings reads this item; the
     * views change only in that pass.
     */
    public void setViewState(PriceBreakdownFragment.Item2 ViewState) {
        this.item = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PriceBreakdownFragment.Item2 viewState = item;
        // Defaults to false and is set true only when the note read below is null.
        boolean viewStateNoteIsNull = false;
        PriceFragment viewStateCostFragmentsPriceFragment = null;
        java.lang.String viewStateNote;
        java.lang.String viewStateDescription;
        java.lang.String viewStateQuantityText;
        boolean viewStateQuantityIsNull;

        if ((dirtyFlags & 0x3L) != 0) {
                PriceBreakdownFragment.Cost viewStateCost;
                java.lang.Integer viewStateQuantity;
                if (viewState != null) {
                    // read viewState.cost
                    viewStateCost = viewState.getCost();
                    // read viewState.quantity
                    viewStateQuantity = viewState.getQuantity();
                    // read viewState.note
                    viewStateNote = viewState.getNote();
                    // read viewState.description
                    viewStateDescription = viewState.getDescription();
                } else {
                    viewStateCost = null;
                    viewStateDescription = null;
                    viewStateQuantity = null;
                    viewStateNote = null;
                }
                PriceBreakdownFragment.Cost.Fragments viewStateCostFragments;
                if (viewStateCost != null) {
                    // read viewState.cost.fragments
                    viewStateCostFragments = viewStateCost.getFragments();
                } else {
                    viewStateCostFragments = null;
                }
                // The quantity is formatted even when null; that text is still set, but detailText
                // is hidden. With quantity 3, format_number is filled with 3 as its argument.
                viewStateQuantityText = this.detailText.getResources().getString(R.string.format_number, viewStateQuantity);
                viewStateQuantityIsNull = viewStateQuantity == null;
                if (viewStateNote == null) {
                    viewStateNoteIsNull = true;
                }
                // A null cost or null fragments leaves the price fragment null, and bindPrice
                // receives that null.
                if (viewStateCostFragments != null) {
                    viewStateCostFragmentsPriceFragment = viewStateCostFragments.getPriceFragment();
                }
        } else {
            viewStateQuantityIsNull = false;
            viewStateDescription = null;
            viewStateNote = null;
            viewStateQuantityText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppBindingsKt.bindPrice(this.valueText, viewStateCostFragmentsPriceFragment);
            TextViewBindingAdapter.setText(this.titleText, viewStateDescription);
            TextViewBindingAdapter.setText(this.subtitleText, viewStateNote);
            // A null note passes true to setGoneIfTrue along with null text. A null item makes
            // every read null, so both subtitle and detail are hidden.
            ViewExtensionsKt.setGoneIfTrue(this.subtitleText, viewStateNoteIsNull);
            TextViewBindingAdapter.setText(this.detailText, viewStateQuantityText);
            ViewExtensionsKt.setGoneIfTrue(this.detailText, viewStateQuantityIsNull);
        }
    }
}
