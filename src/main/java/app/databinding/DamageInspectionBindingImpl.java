/*
 * Binds the damage inspection screen to a DamangeInspectionFragment so that a click on the view
 * held in root calls startDamageTool on the fragment. One click listener is created in the
 * constructor and attached only on a full rebind. setFragment marks its own bit and requests a
 * rebind, but no view depends on that bit, because the click handler reads the fragment at click
 * time. Nothing is observed, so the binding changes only through setFragment or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.damage.review.DamangeInspectionFragment;

import app.callback.BindingClickListener;

public class DamageInspectionBindingImpl extends DamageInspectionBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 2);
        sViewsWithIds.put(com.cyrobex.app.R.id.clCarContainer, 3);
        sViewsWithIds.put(com.cyrobex.app.R.id.ivCar, 4);
        sViewsWithIds.put(com.cyrobex.app.R.id.ivIndicatorFront, 5);
        sViewsWithIds.put(com.cyrobex.app.R.id.ivIndicatorEnd, 6);
        sViewsWithIds.put(com.cyrobex.app.R.id.ivIndicatorDriverFront, 7);
        sViewsWithIds.put(com.cyrobex.app.R.id.ivIndicatorDriverRear, 8);
        sViewsWithIds.put(com.cyrobex.app.R.id.ivIndicatorPassengerFront, 9);
        sViewsWithIds.put(com.cyrobex.app.R.id.ivIndicatorPassengerRear, 10);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvInspectionTitle, 11);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvReportText, 12);
        sViewsWithIds.put(com.cyrobex.app.R.id.btnHelp, 13);
    }
    @Nullable
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @Nullable
    private final android.view.View.OnClickListener helpClickListener;

    private long mDirtyFlags = -1L;
    public DamageInspectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DamageInspectionBindingImpl(DataBindingComponent bindingComponent, View root , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.root.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // The id 1 is not read by onClick, which handles every click the same way.
        this.helpClickListener = new BindingClickListener(this, 1);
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
                // Sets only the full-rebind bit; executeBindings does nothing for the fragment bit
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void onClick(int value, android.view.View callbackArg_0) {
        // localize variables for thread safety
        DamangeInspectionFragment fragment = this.fragment;
        // A click before setFragment, or after the fragment is set to null, does nothing.
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.startDamageTool();
        }
    }
    @Override
    public void setFragment(@Nullable com.cyrobex.app.damage.review.DamangeInspectionFragment Fragment) {
        // Marks 0x1 and requests a rebind that writes nothing; the new fragment is picked up by
        // the next click.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 49 is the only variable; any other id returns false.
            if (49 == variableId) {
                setFragment((com.cyrobex.app.damage.review.DamangeInspectionFragment) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): all
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener, which holds no fragment itself, so it needs no
        // re-attaching when the fragment changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.root.setOnClickListener(this.helpClickListener);
        }
    }
}
