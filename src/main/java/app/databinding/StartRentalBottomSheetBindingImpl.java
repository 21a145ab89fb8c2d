/*
 * Binds a start-rental bottom sheet to a RentalInProgressViewModel. Five LiveData values from the
 * view model feed the title, vehicle, pickup, start-info and start-button views, and the cancel
 * button calls the view model's dismiss callback. Each LiveData has its own dirty bit (0x1 to
 * 0x10), the view model uses 0x20 and a full invalidation uses 0x40. Change callbacks and
 * setViewModel only set bits and request a rebind. executeBindings then takes and clears the bits
 * under the object lock, recomputes the values whose bits are set, re-registers the matching
 * LiveData observers and writes the results to the views. Until setViewModel is called every
 * LiveData read yields null, so only the click listener and default texts are bound.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.CurrentLocation;
import com.syvito.apollo.VehicleUtilsKtKt;
import com.syvito.apollo.CheckForRentalInProgressQuery.PickupLocation;
import com.syvito.apollo.CheckForRentalInProgressQuery.PickupLocation.PickupLocationFragments;
import com.syvito.apollo.CheckForRentalInProgressQuery.UpcomingRental;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalState;

import app.rental.PickupLocationFragment;
import app.rental.Rental;
import app.rental.VehiclePresentationImageFragment;
import app.rental.VehicleResult;

import app.callback.BindingClickListener;

import java.util.List;

/**
 * Acts as its own click handler: the BindingClickListener built in the constructor forwards
 * cancel-button clicks to onClick.
 */
public class StartRentalBottomSheetBindingImpl extends StartRentalBottomSheetBinding implements BindingClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to slots 12 to 22 of the bindings array
     * so the base class can expose them as fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.cyrobex.app.R.id.markerCar, 12);
        sViewsWithIds.put(com.cyrobex.app.R.id.expanded, 13);
        sViewsWithIds.put(com.cyrobex.app.R.id.vContainer, 14);
        sViewsWithIds.put(com.cyrobex.app.R.id.constraintLayout4, 15);
        sViewsWithIds.put(com.cyrobex.app.R.id.vBackground, 16);
        sViewsWithIds.put(com.cyrobex.app.R.id.help, 17);
        sViewsWithIds.put(com.cyrobex.app.R.id.pickupTitle, 18);
        sViewsWithIds.put(com.cyrobex.app.R.id.startInfoLayout, 19);
        sViewsWithIds.put(com.cyrobex.app.R.id.spacefoundTheVehicle, 20);
        sViewsWithIds.put(com.cyrobex.app.R.id.collapsed, 21);
        sViewsWithIds.put(com.cyrobex.app.R.id.rentalInProgress, 22);
    }

    /**
     * Root view at slot 0, kept here because the base constructor does not take it.
     */
    private final CardView cardView;
    private final View.OnClickListener callback;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then narrows this to 0x40, and since
     * every block mask includes 0x40, the first pass still runs every block.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 23-slot array; the views whose tags are cleared below
     * sit in slots 0 to 11, the id-only views in 12 to 22.
     */
    public StartRentalBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private StartRentalBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching LiveData slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; the casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 5
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[13]
                , (Button) bindings[11]
                , (Button) bindings[5]
                , (Button) bindings[17]
                , (TextView) bindings[3]
                , (ImageView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[22]
                , (Space) bindings[20]
                , (ConstraintLayout) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (View) bindings[16]
                , (View) bindings[14]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
        );
        // The tags here only served as markers for mapBindings, so they are reset to null once the
        // views are found.
        this.titleText.setTag(null);
        this.startButton.setTag(null);
        this.cancelButton.setTag(null);
        this.timeText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.carNameText.setTag(null);
        this.locationText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.warningText.setTag(null);
        this.rightIcon.setTag(null);
        this.leftIcon.setTag(null);
        // Stores this binding on the root so the root view can be mapped back to it.
        setRootTag(root);

        // Id 1 is passed back to onClick, which does not read it.
        this.callback = new BindingClickListener(this, 1);

        // Comes last because the bind pass it schedules reads the views and the callback set
        // above.
        invalidateAll();
    }

    @Override
    public void setViewModel(RentalInProgressViewModel viewModel) {
        // The field is written before the flag so the pass triggered below reads the new model.
        // Bit 0x20 is in every block mask from 0x61 to 0x70, so all five values are recomputed and
        // their observers move to the new model's LiveData, while the 0x40-only click listener is
        // left alone.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // 189 is the same variable id that setVariable accepts.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is pending, including the lone 0x40 left by invalidateAll().
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any single bits already pending, which loses nothing
        // because 0x40 is in every block mask.
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Each of the five handlers below accepts only fieldId 0 and then sets its own bit; returning
     * true lets the base class request a rebind, false ignores the change. This one owns bit 0x4,
     * read by the title block.
     */
    private boolean onChangeLiveDataMessage(MutableLiveData<CurrentLocation> LiveDataMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2, read by the vehicle name, plate, date and icon blocks.
     */
    private boolean onChangeLiveDataRental(LiveData<Rental> LiveDataRental, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1, read by the start-info warning text block.
     */
    private boolean onChangeLiveDataStartInfo(androidx.lifecycle.LiveData<String> LiveDataStartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10, read by the start button and label block.
     */
    private boolean onChangeLiveDataState(androidx.lifecycle.LiveData<RentalState> LiveDataState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8, read by the pickup instructions block.
     */
    private boolean onChangeLiveDataPendingStatus(androidx.lifecycle.LiveData<UpcomingRental> LiveDataPendingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so slot
        // n here must stay paired with slot n there. Example: a new value on the LiveData in slot
        // 3 reaches onChangeLiveDataPendingStatus, sets 0x8, and the next pass rebinds only
        // locationText.
        switch (localFieldId) {
            case 0:
                return onChangeLiveDataStartInfo((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1:
                return onChangeLiveDataRental((LiveData<Rental>) object, fieldId);
            case 2:
                return onChangeLiveDataMessage((MutableLiveData<CurrentLocation>) object, fieldId);
            case 3:
                return onChangeLiveDataPendingStatus((androidx.lifecycle.LiveData<UpcomingRental>) object, fieldId);
            case 4:
                return onChangeLiveDataState((androidx.lifecycle.LiveData<RentalState>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int id, View view) {
        // Read once into a local so a setViewModel on another thread cannot swap the model between
        // the null check and the call; with no model or no onDismiss the click does nothing, and
        // the invoke result is discarded.
        final RentalInProgressViewModel viewModel = mViewModel;
        if ((viewModel != null ? 1 : 0) != 0) {
            final kotlin.jvm.functions.Function0<kotlin.Unit> onDismissLambda = viewModel.getOnDismiss();
            if ((onDismissLambda == null ? 0 : 1) != 0) {
                kotlin.Unit tmp0 = onDismissLambda.invoke();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlag;
        // Taking and clearing the bits under the lock means a change arriving during the pass sets
        // a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            currentDirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        // A null model makes every getter below yield null, so views get null text and both state
        // flags stay false.
        RentalInProgressViewModel localViewModel = mViewModel;
        Spanned startInfoTextString = null;
        String leftIconImageUrl = null;
        String titleTextText = null;
        String startLabelText = null;
        float rentalStateStartLabelToString = 0.0F;
        boolean rentalStateUpcomingNormalStart = false;
        String viewModelRentalGetVehicleInfoGetRegistration = null;
        String viewModelVehicleInfoGetValuePickupLocationGetFragmentsPickupLocationGetInstructions = null;
        String viewModelRentalGetVehicleInfoGetMake = null;

        // Mask 0x61 is this value's bit 0x1 plus 0x20 and 0x40; every block follows that pattern,
        // and its write-out near the end uses the same mask, since a skipped block leaves its
        // locals null and a mismatched mask would blank a view.
        if ((currentDirtyFlag & 0x61L) != 0) {
            LiveData<String> viewModelMessageEventGetter = localViewModel != null ? localViewModel.getRentalStartTimeText() : null; // the start info: the rental's start time (messageEvent, which it read, nothing posts)
            // Moves the slot 0 observer to the current LiveData, dropping the one on any earlier
            // model's LiveData.
            updateLiveDataRegistration(0, viewModelMessageEventGetter);
            String viewModelMessageEventGetValue = viewModelMessageEventGetter != null ? viewModelMessageEventGetter.getValue() : null;

            // The resource string is formatted with the value and then parsed as HTML, so markup
            // in the resource shows as styled text in warningText.
            startInfoTextString = Html.fromHtml(warningText.getResources().getString(com.cyrobex.app.R.string.upcoming_rental_start_info, viewModelMessageEventGetValue));
        }
        if ((currentDirtyFlag & 0x62L) != 0) {
            LiveData<UpcomingRental> viewModelRentalGetter = localViewModel != null ? localViewModel.getVehicleInfo2() : null;
            updateLiveDataRegistration(1, viewModelRentalGetter);
            UpcomingRental viewModelUpcomingRental = viewModelRentalGetter != null ? viewModelRentalGetter.getValue() : null;
            // Each step from the rental to the vehicle result is null-checked, so any missing link
            // leaves make, registration and the image list null.
            Rental viewModelRentalGetValue = viewModelUpcomingRental != null ? viewModelUpcomingRental.rental().fragments().Rental() : null;

            Rental.Vehicle2 viewModelRentalGetVehicleInfo = viewModelRentalGetValue != null ? viewModelRentalGetValue.vehicle() : null;
            Rental.Vehicle2.InsuranceCover viewModelRentalGetVehicleInfoGetFragments = viewModelRentalGetVehicleInfo != null ? viewModelRentalGetVehicleInfo.fragments() : null;
            VehicleResult viewModelRentalGetVehicleInfoGetFragmentsGetVehicle = viewModelRentalGetVehicleInfoGetFragments != null ? viewModelRentalGetVehicleInfoGetFragments.vehicleResult() : null;

            List<VehicleResult.Image> viewModelRentalGetVehicleInfoGetFragmentsGetVehicleGetImages = null;
            if (viewModelRentalGetVehicleInfoGetFragmentsGetVehicle != null) {
                viewModelRentalGetVehicleInfoGetFragmentsGetVehicleGetImages = viewModelRentalGetVehicleInfoGetFragmentsGetVehicle.getImages();
                viewModelRentalGetVehicleInfoGetMake = viewModelRentalGetVehicleInfoGetFragmentsGetVehicle.getMake();
                viewModelRentalGetVehicleInfoGetRegistration = viewModelRentalGetVehicleInfoGetFragmentsGetVehicle.getRegistration();
            }

            VehiclePresentationImageFragment findFrontImageEdge = VehicleUtilsKtKt.findFrontImageEdge(viewModelRentalGetVehicleInfoGetFragmentsGetVehicleGetImages);

            List<VehiclePresentationImageFragment.Location2> findFrontImageEdgeGetLocations = findFrontImageEdge != null ? findFrontImageEdge.getLocations() : null;
            // Only the first location's URL is used; an empty list leaves the image without a URL.
            VehiclePresentationImageFragment.Location2 findFrontImageEdgeGetLocationsGet0 = findFrontImageEdgeGetLocations != null && !findFrontImageEdgeGetLocations.isEmpty() ? findFrontImageEdgeGetLocations.get(0) : null;

            leftIconImageUrl = findFrontImageEdgeGetLocationsGet0 != null ? findFrontImageEdgeGetLocationsGet0.getUrl() : null;
        }
        if ((currentDirtyFlag & 0x64L) != 0) {
            LiveData<CurrentLocation> viewModelBookingStateGetter = localViewModel != null ? localViewModel.getBookingState() : null;
            updateLiveDataRegistration(2, viewModelBookingStateGetter);
            CurrentLocation viewModelBookingStateGetValue = viewModelBookingStateGetter != null ? viewModelBookingStateGetter.getValue() : null;

            // Without a current location the title is set to null rather than keeping its last
            // text.
            if (viewModelBookingStateGetValue != null) {
                titleTextText = viewModelBookingStateGetValue.address();
            }
        }
        if ((currentDirtyFlag & 0x68L) != 0) {
            LiveData<UpcomingRental> viewModelVehicleInfoGetter = localViewModel != null ? localViewModel.getVehicleInfo2() : null;
            updateLiveDataRegistration(3, viewModelVehicleInfoGetter);
            UpcomingRental viewModelVehicleInfoGetValue = viewModelVehicleInfoGetter != null ? viewModelVehicleInfoGetter.getValue() : null;

            PickupLocation viewModelVehicleInfoGetValuePickupLocation = viewModelVehicleInfoGetValue != null ? viewModelVehicleInfoGetValue.pickupLocation() : null;
            PickupLocationFragments viewModelVehicleInfoGetValuePickupLocationGetFragments = viewModelVehicleInfoGetValuePickupLocation != null ? viewModelVehicleInfoGetValuePickupLocation.fragments() : null;
            PickupLocationFragment viewModelVehicleInfoGetValuePickupLocationGetFragmentsPickupLocation =
                    (viewModelVehicleInfoGetValuePickupLocationGetFragments != null ? viewModelVehicleInfoGetValuePickupLocationGetFragments.pickupLocation() : null);

            // Instructions come from the upcoming rental's pickup location; any null along this
            // chain clears locationText.
            viewModelVehicleInfoGetValuePickupLocationGetFragmentsPickupLocationGetInstructions = viewModelVehicleInfoGetValuePickupLocationGetFragmentsPickupLocation != null ? viewModelVehicleInfoGetValuePickupLocationGetFragmentsPickupLocation.getInstructions() : null;
        }
        if ((currentDirtyFlag & 0x70L) != 0) {
            LiveData<RentalState> viewModelRentalStateGetter = localViewModel != null ? localViewModel.getRentalState() : null;
            updateLiveDataRegistration(4, viewModelRentalStateGetter);
            RentalState viewModelRentalStateGetValue = viewModelRentalStateGetter != null ? viewModelRentalStateGetter.getValue() : null;

            // Enum constants compare by identity, so a null state makes both flags false.
            boolean rentalStateUpcomingDirections = viewModelRentalStateGetValue == RentalState.UPCOMING_DIRECTIONS;
            rentalStateUpcomingNormalStart = viewModelRentalStateGetValue == RentalState.UPCOMING_NORMAL_START;

            // the flag bits above 0x40 record which branch of each condition was taken
            if ((currentDirtyFlag & 0x70L) != 0) {
                currentDirtyFlag |= rentalStateUpcomingDirections ? 0x400L : 0x200L;
            }
            if ((currentDirtyFlag & 0x70L) != 0) {
                currentDirtyFlag |= rentalStateUpcomingNormalStart ? 0x100L : 0x80L;
            }

            // Example: UPCOMING_DIRECTIONS gives the directions label, alpha 0.4 and a disabled
            // button; UPCOMING_NORMAL_START gives find_start, alpha 1.0 and an enabled button; any
            // other or null state gives find_start, 0.4 and disabled.
            startLabelText = priceText.getResources().getString(rentalStateUpcomingDirections ? com.cyrobex.app.R.string.directions : com.cyrobex.app.R.string.find_start);
            rentalStateStartLabelToString = rentalStateUpcomingNormalStart ? 1.0F : 0.4F;
        }

        if ((currentDirtyFlag & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleTextText);
        }
        if ((currentDirtyFlag & 0x70L) != 0) {
            // View.setAlpha exists only from API 11, so the alpha is applied only at or above that
            // level.
            if (getBuildSdkInt() >= 11) {
                startButton.setAlpha(rentalStateStartLabelToString);
            }
            startButton.setEnabled(rentalStateUpcomingNormalStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, startLabelText);
        }
        // The callback object never changes, so the listener is set only on a full invalidation,
        // not on model or data changes.
        if ((currentDirtyFlag & 0x40L) != 0) {
            cancelButton.setOnClickListener(callback);
        }
        if ((currentDirtyFlag & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(carNameText, viewModelRentalGetVehicleInfoGetMake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(carPlateText, viewModelRentalGetVehicleInfoGetRegistration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, viewModelRentalGetVehicleInfoGetRegistration);
            // Both icons receive the first location URL of the front image, which may be null when
            // no image or location was found.
            AppBindingsKt.loadImage(rightIcon, leftIconImageUrl, null, 16, null, null);
            AppBindingsKt.loadImage(leftIcon, leftIconImageUrl, null, 16, null, null);
        }
        if ((currentDirtyFlag & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(locationText, viewModelVehicleInfoGetValuePickupLocationGetFragmentsPickupLocationGetInstructions);
        }
        if ((currentDirtyFlag & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(warningText, startInfoTextString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 189 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
