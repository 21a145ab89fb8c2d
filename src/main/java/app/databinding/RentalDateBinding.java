/*
 * Shows one date of an owner's booking rental in a single TextView. setRental stores the item and
 * marks bit 0, and the next executeBindings reads the rental data's start() value and formats it
 * with setLongDateText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rental.MyBookingsRentalData;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsRental;

import org.threeten.bp.LocalDateTime;

public class RentalDateBinding extends OwnerRentalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final TextView dateText;
    // bit 0: rental item, bit 1: full rebind
    private long dirtyFlags = -1;

    
    /**
     * Only id 75 is accepted and cast to MyBookingsRental; any other id returns false and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean changed = true;
        switch (variableId) {
            case 75: {
                setRental((MyBookingsRental) variable);
            }
            break;
            default:
            changed = false;
            break;
        }
        return changed;
    }

    public void setRental(MyBookingsRental rentalItem) {
        this.mRentalItem = rentalItem;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public RentalDateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps into a single slot, the root TextView itself, which becomes dateText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private RentalDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.dateText = (TextView) bindings[0];
        this.dateText.setTag(null);
        setRootTag(root);
        // Sets only bit 1, so the first pass formats the date even if setRental was never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyBookingsRentalData rentalItemData = null;
        LocalDateTime rentalItemDataReturnedAt = null;
        MyBookingsRental rentalItem = this.mRentalItem;
        // Mask 0x3 covers both the rental bit and the full-rebind bit, so either one reloads the
        // date. No narrower bit exists, so the two checks below always agree.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null rental or null rental data leaves the date null, and that null is still
            // passed to setLongDateText.
            if(rentalItem != null) {
                rentalItemData = rentalItem.getRental();
            }
            if(rentalItemData != null) {
                rentalItemDataReturnedAt = rentalItemData.start();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingsKtKt.setLongDateText(this.dateText, rentalItemDataReturnedAt);
        }
    }
}
