/*
 * Binds an end-rental inspection screen. It maps a scroll-view root, a close button, an image, a
 * toolbar and two text views into a six-slot array handed to the superclass, and sends
 * close-button clicks to the fragment's navigateToCondition. setFragment stores the fragment and
 * marks flag 0x1, while invalidateAll marks 0x2 and requests a rebind. executeBindings takes and
 * clears the dirty flags under the lock, and attaches the click listener only when 0x2 is set.
 */
package app.databinding;

import android.view.View;

import app.callback.BindingClickListener;

public class EndRentalInspectionBinding extends RentalEndedInspectionBinding implements BindingClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array: slots 2 to 5 here, with 0 for the root
     * and 1 for the close button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 2);
        sViewsWithIds.put(com.cyrobex.app.R.id.clCarContainer, 3);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvInspectionTitle, 4);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvReportText, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public EndRentalInspectionBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots cover indexes 0 to 5 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EndRentalInspectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared after mapping, so the tagged views are not matched again.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new BindingClickListener(this, 1);
        // Sets the flag for the close-button listener, so the first executeBindings attaches
        // mCallback13.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so a set fragment flag is dropped, which is harmless
                // since executeBindings never reads 0x1.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the only variable accepted; any other id returns false and nothing is stored.
        if (49 == variableId) {
            setFragment((com.cyrobex.app.renter.views.endrental.EndRentalInspectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable com.cyrobex.app.renter.views.endrental.EndRentalInspectionFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // The flag is recorded but no binding depends on it, because onClick reads the
            // fragment when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.cyrobex.app.renter.views.endrental.EndRentalInspectionFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // With no fragment set, a click does nothing instead of throwing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.navigateToCondition();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after invalidateAll or the initial all-ones flags, never on a fragment
            // change alone.
            this.closeButton.setOnClickListener(mCallback13);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
