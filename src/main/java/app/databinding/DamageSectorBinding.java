/*
 * Binds a CloseupDeleteViewModel to a layout made of a ConstraintLayout root and one ImageView,
 * and loads the sector's image path into that image. Setting the view model, or a change in its
 * sector LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, reads the sector again, moves the LiveData observer to it, and passes the
 * path to loadGlidePath. All reads and writes of the flags happen inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyrobex.app.damage.tool.CloseupDeleteViewModel;

public class DamageSectorBinding extends DamageDeletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public DamageSectorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views to collect: index 0 is the root layout and index 1 is the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DamageSectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the sector LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );

        this.imageView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings runs the full read even when no view model
        // has been set.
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
                // Replaces any pending bits instead of adding to them. That is enough, because 0x4
                // alone matches the 0x7 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; any other id returns false and causes no rebind.
                return onChangeDamageSectorData((LiveData<com.cyrobex.app.damage.models.DamageSector>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDamageSectorData(LiveData<com.cyrobex.app.damage.models.DamageSector> DamageSectorData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the sector flag; returning true reports that the change needs a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the id matched to the view model here and in notifyPropertyChanged. Any other id
        // returns false and leaves the state unchanged.
        if (75 == variableId) {
            setViewModel((CloseupDeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloseupDeleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSectorDataImagePath = null;
        com.cyrobex.app.damage.models.DamageSector viewModelSectorData = null;
        androidx.lifecycle.LiveData<com.cyrobex.app.damage.models.DamageSector> viewModelSectorData1 = null;
        com.cyrobex.app.damage.tool.CloseupDeleteViewModel viewModel = this.mViewModel;

        // 0x7 covers all three flags, so any pending change rereads the whole view model, sector
        // and path chain.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read CloseupDeleteViewModel.sector
                    viewModelSectorData1 = viewModel.getSector();
                }
                // Called even with null, so the observer moves to the current LiveData or is
                // removed when there is no view model.
                updateLiveDataRegistration(0, viewModelSectorData1);


                if (viewModelSectorData1 != null) {
                    // read CloseupDeleteViewModel.sector.getValue()
                    viewModelSectorData = viewModelSectorData1.getValue();
                }


                if (viewModelSectorData != null) {
                    // read CloseupDeleteViewModel.sector.getValue().getImagePath()
                    viewModelSectorDataImagePath = viewModelSectorData.getImagePath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null anywhere in the chain passes a null path; for example, with no view model
            // set, loadGlidePath receives null.
            com.cyrobex.app.bindings.ImageBindingsKt.loadGlidePath(this.imageView, viewModelSectorDataImagePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sector
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
