/*
 * Shows a damage sector's image. The sector LiveData of the closeup-accept view model is observed
 * in slot 0, and each value change, view-model swap or full invalidation sets a bit in mDirtyFlags
 * and queues a rebind. executeBindings then walks from the view model to the sector, its value and
 * its image path, and hands that path, which may be null, to loadGlidePath on damageImage. Bit 0x1
 * marks a sector value change, 0x2 a new view model and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyrobex.app.damage.models.DamageSector;
import com.cyrobex.app.damage.tool.CloseupAcceptViewModel;

public class FragmentDamageUpdatedBindingImpl extends FragmentDamageUpdatedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public FragmentDamageUpdatedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are located. There are no included layouts and no id map, so both are found
        // through their binding tags: the root at index 0 and the image at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDamageUpdatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the sector LiveData uses.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        this.damageImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the image load runs even before a view model is set.
        invalidateAll();
    }

    // Pending-update bits consumed by executeBindings()
    private long mDirtyFlags = -1L;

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
        synchronized (this) {
                // The bit is assigned rather than ORed in, because any of the three low bits
                // triggers the same full pass in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 75 belongs to this layout. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (75 == variableId) {
            setViewModel((CloseupAcceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CloseupAcceptViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                return onChangeSector((LiveData<DamageSector>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSector(LiveData<DamageSector> sector, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, dirties the binding. Returning true
        // tells the base class to rebind.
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
            // Bits are read and reset under the lock, so a change that arrives mid-bind sets fresh
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<DamageSector> viewModelSector = null;
        CloseupAcceptViewModel viewModel = mViewModel;
        String viewModelSectorEgetValueImagePat = null;
        DamageSector viewModelSectorEgetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sector
                    viewModelSector = viewModel.getSector();
                }
                // This runs even when the sector is null, so slot 0 tracks the current view
                // model's LiveData rather than one from a replaced view model.
                updateLiveDataRegistration(0, viewModelSector);

                if (viewModelSector != null) {
                    // read viewModel.sector.getValue()
                    viewModelSectorEgetValue = viewModelSector.getValue();
                }

                if (viewModelSectorEgetValue != null) {
                    // read viewModel.sector.getValue().getImagePath()
                    viewModelSectorEgetValueImagePat = viewModelSectorEgetValue.getImagePath();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a view model is set but its sector holds no value yet, so the path stays
            // null and null is passed on.
            com.cyrobex.app.bindings.ImageBindingsKt.loadGlidePath(this.damageImage, viewModelSectorEgetValueImagePat);
        }
    }
}
