/*
 * Binds a bottom sheet's icon, two text views and a pair of buttons to five settable values, using
 * a bit mask of dirty flags. Each setter stores its value, sets its own bit, reports the same id
 * that setVariable accepts, and asks for a rebind. executeBindings later takes and clears the mask
 * under the lock and updates only the views whose bits are set. One shared button text feeds both
 * buttons, and together with the enabled value it decides which button, if either, stays visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class DragSheetBinding extends InformationBottomSheetBinding {

    public DragSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped; only the drag marker is found by view id, at slot 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private DragSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[5], (ImageView) bindings[1], (View) bindings[6],
                (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.iconView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the single full-refresh bit 0x20, so the first
        // pass sets every view.
        invalidateAll();
    }
    @Override
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            // Bit 0x10 marks the button text; the next pass redoes button text and visibility when
            // 0x10 or 0x20 is set.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBody(String bodyText) {
        this.body = bodyText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTitle(String titleText) {
        this.title = titleText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean secondaryButtonEnabled) {
        this.isEnabled = secondaryButtonEnabled;
        synchronized(this) {
            // Bit 0x4 marks the enabled value, which only feeds button visibility (mask 0x34),
            // never any text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due, including the all-ones value the field starts
            // with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match those each setter passes to notifyPropertyChanged; an unknown id changes
        // nothing and returns false, and a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (20 == variableId) {
            setBody((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setIconResId((java.lang.Integer) variable);
        }
        else if (74 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means a setter running during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bodyText = this.body;
        java.lang.Integer iconResId = this.iconResId;
        java.lang.Boolean secondaryButtonEnabled = this.isEnabled;
        java.lang.String titleText = this.title;
        java.lang.String buttonText = this.buttonText;
        boolean positiveButtonGone = false;
        // safeUnbox turns a null icon id into 0.
        int iconResIdUnboxed = (dirtyFlags & 0x22L) != 0 ? ViewDataBinding.safeUnbox(iconResId) : 0;
        boolean buttonTextNull;
        // Derived bits record whether the text is null (0x200) or not (0x100); only the non-null
        // bit allows isEmpty to be called below.
        if ((dirtyFlags & 0x34L) != 0) {
            buttonTextNull = buttonText == null;
            if ((dirtyFlags & 0x34L) != 0) {
                if(buttonTextNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            buttonTextNull = false;
        }
        boolean buttonTextEmpty;
        if ((dirtyFlags & 0x100L) != 0 && buttonText != null) {
            buttonTextEmpty = buttonText.isEmpty();
        }
        else {
            buttonTextEmpty = false;
        }
        // Null text counts as empty; afterwards 0x80 and 0x800 mark empty text, 0x40 and 0x400
        // non-empty text.
        if ((dirtyFlags & 0x34L) != 0) {
            if(buttonTextNull) {
                buttonTextEmpty = true;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if(buttonTextEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            buttonTextEmpty = false;
        }
        boolean enabled;
        boolean negativeButtonGone;
        if((dirtyFlags & 0x440L) != 0) {
            // A null enabled value unboxes to false. With text "OK", enabled true hides the
            // positive button and shows the negative one, while false shows the positive and hides
            // the negative.
            enabled = ViewDataBinding.safeUnbox(secondaryButtonEnabled);
            negativeButtonGone = (dirtyFlags & 0x400L) != 0 ? !enabled : false;
        }
        else {
            enabled = false;
            negativeButtonGone = false;
        }
        // Without button text both buttons are hidden; otherwise the enabled flag picks which one shows
        if ((dirtyFlags & 0x34L) != 0) {
            positiveButtonGone = buttonTextEmpty ? true : enabled;
            if(buttonTextEmpty) {
                negativeButtonGone = true;
            }
        }
        else {
            negativeButtonGone = false;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both buttons always carry the same text; only their visibility differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, buttonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, buttonText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.positiveButton, positiveButtonGone);
            ViewExtensionsKt.setGoneIfTrue(this.negativeButton, negativeButtonGone);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            AppBindingsKt.setImageResourceId(this.iconView, iconResIdUnboxed);
        }
        // Each text view is refreshed only when the bit of the variable it reads, or the
        // full-refresh bit 0x20, is set.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bodyText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, titleText);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final NestedScrollView scrollView;
    static {
        // Maps the drag marker's id to slot 6 of the array that mapBindings fills.
        viewsWithIds.put(R.id.drag_marker, 6);
    }
}
