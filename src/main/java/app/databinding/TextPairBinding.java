/*
 * Binds two strings to two text views. Each setter stores its value, sets its own dirty bit and
 * asks for a rebind. executeBindings later reads and clears the bits under the lock, then pushes
 * only the strings whose bit, or the full-invalidate bit, is set. With no id table, the two text
 * views are found through binding tags in the layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextPairBinding extends NewCarWalkthroughBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TextPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count with the root included; slots 1 and 2 come from binding tags because
        // viewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindingEventFields) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingEventFields[0]
                , (android.widget.TextView) bindingEventFields[2]
                , (android.widget.TextView) bindingEventFields[1]
        );
        this.rootLayout.setTag(null);
        this.skipText.setTag(null);
        this.nextText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 stands for a full rebind, while 0x1 and 0x2 belong to the primary and secondary
            // text setters.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false, so the caller can tell the variable was not taken.
        if (32 == variableId) {
            setPrimaryText((java.lang.String) variable);
        } else if (175 == variableId) {
            setSecondaryText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            // OR keeps bits from other pending changes, so setting both texts before the next pass
            // gives 0x3 and a single rebind updates both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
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
            // Reading and zeroing in one locked step means a setter that runs after this point
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryText = this.mPrimaryText;
        java.lang.String secondaryText = this.mSecondaryText;

        // bit 0x4 is set by invalidateAll and rebinds both texts
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipText, primaryText);
        }
        // Example: after only setPrimaryText the flags are 0x1, so 0x1 & 0x5 updates skipText
        // while 0x1 & 0x6 is zero and nextText is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextText, secondaryText);
        }
    }
}
