/*
 * Binds the owner's upcoming-rental detail screen to its view model. Each LiveData the screen
 * watches (checkout-cancel flag, rental, renter, start and end dates and times, price, drivers,
 * two countdown texts, bank account) has a slot id from 0 to 11 and its own bit in mDirtyFlags.
 * When one of them changes, onFieldChange sets only that bit; executeBindings then re-reads just
 * the LiveData whose masks match, re-registers them and updates only the views that depend on
 * them. Setting the view model or calling invalidateAll sets bit 0x1000 or 0x2000, and every
 * section mask includes both bits, so a full pass runs. Two help views send their clicks through
 * onClick to the view model's help-dialog callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.rental.AvatarImage;
import app.rental.MyBookingsRentalData;
import app.rental.OwnerStatementBreakdownFragment;
import app.rental.PriceFragment;
import app.rental.VehicleResult;
import app.rental.VehicleLocationFragment;
import app.rental.VehiclePresentationImageFragment;

import com.syvito.apollo.VehicleUtilsKtKt;
import com.syvito.apollo.AccountModels.PayoutBankAccount;
import com.syvito.apollo.type.RentalStatus;
import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mybookings.MyBookingsDriver;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsViewRentalUpcomingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.viewvehicle.RentalBookingViewVehicleStartEndNoTextView;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.callback.BindingClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MyBookingsRentalUpcomingBinding extends OwnerMyBookingsViewRentalUpcomingBinding implements BindingClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings is handed null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that get no binding expression to their slot in the view array that
     * mapBindings fills; the bound views use slots 0 to 24 instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The two click listeners are built once in the constructor and attached on the first full
     * binding pass (bit 0x2000). mCallback8 carries id 2 and mCallback9 carries id 1 when onClick
     * dispatches them.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    /**
     * Bit set of pending work, guarded by synchronized(this). Bits 1 to 2048 match LiveData slots
     * 0 to 11, 0x1000 means the view model changed, 0x2000 means full invalidation, and 0x4000 and
     * 0x8000 are added during a pass to pick a countdown source.
     */
    private long mDirtyFlags;
    /**
     * Root, header avatar image and main content container. These are bound but have no field in
     * the parent binding, so they are kept here.
     */
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;
    private final CoordinatorLayout mboundView2;

    static {
        // Slots 25 to 67 follow the bound views, which is why mapBindings is asked for 68 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clDetailsLoading, 25);
        sViewsWithIds.put(R.id.firstView, 26);
        sViewsWithIds.put(R.id.secondView, 27);
        sViewsWithIds.put(R.id.thirdView, 28);
        sViewsWithIds.put(R.id.fourthView, 29);
        sViewsWithIds.put(R.id.appbar, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.clRentalStarts, 32);
        sViewsWithIds.put(R.id.viewPagerTab, 33);
        sViewsWithIds.put(R.id.view_pager, 34);
        sViewsWithIds.put(R.id.scroll_view, 35);
        sViewsWithIds.put(R.id.vehicle_section, 36);
        sViewsWithIds.put(R.id.vehicle_status, 37);
        sViewsWithIds.put(R.id.vehicle_status_title, 38);
        sViewsWithIds.put(R.id.divider, 39);
        sViewsWithIds.put(R.id.tvBookingReferenceNumber, 40);
        sViewsWithIds.put(R.id.when_section, 41);
        sViewsWithIds.put(R.id.when_heading, 42);
        sViewsWithIds.put(R.id.add_to_calendar, 43);
        sViewsWithIds.put(R.id.location_heading, 44);
        sViewsWithIds.put(R.id.location, 45);
        sViewsWithIds.put(R.id.mapCardView, 46);
        sViewsWithIds.put(R.id.map, 47);
        sViewsWithIds.put(R.id.mapContainer, 48);
        sViewsWithIds.put(R.id.drivers_section, 49);
        sViewsWithIds.put(R.id.drivers_heading, 50);
        sViewsWithIds.put(R.id.rental_earnings_section, 51);
        sViewsWithIds.put(R.id.rental_earnings_heading, 52);
        sViewsWithIds.put(R.id.tvEarningsAreUpdatedAfterRental, 53);
        sViewsWithIds.put(R.id.bank_logo, 54);
        sViewsWithIds.put(R.id.sort_code_divider, 55);
        sViewsWithIds.put(R.id.account_number_divider, 56);
        sViewsWithIds.put(R.id.change_bank_account, 57);
        sViewsWithIds.put(R.id.rental_earnings_barrier, 58);
        sViewsWithIds.put(R.id.tvCyrobexEnsures, 59);
        sViewsWithIds.put(R.id.checklist_section, 60);
        sViewsWithIds.put(R.id.checklist_heading, 61);
        sViewsWithIds.put(R.id.help_section, 62);
        sViewsWithIds.put(R.id.help_heading, 63);
        sViewsWithIds.put(R.id.help_center_arrow, 64);
        sViewsWithIds.put(R.id.contact_us, 65);
        sViewsWithIds.put(R.id.contact_us_arrow, 66);
        sViewsWithIds.put(R.id.cancel_section, 67);
    }

    /**
     * Public entry point: inflates the id-to-view array for this layout and passes it to the
     * private constructor, which casts each slot.
     */
    public MyBookingsRentalUpcomingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 68, sIncludes, sViewsWithIds));
    }

    /**
     * Observer callback for slot 11, which executeBindings registers with the view model's bank
     * account LiveData. Only field id 0, a whole-value change, marks bit 2048; any other id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeBookingDetails(LiveData<PayoutBankAccount> bankAccountLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 8, the drivers list; a value change marks bit 256 so the drivers RecyclerView is
     * rebuilt on the next pass.
     */
    private boolean onChangeDrivers(LiveData<List<MyBookingsDriver>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 4, end date text; marks bit 16.
     */
    private boolean onChangeEndDate(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 6, end time text; marks bit 64.
     */
    private boolean onChangeEndTime(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 10, the in-progress countdown text; marks bit 1024, which is inside the rental mask
     * 0x3602, so the countdown text is recomputed.
     */
    private boolean onChangeEndsInText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 1, the rental itself; bit 2 drives most of the screen: vehicle, address, status,
     * reference, breakdown, loading state and countdown.
     */
    private boolean onChangeRentalDetails(MutableLiveData<MyBookingsRentalData> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, the booking LiveData holding the renter; bit 4 refreshes the heading and avatar.
     */
    private boolean onChangeRenterName(LiveData<MyBookingsDriver> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, start date text; marks bit 8.
     */
    private boolean onChangeStartDate(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 5, start time text; marks bit 32.
     */
    private boolean onChangeStartTime(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 9, the pre-start countdown text; marks bit 512, also inside the rental mask 0x3602.
     */
    private boolean onChangeStartsInText(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 0, the cancel-enabled flag; marks bit 1, which toggles the cancel button.
     */
    private boolean onChangeSubmitEnabled(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 7, the price fragment shown as earnings; marks bit 128.
     */
    private boolean onChangeVehicleStatus(LiveData<PriceFragment> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void setViewModel(MyBookingsViewRentalUpcomingViewModel myBookingsViewRentalUpcomingViewModel) {
        // The view model is stored before the flag is set, so the pass that requestRebind
        // schedules reads the new instance and swaps every LiveData registration over to it.
        this.viewModel = myBookingsViewRentalUpcomingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x4000 or 0x8000 added during a pass, counts as pending.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 0x2000 alone is enough, since every section test
            // in executeBindings includes it in its mask.
            this.mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Routes an observer callback by slot id to the handler that marks that slot's bit. Ids
        // match the first argument of each updateLiveDataRegistration call. Unknown ids return
        // false.
        switch (i) {
            case 0:
                return onChangeSubmitEnabled((LiveData) obj, i2);
            case 1:
                return onChangeRentalDetails((MutableLiveData) obj, i2);
            case 2:
                return onChangeRenterName((LiveData) obj, i2);
            case 3:
                return onChangeStartDate((LiveData) obj, i2);
            case 4:
                return onChangeEndDate((LiveData) obj, i2);
            case 5:
                return onChangeStartTime((LiveData) obj, i2);
            case 6:
                return onChangeEndTime((LiveData) obj, i2);
            case 7:
                return onChangeVehicleStatus((LiveData) obj, i2);
            case 8:
                return onChangeDrivers((LiveData) obj, i2);
            case 9:
                return onChangeStartsInText((LiveData) obj, i2);
            case 10:
                return onChangeEndsInText((LiveData) obj, i2);
            case 11:
                return onChangeBookingDetails((LiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int i, View view) {
        // Id 1 comes from vehicleStatusHelp and id 2 from helpCenter. Both invoke the view model's
        // showHelpDialog callback, and do nothing if the view model or the callback is null.
        if (i == 1) {
            MyBookingsViewRentalUpcomingViewModel myBookingsViewRentalUpcomingViewModel = this.viewModel;
            if (myBookingsViewRentalUpcomingViewModel != null) {
                Function0<Unit> onHelpClick = myBookingsViewRentalUpcomingViewModel.getShowHelpDialog();
                if (onHelpClick != null) {
                    onHelpClick.invoke();
                }
            }
        } else if (i == 2) {
            MyBookingsViewRentalUpcomingViewModel myBookingsViewRentalUpcomingViewModel2 = this.viewModel;
            if (myBookingsViewRentalUpcomingViewModel2 != null) {
                Function0<Unit> onHelpClick2 = myBookingsViewRentalUpcomingViewModel2.getShowHelpDialog();
                if (onHelpClick2 != null) {
                    onHelpClick2.invoke();
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear the flags under the lock. A change that arrives while views are updating
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once; every LiveData below comes from this one reference, and a null view model
        // yields null LiveData, which unregisters the slot.
        MyBookingsViewRentalUpcomingViewModel myBookingsViewRentalUpcomingViewModel = this.viewModel;
        boolean inProgress = false;
        boolean hasNoRental;
        boolean hasRental;
        boolean submitEnabled;
        RecyclerViewBindings.ItemClickListener driverClickListener;
        List<OwnerStatementBreakdownFragment.Item2> breakdownItems;
        List<MyBookingsDriver> driverList;
        String addressLine1Text;
        String addressLine2Text;
        String sortCodeText;
        String accountNumberText;
        String makeModelText;
        String registrationText;
        String countdownLabel;
        String headingText;
        String bookingReferenceText;
        String vehicleImageUrl;
        String vehicleStatusValue;
        AvatarImage renterAvatar;
        String startDate;
        String endDate;
        String startTime;
        String endTime;
        PriceFragment earningsValue;
        // 0x3fff covers slots 0 to 11 plus the view-model and invalidate bits. If none are set,
        // every value is cleared in the final else branch, and only the countdown bits can still
        // apply.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<Boolean> submitEnabledData = myBookingsViewRentalUpcomingViewModel != null ? myBookingsViewRentalUpcomingViewModel.getCanCheckoutCancel() : null;
                updateLiveDataRegistration(0, submitEnabledData);
                // safeUnbox turns a missing or null Boolean into false, so the cancel button stays
                // disabled until the flag has a value.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
            } else {
                submitEnabled = false;
            }
            // The rental is read when the rental itself or either countdown text changed (2 | 512
            // | 1024), because status picks which countdown to show. The detailed values are only
            // derived under the narrower 0x3002 test.
            if ((dirtyFlags & 0x3602L) != 0) {
                MutableLiveData<MyBookingsRentalData> rentalDetailsData = myBookingsViewRentalUpcomingViewModel != null ? myBookingsViewRentalUpcomingViewModel.getRental() : null;
                updateLiveDataRegistration(1, rentalDetailsData);
                MyBookingsRentalData rentalDetails = rentalDetailsData != null ? rentalDetailsData.getValue() : null;
                if ((dirtyFlags & 0x3002L) != 0) {
                    // Both flags are computed so that exactly one of the content container and the
                    // loading layout is hidden.
                    hasRental = rentalDetails != null;
                    hasNoRental = rentalDetails == null;
                    MyBookingsRentalData.Vehicle2 vehicle;
                    MyBookingsRentalData.OwnerStatementBreakdown ownerStatement;
                    if (rentalDetails != null) {
                        vehicle = rentalDetails.vehicle();
                        vehicleStatusValue = com.cyrobex.app.extensions.TextExtensionsKtKt.formatStatusName(rentalDetails.status());
                        bookingReferenceText = rentalDetails.bookingReference();
                        ownerStatement = rentalDetails.ownerStatementBreakdown();
                    } else {
                        vehicle = null;
                        vehicleStatusValue = null;
                        bookingReferenceText = null;
                        ownerStatement = null;
                    }
                    MyBookingsRentalData.Vehicle2.VehicleFragments vehicleFragments = vehicle != null ? vehicle.fragments() : null;
                    MyBookingsRentalData.OwnerStatementBreakdown.OwnerStatementBreakdownFragments ownerStatementFragments = ownerStatement != null ? ownerStatement.fragments() : null;
                    VehicleResult vehicleFragment = vehicleFragments != null ? vehicleFragments.vehicleResult() : null;
                    OwnerStatementBreakdownFragment breakdownFragment = ownerStatementFragments != null ? ownerStatementFragments.ownerStatementBreakdownFragment() : null;
                    List<VehicleResult.Image> vehicleImages;
                    String vehicleMake;
                    String vehicleModel;
                    VehicleResult.Location2 vehicleLocation;
                    if (vehicleFragment != null) {
                        registrationText = vehicleFragment.getRegistration();
                        vehicleImages = vehicleFragment.getImages();
                        vehicleMake = vehicleFragment.getMake();
                        vehicleModel = vehicleFragment.getModel();
                        vehicleLocation = vehicleFragment.getLocation();
                    } else {
                        vehicleLocation = null;
                        registrationText = null;
                        vehicleImages = null;
                        vehicleMake = null;
                        vehicleModel = null;
                    }
                    breakdownItems = breakdownFragment != null ? breakdownFragment.getItems() : null;
                    // Picks a front presentation image from the vehicle images. Its first
                    // location's URL becomes the vehicle photo.
                    VehiclePresentationImageFragment presentationImage = VehicleUtilsKtKt.findFrontImageEdge(vehicleImages);
                    // make and model fill the format_name string from the makeModel view's
                    // resources; they are null when the rental has no vehicle fragment.
                    makeModelText = this.makeModel.getResources().getString(R.string.format_name, vehicleMake, vehicleModel);
                    VehicleResult.Location2.Fragments locationFragments = vehicleLocation != null ? vehicleLocation.getFragments() : null;
                    List<VehiclePresentationImageFragment.Location2> presentationImages = presentationImage != null ? presentationImage.getLocations() : null;
                    VehicleLocationFragment vehicleLocationFragment = locationFragments != null ? locationFragments.getVehicleLocationFragment() : null;
                    // An empty or missing location list gives a null URL instead of an index
                    // error.
                    VehiclePresentationImageFragment.Location2 firstImage = presentationImages != null && !presentationImages.isEmpty() ? presentationImages.get(0) : null;
                    // Both address lines are formatted from the same location fragment.
                    addressLine2Text = VehicleUtilsKtKt.formatRegionLine(vehicleLocationFragment);
                    addressLine1Text = VehicleUtilsKtKt.formatAddressLine(vehicleLocationFragment);
                    vehicleImageUrl = firstImage != null ? firstImage.getUrl() : null;
                } else {
                    hasRental = false;
                    hasNoRental = false;
                    makeModelText = null;
                    addressLine1Text = null;
                    vehicleImageUrl = null;
                    addressLine2Text = null;
                    vehicleStatusValue = null;
                    bookingReferenceText = null;
                    breakdownItems = null;
                    registrationText = null;
                }
                // Computed whenever the 0x3602 branch runs, even when only a countdown text
                // changed, because the countdown choice below depends on it.
                if ((rentalDetails != null ? rentalDetails.status() : null) == RentalStatus.IN_PROGRESS) {
                    inProgress = true;
                }
                // observe the ends-in text while in progress, the starts-in text otherwise
                if ((dirtyFlags & 0x3602L) != 0) {
                    // For example, a rental whose status is IN_PROGRESS changes, so the flags are
                    // 0x2. They become 0x8002: slot 10 (ends-in) is read and registered below and
                    // slot 9 is left alone. Any other status adds 0x4000 instead.
                    dirtyFlags = inProgress ? dirtyFlags | 0x8000L : dirtyFlags | 0x4000L;
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    // Marks which label variant applies in the same way as the countdown bits.
                    dirtyFlags = inProgress ? dirtyFlags | 131072L : dirtyFlags | 65536L;
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    // The label string is taken from the label view's own resources and changes
                    // only with the rental, not with countdown ticks.
                    countdownLabel = this.tvRentalTimeLabel.getResources()
                            .getString(inProgress ? R.string.rental_ends_in_label : R.string.rental_starts_in_label);
                } else {
                    countdownLabel = null;
                }
            } else {
                hasRental = false;
                hasNoRental = false;
                countdownLabel = null;
                makeModelText = null;
                addressLine1Text = null;
                vehicleImageUrl = null;
                addressLine2Text = null;
                vehicleStatusValue = null;
                bookingReferenceText = null;
                breakdownItems = null;
                registrationText = null;
            }
            // Heading and avatar come from the booking's driver; a non-null value gives the first
            // name followed by a right single quote and s, a line break, then Rental.
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<MyBookingsDriver> renterData = myBookingsViewRentalUpcomingViewModel != null ? myBookingsViewRentalUpcomingViewModel.getBooking() : null;
                updateLiveDataRegistration(2, renterData);
                MyBookingsDriver renter = renterData != null ? renterData.getValue() : null;
                String renterName;
                if (renter != null) {
                    renterAvatar = renter.getAvatar();
                    renterName = renter.getFirstName();
                } else {
                    renterName = null;
                    renterAvatar = null;
                }
                headingText = renterName + "\u2019s\nRental";
            } else {
                headingText = null;
                renterAvatar = null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<String> startDateData = myBookingsViewRentalUpcomingViewModel != null ? myBookingsViewRentalUpcomingViewModel.getStartDate() : null;
                updateLiveDataRegistration(3, startDateData);
                startDate = startDateData != null ? startDateData.getValue() : null;
            } else {
                startDate = null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<String> endDateData = myBookingsViewRentalUpcomingViewModel != null ? myBookingsViewRentalUpcomingViewModel.getEndDate() : null;
                updateLiveDataRegistration(4, endDateData);
                endDate = endDateData != null ? endDateData.getValue() : null;
            } else {
                endDate = null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<String> startTimeData = myBookingsViewRentalUpcomingViewModel != null ? myBookingsViewRentalUpcomingViewModel.getStartTime() : null;
                updateLiveDataRegistration(5, startTimeData);
                startTime = startTimeData != null ? startTimeData.getValue() : null;
            } else {
                startTime = null;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<String> endTimeData = myBookingsViewRentalUpcomingViewModel != null ? myBookingsViewRentalUpcomingViewModel.getEndTime() : null;
                updateLiveDataRegistration(6, endTimeData);
                endTime = endTimeData != null ? endTimeData.getValue() : null;
            } else {
                endTime = null;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<PriceFragment> earningsData = myBookingsViewRentalUpcomingViewModel != null ? myBookingsViewRentalUpcomingViewModel.getPriceFragment() : null;
                updateLiveDataRegistration(7, earningsData);
                earningsValue = earningsData != null ? earningsData.getValue() : null;
            } else {
                earningsValue = null;
            }
            // The click listener is read with the list, so both change together when the view
            // model changes.
            if ((dirtyFlags & 0x3100L) != 0) {
                LiveData<java.util.ArrayList<MyBookingsDriver>> driversData;
                if (myBookingsViewRentalUpcomingViewModel != null) {
                    driversData = myBookingsViewRentalUpcomingViewModel.getDrivers();
                    driverClickListener = myBookingsViewRentalUpcomingViewModel.getDriverListener();
                } else {
                    driversData = null;
                    driverClickListener = null;
                }
                updateLiveDataRegistration(8, driversData);
                driverList = driversData != null ? driversData.getValue() : null;
            } else {
                driverList = null;
                driverClickListener = null;
            }
            // Stays null unless the bank slot or a full rebind is flagged. Sort code and account
            // number are then null, but they are only written to views under the same 0x3800 test.
            PayoutBankAccount bankAccount = null;
            if ((dirtyFlags & 0x3800L) != 0) {
                LiveData<PayoutBankAccount> bankAccountData = myBookingsViewRentalUpcomingViewModel != null ? myBookingsViewRentalUpcomingViewModel.getBankAccount() : null;
                updateLiveDataRegistration(11, bankAccountData);
                bankAccount = bankAccountData != null ? bankAccountData.getValue() : null;
            }
            if (bankAccount != null) {
                accountNumberText = bankAccount.getAccountNumber();
                sortCodeText = bankAccount.getSortCode();
            } else {
                sortCodeText = null;
                accountNumberText = null;
            }
        } else {
            // Nothing in slots 0 to 11 changed, so all derived values are null or false. No view
            // setter below runs except those tied to 0x4000 or 0x8000.
            hasRental = false;
            hasNoRental = false;
            submitEnabled = false;
            sortCodeText = null;
            accountNumberText = null;
            countdownLabel = null;
            vehicleStatusValue = null;
            bookingReferenceText = null;
            registrationText = null;
            makeModelText = null;
            addressLine1Text = null;
            renterAvatar = null;
            addressLine2Text = null;
            endDate = null;
            startTime = null;
            startDate = null;
            endTime = null;
            earningsValue = null;
            driverList = null;
            headingText = null;
            driverClickListener = null;
            vehicleImageUrl = null;
            breakdownItems = null;
        }
        String startsInText;
        // Reached only when the rental branch chose the pre-start countdown in this pass.
        // Registering slot 9 here means later ticks of that LiveData trigger a rebind.
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<String> startsInData = myBookingsViewRentalUpcomingViewModel != null ? myBookingsViewRentalUpcomingViewModel.getRentalStartCountdown() : null;
            updateLiveDataRegistration(9, startsInData);
            startsInText = startsInData != null ? startsInData.getValue() : null;
        } else {
            startsInText = null;
        }
        String endsInText;
        // Counterpart for an in-progress rental, using slot 10.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<String> endsInData = myBookingsViewRentalUpcomingViewModel != null ? myBookingsViewRentalUpcomingViewModel.getRentalInProgressCountdown() : null;
            updateLiveDataRegistration(10, endsInData);
            endsInText = endsInData != null ? endsInData.getValue() : null;
        } else {
            endsInText = null;
        }
        // Reused below so that the countdown view is only written when the rental or either
        // countdown text was flagged.
        long rentalDirtyFlags = dirtyFlags & 0x3602L;
        // For example, inProgress with ends-in text present shows that text. A rental that is not
        // in progress shows the starts-in text. With rentalDirtyFlags zero the value is unused.
        String countdownText = rentalDirtyFlags != 0 ? inProgress ? endsInText : startsInText : null;
        if ((dirtyFlags & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumber, accountNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortCode, sortCodeText);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine1, addressLine1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine2, addressLine2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingReference, bookingReferenceText);
            // The location section is hidden while the rental is in progress.
            ViewExtensionsKt.setGoneIfTrue(this.locationSection, inProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.makeModel, makeModelText);
            // Content container hidden while no rental is loaded; the loading layout is shown
            // until one arrives and hidden after.
            ViewExtensionsKt.setGoneIfTrue(this.mboundView2, hasNoRental);
            ViewExtensionsKt.setGoneIfTrue(this.loadingLayout, hasRental);
            // Rebuilds the price breakdown list from the owner statement items using the breakdown
            // row layout, with no click listener.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.priceBreakdown, breakdownItems, R.layout.item_my_bookings_price_breakdown, null, null, null, null, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registration, registrationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRentalTimeLabel, countdownLabel);
            // Loads the first front image URL into the vehicle image; a null URL is passed through
            // when no image was found.
            AppBindingsKt.loadImage(this.vehicleImage, vehicleImageUrl, null, 6, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleStatusText, vehicleStatusValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // The avatar is loaded with the booking driver's image and the Boolean.TRUE flag.
            ImageBindingsKtKt.loadAvatar(this.avatar, renterAvatar, Boolean.TRUE, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, headingText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Enabled only when the view model's flag holds true.
            this.cancelButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Driver rows use the view model's listener, read in the same pass as the list.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.drivers, driverList, R.layout.item_my_bookings_drivers, driverClickListener, null, null, null, false, null, null);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            AppBindingsKt.bindPrice(this.earnings, earningsValue);
        }
        // Runs only on full invalidation, which the constructor triggers once. It attaches both
        // help click listeners and loads the header avatar with no image.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.helpCenter.setOnClickListener(this.mCallback8);
            AppBindingsKt.loadAvatar(this.mboundView1, null, Boolean.TRUE, null, null, null);
            this.vehicleStatusHelp.setOnClickListener(this.mCallback9);
        }
        // Countdown text follows any change in rental status or in either countdown LiveData.
        if (rentalDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, countdownText);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Each start/end field of the combined view is set separately, so one date or time
            // changing does not rewrite the others.
            this.viewStartEnd.setEndDate(endDate);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.viewStartEnd.setEndTime(endTime);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.viewStartEnd.setStartDate(startDate);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.viewStartEnd.setStartTime(startTime);
        }
    }

    /**
     * Casts the slots filled by mapBindings into the parent's view fields. The 12 passed to the
     * parent matches the 12 LiveData slots, 0 to 11, handled in onFieldChange.
     */
    private MyBookingsRentalUpcomingBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 12, (TextView) objArr[22], (View) objArr[56], (TextView) objArr[43],
                (TextView) objArr[16], (TextView) objArr[17], (AppBarLayout) objArr[30], (ImageView) objArr[4],
                (ImageView) objArr[54], (TextView) objArr[13], (TextView) objArr[24], (LinearLayout) objArr[67],
                (TextView) objArr[57], (TextView) objArr[61], (ConstraintLayout) objArr[60],
                (LinearLayout) objArr[25], (ConstraintLayout) objArr[32], (ConstraintLayout) objArr[65],
                (ImageView) objArr[66], (View) objArr[39], (RecyclerView) objArr[18], (TextView) objArr[50],
                (ConstraintLayout) objArr[49], (TextView) objArr[20], (View) objArr[26], (View) objArr[29],
                (ConstraintLayout) objArr[23], (ImageView) objArr[64], (TextView) objArr[63],
                (ConstraintLayout) objArr[62], (ConstraintLayout) objArr[45], (TextView) objArr[44],
                (ConstraintLayout) objArr[15], (TextView) objArr[12], (FragmentContainerView) objArr[47],
                (CardView) objArr[46], (View) objArr[48], (LinearLayout) objArr[1], (RecyclerView) objArr[19],
                (TextView) objArr[11], (Barrier) objArr[58], (TextView) objArr[52], (ConstraintLayout) objArr[51],
                (NestedScrollView) objArr[35], (View) objArr[27], (TextView) objArr[21], (ImageView) objArr[55],
                (View) objArr[28], (Toolbar) objArr[31], (TextView) objArr[40], (TextView) objArr[7],
                (TextView) objArr[53], (TextView) objArr[5], (TextView) objArr[59], (TextView) objArr[6],
                (ImageView) objArr[10], (ConstraintLayout) objArr[36], (LinearLayout) objArr[37],
                (TextView) objArr[9], (TextView) objArr[8], (TextView) objArr[38], (ViewPager) objArr[34],
                (SmartTabLayout) objArr[33], (RentalBookingViewVehicleStartEndNoTextView) objArr[14],
                (TextView) objArr[42], (ConstraintLayout) objArr[41]);
        // All bits set initially, but invalidateAll at the end replaces this with 0x2000.
        this.mDirtyFlags = -1;
        // Clears the layout tags that were used to find the bound views, for every view this class
        // writes to.
        this.accountNumber.setTag(null);
        this.addressLine1.setTag(null);
        this.addressLine2.setTag(null);
        this.avatar.setTag(null);
        this.bookingReference.setTag(null);
        this.cancelButton.setTag(null);
        this.drivers.setTag(null);
        this.earnings.setTag(null);
        this.helpCenter.setTag(null);
        this.locationSection.setTag(null);
        this.makeModel.setTag(null);
        // The root and two inner bound views have no parent field, so they are captured from slots
        // 0, 2 and 3.
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) objArr[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CoordinatorLayout) objArr[3];
        this.mboundView2.setTag(null);
        this.loadingLayout.setTag(null);
        this.priceBreakdown.setTag(null);
        this.registration.setTag(null);
        this.sortCode.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvHeading.setTag(null);
        this.tvRentalTimeLabel.setTag(null);
        this.vehicleImage.setTag(null);
        this.vehicleStatusHelp.setTag(null);
        this.vehicleStatusText.setTag(null);
        this.viewStartEnd.setTag(null);
        // Associates the root view with this binding.
        setRootTag(view);
        // Listeners must exist before invalidateAll, because the first pass attaches them under
        // bit 0x2000.
        this.mCallback8 = new BindingClickListener(this, 2);
        this.mCallback9 = new BindingClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only the view-model variable id is accepted; any other id returns false and the object
        // is ignored.
        if (189 != i) {
            return false;
        }
        setViewModel((MyBookingsViewRentalUpcomingViewModel) obj);
        return true;
    }
}
