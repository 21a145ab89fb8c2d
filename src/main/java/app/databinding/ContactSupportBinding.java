/*
 * Binds a screen with a title and a message. Its two setters store the values in parent fields,
 * set a dirty bit, notify observers and request a rebind. executeBindings then writes the message
 * as it is and a sentence, built from the title, saying that the rental can't be cancelled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyrobex.app.R;

public class ContactSupportBinding extends OwnerMyBookingsCancelRentalFailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.message_us, 4);
        sViewsWithIds.put(R.id.message_us_label, 5);
        sViewsWithIds.put(R.id.message_us_icon, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.call_us, 8);
        sViewsWithIds.put(R.id.call_us_label, 9);
        sViewsWithIds.put(R.id.call_us_icon, 10);
    }

    private final ConstraintLayout rootLayout10;
    /**
     * Bit 1 is the title, bit 2 the message and bit 4 a full refresh; guarded by this object's
     * lock and cleared at the start of each bind pass.
     */
    private long mDirtyFlags = -1L;

    public ContactSupportBinding(DataBindingComponent bindingComponent, View root) {
        // Collects 11 views; slots 3 to 10 are referenced by id only, while slots 0 to 2 receive
        // bound values or tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContactSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[8], (ImageView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[2], (View) bindings[7], (ConstraintLayout) bindings[4],
                (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[1],
                (Toolbar) bindings[3]);
        this.messageText.setTag(null);
        this.rootLayout10 = (ConstraintLayout) bindings[0];
        // Slot 0 is the root layout; clearing tags marks the bound views as handled.
        this.rootLayout10.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Forces the first bind so both texts are written even before any setter runs.
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        super.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setMessage(String message) {
        super.mMessage = message;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone triggers both write blocks, since masks 5 and 6 each include it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and leave the state untouched.
        boolean variableSet = true;
        if (86 == variableId) {
            setTitle((String) variable);
        } else if (113 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        String message;
        synchronized (this) {
            // Snapshot and clear under the lock so the bit from a setter that runs during the pass
            // lands in the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        title = super.mTitle;
        message = super.mMessage;

        String cancelledText = null;
        if ((dirtyFlags & 5L) != 0) {

            // Mask 5 is 4 and 1. Example: title "The car" gives "The car’s rental can’t be
            // cancelled"; a null title is joined as the text null.
            cancelledText = title + "\u2019s rental can\u2019t be cancelled";
        }
        if ((dirtyFlags & 6L) != 0) {

            // Mask 6 is 4 and 2: only a message change or a full refresh rewrites this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
        }
        if ((dirtyFlags & 5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, cancelledText);
        }
    }
}
