/*
 * Binds one damage-position item whose only view, the root, is a DamageView. setPosition or
 * setVariable stores the position, sets a dirty bit and requests a rebind. executeBindings later
 * takes the bits and pushes the position's location name (through loadGlideUrl) and its damage
 * markers into the view. The constructor's invalidateAll forces the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.bindings.ImageBindingsKt;
import com.cyrobex.app.damage.DamageConditionReportViewModel;
import com.cyrobex.app.damage.widget.DamageView;

import java.util.List;

public class DamageReportBinding extends ItemOwnerDamagePositionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Constructor
    public DamageReportBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one view, so the array holds only index 0, the root, which the
        // private constructor passes to the superclass as the DamageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DamageReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (DamageView) bindings[0]
                );
        this.damageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Setters
    @Override
    public void setPosition(DamageConditionReportViewModel.ConditionImage Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced, not ORed: the full-rebind bit alone is enough, since
            // executeBindings tests it together with the position bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 75, the same id sent by notifyPropertyChanged in setPosition, is handled; any
        // other id returns false.
        if (75 == variableId) {
            setPosition((DamageConditionReportViewModel.ConditionImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setPosition that arrives while
            // views update sets new bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<DamageView.DamageMarker> positionDamageMarkers = null;
        DamageConditionReportViewModel.ConditionImage position = this.mPosition;
        java.lang.String positionLocation = null;

        // Mask 0x3 is the position bit or the full-rebind bit; after setPosition the flags are
        // 0x1, 0x1 & 0x3 = 1, so both values are read and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null position leaves both locals null, and null then goes to loadGlideUrl and
                // setItems.
                if (position != null) {
                    // read position.damageMarkers
                    positionDamageMarkers = position.getDamageMarkers();
                    // read position.location
                    positionLocation = position.getLocationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingsKt.loadGlideUrl(this.damageView, positionLocation);
            this.damageView.setItems(positionDamageMarkers);
        }
    }
    // dirty flag bits: 0x1 position, 0x2 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
