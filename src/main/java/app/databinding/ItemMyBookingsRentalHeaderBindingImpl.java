/*
 * Writes a rental's start date into the single dateText view of a header row. setRental, or
 * setVariable with id 75, stores the item and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings formats rental.startOrNow() with formatFullDate. The view comes from slot 0 of a
 * one-element bindings array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.extensions.DateTimeExtensionsKtKt;
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel;

import org.threeten.bp.LocalDateTime;

public class ItemMyBookingsRentalHeaderBindingImpl extends ItemMyBookingsRentalHeaderBinding {

    public ItemMyBookingsRentalHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ItemMyBookingsRentalHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root view, so dateText and the root are the same TextView.
        this.dateText = (TextView) bindings[0];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void setRental(MyRentalsViewModel.RentalItem Rental) {
        this.rental = Rental;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the all-ones starting value, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 0x2. Under the 0x3 mask this makes the first pass write the
            // date.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setRental((MyRentalsViewModel.RentalItem) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyRentalsViewModel.RentalItem rental = this.rental;
        java.lang.String rentalGetEndTimeOrNowFormatFullDate = null;
        LocalDateTime rentalGetEndTimeOrNow = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null rental leaves the date null, and formatFullDate is still called with that
            // null.
            if (rental != null) {
                // read rental.startOrNow()
                rentalGetEndTimeOrNow = rental.startOrNow();
            }

            rentalGetEndTimeOrNowFormatFullDate = DateTimeExtensionsKtKt.formatFullDate(rentalGetEndTimeOrNow);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, rentalGetEndTimeOrNowFormatFullDate);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 before the first
     * pass.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds= null;
    private final TextView dateText;
}
