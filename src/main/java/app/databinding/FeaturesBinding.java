/*
 * Binds a Features value to an icon and a title in a small constraint layout. setFeatures stores
 * the value and marks bit 0x1. executeBindings then passes it to two binding helpers, one for the
 * icon and one for the text. Nothing is observed, so the views change only after setFeatures,
 * setVariable or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.type.Features;

public class FeaturesBinding extends CarFeaturesIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Bit 0x1 marks a new Features value and 0x2 a full rebind; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1;

    public FeaturesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeaturesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots. The icon view is handed to the parent constructor, which keeps it
        // as iconImage; index 0 is the root layout and 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed, so any field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    public void setFeatures(@Nullable Features Features) {
        this.features = Features;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 75 is the id that setVariable routes to setFeatures.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 75 is the only variable this layout accepts; any other id returns false.
        boolean variableSet = true;
        if (75 == variableId) {
            setFeatures((Features) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Features features = this.features;
        // Mask 0x3 covers both bits, so either a new value or a full rebind redraws both icon and
        // text; a null Features is handed to both helpers as is.
        if ((dirtyFlags & 0x3L) != 0) {

                com.cyrobex.app.bindings.ImageBindingsKtKt.setFeatureIcon(this.iconImage, features);
                com.cyrobex.app.bindings.TextViewBindingsKtKt.setFeatureText(this.titleView, features);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): features
        flag 1 (0x2L): null
    flag mapping end*/
}
