/*
 * Binds one end-of-rental damage position to a root DamageView, showing the position's location
 * through loadGlideUrl and its marker list through setItems. Variable id 75 and setPosition both
 * store the position, set bit 0x1 and request a rebind. invalidateAll sets bit 0x2 to force a full
 * pass. executeBindings snapshots and clears the bits under the lock and applies both values when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.damage.widget.DamageView;
import com.cyrobex.app.renter.views.endrental.EndRentalDamageConditionViewModel;

import java.util.List;

public class EndRentalDamageBinding extends ItemEndRentalDamagePositionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Constructor
    public EndRentalDamageBinding(DataBindingComponent bindingComponent, View root) {
        // One bound view is mapped; index 0 is the root and becomes the superclass's damageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EndRentalDamageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (DamageView) bindings[0]
                );
        // Clears the layout tag mapBindings used to find the view before the root tag is set and a
        // first bind is requested.
        this.damageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Setters
    @Override
    public void setPosition(EndRentalDamageConditionViewModel.DamagePositionViewModel Position) {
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
            // Sets only the full-rebind bit; hasPendingBindings stays true until executeBindings
            // clears it.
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
        // Any id other than 75 is rejected with false and leaves the stored position unchanged.
        if (75 == variableId) {
            setPosition((EndRentalDamageConditionViewModel.DamagePositionViewModel) variable);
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
            // Snapshot-and-clear keeps a setter call made during binding from being lost: its bit
            // lands in the cleared field and triggers a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<DamageView.DamageMarker> positionDamageMarkers = null;
        EndRentalDamageConditionViewModel.DamagePositionViewModel position = this.mPosition;
        java.lang.String positionLocation = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters are skipped for a null position, so the view receives a null
                // location and a null marker list.
                if (position != null) {
                    // read position.damageMarkers
                    positionDamageMarkers = position.getDamageMarkers();
                    // read position.location
                    positionLocation = position.getLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image source is whatever getLocation returns, passed on even when null.
            com.cyrobex.app.bindings.ImageBindingsKt.loadGlideUrl(this.damageView, positionLocation);
            this.damageView.setItems(positionDamageMarkers);
        }
    }
    // dirty flag bits: 0x1 position, 0x2 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
