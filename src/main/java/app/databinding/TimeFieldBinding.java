/*
 * Binds a LocalTime and a click handler to a single TextView. setTime sets bit 0x1, setHandler
 * sets 0x2 and invalidateAll sets 0x4. executeBindings attaches the click listener on 0x4 and
 * formats the time on 0x1 or 0x4. The handler bit changes no view, because onClick reads the
 * current handler and time when the view is tapped and passes both to onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

import org.threeten.bp.LocalTime;

import app.callback.BindingClickListener;

public class TimeFieldBinding extends TimeSelectionBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final TextView timeText;
    // holder for activeProperties bits
    private long pendingFlags = -1;
    // OnClickListener for views
    @NonNull
    private final View.OnClickListener clickListener;

    public TimeFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private TimeFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        timeText = (TextView) bindings[0];
        timeText.setTag(null);
        setRootTag(root);
        // onClick ignores its sourceId, because this is the only listener in the layout.
        clickListener = new BindingClickListener(this, 1);
        // invalidate after bind finished
        invalidateAll();
    }

    public void setTime(@Nullable LocalTime Time) {
        this.selectedTime = Time;
        // Update active properties flag bits in synchronized context
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setHandler(@Nullable RecyclerViewBindings.ItemClickListener Handler) {
        this.listener = Handler;
        // Update active properties flag bits in synchronized context
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so a time set after the last rebind is already the
        // one passed, and a null time is passed on unchanged.
        @Nullable LocalTime time = selectedTime;
        @Nullable RecyclerViewBindings.ItemClickListener handler = listener;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // Without a handler the click is dropped.
        if (handlerJavaLangObjectNull) {
            handler.onItemClick(callbackArg_0, ((java.lang.Object) (time)));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setTime((LocalTime) variable);
        }
        else if (81 == variableId) {
            setHandler((RecyclerViewBindings.ItemClickListener) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        @Nullable LocalTime time = selectedTime;

        // Example: after setTime alone, dirty is 0x1. Since 0x1 & 0x4 is 0 the listener is not
        // re-attached, while 0x1 & 0x5 is 1 so setTimeText runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.timeText.setOnClickListener(clickListener);
        }
        // After setHandler alone, dirty is 0x2, which matches neither mask, so executeBindings
        // changes no view.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingsKtKt.setTimeText(this.timeText, time);
        }
    }
}
