/*
 * Binds one user-defined unavailability entry to a row with a name text and an action icon, and
 * turns taps on them into named actions. setItem and setClickHandler store values and mark dirty
 * bits. executeBindings formats the item into nameView through setUnavailabilityRangeText and
 * attaches both listeners on a full rebind. Both listeners call back into onClick with different
 * source ids. onClick picks the action word from the id and passes it with the current item to the
 * handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.callback.BindingClickListener;

public class ItemActionsBinding extends PaymentMethodBinding implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Bits: 0x1 item, 0x2 click handler, 0x4 full rebind. The constructor's invalidateAll replaces
     * the initial -1 with 0x4.
     */
    private long dirtyFlags = -1;

    private final View.OnClickListener deleteListener;
    private final View.OnClickListener viewListener;

    private final ConstraintLayout rootLayout;
    private final TextView nameView;
    private final ImageView actionIcon;

    public ItemActionsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root at index 0, nameView at 1 and actionIcon at 2.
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
            // Setting only 0x4 is enough, because both checks in executeBindings include that bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 75 takes the unavailability item and 81 the handler. Other ids return false and are
        // left for the caller.
        switch (variableId) {
            case 75:
                setItem((GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability) variable);
                break;
            case 81:
                setClickHandler((RecyclerViewBindings.ItemClickListener) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability item;

        synchronized (this) {
            // Reading and clearing the flags together under the lock keeps changes made during
            // binding for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        item = this.mPaymentMethod;
        // Listeners attach only on a full rebind. A handler change (0x2) redraws nothing, because
        // onClick reads it at tap time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameView.setOnClickListener(this.viewListener);
            this.actionIcon.setOnClickListener(this.deleteListener);
        }
        // 0x5 means the item changed or a full rebind is due. The item is passed as is, including
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingsKtKt.setUnavailabilityRangeText(this.nameView, item);
        }
    }

    private ItemActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.actionIcon = (ImageView) bindings[2];
        this.actionIcon.setTag(null);

        setRootTag(root);
        // Source id 2 is the delete icon and id 1 the name. onClick maps these ids to its
        // action strings, so the two must stay in step.
        this.deleteListener = new BindingClickListener(this, 2);
        this.viewListener = new BindingClickListener(this, 1);
        // This marks a full rebind so the first pass sets the text and attaches both listeners.
        invalidateAll();
    }

    public void setItem(GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability item) {
        this.mPaymentMethod = item;
        synchronized(this) {
            // Only the range text is refreshed for a new item, and the listeners stay attached.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setClickHandler(RecyclerViewBindings.ItemClickListener clickHandler) {
        this.mCalendarDay = clickHandler;
        synchronized(this) {
            // Setting this bit still schedules a rebind pass, but that pass changes no view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        GetSpecificVehicleAvailabilityQuery.AsUserDefinedUnavailability selectedItem;
        RecyclerViewBindings.ItemClickListener clickHandler;

        // Id 1 sends "view" and id 2 sends "delete". Any other id is ignored. The item and handler
        // are read at tap time, and a null handler makes the tap a no-op.
        switch(sourceId) {
            case 1: {
                selectedItem = this.mPaymentMethod;
                clickHandler = this.mCalendarDay;

                boolean value = false;
                if (clickHandler != null) {
                    value = true;
                }
                if (value) {
                    clickHandler.onItemClick(view, "view", selectedItem);
                }
                break;
            }
            case 2: {
                selectedItem = this.mPaymentMethod;
                clickHandler = this.mCalendarDay;

                boolean value = false;
                if (clickHandler != null) {
                    value = true;
                }
                if (value) {
                    clickHandler.onItemClick(view, "delete", selectedItem);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
