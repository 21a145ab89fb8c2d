/*
 * Binds the rental-ended thank-you screen, filling text views, a thumbnail image, three included
 * detail cards and a clickable location notice from three inputs: a rating-state LiveData, a view
 * model and a clickable span. Each setter and LiveData change handler ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * reruns only the sections whose masks they hit; bit 0x100 means a full refresh. The rating-state
 * payload supplies the miles, make and model, registration, thumbnail and rental card. The view
 * model's error-state and vehicle-name LiveData supply the driver-score card title and the
 * thank-you text, and a tap on the body view calls the view model's close callback through
 * onClick.
 */
package app.databinding;

import android.text.Html;
import android.text.style.ClickableSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import app.rental.VehicleResult;
import app.rental.VehiclePresentationImageFragment;

import com.syvito.apollo.GetDrivingScoreForRentalQuery;
import com.syvito.apollo.RentalEndMutation;
import com.syvito.apollo.VehicleUtilsKtKt;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.AppExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentRentalEndedThankyouBindingImpl extends FragmentRentalEndedThankyouBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included-layout table is sized to the same 27 binding slots the constructor maps;
        // slot 6 holds three includes placed in slots 9, 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(6,
                new String[] {"layout_rental_end_details_item",
                        "layout_rental_end_details_item",
                        "layout_rental_end_payment_details_item"},
                new int[] {9, 10, 11},
                new int[] {R.layout.layout_rental_end_details_item,
                        R.layout.layout_rental_end_details_item,
                        R.layout.layout_rental_end_payment_details_item});
        // Maps view ids that carry no binding expression to their fixed slots 12 to 26, so
        // mapBindings can place those views in the array passed to the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.ivDoor, 13);
        sViewsWithIds.put(R.id.tvText, 14);
        sViewsWithIds.put(R.id.gradient, 15);
        sViewsWithIds.put(R.id.whiteView, 16);
        sViewsWithIds.put(R.id.divLineMake, 17);
        sViewsWithIds.put(R.id.viewDetails, 18);
        sViewsWithIds.put(R.id.divLine, 19);
        sViewsWithIds.put(R.id.imageLocation, 20);
        sViewsWithIds.put(R.id.tvLocationPermissions, 21);
        sViewsWithIds.put(R.id.imageCalendar, 22);
        sViewsWithIds.put(R.id.tvDepositReturn, 23);
        sViewsWithIds.put(R.id.divLine2, 24);
        sViewsWithIds.put(R.id.rateRental, 25);
        sViewsWithIds.put(R.id.rating, 26);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback;

    /**
     * Starts with every bit set; the constructor's final invalidateAll replaces this with just
     * 0x100, so the first pass runs every section.
     */
    private long mDirtyFlags = -1L;

    public FragmentRentalEndedThankyouBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a 27-element array with the views and included bindings found under root, then
        // hands it to the private constructor, which casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 5; only fieldId 0 marks bit 0x20, and any
     * other field id returns false, so no rebind is requested.
     */
    private boolean onChangeDetailsItemTwo(DetailRowBinding d1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentDetailsItem(ImageTwoTextBinding d1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailsItemOne(DetailRowBinding d1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the LiveData given to setRatingState; a change sets 0x2, which together
     * with 0x100 forms the 0x102 mask that reruns the payload section.
     */
    private boolean onChangeRentalState(MutableLiveData<RentalEndMutation.RentalEndPayload> d1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is the view model's error-state LiveData registered during executeBindings;
     * its bit 0x8 falls inside mask 0x188, which recomputes the driver-score title.
     */
    private boolean onChangeDriverScore(MutableLiveData<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData> d1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is the view model's vehicle-name LiveData; bit 0x10 falls inside mask 0x190,
     * which resets the thank-you text.
     */
    private boolean onChangeDepositText(androidx.lifecycle.LiveData<String> d1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickableSpan(ClickableSpan clickableSpan) {
        // The span only affects the location notice text, rebuilt when mask 0x140 hits; a null
        // span is passed through unchanged.
        this.clickableSpan = clickableSpan;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setRatingState(MutableLiveData<RentalEndMutation.RentalEndPayload> RatingState) {
        // Registering in slot 1 before storing the field means later value changes of this
        // LiveData arrive as onFieldChange(1, ...) and set 0x2, not just this explicit call.
        updateLiveDataRegistration(1, RatingState);
        this.ratingState = RatingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RentalInProgressViewModel viewModel) {
        // Unlike setRatingState, no LiveData is registered here; the view model's error-state and
        // vehicle-name LiveData are registered on the next executeBindings pass, because bit 0x80
        // lies in both masks 0x188 and 0x190.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the three included
        // cards still has its own pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vehicleCard.hasPendingBindings()) {
            return true;
        }
        if (hostCard.hasPendingBindings()) {
            return true;
        }
        if (rentalCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping other bits, because 0x100 alone already satisfies
            // every mask in executeBindings.
            mDirtyFlags = 0x100L;
        }
        vehicleCard.invalidateAll();
        hostCard.invalidateAll();
        rentalCard.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number used at registration: slots 1, 3 and 4 are LiveData, and
        // slots 0, 2 and 5 are the included bindings attached by setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsItemOne((DetailRowBinding) object, fieldId);
            case 1 :
                return onChangeRentalState((MutableLiveData<RentalEndMutation.RentalEndPayload>) object, fieldId);
            case 2 :
                return onChangePaymentDetailsItem((ImageTwoTextBinding) object, fieldId);
            case 3 :
                return onChangeDriverScore((MutableLiveData<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData>) object, fieldId);
            case 4 :
                return onChangeDepositText((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 5 :
                return onChangeDetailsItemTwo((DetailRowBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // The callback id is not checked, since this binding creates only one click listener;
        // nothing happens if the view model or its close callback is null.
        RentalInProgressViewModel vm = viewModel;
        boolean viewModelNotNull = (vm != null);
        if (viewModelNotNull) {
            Function0<Unit> onSuccess = vm.getCloseThankYou();
            boolean onSuccessNotNull = (onSuccess != null);
            if (onSuccessNotNull) {
                onSuccess.invoke();
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included card gets the same owner so that its own LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vehicleCard.setLifecycleOwner(lifecycleOwner);
        hostCard.setLifecycleOwner(lifecycleOwner);
        rentalCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids match those passed to notifyPropertyChanged in the three setters; an
        // unknown id returns false so the caller can tell the variable was not applied.
        if (96 == variableId) {
            setClickableSpan((ClickableSpan) variable);
        }
        else if (128 == variableId) {
            setRatingState((MutableLiveData<RentalEndMutation.RentalEndPayload>) variable);
        }
        else if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means any change arriving during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickableSpan clickableSpan = this.clickableSpan;
        MutableLiveData<RentalEndMutation.RentalEndPayload> ratingState = this.ratingState;
        RentalInProgressViewModel viewModel = this.viewModel;
        RentalEndMutation.RentalEndPayload stateValue;
        String registration;
        String milesDriven;
        String makeAndModel;
        String thumbnailUrl;

        // Mask 0x102 covers a new rating state or a full refresh; every nested read tolerates
        // null, leaving the derived strings as shown below.
        if ((dirtyFlags & 0x102L) != 0) {
            stateValue = (ratingState != null) ? ratingState.getValue() : null;
            RentalEndMutation.Rental stateValueRental = (stateValue != null) ? stateValue.getRental() : null;
            RentalEndMutation.DistanceInfo stateValueRentalDistanceInfo;
            RentalEndMutation.Vehicle2 stateValueRentalVehicle;
            if (stateValueRental != null) {
                stateValueRentalDistanceInfo = stateValueRental.getDistanceInfo();
                stateValueRentalVehicle = stateValueRental.getVehicle();
            } else {
                stateValueRentalVehicle = null;
                stateValueRentalDistanceInfo = null;
            }
            Integer stateValueRentalDistanceInfoAtReturn;
            Integer stateValueRentalDistanceInfoAtPickup;
            if (stateValueRentalDistanceInfo != null) {
                stateValueRentalDistanceInfoAtReturn = stateValueRentalDistanceInfo.getAtReturn();
                stateValueRentalDistanceInfoAtPickup = stateValueRentalDistanceInfo.getAtPickup();
            } else {
                stateValueRentalDistanceInfoAtPickup = null;
                stateValueRentalDistanceInfoAtReturn = null;
            }
            RentalEndMutation.Vehicle2.VehicleFragments vehicleResultFragments =
                    (stateValueRentalVehicle != null) ? stateValueRentalVehicle.getFragments() : null;
            // safeUnbox turns a null Integer into 0, so a missing reading counts as zero, e.g.
            // return 1250 and pickup 1200 give "50", and both missing give "0".
            int atReturn = safeUnbox(stateValueRentalDistanceInfoAtReturn);
            int atPickup = safeUnbox(stateValueRentalDistanceInfoAtPickup);
            VehicleResult vehicleResult =
                    (vehicleResultFragments != null) ? vehicleResultFragments.getVehicleResult() : null;
            // distance driven between pickup and return
            int distance = atReturn - atPickup;
            String vehicleResultModel;
            List<VehicleResult.Image> vehicleResultImages;
            String vehicleResultMake;
            if (vehicleResult != null) {
                vehicleResultModel = vehicleResult.getModel();
                registration = vehicleResult.getRegistration();
                vehicleResultImages = vehicleResult.getImages();
                vehicleResultMake = vehicleResult.getMake();
            } else {
                vehicleResultMake = null;
                vehicleResultModel = null;
                registration = null;
                vehicleResultImages = null;
            }
            // The difference is shown as plain digits with no unit or formatting.
            milesDriven = String.valueOf(distance);
            VehiclePresentationImageFragment vehicleResultImage = VehicleUtilsKtKt.findFrontImageEdge(vehicleResultImages);
            // String concatenation turns a null make or model into the text null, e.g. make Ford
            // with no model yields "Ford null".
            String makeAndModelSpace = vehicleResultMake + " ";
            List<VehiclePresentationImageFragment.Location2> vehicleResultImageLocations =
                    (vehicleResultImage != null) ? vehicleResultImage.getLocations() : null;
            makeAndModel = makeAndModelSpace + vehicleResultModel;
            // Only the first location is used; an empty list leaves the thumbnail without a URL.
            VehiclePresentationImageFragment.Location2 vehicleResultImageLocation =
                    (vehicleResultImageLocations != null && !vehicleResultImageLocations.isEmpty())
                            ? vehicleResultImageLocations.get(0) : null;
            thumbnailUrl = (vehicleResultImageLocation != null) ? vehicleResultImageLocation.getUrl() : null;
        } else {
            stateValue = null;
            makeAndModel = null;
            milesDriven = null;
            registration = null;
            thumbnailUrl = null;
        }

        Integer hostCardDriverScoreRentalScore;
        boolean rentalScoreMissing;
        String viewModelVehicleModelValue;
        // Mask 0x198 groups the view-model-driven values; each nested block re-checks its own
        // narrower mask so only the affected value is recomputed.
        if ((dirtyFlags & 0x198L) != 0) {
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData> viewModelErrorState;
                if (viewModel != null) {
                    viewModelErrorState = viewModel.getErrorState();
                } else {
                    viewModelErrorState = null;
                }
                // Re-registering slot 3 on every pass keeps observation on whatever LiveData the
                // current view model returns, including none when the view model is null.
                updateLiveDataRegistration(3, viewModelErrorState);
                GetDrivingScoreForRentalQuery.GetDrivingScoreForRentalData viewModelErrorStateValue;
                if (viewModelErrorState != null) {
                    viewModelErrorStateValue = viewModelErrorState.getValue();
                } else {
                    viewModelErrorStateValue = null;
                }
                GetDrivingScoreForRentalQuery.Me viewModelErrorStateValueMe;
                if (viewModelErrorStateValue != null) {
                    viewModelErrorStateValueMe = viewModelErrorStateValue.getMe();
                } else {
                    viewModelErrorStateValueMe = null;
                }
                GetDrivingScoreForRentalQuery.DrivingScoreForRental data;
                if (viewModelErrorStateValueMe != null) {
                    data = viewModelErrorStateValueMe.getDrivingScoreForRental();
                } else {
                    data = null;
                }
                if (data != null) {
                    hostCardDriverScoreRentalScore = data.getRentalScore();
                } else {
                    hostCardDriverScoreRentalScore = null;
                }
                // A null score at any step of the chain counts as missing.
                rentalScoreMissing = (hostCardDriverScoreRentalScore == null);
                if ((dirtyFlags & 0x188L) != 0) {
                    // These two temporary bits record which title variant applies, so the string
                    // lookup below runs only for the branch that is used.
                    if (rentalScoreMissing) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                hostCardDriverScoreRentalScore = null;
                rentalScoreMissing = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> viewModelVehicleModel;
                if (viewModel != null) {
                    viewModelVehicleModel = viewModel.getVehicleName();
                } else {
                    viewModelVehicleModel = null;
                }
                updateLiveDataRegistration(4, viewModelVehicleModel);
                if (viewModelVehicleModel != null) {
                    viewModelVehicleModelValue = viewModelVehicleModel.getValue();
                } else {
                    viewModelVehicleModelValue = null;
                }
            } else {
                viewModelVehicleModelValue = null;
            }
        } else {
            viewModelVehicleModelValue = null;
            hostCardDriverScoreRentalScore = null;
            rentalScoreMissing = false;
        }

        // Only computed when 0x200 was set, i.e. a score exists; the score is passed as the format
        // argument of the resource string.
        String driverScoreInfo = ((dirtyFlags & 0x200L) != 0)
                ? getRoot().getResources().getString(R.string.driver_score_info, hostCardDriverScoreRentalScore) : null;
        long driverScoreDirty = dirtyFlags & 0x188L;
        // Html.fromHtml parses the chosen resource string and String.valueOf drops its markup,
        // leaving plain text for the card title.
        String hostCardTitle = (driverScoreDirty != 0)
                ? String.valueOf(Html.fromHtml(rentalScoreMissing
                ? getRoot().getResources().getString(R.string.null_driver_score) : driverScoreInfo)) : null;

        // Static setup that only a full refresh needs: the body click listener, the card icons,
        // the fixed subtitles and link clicking on the date text.
        if ((dirtyFlags & 0x100L) != 0) {
            bodyLayout.setOnClickListener(mCallback);
            hostCard.setIconRes(R.drawable.ic_clock);
            hostCard.setSubtitle("Driver score");
            vehicleCard.setIconRes(R.drawable.ic_fuel_greyish_brown);
            vehicleCard.setSubtitle("Total miles");
            AppBindingsKt.setLinksClickable(dateText, true);
        }
        if (driverScoreDirty != 0) {
            hostCard.setTitle(hostCardTitle);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The rental card receives the whole payload, even when it is null, and binds its own
            // fields from it.
            rentalCard.setApolloModel(stateValue);
            vehicleCard.setTitle(milesDriven);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hostNameText, makeAndModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(ratingLabelText, registration);
            AppBindingsKt.loadImage(vehicleThumbImage, thumbnailUrl, null, 16, null, null);
        }
        // Runs under mask 0x190, so replacing the view model or a change in its vehicle-name
        // LiveData resets the thank-you text, to null when either is missing.
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thankYouText, viewModelVehicleModelValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Builds the notice from two string resources and attaches the current span to the
            // second one.
            AppExtensionsKt.setClickableText(locationText, locationText.getResources().getString(R.string.you_can_turn_off_location_permissions), locationText.getResources().getString(R.string.open_settings), clickableSpan, null);
        }
        // The included cards are run last so the values set on them above are applied in this same
        // pass.
        executeBindingsOn(vehicleCard);
        executeBindingsOn(hostCard);
        executeBindingsOn(rentalCard);
    }

    private FragmentRentalEndedThankyouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 reserves the local observable slots 0 to 5 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[19]
                , (View) bindings[24]
                , (View) bindings[17]
                , (View) bindings[15]
                , (ImageView) bindings[22]
                , (ImageView) bindings[20]
                , (ImageView) bindings[13]
                , (DetailRowBinding) bindings[10]
                , (ImageTwoTextBinding) bindings[11]
                , (DetailRowBinding) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[25]
                , (ScaleRatingBar) bindings[26]
                , (TextView) bindings[4]
                , (Toolbar) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[23]
                , (TextView) bindings[8]
                , (TextView) bindings[21]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (ImageView) bindings[3]
                , (TextView) bindings[18]
                , (View) bindings[16]
        );
        // Clearing the tags placed on these views for view mapping leaves their tag property free
        // for other use.
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        // Links each included binding to this one so its changes arrive through onFieldChange.
        setContainedBinding(this.hostCard);
        setContainedBinding(this.rentalCard);
        setContainedBinding(this.vehicleCard);
        this.hostNameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingLabelText.setTag(null);
        this.thankYouText.setTag(null);
        this.dateText.setTag(null);
        this.locationText.setTag(null);
        this.vehicleThumbImage.setTag(null);
        setRootTag(root);
        // Id 1 routes the body click to onClick.
        mCallback = new BindingClickListener(this, 1);
        // Forces the first executeBindings to take the full 0x100 path, which also attaches
        // mCallback, so the listener must already exist at this point.
        invalidateAll();
    }
}
