/*
 * Binds a boolean optional flag to an update dialog, choosing between the optional and required
 * title and description strings and passing the flag, with the toolbar, to setInvisibleUnlessTrue.
 * setOptional and setVariable mark a dirty bit and request a rebind. executeBindings later copies
 * and clears the bits under the object lock, then writes the results to the views. The constructor
 * maps the root into an eight-slot array and calls invalidateAll, so the first pass binds
 * everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class AppUpdateDialogBindingImpl extends AppUpdateDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views with these ids fixed slots 4 to 7 of the bindings array; slots 0 to 3 hold
        // the root layout, a Toolbar and two TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView2, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.textLayout, 6);
        sViewsWithIds.put(R.id.btnUpdate, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // Bit 0x1: the optional flag changed, bit 0x2: everything must be rebound.
    private long dirtyFlags = -1L;

    public AppUpdateDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AppUpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (NestedScrollView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        descriptionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        titleText.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills the text and toolbar state
        // even if setOptional is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 2 lies inside the 0x3 mask that executeBindings tests, so
            // an earlier 0x1 bit is not needed.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 183 belongs to this layout, and any other id returns false. The cast
        // unboxes, so a null value throws NullPointerException and a non-Boolean value throws
        // ClassCastException.
        if (183 == variableId) {
            setOptional((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptional(boolean Optional) {
        this.mOptional = Optional;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a bit set by setOptional during this
        // pass survives for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean iOptional = this.mOptional;
        java.lang.String descriptionString = null;
        // Example: after setOptional(true) the flags are 0x1, and 0x1 & 0x3 is 1, so both strings
        // are resolved; with flags 0, nothing is read or written.
        boolean changed = (dirtyFlags & 0x3L) != 0;
        java.lang.String titleString = null;
        if (changed) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (iOptional) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // True picks the optional description and title, false the required ones; each is
            // looked up through the resources of the TextView that will show it.
            descriptionString = ((iOptional) ? (descriptionText.getResources().getString(R.string.app_update_optional_desc)) : (descriptionText.getResources().getString(R.string.app_update_required_desc)));
            titleString = ((iOptional) ? (titleText.getResources().getString(R.string.app_update_optional_title)) : (titleText.getResources().getString(R.string.app_update_required_title)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
            ViewExtensionsKt.setInvisibleUnlessTrue(this.toolbar, iOptional);
        }
    }
}
