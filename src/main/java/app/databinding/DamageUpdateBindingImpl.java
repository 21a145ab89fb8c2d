/*
 * Binds a damage-update layout to a CloseupMarkerViewModel. The tool's marker list becomes the
 * DamageView's items, and the image path from its sector LiveData is loaded into the same
 * DamageView. setDamageTool, invalidateAll and sector LiveData changes each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock
 * and applies only the affected parts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.damage.models.DamageSector;
import com.cyrobex.app.damage.tool.CloseupMarkerViewModel;
import com.cyrobex.app.damage.widget.DamageView;

import java.util.List;

public class DamageUpdateBindingImpl extends DamageUpdateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 2 to 6. Slot 0 is the FrameLayout root and slot 1 is the
        // DamageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line_right, 2);
        sViewsWithIds.put(R.id.guide_line_bottom, 3);
        sViewsWithIds.put(R.id.guide_line_center, 4);
        sViewsWithIds.put(R.id.action_cancel, 5);
        sViewsWithIds.put(R.id.action_update, 6);
    }

    private final FrameLayout mRoot;
    private long mDirtyFlags = -1L;

    public DamageUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, matching indices 0 through 6 used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DamageUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves a single observer slot, 0, for the sector LiveData.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (DamageView) bindings[1]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[2]
        );
        this.damageView.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidate all!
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
        synchronized (this) {
            // 0x4 replaces any pending bits and falls inside both masks 0x7 and 0x6, so the first
            // pass sets the markers and loads the image.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDamageSector((LiveData<DamageSector>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDamageSector(LiveData<DamageSector> DamageSector, int fieldId) {
        // Only whole-value notifications (fieldId 0) mark the sector dirty with 0x1. The marker
        // list is never registered as observed, so a change inside it does not trigger this
        // binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 75 is the only id accepted; it is routed to setDamageTool, and any other id returns
        // false.
        if (75 == variableId) {
            setDamageTool((CloseupMarkerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDamageTool(CloseupMarkerViewModel DamageTool) {
        this.mDamageTool = DamageTool;
        synchronized (this) {
            // 0x2 selects both the marker branch and the image branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<DamageSector> damageSector = null;
        java.lang.String damageSectorGetValueGetImagePath = null;
        CloseupMarkerViewModel damageTool = this.mDamageTool;
        DamageSector damageSectorGetValue = null;
        List<DamageView.DamageMarker> damageToolGetMarkers = null;

        // Flags: 0x1 sector changed, 0x2 tool set, 0x4 full invalidation. Mask 0x7 reloads the
        // image and mask 0x6 rereads the markers. Example: a sector update alone is 0x1, so the
        // image reloads, damageToolGetMarkers stays null, and setItems is skipped because 0x1 &
        // 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {

            if (damageTool != null) {
                // read DamageTool.damageSector
                damageSector = damageTool.getSector();
            }

            // Registering even a null LiveData clears the observer left from a previous tool,
            // which keeps slot 0 in step with the current one.
            updateLiveDataRegistration(0, damageSector);


            if (damageSector != null) {
                // read DamageTool.damageSector.getValue()
                damageSectorGetValue = damageSector.getValue();
            }


            if (damageSectorGetValue != null) {
                // read DamageTool.damageSector.getValue().getImagePath()
                damageSectorGetValueGetImagePath = damageSectorGetValue.getImagePath();
            }
            if ((dirtyFlags & 0x6L) != 0) {

                if (damageTool != null) {
                    // read DamageTool.getMarkers()
                    damageToolGetMarkers = damageTool.getMarkers();
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null tool, this passes a null list to setItems.
            damageView.setItems(damageToolGetMarkers);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing tool, sector or sector value gives a null path here.
            com.cyrobex.app.bindings.ImageBindingsKt.loadGlidePath(damageView, damageSectorGetValueGetImagePath);
        }
    }
}
