/*
 * Fills a layout of vehicle, driver and status text from a RentalInProgressViewModel through
 * Android data binding. Setting the view model, or a change in any of nine observed LiveData
 * slots, ORs a bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * then takes and clears the bits, recomputes only the groups whose mask matches, re-registers the
 * LiveData it reads and writes the views. The payment-details LiveData feeds two groups, vehicle
 * details and the additional-drivers list. The other LiveData fill a return-location text, a
 * full-name text and one HTML status paragraph.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syvito.apollo.VehicleUtilsKtKt;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

import app.rental.Rental;
import com.syvito.apollo.CheckForRentalInProgressQuery;
import app.rental.VehiclePresentationImageFragment;
import app.rental.VehicleResult;

import java.util.List;

/**
 * Concrete binding: the base class holds most view references and the mViewModel field, while this
 * class adds the dirty-bit bookkeeping and the views that only it writes.
 */
public class InsurancePolicyBindingImpl extends InsurancePolicyBinding {

    /**
     * There are no included sub-layouts, so mapBindings resolves every view from this one
     * hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, keyed to slots 14 to 38 of the bindings
        // array; slots 0 to 13 are the root and the views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.btnHelp, 15);
        sViewsWithIds.put(R.id.tvThisIsYourCertificate, 16);
        sViewsWithIds.put(R.id.tvRentalDetails, 17);
        sViewsWithIds.put(R.id.rentalDetailsContainer, 18);
        sViewsWithIds.put(R.id.tvPolicyDetails, 19);
        sViewsWithIds.put(R.id.tvDescriptionOfVehicle, 20);
        sViewsWithIds.put(R.id.vehicleDescContainer, 21);
        sViewsWithIds.put(R.id.tvPolicyholder, 22);
        sViewsWithIds.put(R.id.policyholder, 23);
        sViewsWithIds.put(R.id.tvPersonsOrClasses, 24);
        sViewsWithIds.put(R.id.tvAnyAuthorisedEmployee, 25);
        sViewsWithIds.put(R.id.tvLimitationsAsToUse, 26);
        sViewsWithIds.put(R.id.limitationsAsToUse, 27);
        sViewsWithIds.put(R.id.tvExclusion, 28);
        sViewsWithIds.put(R.id.exclusion, 29);
        sViewsWithIds.put(R.id.tvCertifyThePolicy, 30);
        sViewsWithIds.put(R.id.QBELimitedAddressTitle, 31);
        sViewsWithIds.put(R.id.QBELimitedAddress, 32);
        sViewsWithIds.put(R.id.QBELimited, 33);
        sViewsWithIds.put(R.id.signature, 34);
        sViewsWithIds.put(R.id.jHarrisForQBEUKlimited, 35);
        sViewsWithIds.put(R.id.roadTrafficActLiabilityContainer, 36);
        sViewsWithIds.put(R.id.tvImportantNote, 37);
        sViewsWithIds.put(R.id.importantNote, 38);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Receives the return-location value from the 0x602 group, not a make or model string.
     */
    @NonNull
    private final TextView tvMakeModel;
    @NonNull
    private final TextView tvRegistration;
    @NonNull
    private final TextView tvRegistrationNumber;
    @NonNull
    private final TextView tvRenterName;
    /**
     * Shows the drivers list of the payment-details rental, using the additional-driver row
     * layout.
     */
    @NonNull
    private final RecyclerView rvAdditionalDrivers;
    /**
     * Loads the URL of the first location of the vehicle's front image.
     */
    @NonNull
    private final ImageView ivVehicleImage;
    /**
     * Receives the view model's getFullName value from the 0x620 group.
     */
    @NonNull
    private final TextView tvYearOfManufacture;

    /**
     * mapBindings walks the root once and fills a 39-element array, indices 0 to 38, from binding
     * tags and the id table above, then hands it to the private constructor.
     */
    public InsurancePolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private InsurancePolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching slots 0 to 8 routed by
        // onFieldChange. Each cast relies on that array index holding that view type, so the index
        // order here must stay in step with the layout.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[12]
            );

        // The tags only served mapBindings to find these views; they are cleared once the
        // references are held.
        this.policyRowOne.setTag(null);
        this.policyValueEight.setTag(null);
        this.policyValueSeven.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rvAdditionalDrivers = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.rvAdditionalDrivers.setTag(null);
        this.textOne.setTag(null);
        this.ivVehicleImage = (android.widget.ImageView) bindings[9];
        this.ivVehicleImage.setTag(null);
        this.policyValueTwo.setTag(null);
        this.textThirteen.setTag(null);
        this.tvMakeModel = (android.widget.TextView) bindings[3];
        this.tvMakeModel.setTag(null);
        this.tvRegistration = (android.widget.TextView) bindings[10];
        this.tvRegistration.setTag(null);
        this.tvRegistrationNumber = (android.widget.TextView) bindings[2];
        this.tvRegistrationNumber.setTag(null);
        this.tvRenterName = (android.widget.TextView) bindings[1];
        this.tvRenterName.setTag(null);
        this.tvYearOfManufacture = (android.widget.TextView) bindings[4];
        this.tvYearOfManufacture.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even before a view model is set or any LiveData emits.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, yet every group mask in executeBindings (0x601, 0x602,
                // 0x79c, 0x620, 0x640) contains it, so this alone makes all groups recompute and
                // all views rewrite. It assigns rather than ORs, replacing earlier bits and the
                // initial all-ones value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings, and the handler picked sets that slot's dirty
     * bit. Example: slot 6 holds getPaymentDetails(); its change reaches onChangeDrivers and sets
     * 0x40, which reruns only the 0x640 drivers group.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked and the handler never reads the object, so only the slot
                // number decides which bit is set.
                return onChangeCertificate((LiveData<Rental>) object, fieldId);
            case 1 :
                return onChangePolicyholder((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegistration((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRenterName((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMakeModel((LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeYearOfManufacture((LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDrivers((LiveData<java.util.List<Rental.Driver2>>) object, fieldId);
            case 7 :
                return onChangeExclusion((LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeImportantNote((LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested for them.
        return false;
    }
    // in all onChange handlers, field id 0 is BR._all
    private boolean onChangeCertificate(LiveData<Rental> Certificate, int fieldId) {
        // Bit 0x1 joins 0x200 and 0x400 in mask 0x601, the vehicle-details group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0x602 return-location group.
     */
    private boolean onChangePolicyholder(LiveData<java.lang.String> Policyholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4, 0x8, 0x10, 0x80 and 0x100, set here and in three later handlers, all feed the
     * single 0x79c status paragraph.
     */
    private boolean onChangeRegistration(LiveData<java.lang.String> Registration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRenterName(LiveData<java.lang.String> RenterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMakeModel(LiveData<java.lang.String> MakeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the 0x620 full-name group.
     */
    private boolean onChangeYearOfManufacture(LiveData<java.lang.String> YearOfManufacture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the 0x640 drivers group. Slot 6 observes the same payment-details LiveData
     * as slot 0, so once both are registered one emission sets both 0x1 and 0x40.
     */
    private boolean onChangeDrivers(LiveData<java.util.List<Rental.Driver2>> Drivers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExclusion(LiveData<java.lang.String> Exclusion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImportantNote(LiveData<java.lang.String> ImportantNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 189 is the variable id this binding handles, the view model; any other id returns false
        // so the caller knows it was not applied.
        if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RentalInProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every group mask, so a new view model makes executeBindings re-read
            // all nine slots and re-register them, moving the observers off the old model's
            // LiveData.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding's own viewModel property; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared inside the lock and all work runs outside it. A change
        // arriving during the work sets fresh bits and a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. When a group is skipped its locals go unused, because its
        // view writes are skipped under the same mask.
        RentalInProgressViewModel viewModel = this.mViewModel;
        LiveData<CheckForRentalInProgressQuery.Data> viewModelRental = null;
        Rental viewModelRentalValue = null;
        Rental.Vehicle2 viewModelRentalVehicle = null;
        Rental.Vehicle2.InsuranceCover viewModelRentalVehicleFragments = null;
        VehicleResult vehicleResult = null;
        List<VehicleResult.Image> vehicleImages = null;
        String vehicleYear = null;
        String vehicleMake = null;
        String vehicleRegistration = null;
        String vehicleModel = null;
        String vehicleColour = null;
        VehiclePresentationImageFragment frontImage = null;
        List<VehiclePresentationImageFragment.Location2> frontImageLocations = null;
        VehiclePresentationImageFragment.Location2 frontImageLocation = null;
        String frontImageUrl = null;
        Spanned textThirteenYear = null;
        Spanned policyValueTwoColour = null;
        String tvRenterNameText = null;
        String policyValueSevenText = null;
        LiveData<String> viewModelReturnLocation = null;
        String viewModelReturnLocationValue = null;
        LiveData<String> viewModelStatusText = null;
        LiveData<String> viewModelStatusMessage2 = null;
        LiveData<String> viewModelRentalId2 = null;
        LiveData<String> viewModelVehicleName = null;
        LiveData<String> viewModelRentalStatusText = null;
        Spanned policyValueEightText = null;
        LiveData<String> viewModelVehicleName2 = null;
        String viewModelVehicleName2Value = null;
        LiveData<CheckForRentalInProgressQuery.Data> viewModelVehicleList1 = null;
        List<Rental.Driver2> viewModelVehicleList = null;
        boolean viewModelVehicleListIsEmpty = false;
        boolean viewModelVehicleListIsNull = false;
        boolean viewModelVehicleListIsNullOrEmpty = false;

        // 0x7ff covers bits 0 to 10, the only bits ever stored in mDirtyFlags; 0x800 and 0x1000
        // exist only in the local copy below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read RentalInProgressViewModel.rental
                        viewModelRental = viewModel.getPaymentDetails();
                    }
                    // Registering slot 0 on every run keeps its observer on whatever LiveData the
                    // current view model returns; a null argument removes that slot's observer.
                    updateLiveDataRegistration(0, viewModelRental);


                    if (viewModelRental != null) {
                        // Each step from getValue through getRentalInProgress, rental and
                        // fragments().Rental() is null-checked. A LiveData with no value or no
                        // rental in progress yields a null Rental, and every vehicle field after
                        // it stays null.
                        CheckForRentalInProgressQuery.RentalInProgress inProgress = viewModelRental.getValue() != null ? viewModelRental.getValue().getRentalInProgress() : null;
                        viewModelRentalValue = inProgress != null && inProgress.rental() != null ? inProgress.rental().fragments().Rental() : null;
                    }


                    if (viewModelRentalValue != null) {
                        viewModelRentalVehicle = viewModelRentalValue.vehicle();
                    }


                    if (viewModelRentalVehicle != null) {
                        viewModelRentalVehicleFragments = viewModelRentalVehicle.fragments();
                    }


                    if (viewModelRentalVehicleFragments != null) {
                        vehicleResult = viewModelRentalVehicleFragments.vehicleResult();
                    }


                    if (vehicleResult != null) {
                        vehicleImages = vehicleResult.getImages();
                        vehicleYear = vehicleResult.getYear();
                        vehicleMake = vehicleResult.getMake();
                        vehicleRegistration = vehicleResult.getRegistration();
                        vehicleModel = vehicleResult.getModel();
                        vehicleColour = vehicleResult.getColour();
                    }


                    // findFrontImageEdge is called even when vehicleImages is null; its result is
                    // null-checked below.
                    frontImage = VehicleUtilsKtKt.findFrontImageEdge(vehicleImages);
                    // The format strings are filled even when the vehicle fields are null. The
                    // same make-and-model text is built twice, once for tvRenterName and once for
                    // policyValueSeven.
                    String yearText = textThirteen.getResources().getString(R.string.year_x, vehicleYear);
                    tvRenterNameText = tvRenterName.getResources().getString(R.string.format_name, vehicleMake, vehicleModel);
                    policyValueSevenText = policyValueSeven.getResources().getString(R.string.format_name, vehicleMake, vehicleModel);
                    String colourText = policyValueTwo.getResources().getString(R.string.colour_x, vehicleColour);


                    if (frontImage != null) {
                        frontImageLocations = frontImage.getLocations();
                    }


                    // Year and colour text go through Html.fromHtml, so markup in those resource
                    // strings renders as spans instead of showing literally.
                    textThirteenYear = Html.fromHtml(yearText);
                    policyValueTwoColour = Html.fromHtml(colourText);


                    if (frontImageLocations != null) {
                        // getFromList returns null rather than throwing for an empty list, so an
                        // image with no locations leaves frontImageUrl null.
                        frontImageLocation = ViewDataBinding.getFromList(frontImageLocations, 0);
                    }


                    if (frontImageLocation != null) {
                        frontImageUrl = frontImageLocation.getUrl();
                    }
            }


            // Group 0x602 registers the return location in slot 1 and reads its current value.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read RentalInProgressViewModel.returnLocation
                        viewModelReturnLocation = viewModel.getReturnLocation();
                    }
                    updateLiveDataRegistration(1, viewModelReturnLocation);


                    if (viewModelReturnLocation != null) {
                        viewModelReturnLocationValue = viewModelReturnLocation.getValue();
                    }
            }


            // Group 0x79c runs when any of the five LiveData in slots 2, 3, 4, 7 or 8 changes, or
            // on a view-model change or full invalidation. All five are registered together, so
            // each keeps its observer whichever one fired.
            if ((dirtyFlags & 0x79cL) != 0) {

                    if (viewModel != null) {
                        viewModelStatusText = viewModel.getStatusText();
                        viewModelStatusMessage2 = viewModel.getStatusMessage();
                        viewModelRentalId2 = viewModel.getRentalId2();
                        viewModelVehicleName = viewModel.getVehicleName();
                        viewModelRentalStatusText = viewModel.getRentalStatusText();
                    }
                    updateLiveDataRegistration(2, viewModelStatusText);
                    updateLiveDataRegistration(3, viewModelStatusMessage2);
                    updateLiveDataRegistration(4, viewModelRentalId2);
                    updateLiveDataRegistration(7, viewModelVehicleName);
                    updateLiveDataRegistration(8, viewModelRentalStatusText);

                    // A missing LiveData or an unset value becomes a null argument to the format.
                    String statusTextValue = viewModelStatusText != null ? viewModelStatusText.getValue() : null;
                    String statusMessage2Value = viewModelStatusMessage2 != null ? viewModelStatusMessage2.getValue() : null;
                    String rentalId2Value = viewModelRentalId2 != null ? viewModelRentalId2.getValue() : null;
                    String vehicleNameValue = viewModelVehicleName != null ? viewModelVehicleName.getValue() : null;
                    String rentalStatusTextValue = viewModelRentalStatusText != null ? viewModelRentalStatusText.getValue() : null;

                    // The arguments go in the order statusMessage, statusText, vehicleName,
                    // rentalStatusText, rentalId2, and the formatted result is parsed as HTML for
                    // policyValueEight.
                    policyValueEightText = Html.fromHtml(policyValueEight.getResources().getString(R.string.policy_details_rental_in_progress, statusMessage2Value, statusTextValue, vehicleNameValue, rentalStatusTextValue, rentalId2Value));
            }


            // Group 0x620 registers getFullName in slot 5 and reads its current value.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read RentalInProgressViewModel.vehicleName2
                        viewModelVehicleName2 = viewModel.getFullName();
                    }
                    updateLiveDataRegistration(5, viewModelVehicleName2);


                    if (viewModelVehicleName2 != null) {
                        viewModelVehicleName2Value = viewModelVehicleName2.getValue();
                    }
            }


            // Group 0x640 reads the drivers list from the same payment-details LiveData,
            // registered separately in slot 6.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read RentalInProgressViewModel.vehicleList
                        viewModelVehicleList1 = viewModel.getPaymentDetails();
                    }
                    updateLiveDataRegistration(6, viewModelVehicleList1);


                    if (viewModelVehicleList1 != null) {
                        // Same null-checked walk as the vehicle group, ending at rental.drivers().
                        CheckForRentalInProgressQuery.RentalInProgress inProgress = viewModelVehicleList1.getValue() != null ? viewModelVehicleList1.getValue().getRentalInProgress() : null;
                        Rental rental = inProgress != null && inProgress.rental() != null ? inProgress.rental().fragments().Rental() : null;
                        viewModelVehicleList = rental != null ? rental.drivers() : null;
                    }


                    // A null list leaves viewModelVehicleListIsEmpty false, so it takes the same
                    // path as a non-empty list and reaches the null check.
                    if (viewModelVehicleList != null) {
                        viewModelVehicleListIsEmpty = viewModelVehicleList.isEmpty();
                    }
                    if((dirtyFlags & 0x640L) != 0) {
                        if(viewModelVehicleListIsEmpty) {
                                // These bits go only into the local copy. 0x1000 means the list is
                                // empty, so the null check is skipped; 0x800 means the list is
                                // null or has entries.
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
                // Reached only for a null or non-empty list, because only that path sets 0x800.
                viewModelVehicleListIsNull = viewModelVehicleList == null;
        }

        if ((dirtyFlags & 0x640L) != 0) {
                // Worked cases: null gives isEmpty false, then 0x800, isNull true, result true; an
                // empty list gives isEmpty true, then 0x1000, result true; two drivers give
                // isEmpty false, then 0x800, isNull false, result false.
                viewModelVehicleListIsNullOrEmpty = ((viewModelVehicleListIsEmpty) ? (true) : (viewModelVehicleListIsNull));
        }
        // Views are written under the same mask their values were computed under, so the views of
        // skipped groups keep their previous contents.
        if ((dirtyFlags & 0x640L) != 0) {

            // policyRowOne and textOne are hidden together whenever the list is null or empty, and
            // shown otherwise.
            ViewExtensionsKt.setGoneIfTrue(this.policyRowOne, viewModelVehicleListIsNullOrEmpty);
            // Passes the list as it is, null included, with the additional-driver row layout; the
            // remaining arguments are null or false.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.rvAdditionalDrivers, viewModelVehicleList, R.layout.fragment_insurance_policy_additional_driver_row, null, null, null, null, false, null, null);
            ViewExtensionsKt.setGoneIfTrue(this.textOne, viewModelVehicleListIsNullOrEmpty);
        }
        // Vehicle views. The one registration string fills both tvRegistration and
        // tvRegistrationNumber.
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.policyValueTwo, policyValueTwoColour);
            TextViewBindingAdapter.setText(this.policyValueSeven, policyValueSevenText);
            TextViewBindingAdapter.setText(this.tvRenterName, tvRenterNameText);
            TextViewBindingAdapter.setText(this.tvRegistration, vehicleRegistration);
            TextViewBindingAdapter.setText(this.tvRegistrationNumber, vehicleRegistration);
            // frontImageUrl is null when there is no front image or no location, and it is still
            // passed to loadImage.
            AppBindingsKt.loadImage(this.ivVehicleImage, frontImageUrl, null, 16, null, null);
            TextViewBindingAdapter.setText(this.textThirteen, textThirteenYear);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // tvMakeModel shows the return-location value.
            TextViewBindingAdapter.setText(this.tvMakeModel, viewModelReturnLocationValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.tvYearOfManufacture, viewModelVehicleName2Value);
        }
        // Rewritten whenever any of the five status inputs changed, since they share one formatted
        // string.
        if ((dirtyFlags & 0x79cL) != 0) {

            TextViewBindingAdapter.setText(this.policyValueEight, policyValueEightText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rental
        flag 1 (0x2L): viewModel.returnLocation
        flag 2 (0x4L): viewModel.statusText
        flag 3 (0x8L): viewModel.statusMessage2
        flag 4 (0x10L): viewModel.rentalId2
        flag 5 (0x20L): viewModel.vehicleName2
        flag 6 (0x40L): viewModel.vehicleList
        flag 7 (0x80L): viewModel.vehicleName
        flag 8 (0x100L): viewModel.rentalStatusText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.vehicleList is not empty
        flag 12 (0x1000L): viewModel.vehicleList is empty
    flag mapping end*/
}
