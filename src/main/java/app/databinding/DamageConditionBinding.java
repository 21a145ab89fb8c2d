/*
 * Binds a sector holder to one DamageView. It loads the sector's image path into the view and
 * gives it the close-up marker list held in the holder's LiveData. Setters and invalidateAll set
 * bits in mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only what they cover. Emissions of the observed LiveData come back
 * through onFieldChange as bit 1, which refreshes the markers without reloading the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.damage.models.DamageSector;
import com.cyrobex.app.damage.review.DamageConditionViewModel;
import com.cyrobex.app.damage.widget.DamageView;

import java.util.List;

public class DamageConditionBinding extends ItemDamageConditionSectorBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 1 means the close-up LiveData emitted, 2 means a new condition was set, 4 means
     * a full invalidation. Starting at all ones keeps every binding pending until the constructor
     * resets the value.
     */
    private long mDirtyFlags = -1L;

    public DamageConditionBinding(final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        );
    }

    private DamageConditionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1,
                (DamageView) bindings[0]
        );
        // Clears the tag that mapBindings used to locate this view.
        damageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, because bit 4 alone already selects every update
            // in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 75: condition variable id
        if (75 == variableId) {
            this.setCondition((DamageConditionViewModel.SectorHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCondition(final DamageConditionViewModel.SectorHolder condition) {
        // Update Fields
        this.mCondition = condition;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(75);
        super.requestRebind();

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; any other id is not
                // observed here.
                return onChangeSectorsData(((LiveData<List<DamageView.DamageMarker>>) object), fieldId);
        }

        return false;
    }

    private boolean onChangeSectorsData(final LiveData<List<DamageView.DamageMarker>> sectorsData, final int fieldId) {

        // fieldId 0 signals that the whole LiveData value changed; only then do the markers need a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final DamageConditionViewModel.SectorHolder condition = this.mCondition;
        List<DamageView.DamageMarker> _mp_close_up_views = null;
        String _mp_image_path;
        // 7 covers all three bits; 6 (condition or invalidation) is what recomputes the image
        // path. Example: a LiveData emission alone gives flags 1, so 1 & 6 is 0 and only setItems
        // runs below.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                final DamageSector _mp_sector = condition != null ? condition.getSector() : null;
                _mp_image_path = (_mp_sector != null) ? _mp_sector.getImagePath() : null;
            } else {
                _mp_image_path = null;
            }
            final LiveData<List<DamageView.DamageMarker>> closeupData =
                    condition != null ? condition.getCloseupViews() : null;
            // Re-registers slot 0 on every pass so the observer follows the current holder's
            // LiveData; a null holder yields null data, and the markers are then set to null.
            updateLiveDataRegistration(0, closeupData);
            if (closeupData != null) {
                _mp_close_up_views = closeupData.getValue();
            }
        } else {
            _mp_image_path = null;
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.damageView.setItems(_mp_close_up_views);
        }
        if ((dirtyFlags & 6L) != 0L) {
            com.cyrobex.app.bindings.ImageBindingsKt.loadGlidePath(damageView, _mp_image_path);
        }
    }
}
