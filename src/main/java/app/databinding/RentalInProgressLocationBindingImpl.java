/*
 * Binds a RentalInProgressViewModel to the in-progress rental location screen. It shows the
 * vehicle's formatted address, name, description and front image, plus the location instructions,
 * which are hidden together with textThree when null or empty. Two LiveData slots are registered,
 * both from getPaymentDetails(): slot 0 drives the address, name, description and image, and slot
 * 1 drives the instructions. Change callbacks and setViewModel only OR bits into dirtyFlags and
 * request a rebind, and executeBindings recomputes only the groups whose masks match. Mask 0xd
 * (bits 0x1, 0x4, 0x8) and mask 0xe (0x2, 0x4, 0x8) select the two groups, so a new view model or
 * a full invalidation refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.VehicleUtilsKtKt;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

import app.rental.Rental;
import com.syvito.apollo.CheckForRentalInProgressQuery;
import app.rental.VehicleLocationFragment;
import app.rental.VehiclePresentationImageFragment;
import app.rental.VehicleResult;

import java.util.List;

public class RentalInProgressLocationBindingImpl extends RentalInProgressLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: rental state, 0x2: location, 0x4: view model, 0x8: initial bind
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slots 7 to 9 are located by view id; slots 1 to 6 are found through layout tags, and
        // slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.gradient, 8);
        sViewsWithIds.put(R.id.get_directions, 9);
    }


    public RentalInProgressLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 10-element array, one entry per slot from 0 to 9.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }


    private RentalInProgressLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root,
                                     Object[] bindings) {

        // The 2 tells the superclass how many observable slots to keep, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[4],
                (Button) bindings[9],
                (View) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (Toolbar) bindings[7],
                (ImageView) bindings[1]
        );

        this.titleText.setTag(null);
        this.textOne.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8 set so the first executeBindings runs both groups even without a
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x8, which passes the 0xf, 0xd and 0xe
                // masks alike.
                dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 189 is accepted; any other id returns false without changing state.
        if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RentalInProgressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model refreshes every view
            // and re-registers both LiveData slots.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in the 0xd group and slot 1 in the 0xe group of executeBindings;
        // each callback sets the bit for its own group.
        switch (localFieldId) {
            case 0 :
                return onRentalStateChanged((LiveData<Rental>) object, fieldId);
            case 1 :
                return onPlanChanged((MutableLiveData<VehicleResult.Location2>) object, fieldId);
        }
        return false;
    }
    private boolean onRentalStateChanged(LiveData<Rental> RentalState, int fieldId) {
        // Only field id 0, the whole LiveData value, counts as a change; returning true makes the
        // superclass schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlanChanged(MutableLiveData<VehicleResult.Location2> plan, int fieldId) {
        // Sets bit 0x2, which only the 0xe group tests, so an update here refreshes the
        // instruction views and leaves the image and address alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset as one step under the lock, so bits set by callbacks during
        // the view updates below start a new pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RentalInProgressViewModel viewModel = this.viewModel;
        boolean instructionsHidden = false;
        VehicleResult vehicleResult = null;
        java.lang.String vehicleAddressFragmentFormattedAddress = null;
        java.lang.String locationFragmentInstructions = null;
        java.lang.String rentalStateRentalVehicleFragmentsVehicleResultVehicleCategory = null;
        boolean locationFragmentInstructionsNull = false;
        java.lang.String presentationImageFragmentLocationLocationsGet0Url = null;

        // 0xf covers all four inputs, and both inner groups can run in one pass; for example,
        // flags of 0x8 match both 0xd and 0xe.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<CheckForRentalInProgressQuery.Data> rentalState1 = null;
                CheckForRentalInProgressQuery.Data rentalState = null;
                Rental rentalStateRental1 = null;
                Rental.Vehicle2 vehicle = null;
                VehicleResult.Location2 presentationImageFragmentLocationFragments = null;
                List<VehicleResult.Image> images = null;
                VehicleResult.Location2.Fragments fragments = null;
                List<VehiclePresentationImageFragment.Location2> presentationImageFragmentLocationLocations = null;
                VehiclePresentationImageFragment.Location2 presentationImageFragmentLocationLocationsGet0 = null;

                if (viewModel != null) {
                    // read viewModel.rentalState
                    rentalState1 = viewModel.getPaymentDetails();
                }
                // Registering in every pass, even with null, moves slot 0 to the current view
                // model's LiveData and drops any earlier one.
                updateLiveDataRegistration(0, rentalState1);


                if (rentalState1 != null) {
                    // read viewModel.rentalState.value
                    rentalState = rentalState1.getValue();
                }


                if (rentalState != null) {
                    // read viewModel.rentalState.value.rental
                    CheckForRentalInProgressQuery.RentalInProgress inProgress = rentalState.getRentalInProgress();
                    // Both the in-progress entry and its rental are checked before unwrapping, so
                    // a value without an active rental yields null and clears the views below.
                    rentalStateRental1 = inProgress != null && inProgress.rental() != null ? inProgress.rental().fragments().Rental() : null;
                }


                if (rentalStateRental1 != null) {
                    // read viewModel.rentalState.value.rental.vehicle
                    vehicle = rentalStateRental1.vehicle();
                }


                if (vehicle != null) {
                    // read viewModel.rentalState.value.rental.vehicle.vehicleResult
                    vehicleResult = vehicle.fragments() != null ? vehicle.fragments().vehicleResult() : null;
                }


                if (vehicleResult != null) {
                    // read viewModel.rentalState.value.rental.vehicle.vehicleResult.location
                    presentationImageFragmentLocationFragments = vehicleResult.getLocation();
                    // read viewModel.rentalState.value.rental.vehicle.vehicleResult.images
                    images = vehicleResult.getImages();
                    // read viewModel.rentalState.value.rental.vehicle.vehicleResult.vehicleCategory
                    rentalStateRentalVehicleFragmentsVehicleResultVehicleCategory = vehicleResult.getDescription();
                }


                if (presentationImageFragmentLocationFragments != null) {
                    // read viewModel.rentalState.value.rental.vehicle.vehicleResult.location.fragments
                    fragments = presentationImageFragmentLocationFragments.getFragments();
                }

                // The front-edge image is picked from images, and formatAddress turns the location
                // fragment into the titleText string; both get whatever the null-guarded chain
                // produced, including null.
                VehiclePresentationImageFragment presentationImageFragmentLocation1 = VehicleUtilsKtKt.findFrontImageEdge(images);
                VehicleLocationFragment fragShared = fragments != null ? fragments.getVehicleLocationFragment() : null;

                if (presentationImageFragmentLocation1 != null) {
                    presentationImageFragmentLocationLocations = presentationImageFragmentLocation1.getLocations();
                }
                vehicleAddressFragmentFormattedAddress = VehicleUtilsKtKt.formatAddress(fragShared);

                if (presentationImageFragmentLocationLocations != null && !presentationImageFragmentLocationLocations.isEmpty()) {
                    // Only the first location's URL is used; an empty list leaves the image empty.
                    presentationImageFragmentLocationLocationsGet0 = presentationImageFragmentLocationLocations.get(0);
                }
                if (presentationImageFragmentLocationLocationsGet0 != null) {
                    presentationImageFragmentLocationLocationsGet0Url = presentationImageFragmentLocationLocationsGet0.getUrl();
                }
            }
            // This group walks the same payment details LiveData again, down to the location's
            // instructions. It registers that LiveData in slot 1, so its changes set bit 0x2.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<CheckForRentalInProgressQuery.Data> plan = null;
                VehicleResult.Location2 planValue = null;
                VehicleResult.Location2.Fragments planFragments = null;
                VehicleLocationFragment planLocationFragment = null;

                if (viewModel != null) {
                    plan = viewModel.getPaymentDetails();
                }
                updateLiveDataRegistration(1, plan);

                if (plan != null) {
                    // Each nested getter is null-checked inline, so any missing link leaves
                    // planValue null and, in turn, the instructions null.
                    CheckForRentalInProgressQuery.RentalInProgress inProgress = plan.getValue() != null ? plan.getValue().getRentalInProgress() : null;
                    Rental planRental = inProgress != null && inProgress.rental() != null ? inProgress.rental().fragments().Rental() : null;
                    VehicleResult planVehicle = planRental != null && planRental.vehicle() != null ? planRental.vehicle().fragments().vehicleResult() : null;
                    planValue = planVehicle != null ? planVehicle.getLocation() : null;
                }
                if (planValue != null) {
                    planFragments = planValue.getFragments();
                }
                if (planFragments != null) {
                    planLocationFragment = planFragments.getVehicleLocationFragment();
                }
                if (planLocationFragment != null) {
                    locationFragmentInstructions = planLocationFragment.getInstructions();
                }
                locationFragmentInstructionsNull = locationFragmentInstructions == null;
                // Bit 0x20 marks null instructions and 0x10 non-null ones; the isEmpty call below
                // runs only under 0x10, so it never sees null.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (locationFragmentInstructionsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        boolean locationFragmentInstructionsIsEmpty = (dirtyFlags & 0x10L) != 0 && locationFragmentInstructions != null
                ? locationFragmentInstructions.isEmpty() : false;
        if ((dirtyFlags & 0xeL) != 0) {
            // For instructions "" this gives null false, bit 0x10 and isEmpty true, so textTwo and
            // textThree are hidden; for "Use rear entrance" they stay visible. When the 0xe group
            // did not run, instructionsHidden stays false, but no view reads it.
            instructionsHidden = locationFragmentInstructionsNull ? true : locationFragmentInstructionsIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the 0xd group's values are written here, so a slot 1 update alone never resets
            // the title, name, description or image.
            TextViewBindingAdapter.setText(this.titleText, vehicleAddressFragmentFormattedAddress);
            TextViewBindingsKtKt.setVehicleNameText(this.textOne, vehicleResult);
            TextViewBindingAdapter.setText(this.textFour, rentalStateRentalVehicleFragmentsVehicleResultVehicleCategory);
            // loadImage receives the first front-image URL, or null when there is none; the
            // remaining arguments are fixed.
            AppBindingsKt.loadImage(this.imageView, presentationImageFragmentLocationLocationsGet0Url, null, 16, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // textTwo's visibility is set before its text, and textThree shares the same hide
            // flag.
            ViewExtensionsKt.setGoneIfTrue(this.textTwo, instructionsHidden);
            TextViewBindingAdapter.setText(this.textTwo, locationFragmentInstructions);
            ViewExtensionsKt.setGoneIfTrue(this.textThree, instructionsHidden);
        }
    }

}
