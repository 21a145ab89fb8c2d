/*
 * Binds a dialog layout with no bindable variables, and its single binding step makes the untagged
 * detail text view's links clickable. The public constructor maps the inflated views into a
 * seven-slot array by tag and by id, then passes them to the parent binding. `invalidateAll` sets
 * the one dirty bit and schedules a rebind. `executeBindings` then consumes that bit under the
 * object's lock and applies the link setting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.cyrobex.app.bindings.AppBindingsKt;

public class PhoneNotSupportedBinding extends DeviceNotSupportedDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 6 of the binding array. Slot 0, the root, and slot 1, the
        // detail text, are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(com.cyrobex.app.R.id.textLayout, 3);
        sViewsWithIds.put(com.cyrobex.app.R.id.phone_not_supported_header, 4);
        sViewsWithIds.put(com.cyrobex.app.R.id.phone_not_supported_desc, 5);
        sViewsWithIds.put(com.cyrobex.app.R.id.btnGotIt, 6);
    }
    // views
    @NonNull
    private final NestedScrollView rootScrollView;

    public PhoneNotSupportedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the scroll root, 1 the detail text, and 2 to 6 come from the id
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhoneNotSupportedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[3]
            );
        // The binding tags are cleared so the views no longer carry binding markers after mapping.
        this.detailText.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which is the only time the link setting is applied unless
        // `invalidateAll` is called again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single meaningful bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so an invalidation arriving during
            // the bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is ever set, by `invalidateAll`.
        if ((dirtyFlags & 0x1L) != 0) {
            AppBindingsKt.setLinksClickable(this.detailText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
