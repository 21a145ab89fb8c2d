/*
 * Shows one selectable damage type: an icon and label from the holder's DamageTypeInfo, and the
 * root layout's selected state from a LiveData the holder exposes. Three dirty bits drive it: 0x1
 * when that LiveData changes, 0x2 when setDamageType swaps the holder, and 0x4 from invalidateAll.
 * A new holder or full invalidation refreshes icon, label and visibility, while a bare LiveData
 * change only re-reads the Boolean and updates the selected state. The LiveData is registered
 * again in observer slot 0 on every pass, so the binding follows the current holder's data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.damage.models.DamageTypeInfo;
import com.cyrobex.app.damage.tool.DamageTypeFragment;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class DamageTypeBindingImpl extends DamageTypeItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final android.widget.TextView mLabelView;

    /**
     * Full invalidation uses bit 0x4 here because 0x1 belongs to the LiveData slot.
     */
    private long mDirtyFlags = -1L;

    public DamageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private  DamageTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: one LiveData slot, index 0, shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                );
        this.damageIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLabelView = (android.widget.TextView) bindings[2];
        this.mLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (75 == variableId) {
            setDamageType((DamageTypeFragment.DamageTypeHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDamageType(DamageTypeFragment.DamageTypeHolder DamageType) {
        this.damageTypeHolder = DamageType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(MutableLiveData<java.lang.Boolean> Enabled, int fieldId) {
        // LiveData changes arrive as fieldId 0. Marking 0x1 and returning true lets the base class
        // schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DamageTypeFragment.DamageTypeHolder damageType = damageTypeHolder;
        int damageTypeDamageTypeIcon = 0;
        java.lang.String damageTypeDamageTypeLabel = null;
        boolean damageTypeVisible;
        java.lang.Boolean damageTypeEnabledValue;
        if ((dirtyFlags & 0x7L) != 0) {
            // Icon and label depend only on the holder, so they are recomputed for bits 0x2 and
            // 0x4 but not for a LiveData-only change.
            if ((dirtyFlags & 0x6L) != 0) {
                DamageTypeInfo damageTypeDamageType;
                if (damageType != null) {
                    damageTypeDamageType = damageType.getDamageType();
                } else {
                    damageTypeDamageType = null;
                }
                // Visibility follows whether a holder exists, not whether it has info; a holder
                // with null info stays visible with icon 0 and a null label.
                damageTypeVisible = damageType != null;
                if (damageTypeDamageType != null) {
                    damageTypeDamageTypeIcon = damageTypeDamageType.getIcon();
                    damageTypeDamageTypeLabel = damageTypeDamageType.getLabel(getRoot().getContext());
                } else {
                    damageTypeDamageTypeIcon = 0;
                    damageTypeDamageTypeLabel = null;
                }
            } else {
                damageTypeVisible = false;
                damageTypeDamageTypeIcon = 0;
                damageTypeDamageTypeLabel = null;
            }
            LiveData<java.lang.Boolean> damageTypeEnabled;
            if (damageType != null) {
                damageTypeEnabled = damageType.getSelected();
            } else {
                damageTypeEnabled = null;
            }
            // Moves the observer onto the current holder's LiveData, or drops it when that is
            // null, so a replaced holder's updates stop reaching this binding.
            updateLiveDataRegistration(0, damageTypeEnabled);
            // read damageType.enabled.getValue()
            damageTypeEnabledValue = damageTypeEnabled != null ? damageTypeEnabled.getValue() : null;
        } else {
            damageTypeVisible = false;
            damageTypeEnabledValue = null;
        }
        // A LiveData change alone gives flags 0x1, which skips this block and runs only the
        // selected-state update below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.damageIcon.setImageResource(damageTypeDamageTypeIcon);
            ViewExtensionsKt.setInvisibleUnlessTrue(this.damageIcon, damageTypeVisible);
            TextViewBindingAdapter.setText(this.mLabelView, damageTypeDamageTypeLabel);
            ViewExtensionsKt.setInvisibleUnlessTrue(this.mLabelView, damageTypeVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null Boolean is passed as is, for example with no holder or a LiveData that has no
            // value yet.
            ViewExtensionsKt.setSelectedIfTrue(this.mRootLayout, damageTypeEnabledValue);
        }
    }
}
