/*
 * Shows the image for the damage sector held by the damage tool view model. setDamageTool and the
 * observer on the view model's sector LiveData set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears those bits and re-registers the observer in
 * slot 0. It then follows the chain from view model to LiveData to sector to image path, and hands
 * the path to loadGlidePath for damageImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.damage.models.DamageSector;
import com.cyrobex.app.damage.tool.AcceptCloseupViewModel;

public class FragmentDamageAddedBindingImpl extends FragmentDamageAddedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings finds the root (slot 0) and damageImage (slot 1)
        // through their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentDamageAddedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots. The 1 passed to super below is the single LiveData slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDamageAddedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.damageImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. Like 0x1 (sector changed) and 0x2 (view model
                // replaced), it is covered by the 0x7 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the variable id of damageTool. Any other id returns false and is left unbound.
        if (75 == variableId) {
            setDamageTool((AcceptCloseupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDamageTool(@Nullable AcceptCloseupViewModel DamageTool) {
        this.mDamageTool = DamageTool;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDamageToolSectorLiveData((androidx.lifecycle.LiveData<DamageSector>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the sector value itself changed. Setting 0x1 and returning true makes the
     * base class schedule a rebind.
     */
    private boolean onChangeDamageToolSectorLiveData(androidx.lifecycle.LiveData<DamageSector> DamageToolSectorLiveData, int fieldId) {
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
        AcceptCloseupViewModel damageTool = mDamageTool;
        java.lang.String damageToolSectorImagePath = null;
        DamageSector damageToolSectorLiveDataGetValue = null;
        androidx.lifecycle.LiveData<DamageSector> damageToolSectorLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (damageTool != null) {
                    // read damageTool.getSectorLiveData()
                    damageToolSectorLiveData = damageTool.getSectorLiveData();
                }
                // Moves slot 0's observer to the current sector LiveData, or clears it when no
                // view model is set. Sector changes from a replaced view model then no longer
                // reach this binding.
                updateLiveDataRegistration(0, damageToolSectorLiveData);

                if (damageToolSectorLiveData != null) {
                    // read damageTool.getSectorLiveData().getValue()
                    damageToolSectorLiveDataGetValue = damageToolSectorLiveData.getValue();
                }

                // A null view model, LiveData or sector each leave the path null, and null is
                // still passed on to loadGlidePath.
                if (damageToolSectorLiveDataGetValue != null) {
                    // read damageTool.getSectorLiveData().getValue().getImagePath()
                    damageToolSectorImagePath = damageToolSectorLiveDataGetValue.getImagePath();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.cyrobex.app.bindings.ImageBindingsKt.loadGlidePath(this.damageImage, damageToolSectorImagePath);
        }
    }
}
