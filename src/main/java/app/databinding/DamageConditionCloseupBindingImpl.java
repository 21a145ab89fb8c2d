/*
 * Binds one closeup row of the damage condition review: a label from a
 * DamageConditionViewModel.CloseupItem and the localized name of its closeup's damage type.
 * Nothing is observed, so the views change only when setViewModel or invalidateAll sets a dirty
 * bit. executeBindings then follows the null-guarded chain of item, closeup and damage type and
 * writes both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.R;
import com.cyrobex.app.damage.models.DamageCloseup;
import com.cyrobex.app.damage.models.DamageTypeInfo;
import com.cyrobex.app.damage.review.DamageConditionViewModel;

public class DamageConditionCloseupBindingImpl extends DamageConditionCloseupBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, at slot 3 of the 4-slot array; slots 0-2 are bound
        // views.
        sViewsWithIds.put(R.id.divider, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;

    public DamageConditionCloseupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DamageConditionCloseupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.labelText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full rebind and 0x1 the view model; executeBindings tests both with
                // the mask 0x3.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 75 is the only variable; any other id returns false.
            if (75 == variableId) {
                setViewModel((DamageConditionViewModel.CloseupItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the item in mState and marks 0x1; changes made inside the item later show only after
     * another set or invalidateAll.
     */
    public void setViewModel(DamageConditionViewModel.CloseupItem ViewModel) {
        this.mState = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DamageConditionViewModel.CloseupItem state = mState;
        String stateLabel2 = null;
        DamageCloseup stateCloseup = null;
        DamageTypeInfo stateCloseupDamageType = null;
        String stateCloseupDamageTypeGetLabelContextGetContext = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of the chain is guarded, so a null item, closeup or damage type leaves
                // the matching text null instead of throwing.
                if (state != null) {
                    // read state.closeup
                    stateCloseup = state.getCloseup();
                    // read state.label2
                    stateLabel2 = state.getLabel();
                }


                if (stateCloseup != null) {
                    // read state.closeup.damageType
                    stateCloseupDamageType = stateCloseup.getDamageType();
                }


                if (stateCloseupDamageType != null) {
                    // read state.closeup.damageType.getLabel(context)
                    stateCloseupDamageTypeGetLabelContextGetContext = stateCloseupDamageType.getLabel(getRoot().getContext());
                }
        }
        // Both texts are written together on any dirty pass, so a null item clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, stateLabel2);
            TextViewBindingAdapter.setText(this.mboundView2, stateCloseupDamageTypeGetLabelContextGetContext);
        }
    }
}
