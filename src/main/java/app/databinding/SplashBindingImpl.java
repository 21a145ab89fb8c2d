/*
 * Binds the splash layout, which holds the root layout and a Lottie animation view found by id. No
 * view reads a variable, so executeBindings only clears the dirty flags, and setFragment just
 * keeps the given SplashFragment in the inherited field.
 */
package app.databinding;

import android.view.View;

import com.cyrobex.app.R;
import com.cyrobex.app.shared.SplashFragment;

public class SplashBindingImpl extends SplashBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * lottieSplash is found by id at index 1 and handed to the superclass; the root at index 0 is
     * tag-located and kept in this class's own field.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lottieSplash, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private  SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        // Only variable id 156 is accepted, and the call returns true even though no view depends
        // on it.
        if (156 == variableId) {
            setFragment((SplashFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, since nothing in executeBindings reads the
     * fragment.
     */
    @Override
    public void setFragment(SplashFragment Fragment) {
        this.fragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing still matters, so that hasPendingBindings reports false once the pass triggered
        // by the constructor's invalidateAll has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
