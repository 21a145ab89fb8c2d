/*
 * Fills a list row from one unavailability-rental record and sends clicks on the row to an item
 * listener. The row shows the renter's avatar, the rental window text, the renter's location, full
 * name and rounded rating, and the rental status view. setRental and setRentalListener store their
 * value, set a dirty bit and request a rebind, while invalidateAll sets bit 4. executeBindings
 * derives the display values from the rental only when bit 1 or bit 4 is set, and it attaches the
 * row's click listener only on bit 4. Clicks reach onClick, which reads the current rental and
 * listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rental.AvatarImage;
import com.syvito.apollo.GetSpecificVehicleAvailabilityQuery;
import com.syvito.apollo.type.RentalStatus;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.owner.views.RentalStatusView;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.callback.BindingClickListener;

public class RentalDetailBinding extends RentalStatusBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.arrow, 7);
    }

    private final ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener rentalClickListener;
    /**
     * Bit 1 means the rental changed, bit 2 the listener, and bit 4 a full invalidation. Bits 8/16
     * (location absent/present) and 32/64 (location hidden/shown) are set only on the local copy
     * inside executeBindings.
     */
    private long dirtyFlags = -1;

    public RentalDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private RentalDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7], (ImageView) bindings[2], (TextView) bindings[6]
                , (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]
                , (RentalStatusView) bindings[1]
        );
        this.rightIcon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tertiaryText.setTag(null);
        this.statusText.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        rentalClickListener = new BindingClickListener(this, 1);
        // Bit 4 lies in mask 5, so the first pass binds all six views and attaches the click
        // listener.
        invalidateAll();
    }

    public void setRental(GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental rental) {
        this.mBookingHandler = rental;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Only bit 2 is set here, which the view mask 5 ignores, so a new listener rebinds no views;
     * onClick reads mItemHandler when the click happens.
     */
    public void setRentalListener(RecyclerViewBindings.ItemClickListener listener) {
        this.mItemHandler = listener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setRental((GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental) variable);
        } else if (81 == variableId) {
            setRentalListener((RecyclerViewBindings.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental rental = this.mBookingHandler;
        // Mask 5 selects the rental bit or the invalidation bit; when only the listener bit 2 is
        // set, all view work is skipped.
        long rentalDirty = dirtyFlags & 5;
        RentalStatus rentalStatusJava;
        boolean hasRenterLocation;
        String avatarFullName;
        AvatarImage avatarImage;
        String ratingText;
        String rentalLocation;

        if (rentalDirty != 0) {
            GetSpecificVehicleAvailabilityQuery.Renter renter;
            if (rental != null) {
                renter = rental.renter();
                rentalStatusJava = rental.status();
            } else {
                // A null rental gives a null renter and status, so every derived value below falls
                // back to null.
                renter = null;
                rentalStatusJava = null;
            }
            GetSpecificVehicleAvailabilityQuery.Avatar renterAvatarJava;
            Double renterRatingJava;
            String renterLastNameJava;
            String renterFirstNameJava;
            if (renter != null) {
                renterLastNameJava = renter.lastName();
                renterFirstNameJava = renter.firstName();
                renterAvatarJava = renter.avatar();
                rentalLocation = renter.location();
                renterRatingJava = renter.rating();
            } else {
                renterLastNameJava = null;
                renterFirstNameJava = null;
                renterRatingJava = null;
                renterAvatarJava = null;
                rentalLocation = null;
            }
            String firstNameWithSpace = renterFirstNameJava + " ";
            hasRenterLocation = rentalLocation != null;
            // safeUnbox turns a null rating into 0.0, so a missing rating is shown as "0/5".
            double renterRating = ViewDataBinding.safeUnbox(renterRatingJava);

            if (rentalDirty != 0) {
                if (hasRenterLocation) {
                    // This records in the local flags whether the renter has a location: 16 if
                    // present, 8 if absent.
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            GetSpecificVehicleAvailabilityQuery.Avatar.Fragments renterAvatarFragmentsJava;
            if (renterAvatarJava != null) {
                renterAvatarFragmentsJava = renterAvatarJava.fragments();
            } else {
                renterAvatarFragmentsJava = null;
            }
            // The full name is the first name, a space, then the last name; for example, "A" and
            // "B" give "A B".
            avatarFullName = firstNameWithSpace + renterLastNameJava;
            // Example: a rating of 4.5 rounds to 5 and shows "5/5", while 4.4 shows "4/5".
            long roundedRating = Math.round(renterRating);
            avatarImage = renterAvatarFragmentsJava != null ? renterAvatarFragmentsJava.avatarImageFragment() : null;
            ratingText = roundedRating + "/5";
        } else {
            avatarFullName = null;
            hasRenterLocation = false;
            avatarImage = null;
            ratingText = null;
            rentalLocation = null;
            rentalStatusJava = null;
        }

        // the location is shown only when it is present and not the text "null"
        boolean showRentalLocation = (dirtyFlags & 16) != 0
                ? !(rentalLocation != null ? rentalLocation.equals("null") : false)
                : false;
        // On a rebind an absent location forces the flag to false, and bit 64 or 32 records the
        // result. On any other pass the flag is false.
        long locationDirty = dirtyFlags & 5;
        if (locationDirty != 0) {
            if (!hasRenterLocation) {
                showRentalLocation = false;
            }
            if (locationDirty != 0) {
                dirtyFlags |= showRentalLocation ? 64 : 32;
            }
        } else {
            showRentalLocation = false;
        }

        // Example: the location "null" sets bit 16, but equals("null") makes the location hidden,
        // so the secondary text is bound to an empty string.
        long bindDirty = 5 & dirtyFlags;
        if (bindDirty != 0) {
            if (!showRentalLocation) {
                rentalLocation = "";
            }
        } else {
            rentalLocation = null;
        }

        if (bindDirty != 0) {
            // All six views are updated together from the values derived above, and the rental
            // itself is passed through to the window-text binding.
            ImageBindingsKtKt.loadAvatar(this.rightIcon, avatarImage, Boolean.TRUE, null, null);
            TextViewBindingsKtKt.setUnavailabilityWindowText(this.primaryText, rental);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, rentalLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, avatarFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ratingText);
            this.statusView.setRentalStatus(rentalStatusJava);
        }
        if ((dirtyFlags & 4) != 0) {
            // The same listener object stays attached for the life of the binding, so a later
            // change of listener needs no rebind of the root.
            this.rootLayout.setOnClickListener(this.rentalClickListener);
        }
    }

    @Override
    public final void onClick(int viewId, View callbackArg0) {
        // Both fields are read at click time, so the click reports the latest rental. With no
        // listener set, the click does nothing.
        GetSpecificVehicleAvailabilityQuery.AsUnavailabilityRental rentalStatusUnavailability = mBookingHandler;
        // listener source
        RecyclerViewBindings.ItemClickListener rentalListener = mItemHandler;
        // listener presence
        boolean rentalListenerPresent = false;
        rentalListenerPresent = (rentalListener) != null;
        if (rentalListenerPresent) {
            rentalListener.onItemClick(callbackArg0, rentalStatusUnavailability);
        }
    }
}
