/*
 * Shows one additional-driver row as a single formatted line of text inside a constraint-layout
 * root. Setting the row marks a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the pending bits, reads row, fragments and person without failing on null, and formats
 * name and location through a string resource parsed as HTML. dirtyFlags is the state shared by
 * the setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.rental.Rental;
import app.rental.RentalPerson;

import com.cyrobex.app.R;

public class AdditionalDriverRentalBinding extends AdditionalDriverRentalBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means a new row was set and bit 0x2 means a full invalidation; zero means nothing is
     * pending. Every access holds the lock on this.
     */
    private long dirtyFlags;

    public AdditionalDriverRentalBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Two views are mapped: index 0 becomes the root layout and index 1 the row text handed to
        // the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private AdditionalDriverRentalBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1]);
        // invalidateAll below replaces this with 0x2, so the first binding pass still covers every
        // view.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setAdditionalDriverRow(@Nullable Rental.Driver2 AdditionalDriverRow) {
        this.mAdditionalDriverRow = AdditionalDriverRow;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Only variable id 75 is notified, matching the single id that setVariable accepts.
        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1, but 0x2 still passes the 0x3 mask in
            // executeBindings, so nothing is lost.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object AdditionalDriverRow) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding ignored it.
        if (75 == variableId) {
            this.setAdditionalDriverRow((Rental.Driver2) AdditionalDriverRow);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together means a row set during binding leaves a fresh
            // bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String driverNameValue = null;
        Rental.Driver2 AdditionalDriverRow = this.mAdditionalDriverRow;
        CharSequence locationValue = null;
        if ((dirtyFlags & 0x3L) != 0) {

            Rental.Driver2.DriverProfileInfo additionalDriverRowActivePersonFragments = (AdditionalDriverRow != null ? AdditionalDriverRow.fragments() : null);


            RentalPerson person = (additionalDriverRowActivePersonFragments != null ? additionalDriverRowActivePersonFragments.rentalPerson() : null);


            String firstName = null;


            String lastName = null;

            if (person != null) {
                //read person.firstName()
                firstName = person.firstName();
                //read person.lastName()
                lastName = person.lastName();
                //read person.location()
                locationValue = person.location();
            }







            // For first name X and last name Y this gives "X Y"; a null person gives "null null",
            // because Java concatenation prints null references that way.
            driverNameValue = firstName + " " + lastName;
            // locationValue is reused to hold the formatted result, with the name and raw location
            // as the two format arguments.
            locationValue = Html.fromHtml(this.rowText.getResources().getString(R.string.additional_drivers_row_rental_in_progress,
                    driverNameValue,
                    locationValue));

        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowText, locationValue);
        }
    }

    // Static Section
    static {
        // With neither includes nor extra ids, mapBindings can return only the two tagged views.
        includes = null;
        viewsWithIds = null;
    }
}
