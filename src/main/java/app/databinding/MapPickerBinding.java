/*
 * Binds the map picker layout's views into the fields of its FragmentMyCarLocationConfirmBinding
 * parent, with no variables or data expressions to evaluate. The public constructor maps the
 * inflated tree into a seven-slot array, and the private one casts each slot into the parent's
 * fields. The dirty-flag methods only track whether the single invalidate bit set by invalidateAll
 * has been consumed by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class MapPickerBinding extends FragmentMyCarLocationConfirmBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array built by mapBindings; slot 0 is the root, so the
        // six views fill slots 1 to 6 and the array needs seven entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.marker_center_vertical_guideline, 3);
        sViewsWithIds.put(R.id.marker, 4);
        sViewsWithIds.put(R.id.recenter, 5);
        sViewsWithIds.put(R.id.btnSave, 6);
    }
    private final ConstraintLayout mboundView0;

    public MapPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not slot order, so slot 6 (btnSave) is
        // passed first; the 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[4]
            , (Guideline) bindings[3]
            , (ImageButton) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags only makes hasPendingBindings return false until
        // invalidateAll sets bit 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
