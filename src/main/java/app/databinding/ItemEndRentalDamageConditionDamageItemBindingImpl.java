/*
 * Shows a damage row's two text labels. setItem, or setVariable with id 75, stores the row and
 * marks it dirty. executeBindings reads getLabel and getTypeLabel and writes both in one pass. The
 * dirty mask is snapshotted and cleared under the instance lock before any view is touched, and a
 * null row writes null to both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel.DamageRow;

/**
 * Binds one DamageRow. Its label goes to leftIcon and its type label to descriptionText. Bit 0x1
 * marks a new item and 0x2 a full rebind. Nothing is observed.
 */
public class ItemEndRentalDamageConditionDamageItemBindingImpl extends DamageConditionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three slots of the bindings array come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final TextView descriptionText;
    /**
     * Starts with every bit set. The constructor's invalidateAll() narrows this to 0x2, so the first pass
     * writes both texts.
     */
    private long dirtyFlags = -1L;

    public ItemEndRentalDamageConditionDamageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEndRentalDamageConditionDamageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the TextView the base stores as leftIcon, which is why leftIcon can be used
        // right after super.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        // The tags were only markers for mapBindings, so each is cleared once its view is held.
        this.leftIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public void setItem(DamageRow item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 75 is the same id setVariable accepts.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlag;
        synchronized (this) {
            currentDirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        DamageRow item = mItem;
        java.lang.String itemTypeLabel = null;
        java.lang.String itemLabel = null;

        // Either bit in 0x3 triggers the reads. For example, after setItem the flags are 0x1, and
        // 0x1 & 0x3 is non-zero, so both getters run.
        if ((currentDirtyFlag & (0x3L)) != 0) {
            // Each getter is skipped on a null row, leaving both strings null so both views are
            // cleared.
            itemLabel = ((item != null) ? item.getLabel() : null);
            itemTypeLabel = ((item != null) ? item.getTypeLabel() : null);
        }
        if ((currentDirtyFlag & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(leftIcon, itemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, itemTypeLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 75 is handled. A value of another type under that id fails the cast with a
        // ClassCastException.
        if (75 == variableId) {
            setItem((DamageRow) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
