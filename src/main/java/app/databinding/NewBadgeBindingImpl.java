/*
 * Binds one string variable onto a TextView inside a ConstraintLayout badge. Setting the string
 * through setVariable or setStringValue marks a dirty bit and requests a rebind. executeBindings
 * later copies and clears the bits under the instance lock, and writes the text only when a new
 * string or a full invalidation is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class NewBadgeBindingImpl extends StringValueItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to their slots: slot 2 becomes the
     * TextView and slot 3 the ImageView that the constructor hands to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvNew, 2);
        sViewsWithIds.put(R.id.btnCross, 3);
    }

    /**
     * Bit 0x1 marks a new string and bit 0x2 a full invalidation; starting at -1 leaves every bit
     * set until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout container;
    private final TextView newText;

    public NewBadgeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root container, 1 the bound text, and 2 and 3 the views mapped by
        // id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private NewBadgeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[2]);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        newText = (TextView) bindings[1];
        newText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 87 is the same id that setStringValue passes to notifyPropertyChanged; any other id
        // returns false, so the caller knows the variable was not taken.
        if (87 == variableId) {
            setStringValue((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStringValue(String DisplayText) {
        this.stringValue = DisplayText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // pass marks a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayText = stringValue;

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newText, displayText);
        }
    }
}
