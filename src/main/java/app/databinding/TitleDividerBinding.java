/*
 * Binds a ConstraintLayout row with a message TextView and a divider found as R.id.vTitleDivider.
 * setMessage, reached directly or through setVariable with id 175, stores the string in the
 * inherited message field, marks bit 0x1 and requests a rebind. executeBindings then writes the
 * string into textView. The divider receives no binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class TitleDividerBinding extends MessageBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // vTitleDivider is found by id into slot 2. Slot 0 is the root layout and slot 1 is the
        // message text found by tag, which gives three slots.
        viewsWithIds.put(R.id.vTitleDivider, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public TitleDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public void setMessage(String Message) {
        super.message = Message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with id 175, the same id setVariable accepts.
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full refresh. Like 0x1, it passes the 0x3 test in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private TitleDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // The root is kept locally because the superclass receives only the text and divider
        // views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (175 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String message = this.message;

        // For example, with flags 0x2 after invalidateAll, 0x2 & 0x3 is nonzero, so the current
        // message, even if null, is written again.
        if ((dirtyFlags & 0x3L) != 0) {



                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, message);
        }
    }
}
