/*
 * Binds the fuel time picker dialog layout, which has no bindable variables. The static id table
 * tells the binding runtime which slot of the bindings array each found view goes into. The
 * private constructor then passes those views to the parent binding in its fixed parameter order.
 * The dirty flags only record whether the first binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class FuelTimePickerBinding extends FuelPickerDialogBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sentinelBinding = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout,
     * which is why mapBindings is asked for 6 slots to hold 5 ids.
     */
    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.dragMarker, 1);
        sparseIds.put(R.id.tvSetTime, 2);
        sparseIds.put(R.id.btnClose, 3);
        sparseIds.put(R.id.fuelPicker, 4);
        sparseIds.put(R.id.btnConfirm, 5);
    }


    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings reports true until executeBindings clears it.
     */
    private long pendingFlags = -1;

    public FuelTimePickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sentinelBinding, sparseIds));
    }

    private FuelTimePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in the id table: 3 is the close image, 5 the confirm
        // button, 1 the drag marker, 4 the wheel picker and 2 the set-time text. Changing the
        // table without these indices would hand the wrong view to the parent.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Button) bindings[5]
                , (android.view.View) bindings[1]
                , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // No variables to bind; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
