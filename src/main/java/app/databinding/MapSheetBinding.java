/*
 * Binds a map sheet layout that has no variables and no observed values. The constructor only
 * locates the four views: the root by tag, and dragMarker, btnCross and map by id. It hands them
 * to the superclass and calls invalidateAll, which sets bit 0x1. executeBindings clears the bits
 * without touching any view, so hasPendingBindings is true only until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class MapSheetBinding extends RentalBookingVehicleDetailsLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dragMarker, 1);
        sViewsWithIds.put(R.id.btnCross, 2);
        sViewsWithIds.put(R.id.map, 3);
    }

    private long mDirtyFlags = -1L;
    public MapSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapSheetBinding(DataBindingComponent bindingComponent, View root , Object[] bindings) {
        // Slot 0 is the tagged root, stored as rootLayout; slots 1 to 3 come from the id table
        // above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // The only bit this class uses; it exists just to trigger one pass after
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, and nothing in this class reads
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
