/*
 * Shows a message string in a text view inside a bottom sheet. The drag marker and the yes and no
 * buttons are handed to the superclass without any bindings here. Nothing is observed, so the text
 * changes only through setMessage or setVariable with id 20. Those calls mark bit 0 and request a
 * rebind, and executeBindings then copies the message into the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogBinding extends ApprovalBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Untagged views go to slots 2 to 4. Slots 0 and 1 hold the tagged scroll root and title
        // text.
        sViewsWithIds.put(com.cyrobex.app.R.id.drag_marker, 2);
        sViewsWithIds.put(com.cyrobex.app.R.id.btnYes, 3);
        sViewsWithIds.put(com.cyrobex.app.R.id.btnNo, 4);
    }

    // views
    private final androidx.core.widget.NestedScrollView scrollRoot;
    // bit 0: message, bit 1: invalidate all
    private long dirtyFlags = -1;


    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (android.view.View) bindings[2]
        );
        this.titleText.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMessage(String message) {
        this.mMessage = message;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone still passes the 0x3 test in executeBindings, so the first pass sets the
            // text.
            dirtyFlags = 2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String message = this.mMessage;

        // For example, after setMessage the flags are 1, and 1 & 0x3 = 1, so the text is set. A
        // null message is passed through to setText unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, message);
        }
    }
}
