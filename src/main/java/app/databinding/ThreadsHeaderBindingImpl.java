/*
 * Shows a single title string in a header layout. setTitle, or setVariable with id 170, stores the
 * title, sets bit 1 and requests a rebind. executeBindings later takes and clears the flags under
 * the lock and passes the title to the text view. The private constructor assigns textView before
 * calling invalidateAll, so the first pass finds the view ready.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The root view is itself the only TextView and shows title. Bit 1 follows title, bit 2 marks a
 * full rebind.
 */
public class ThreadsHeaderBindingImpl extends ThreadsHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    private final TextView textView;

    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll replaces the flags with 2.
     */
    private long dirtyFlags = -1L;

    public ThreadsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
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
            // Assigned, not ORed, because bit 2 alone already makes executeBindings set the text.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (170 == variableId) {
            // A non-null value that is not a String makes this cast throw, and null goes through
            // to setTitle.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing under the lock means a setTitle running during this pass sets its
        // bit again, so another pass follows and the title is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String tvName = this.title;

        // Mask 3 makes the first pass set the text even before setTitle is called; a null title is
        // passed on as is.
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, tvName);
        }
    }

    private ThreadsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, and mapBindings counts only the root.
        super(bindingComponent, root, 0
            );
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
