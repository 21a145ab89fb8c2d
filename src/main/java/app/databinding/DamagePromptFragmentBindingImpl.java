/*
 * Binds a damage prompt screen to a CloseupViewModel held as its damageTool variable. The image
 * path of the DamageSector in the tool's sector LiveData is loaded into the prompt image through
 * loadGlidePath. Dirty bits record what changed (0x1 the sector LiveData, 0x2 a new tool, 0x4 a
 * full refresh). executeBindings reads and clears them, then reloads the image whenever any bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyrobex.app.bindings.ImageBindingsKt;
import com.cyrobex.app.damage.models.DamageSector;
import com.cyrobex.app.damage.tool.CloseupViewModel;

public class DamagePromptFragmentBindingImpl extends DamagePromptFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DamagePromptFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are no included layouts and no id-only views, so mapBindings fills two slots: the
        // root at 0 and the prompt image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DamagePromptFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 1 is the number of observed slots, used for the sector LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
        );
        this.promptImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 is tied to damageTool.sectorLiveData. Field id 0 sets bit 0x1 and returns true so a
     * rebind reloads the image; other ids change nothing.
     */
    private boolean onChangeModelDamageSector(LiveData<DamageSector> ModelDamageSector, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDamageTool(CloseupViewModel DamageTool) {
        this.mDamageTool = DamageTool;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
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
        // 0x4 on its own falls inside the 0x7 mask, so a full refresh redoes the only binding.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelDamageSector((LiveData<DamageSector>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a sector change arriving during the
        // pass sets a bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String damageToolSectorLiveDataGetValueImagePath = null;
        LiveData<DamageSector> damageToolSectorLiveData = null;
        CloseupViewModel damageTool = this.mDamageTool;

        // Any of the three bits leads to the same work because there is a single target. The path
        // stays null when the tool, its LiveData or the current sector is null, and loadGlidePath
        // then receives null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (damageTool != null) {
                    // read damageTool.sectorLiveData
                    damageToolSectorLiveData = damageTool.getSectorLiveData();
                }
                // Observes the tool's sector LiveData in slot 0, or none when there is no tool, so
                // sector changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, damageToolSectorLiveData);

                if (damageToolSectorLiveData != null) {
                    // read damageTool.sectorLiveData.getValue()
                    DamageSector damageToolSectorLiveDataGetValue = damageToolSectorLiveData.getValue();

                    if (damageToolSectorLiveDataGetValue != null) {
                        // read damageTool.sectorLiveData.getValue().imagePath
                        damageToolSectorLiveDataGetValueImagePath = damageToolSectorLiveDataGetValue.getImagePath();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingsKt.loadGlidePath(this.promptImage, damageToolSectorLiveDataGetValueImagePath);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 75 returns false and leaves the tool unchanged.
        if (75 == variableId) {
            setDamageTool((CloseupViewModel) variable);
        } else {
        variableSet = false;
        }
        return variableSet;
    }
}
