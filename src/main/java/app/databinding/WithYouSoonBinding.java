/*
 * Binds a screen whose root scroll view holds a constraint layout with one included layout, plus a
 * toolbar and a close button handed to the superclass. The included binding gets a subtitle, an
 * icon and an action label read from resources. A single dirty bit, set by invalidateAll, drives
 * that work in executeBindings, which then runs the included binding's own pending bindings. The
 * lifecycle owner is passed down to the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrobex.app.R;

public class WithYouSoonBinding extends VehicleOnboardingNotYetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound views: index 0 is the root scroll view, index 1 the content layout that
        // includes view_empty_list at index 2, and indexes 3 and 4 are the toolbar and close
        // button that the private constructor casts and passes to super.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"view_empty_list"}
            , new int[] {2}
            , new int[] {R.layout.view_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
    }
    // bit flags of the binding expressions that still have to be evaluated
    private long mDirtyFlags = -1L;
    private final androidx.core.widget.NestedScrollView scrollView;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final ItemRowBinding emptyListBinding;

    public WithYouSoonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WithYouSoonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyListBinding = (ItemRowBinding) bindings[2];
        setContainedBinding(this.emptyListBinding);
        setRootTag(root);

        // Marks everything dirty so the first executeBindings pass applies the resource values.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyListBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the data binding has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings uses; the included binding's
        // pending work counts as well.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates all binding expressions, including those of the included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses, so it is assigned directly rather than
            // OR-ed in.
            mDirtyFlags = 0x1L;
        }

        this.emptyListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so an invalidation that
            // arrives while binding stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.emptyListBinding.setSubtitle(getRoot().getResources().getString(R.string.with_you_soon_desc));
            this.emptyListBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bus_stop));
            this.emptyListBinding.setActionLabel(getRoot().getResources().getString(R.string.with_you_soon_title));
        }
        // Runs even when no bit was set, so work that is pending only in the included binding is
        // still carried out.
        ViewDataBinding.executeBindingsOn(this.emptyListBinding);
    }
}
