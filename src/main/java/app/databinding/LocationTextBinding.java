/*
 * Shows a Location's name in one TextView and sends taps on that view to an ItemClickListener,
 * together with the location held at the moment of the tap. Each setter stores its value, sets a
 * dirty bit and requests a rebind. Later, executeBindings takes and clears the bits under the lock
 * and updates only the views those bits select. The bits are 0x1 for the location, 0x2 for the
 * listener and 0x4 for a full invalidate. Taps reach onClick through a BindingClickListener
 * created with callback id 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrobex.app.shared.location.Location;
import com.cyrobex.app.utils.RecyclerViewBindings;

public class LocationTextBinding extends LocationItemBinding implements app.callback.BindingClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView locationText;
    /**
     * Created once in the constructor. It is attached to locationText only in a pass where bit 0x4
     * is set, which means after invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flag
    private long dirtyFlags = -1;

    public LocationTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 holds the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private LocationTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              );
        this.locationText = (android.widget.TextView) bindings[0];
        this.locationText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.callback.BindingClickListener(this, 1);
        // Sets bit 0x4. Both masks in executeBindings include 0x4, so the first pass attaches the
        // click listener and also writes the text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough here. Because 0x4 lies in both the 0x4 and 0x5 masks, a
            // full pass rewrites every view whatever other bits were pending.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setLocation(@Nullable Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 75 is the same variable id that setVariable sends to setLocation.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no executeBindings mask. onClick reads this.mMessage at tap time, so a new
     * listener takes effect without touching any view.
     */
    public void setListener(@Nullable RecyclerViewBindings.ItemClickListener Listener) {
            this.mMessage = Listener;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(81);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 75 or 81, which tells the caller this layout has no
        // such variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (75 == variableId) {
            setLocation((com.cyrobex.app.shared.location.Location) variable);
        }
        else if (81 == variableId) {
            setListener((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // callback impls

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // location
        com.cyrobex.app.shared.location.Location location = this.mLocation;
        // message != null
        boolean messageJavaLangObjectNull = false;
        // message
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener message = this.mMessage;



        // When no listener is set, the tap is dropped. The location itself may be null and is
        // still passed along.
        messageJavaLangObjectNull = (message) != (null);
        if (messageJavaLangObjectNull) {


            message.onItemClick(callbackArg_1, location);
        }
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. A setter that runs during this pass
        // then marks a new rebind rather than losing its bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // location
        com.cyrobex.app.shared.location.Location location = this.mLocation;
        // location.getName()
        java.lang.String locationGetName = null;


        // Mask 0x5 means the location changed or a full invalidate happened. For example, flags
        // 0x1 read the name and set the text but do not reattach the listener. A null location
        // leaves the name null, so the text is cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (location != null) {
                    // read location.getName()
                    locationGetName = location.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.locationText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationGetName);
        }
    }
}
