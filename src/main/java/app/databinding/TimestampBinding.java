/*
 * Binds one chat message into a row: the body text into titleView and the sent time, formatted as
 * hours and minutes, into timeView. setItem stores the message, marks bit 0x1 and requests a
 * rebind. executeBindings writes both views whenever the item changed or a full rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import app.rental.ChatMessage;

import org.threeten.bp.LocalDateTime;

public class TimestampBinding extends SlotStateBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Bits: 0x1 item, 0x2 full rebind. The constructor's invalidateAll replaces the initial -1
     * with 2.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;
    private final TextView titleView;
    private final TextView timeView;

    public TimestampBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at index 0, titleView at 1 and timeView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 75, the message, is accepted here. Anything else returns false.
        switch (variableId) {
            case 75:
                setItem((ChatMessage) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ChatMessage item;

        synchronized (this) {
            // The flags are taken and cleared under the lock so that a setItem call made during
            // binding is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LocalDateTime timestamp = null;
        String text = null;
        item = this.mSlotState;
        // A null message leaves both the body and the timestamp null, and those nulls are still
        // written below, so the row does not keep an old message's text.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            timestamp = item.getSent();
            text = item.getBody();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
            // "HH:mm" is a 24-hour clock with minutes, so a message sent at 2:05 in the afternoon
            // shows as "14:05".
            TextViewBindingsKtKt.setDateTimeText(this.timeView, timestamp, "HH:mm");
        }
    }

    private TimestampBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void setItem(ChatMessage item) {
        this.mSlotState = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
}
