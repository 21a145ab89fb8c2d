/*
 * Binds a time picker made of two RecyclerViews, one for hours and one for minutes, whose rows
 * both use the time_spinner_item layout. setHours and setMinutes each store a list, mark a dirty
 * bit and request a rebind. executeBindings then rebuilds only the adapter whose list changed. Bit
 * 0x1 is minutes, 0x2 hours, and 0x4 a full rebind, which also sets linear snapping on both lists.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public class TimeSpinnerBindingImpl extends TimeSpinnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The colon view is found by id into slot 3. Slots 0 to 2 hold the tagged root and the two
        // lists, giving four slots in all.
        viewsWithIds.put(com.cyrobex.app.R.id.colon, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    /**
     * The layout has several root views. mapBindings searches all of them, while roots[0] becomes
     * the binding's root.
     */
    public TimeSpinnerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, includes, viewsWithIds)
            );
    }

    private TimeSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hoursList.setTag(null);
        this.minutesList.setTag(null);
        // The root tag goes on every root view, since the layout is inflated with more than one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setMinutes(@Nullable List<String> Minutes) {
        this.mMinutes = Minutes;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 85 is the minutes variable, and setVariable maps it back to this setter; hours use id
        // 58.
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setHours(@Nullable List<String> Hours) {
        this.mHours = Hours;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (85 == variableId) {
            setMinutes((java.util.List<java.lang.String>) variable);
        }
        else if (58 == variableId) {
            setHours((java.util.List<java.lang.String>) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // minutes
        java.util.List<java.lang.String> minutes = this.mMinutes;
        // hours
        java.util.List<java.lang.String> hours = this.mHours;



        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            RecyclerViewBindings.setSnapType(this.hoursList, "linear");
            RecyclerViewBindings.setSnapType(this.minutesList, "linear");
        }
        // Mask 0x6 rebuilds the hours list when hours changed or on a full rebind, but not when
        // only minutes changed. The minutes list below uses 0x5 the same way, so each list keeps
        // its adapter when only the other one is replaced.
        if ((dirtyFlags & 0x6L) != 0) {

            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.hoursList, hours, com.cyrobex.app.R.layout.time_spinner_item, null, null, null, 0x7fffffff, false, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.minutesList, minutes, com.cyrobex.app.R.layout.time_spinner_item, null, null, null, 0x7fffffff, false, null, null);
        }
    }
}
