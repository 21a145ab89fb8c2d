/*
 * Data binding for a cancelled-rental screen: the layout's views are gathered into an array and
 * handed to the parent binding, and the message text is redrawn when the reason string changes.
 * Setting the reason marks a dirty bit and requests a rebind. executeBindings then reads and
 * clears the flags under the lock and applies only the updates those bits call for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;

public class RentalCancelledBinding extends CancelRentalConfirmBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Indices 3 to 5 are views found by id; indices 0 to 2 hold the root and the two text
        // views that the constructor reads.
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(com.appsflyer.R.id.icon, 4);
        viewsWithIds.put(R.id.update_calendar, 5);
    }
    private final ConstraintLayout rootLayout;

    public RentalCancelledBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size of 6 covers array indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private RentalCancelledBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (Toolbar) bindings[3]
            , (Button) bindings[5]
            );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass also applies the title
        // setting.
        invalidateAll();
    }

    // Bit 0x1: cancelReason changed, bit 0x2: full rebind
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits, but 0x2 falls inside the 0x3 mask, so the message still
            // updates.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void bindReason(String Reason) {
        this.cancelReason = Reason;
        synchronized(this) {
            // OR keeps any pending full rebind.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 86:
                bindReason((String) variable);
                return true;
        }
        // Returning false tells the caller that this binding does not use that variable id.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together, so a change made during binding schedules
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cancelRentalCancelledReasonCancelrental = null;
        java.lang.String cancelReason = this.cancelReason;
        if ((dirtyFlags & 0x3) != 0) {
            // For example, the reason "Driver" gives "Driver’s rental has been cancelled".
            cancelRentalCancelledReasonCancelrental = cancelReason + "’s rental has been cancelled";
        }

        if ((dirtyFlags & 0x2) != 0) {
            // Runs only on a full rebind because it does not depend on the reason.
            AppBindingsKt.setLinksClickable(this.titleText, true);
        }
        if ((dirtyFlags & 0x3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, cancelRentalCancelledReasonCancelrental);
        }

    }
}
