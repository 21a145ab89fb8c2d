/*
 * Binds a placeholder card layout that has no bindable variables and no expressions. The
 * constructor only locates the views and hands them to the base class, and a rebind merely clears
 * the dirty bits, so the views keep whatever the layout defines.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrobex.app.R;

public class SearcherItemBindingImpl extends CardPlaceholderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Eight views with ids get fixed indices 1 to 8 in the bindings array; index 0 is left for
        // the tagged root RelativeLayout.
        sViewsWithIds.put(R.id.imageContainerSearcher, 1);
        sViewsWithIds.put(R.id.imageSearcher, 2);
        sViewsWithIds.put(R.id.originalPriceSearcher, 3);
        sViewsWithIds.put(R.id.priceSearcher, 4);
        sViewsWithIds.put(R.id.carSearcher, 5);
        sViewsWithIds.put(R.id.carSearcher2, 6);
        sViewsWithIds.put(R.id.dividerSearcher, 7);
        sViewsWithIds.put(R.id.spaceSearcher, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SearcherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearcherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.Space) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for a full rebind; hasPendingBindings reports true from
                // here until the first executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, whatever id and value are passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions there is nothing to write; clearing the flags is all that makes
        // hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
