/*
 * Turns one text value into a cancellation question and shows it in the message view of a
 * bottom-sheet layout. The constructor collects the root's views into a seven-slot array, hands
 * them to the superclass and calls invalidateAll, so the first pass binds everything.
 * setCancelReason stores the value, sets a dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock, then updates only the views that those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;

public class CancelRentalBinding extends CancelRentalBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views that no expression uses are found by id and placed at slots 3 to 6 of the array that
     * mapBindings builds.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.drag_marker, 3);
        viewIds.put(R.id.divider, 4);
        viewIds.put(R.id.no, 5);
        viewIds.put(R.id.yes, 6);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the cancel reason changed and bit 2 means a full invalidation; the starting
     * value -1 sets every bit until the first invalidateAll.
     */
    private long dirtyFlags = -1;

    public CancelRentalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private CancelRentalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2], (View) bindings[4], (View) bindings[3]
                , (Button) bindings[5], (TextView) bindings[1], (Button) bindings[6]
        );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Without this call, nothing would bind until a setter ran, and the title would never get
        // its links made clickable.
        invalidateAll();
    }

    @Override
    public void setCancelReason(String renterName) {
        this.mCancelReason = renterName;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, but the message test uses mask 3, which covers bits 1 and 2, so a
            // full invalidation also rebuilds the message text.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (86 == variableId) {
            setCancelReason((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass, and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String vehicleNamesPossessive = null;
        String renterName = this.mCancelReason;

        if ((dirtyFlags & 3) != 0) {

            // Example: the value "A" gives "Are you sure you want cancel A’s rental?", and null
            // gives "Are you sure you want cancel ’s rental?".
            vehicleNamesPossessive = ("Are you sure you want cancel " + (renterName != null ? renterName : "")) + "\u2019s rental?";
        }

        if ((dirtyFlags & 2) != 0) {
            // This runs only on a full invalidation, because the title's setting does not depend
            // on the cancel reason.
            AppBindingsKt.setLinksClickable(this.titleText, true);
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, vehicleNamesPossessive);
        }
    }
}
