/*
 * Binds a dialog layout that holds a title, a message and a confirm button to three plain
 * variables. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then takes the flags and writes only the views whose bit, or the full-rebind bit
 * set by invalidateAll, is set. Nothing is observed, so new values reach the views only through
 * the setters or setVariable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.R;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

public class AlertDialogBindingImpl extends AlertDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three views land in slots 1 to 3 of the bindings array and the root LinearLayout
        // takes slot 0, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.confirmButton, 1);
        sViewsWithIds.put(R.id.dialogTitle, 2);
        sViewsWithIds.put(R.id.dialogMessage, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x8L for a full rebind
    private long mDirtyFlags = -1L;

    public AlertDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which fits onFieldChange returning
        // false for every change.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 with only the full-rebind bit, so the first pass writes all
        // three views from whatever the fields hold then, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1 to 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves every field untouched and returns false.
        if (1 == variableId) {
            setMessage((String) variable);
        }
        else if (2 == variableId) {
            setButtonClickListener((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setButtonClickListener(View.OnClickListener listener) {
        this.buttonClickListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a bit set by a setter during
            // the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x9 is the message bit 0x1 plus the full-rebind bit 0x8. For example, after only
        // setTitle the flags are 0x4, and 0x4 & 0x9 is 0, so the message view is not touched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMessage, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.confirmButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, title);
        }
    }
}
