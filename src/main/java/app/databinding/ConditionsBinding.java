/*
 * Binds a LinearLayout of condition texts and has no bindable variables. Its only work at run time
 * is making links clickable in textSecond and textFifth. That happens on the first executeBindings
 * and again after each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;

public class ConditionsBinding extends SummaryBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // condition1, condition3 and condition4 are found by id into slots 3 to 5. Slots 0 to 2,
        // the container and two texts, are found by tag, which gives the six slots passed to
        // mapBindings.
        viewsWithIds.put(R.id.condition1, 3);
        viewsWithIds.put(R.id.condition3, 4);
        viewsWithIds.put(R.id.condition4, 5);
    }

    private long dirtyFlags = -1L;

    public ConditionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag executeBindings tests.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Because -1L includes bit 1, the first pass after construction applies the link setting.
        if ((dirtyFlags & 1) != 0) {
            AppBindingsKt.setLinksClickable(this.textSecond, true);
            AppBindingsKt.setLinksClickable(this.textFifth, true);
        }
    }

    private ConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[2], (LinearLayout) bindings[0]);
        // Tags are cleared only on the three views from slots 0 to 2; the other three were found
        // by id.
        this.textSecond.setTag(null);
        this.textFifth.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports any id as accepted and stores nothing.
        return true;
    }
}
