/*
 * Binds one rental booking row. A MyBookingsRental item is walked through its driver profile,
 * rental, vehicle details and owner statement, and the results are pushed into the inherited
 * views: address, image, booking reference, driver name, make and model, price, registration,
 * earnings label, booking time and status. Setters record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the object lock
 * and rewrites only the view groups whose inputs changed. The item and the click callback are
 * fields shared by executeBindings and onClick; onClick hands the current item to the callback
 * when the root layout is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.rental.AvatarImage;
import app.rental.DriverProfile;
import app.rental.MyBookingsRentalData;
import app.rental.MyBookingsRentalData.OwnerStatement;
import app.rental.MyBookingsRentalData.OwnerStatement.OwnerStatementFragments;
import app.rental.MyBookingsRentalData.Vehicle2;
import app.rental.MyBookingsRentalData.Vehicle2.VehicleFragments;
import app.rental.PriceFragment;
import app.rental.VehicleResult;
import app.rental.VehicleResult.Location2;
import app.rental.VehicleResult.Location2.Fragments;

import app.callback.BindingClickListener;

import com.syvito.apollo.VehicleUtilsKtKt;
import com.syvito.apollo.type.RentalStatus;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.RentalStatusView;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsRental;
import com.cyrobex.app.utils.RecyclerViewBindings;

/**
 * Implements ClickHandler so the BindingClickListener built in the constructor can route
 * root-layout taps back to onClick.
 */
public class RentalBookingItemBinding extends RentalStatusItemBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. mapBindings stores them at slots 11 and 12
     * so the constructor can hand them to the superclass; executeBindings never updates them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.tvBookingReferenceNumber, 12);
    }
    // views
    private final ConstraintLayout mRoot;
    /**
     * Price view from slot 10, kept as a private field here rather than in the superclass and
     * filled only through bindPrice.
     */
    private final TextView mAmountView;
    /**
     * Created once in the constructor. It is attached to the root only on a pass with the
     * full-rebind bit 0x4, so item or callback changes do not reattach it.
     */
    private final View.OnClickListener mClickListener;

    public RentalBookingItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 13-slot array: slot 0 is the root, 1 to 10
        // are the bound views, and 11 and 12 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RentalBookingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, which is why
        // onFieldChange has nothing to handle. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[6], (ImageView) bindings[2]
            , (TextView) bindings[8], (View) bindings[11]
            , (TextView) bindings[3], (TextView) bindings[5]
            , (TextView) bindings[4], (TextView) bindings[9]
            , (TextView) bindings[7], (RentalStatusView) bindings[1]
            , (TextView) bindings[12]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.textOne.setTag(null);
        this.imageView.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAmountView = (TextView) bindings[10];
        this.mAmountView.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // The listener exists before invalidateAll so that the first pass, which carries bit 0x4,
        // can attach it to the root.
        mClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x4 alone is enough for the 0x5 mask, so it
                // refreshes every data view and also attaches the click listener. It also
                // overwrites the all-ones starting value of mDirtyFlags before the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting for executeBindings, which resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes generic variable ids to the typed setters: 75 goes to setRental and 81 to
     * setEarningsCallback. Any other id returns false and changes nothing. A value of the wrong
     * type fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setRental((MyBookingsRental) variable);
        }
        else if (81 == variableId) {
            setEarningsCallback((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 and notifies id 75. A null item is accepted, and the next pass
     * then passes null or false to every data view.
     */
    public void setRental(MyBookingsRental Rental) {
        this.rentalItemHandler = Rental;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, which neither mask in executeBindings tests, so no view is rebound. The
     * new callback still takes effect because onClick reads the clickHandler field at tap time.
     */
    public void setEarningsCallback(RecyclerViewBindings.ItemClickListener EarningsCallback) {
        this.clickHandler = EarningsCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter that runs during this pass then sets fresh
        // bits for a later pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyBookingsRental rentalItemHandler = this.rentalItemHandler;
        MyBookingsRentalData rental;
        boolean rentalSelected;
        String rentalUserFirstName;
        RentalStatus rentalStatus;
        boolean rentalStatusInProgress;
        PriceFragment rentalFinalizationTotalPrice;
        String fullName;
        String vehicleAddressString;
        boolean isAddressBlank;
        AvatarImage rentalVehiclePrimaryImage;
        String rentalBookingReference;
        String rentalVehicleRegistration;

        // Bit 0x1 (item) or 0x4 (full rebind) recomputes every derived value. Each level of the
        // item graph is null-checked, so a missing part only nulls what lies below it. Example: an
        // item whose rental is null still yields the driver name and vehicle values, but booking
        // reference, status and price become null.
        long dirtyFlags5 = dirtyFlags & 0x5L;
        if (dirtyFlags5 != 0) {
                DriverProfile rentalVehicle;
                Vehicle2 rentalVehicleRentalDetails;
                if (rentalItemHandler != null) {
                    // read rentalItemHandler.rentalVehicle
                    rentalVehicle = rentalItemHandler.getDriverProfile();
                    // read rentalItemHandler.rental
                    rental = rentalItemHandler.getRental();
                    // read rentalItemHandler.rentalDetails
                    rentalVehicleRentalDetails = rentalItemHandler.getRentalDetails();
                    // read rentalItemHandler.primaryImage
                    rentalVehiclePrimaryImage = rentalItemHandler.getPrimaryImage();
                    // read rentalItemHandler.isSelected()
                    rentalSelected = rentalItemHandler.isSelected();
                }
                else {
                    rentalSelected = false;
                    rentalVehicle = null;
                    rental = null;
                    rentalVehicleRentalDetails = null;
                    rentalVehiclePrimaryImage = null;
                }

                // read rentalItemHandler.rentalVehicle.firstName
                rentalUserFirstName = rentalVehicle != null ? rentalVehicle.firstName() : null;

                OwnerStatement rentalOwnerStatement;
                if (rental != null) {
                    // read rentalItemHandler.rental.bookingReference
                    rentalBookingReference = rental.bookingReference();
                    // read rentalItemHandler.rental.status
                    rentalStatus = rental.status();
                    // read rentalItemHandler.rental.ownerStatement
                    rentalOwnerStatement = rental.ownerStatement();
                }
                else {
                    rentalStatus = null;
                    rentalBookingReference = null;
                    rentalOwnerStatement = null;
                }

                VehicleFragments vehicleFragments;
                if (rentalVehicleRentalDetails != null) {
                    // read rentalItemHandler.rentalDetails.fragments
                    vehicleFragments = rentalVehicleRentalDetails.fragments();
                }
                else {
                    vehicleFragments = null;
                }

                // read rentalItemHandler.rental.status == InProgress
                rentalStatusInProgress = rentalStatus == RentalStatus.IN_PROGRESS;
                // These bits exist only in the local copy of the flags. 0x40 marks IN_PROGRESS and
                // 0x20 any other status, including null; the confirmed check further down reads
                // 0x20.
                if (rentalStatusInProgress) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }

            OwnerStatementFragments rentalOwnerStatementFragments;
            if (rentalOwnerStatement != null) {
                // read rentalItemHandler.rental.ownerStatement.fragments
                rentalOwnerStatementFragments = rentalOwnerStatement.fragments();
            }
            else {
                rentalOwnerStatementFragments = null;
            }

                VehicleResult vehicleResultVehicleResult;
                if (vehicleFragments != null) {
                    // read rentalItemHandler.rentalDetails.fragments.vehicleResult
                    vehicleResultVehicleResult = vehicleFragments.vehicleResult();
                }
                else {
                    vehicleResultVehicleResult = null;
                }

            // read rentalItemHandler.rental.ownerStatement.fragments.priceFragment
            rentalFinalizationTotalPrice = rentalOwnerStatementFragments != null ? rentalOwnerStatementFragments.priceFragment() : null;

                String vehicleModel;
                String vehicleMake;
                Location2 vehicleLocation;
                if (vehicleResultVehicleResult != null) {
                    // read rentalItemHandler.rentalDetails.fragments.vehicleResult.model
                    vehicleModel = vehicleResultVehicleResult.getModel();
                    // read rentalItemHandler.rentalDetails.fragments.vehicleResult.registration
                    rentalVehicleRegistration = vehicleResultVehicleResult.getRegistration();
                    // read rentalItemHandler.rentalDetails.fragments.vehicleResult.location
                    vehicleLocation = vehicleResultVehicleResult.getLocation();
                    // read rentalItemHandler.rentalDetails.fragments.vehicleResult.make
                    vehicleMake = vehicleResultVehicleResult.getMake();
                }
                else {
                    vehicleMake = null;
                    vehicleModel = null;
                    rentalVehicleRegistration = null;
                    vehicleLocation = null;
                }

                Fragments vehicleLocationFragments;
                if (vehicleLocation != null) {
                    // read rentalItemHandler.rentalDetails.fragments.vehicleResult.location.fragments
                    vehicleLocationFragments = vehicleLocation.getFragments();
                }
                else {
                    vehicleLocationFragments = null;
                }

                // Make and model fill R.string.format_name, and both arguments are null when the
                // vehicle result is missing. The address comes from formatAddress, which gets null
                // when the location fragments are absent. The address counts as blank only when it
                // equals the empty string exactly; a null result leaves isAddressBlank false.
                fullName = this.textFour.getResources().getString(R.string.format_name, vehicleMake, vehicleModel);
                // read rentalItemHandler.rentalDetails.fragments.vehicleResult.location.fragments.vehicleLocationFragment
                vehicleAddressString = VehicleUtilsKtKt.formatAddress(vehicleLocationFragments != null ? vehicleLocationFragments.getVehicleLocationFragment() : null);
                // read isAddressBlank
                isAddressBlank = "".equals(vehicleAddressString);
        }
        else {
            // Neither the item nor a full rebind is dirty, so every derived value is a placeholder
            // and the view-update block below is skipped.
            rentalSelected = false;
            rentalStatusInProgress = false;
            isAddressBlank = false;
            fullName = null;
            vehicleAddressString = null;
            rentalFinalizationTotalPrice = null;
            rentalVehiclePrimaryImage = null;
            rentalBookingReference = null;
            rentalVehicleRegistration = null;
            rentalStatus = null;
            rentalUserFirstName = null;
            rental = null;
        }
        // read rentalItemHandler.rental.status == Confirmed
        boolean rentalStatusConfirmedOrInProgress = (dirtyFlags & 0x20L) != 0 && rentalStatus == RentalStatus.CONFIRMED;

        String rentalEarningsLabel;
        long dirtyFlagsRentalEarnings = dirtyFlags & 0x5L;
        if (dirtyFlagsRentalEarnings != 0) {

            // read isRentalStatusConfirmed || isRentalStatusInProgress
            if (rentalStatusInProgress) {
                // Folds IN_PROGRESS into the flag. The label is then estimated_rental_earnings for
                // CONFIRMED or IN_PROGRESS, and rental_earnings for any other status, including
                // null.
                rentalStatusConfirmedOrInProgress = true;
            }
            if (rentalStatusConfirmedOrInProgress) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read (isRentalStatusConfirmed || isRentalStatusInProgress) ? @string/estimated_rental_earnings : @string/rental_earnings
            rentalEarningsLabel = this.textSix.getResources().getString(rentalStatusConfirmedOrInProgress ? R.string.estimated_rental_earnings : R.string.rental_earnings);
        }
        else {
            rentalEarningsLabel = null;
        }
        // All data views are rewritten together whenever bit 0x1 or 0x4 is set, even if only one
        // of their values changed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, vehicleAddressString);
            ViewExtensionsKt.setGoneIfTrue(this.textOne, isAddressBlank);
            ImageBindingsKtKt.loadAvatar(this.imageView, rentalVehiclePrimaryImage, Boolean.TRUE, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, rentalBookingReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, rentalUserFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, fullName);
            // Make/model (textFour) and registration (textFive) both take the item's selected flag
            // as their visibility input, so they change with selection.
            ViewExtensionsKt.setGoneUnlessTrue(this.textFour, rentalSelected);
            AppBindingsKt.bindPrice(this.mAmountView, rentalFinalizationTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, rentalVehicleRegistration);
            ViewExtensionsKt.setGoneUnlessTrue(this.textFive, rentalSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSix, rentalEarningsLabel);
            // bindBookingTime receives the whole rental object, or null, rather than a derived
            // string.
            AppBindingsKt.bindBookingTime(this.textSeven, rental);
            this.statusView.setRentalStatus(rentalStatus);
        }
        // Only a full rebind attaches the listener; later item and callback changes leave it in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mRoot.setOnClickListener(mClickListener);
        }
    }

    /**
     * Reads both fields once into locals, so one tap uses one consistent pair. The int id from
     * BindingClickListener is ignored. With no callback set, the tap does nothing; a null item is
     * still passed to the callback.
     */
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // rentalItemHandler
        MyBookingsRental rentalItemHandler = this.rentalItemHandler;
        // clickHandler
        RecyclerViewBindings.ItemClickListener clickHandler = this.clickHandler;

        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onItemClick(callbackArg_1, rentalItemHandler);
        }
    }
    // dirty flags: 0x1 rental item, 0x2 click handler, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
