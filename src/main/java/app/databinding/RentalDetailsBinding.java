/*
 * Binds a Driver, stored in mViewModel, to an included avatar-or-initials header binding and to a
 * count TextView. The dirty bits are 0x1 when the header reports a change, 0x2 when setRental runs
 * and 0x4 for invalidateAll. executeBindings gives the header the avatar, first name and last
 * name, puts the first name into countText, and then runs the header's own pending bindings.
 * invalidateAll, setLifecycleOwner and hasPendingBindings are all passed on to the header as well,
 * so the two bindings stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cyrobex.app.renter.views.myrentals.Driver;
import app.rental.AvatarImage;

public class RentalDetailsBinding extends MyRentalsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Four slots for mapBindings: 0 is the root layout, 1 is countText, 2 is the included
        // header binding and 3 is tvAdditionalDriver.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include is declared inside the view at slot 0, and mapBindings stores its binding at
        // slot 2.
        includes.setIncludes(0, new String[]{"view_avatar_or_initials"}, new int[]{2}, new int[]{com.cyrobex.app.R.layout.view_avatar_or_initials});
        viewsWithIds = new android.util.SparseIntArray();
        // This view has an id but no binding expression. It is looked up by id and stored at slot
        // 3.
        viewsWithIds.put(com.cyrobex.app.R.id.tvAdditionalDriver, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public RentalDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RentalDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the header binding is observed as local field 0, which
        // onFieldChange routes to onChildChanged. The super arguments follow slot order: header 2,
        // tvAdditionalDriver 3, countText 1.
        super(bindingComponent, root, 1
            , (ProfileDataBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        // Registers the header as a contained binding of this one, which is how its changes reach
        // onFieldChange under local field 0.
        setContainedBinding(this.includeHeader);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header counts as pending here too, because executeBindings
        // carries it out through executeBindingsOn.
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // The header is invalidated alongside this binding, so one full rebind also redraws the
        // avatar section.
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so both bindings observe under one lifecycle.
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }
    public void setRental(@Nullable Driver Rental) {
        this.mViewModel = Rental;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChanged((ProfileDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(ProfileDataBinding childBinding, int childBindingId) {
        switch (childBindingId) {
            // Only child field id 0 sets bit 0x1, and any other id returns false. Bit 0x1 is in no
            // executeBindings mask, so it marks this binding as pending only until
            // executeBindingsOn updates the header.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setRental((com.cyrobex.app.renter.views.myrentals.Driver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // rental.getAvatar()
        AvatarImage rentalAvatar = null;
        // rental != null
        boolean rentalJavaLangObjectNull = false;
        // rental.getLastName()
        java.lang.String rentalLastName = null;
        // rental.getFirstName()
        java.lang.String rentalFirstName = null;
        // rental
        Driver rental = this.mViewModel;


        rentalJavaLangObjectNull = (rental) != (null);
        // Mask 0x6 covers setRental and invalidateAll. For example, after setRental(null) the
        // flags are 0x2, all three values stay null, and the header and countText receive nulls.
        if ((dirtyFlags & 0x6L) != 0) {

                if (rentalJavaLangObjectNull) {
                    // read rental.getAvatar()
                    rentalAvatar = rental.getAvatar();
                    // read rental.getLastName()
                    rentalLastName = rental.getLastName();
                    // read rental.getFirstName()
                    rentalFirstName = rental.getFirstName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The header setters run before executeBindingsOn below, so the header's rebind
            // already sees these values.
            this.includeHeader.setViewModel(rentalAvatar);
            this.includeHeader.setName(rentalFirstName);
            this.includeHeader.setEmail(rentalLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, rentalFirstName);
        }
        // This runs even when no mask matched. A header change that only set bit 0x1 is therefore
        // still applied.
        executeBindingsOn(includeHeader);
    }
}
