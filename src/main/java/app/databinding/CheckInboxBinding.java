/*
 * Binds a layout with no data variables. It finds the root and four views by id, passes the four
 * to the superclass, and keeps a dirty flag that only records whether a rebind is pending, because
 * executeBindings sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class CheckInboxBinding extends AccountUpdateEmailSendBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so the count of 5 below covers slots 0 to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tvCheckYourInbox, 2);
        viewsWithIds.put(R.id.tvCheckYourInboxDesc, 3);
        viewsWithIds.put(R.id.btnDone, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CheckInboxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private CheckInboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindingEventFields) {
        // Slot order here decides which view each superclass field receives and differs from the
        // table order, for example slot 4 is passed first.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindingEventFields[4]
                , (androidx.appcompat.widget.Toolbar) bindingEventFields[1]
                , (android.widget.TextView) bindingEventFields[2]
                , (android.widget.TextView) bindingEventFields[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingEventFields[0];
        this.rootLayout.setTag(null);
        // Once the root's tag is cleared, setRootTag marks the root as belonging to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value is enough, since hasPendingBindings and executeBindings only test
            // against zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
