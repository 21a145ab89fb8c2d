/*
 * Binds a layout whose root LinearLayout includes view_eligibity_vehicle_info, and passes a single
 * VehicleEligibility value down to that included binding. setEligibility records the value, sets a
 * dirty bit and schedules a rebind. executeBindings later takes and clears the flags under the
 * lock, hands the value to the child when either bit is set, and runs the child's bindings at
 * once. The constructor calls invalidateAll to force the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvito.apollo.VehicleEligibility;
import com.cyrobex.app.R;

public class VehicleEligibilityBindingImpl extends ViewCarNotEligibleBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout eligibilityLayout;
    private final ViewEligibityVehicleInfoBinding eligibilityInfo;
    // bit 0: eligibility changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;

    static {
        // Declares that the view in slot 0 contains one include, tagged
        // view_eligibity_vehicle_info, whose binding goes into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"view_eligibity_vehicle_info"}, new int[] {1}, new int[] {R.layout.view_eligibity_vehicle_info});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvCarsMustBe, 2);
    }

    public VehicleEligibilityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 3-slot array: slot 0 is the root LinearLayout, slot 1
        // the included binding, and slot 2 the tvCarsMustBe TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private VehicleEligibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]);
        this.eligibilityInfo = (ViewEligibityVehicleInfoBinding) bindings[1];
        // Registering the child routes any rebind it requests through this binding.
        setContainedBinding(this.eligibilityInfo);
        this.eligibilityLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, before setRootTag stores this binding
        // on root.
        this.eligibilityLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the eligibility to the child even while
        // it is null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (eligibilityInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 alone. executeBindings tests 0x3, so this still
                // forces a full push.
                dirtyFlags = 2L;
        }
        eligibilityInfo.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (185 == variableId) {
            setEligibility((VehicleEligibility) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEligibility(VehicleEligibility Eligibility) {
        this.eligibility = Eligibility;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eligibilityInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs after this sets fresh
        // bits for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleEligibility eligibility = this.eligibility;

        // For example, after only setEligibility the flags are 1, and 1 & 3 is 1, so the value is
        // passed on. After invalidateAll they are 2, and 2 & 3 is 2, with the same result. When
        // the flags are 0, nothing is passed.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.eligibilityInfo.setEligibility(eligibility);
        }
        // Runs the child's pending bindings now, so the child updates in the same pass.
        ViewDataBinding.executeBindingsOn(eligibilityInfo);
    }
}
