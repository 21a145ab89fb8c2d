/*
 * Drives the rental home screen from three view models and an item click handler. The booking,
 * in-progress and home view models supply LiveData that decide which sections, texts, price,
 * avatar and list are shown. Setters and LiveData change callbacks each OR one bit into
 * mDirtyFlags. executeBindings takes the flags, re-registers and reads each LiveData whose inputs
 * changed, derives visibility booleans, and writes only the views under dirty bits. Two click
 * listeners route back through onClick to the home view model. The included checks summary binding
 * is kept in step: it is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.syvito.apollo.RentalInProgressQuery;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.home.HomeSearchState;
import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalState;
import com.cyrobex.app.utils.RecyclerViewBindings;
import app.rental.PriceFragment;
import app.callback.BindingClickListener;

import java.util.List;

public class RentalBookingHomeBindingImpl extends RentalBookingHomeBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener btnClickListener;
    private final CardView cardView;
    private final CoordinatorLayout coordinatorLayout;
    private final ConstraintLayout constraintRoot;
    private long mDirtyFlags;
    private final View.OnClickListener iconClickListener;

    public RentalBookingHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 37 view slots are mapped. Slots 0 to 15 are views with bindings or the include, and
        // slots 16 to 36 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private RentalBookingHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed local fields, ids 0 to 10, matching the LiveData
        // registrations and the onFieldChange cases.
        super(bindingComponent, root, 11, (TextView) bindings[8], (ImageView) bindings[18], (TextView) bindings[36], (TextView) bindings[9], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[23], (TextView) bindings[5], (TextView) bindings[7], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[27], (CardView) bindings[20], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[29], (TextView) bindings[28], (TextView) bindings[33], (TextView) bindings[32], (TextView) bindings[34], (CardView) bindings[30], (LinearLayout) bindings[21], (NestedScrollView) bindings[16], (FragmentContainerView) bindings[14], (ImageView) bindings[6], (ConstraintLayout) bindings[19], (TextView) bindings[10], (FragmentContainerView) bindings[12], (RecyclerView) bindings[11], (ImageView) bindings[31], (TextView) bindings[22], (FragmentContainerView) bindings[13], (TextView) bindings[3], (TextView) bindings[35], (TextView) bindings[2], (SummaryItemBinding) bindings[15]);
        this.mDirtyFlags = -1L;
        this.actionText.setTag(null);
        this.subtitleText.setTag(null);
        this.feeText.setTag(null);
        this.durationText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.cardView = (CardView) bindings[4];
        this.cardView.setTag(null);
        this.bookingFragment.setTag(null);
        this.mapText.setTag(null);
        this.helpFragment.setTag(null);
        this.inProgressFragment.setTag(null);
        this.recyclerList.setTag(null);
        this.depositText.setTag(null);
        this.warningText.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.rentalSummary);
        setRootTag(root);
        // The ids 1 and 2 given to the listeners are the sourceId values that onClick switches on.
        this.btnClickListener = new BindingClickListener(this, 1);
        this.iconClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The layout_checks include sits inside slot 1 (constraintRoot) and takes slot 15, which
        // becomes rentalSummary.
        sIncludes.setIncludes(1, new String[]{"layout_checks"}, new int[]{15}, new int[]{R.layout.layout_checks});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsvScroller, 16);
        sViewsWithIds.put(R.id.clFirstNav, 17);
        sViewsWithIds.put(R.id.btnGiftIcon, 18);
        sViewsWithIds.put(R.id.profilePictureAndCreditContainer, 19);
        sViewsWithIds.put(R.id.gradientBg, 20);
        sViewsWithIds.put(R.id.locations, 21);
        sViewsWithIds.put(R.id.searchForLocation, 22);
        sViewsWithIds.put(R.id.constraintLayout5, 23);
        sViewsWithIds.put(R.id.cvReferAFriend, 24);
        sViewsWithIds.put(R.id.invite_description, 25);
        sViewsWithIds.put(R.id.invite_friends, 26);
        sViewsWithIds.put(R.id.cvReferAnOwner, 27);
        sViewsWithIds.put(R.id.invite_owners_description, 28);
        sViewsWithIds.put(R.id.invite_owners, 29);
        sViewsWithIds.put(R.id.list_your_car_label_container, 30);
        sViewsWithIds.put(R.id.sampleCarImage, 31);
        sViewsWithIds.put(R.id.list_car_description, 32);
        sViewsWithIds.put(R.id.join_hundreds_of_other_owners, 33);
        sViewsWithIds.put(R.id.list_your_car, 34);
        sViewsWithIds.put(R.id.tvSupport, 35);
        sViewsWithIds.put(R.id.btnHelpCentre, 36);
    }

    @Override
    public void setItemHandler(RecyclerViewBindings.ItemClickListener itemHandler) {
        this.mItemHandler = itemHandler;
        synchronized (this) {
            // Bit 0x2000 lies only in mask 0xe004, so a new handler rebuilds the list adapter but
            // does not change any visibility.
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setInProgressViewModel(RentalInProgressViewModel inProgressViewModel) {
        this.mInProgressViewModel = inProgressViewModel;
        synchronized (this) {
            // Bit 0x1000 lies in masks 0x9300, 0x9100 and 0x9200, so the rental-state and
            // upcoming-rental LiveData are read again from the new view model.
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setBookingViewModel(RentalBookingViewModel bookingViewModel) {
        this.mBookingViewModel = bookingViewModel;
        synchronized (this) {
            // Bit 0x800 lies in the price mask 0x8808 and the checks mask 0xc842, because the
            // loading LiveData of this view model feeds the checks visibility.
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setHomeViewModel(RentalBookingHomeViewModel homeViewModel) {
        this.mHomeViewModel = homeViewModel;
        synchronized (this) {
            // Bit 0x4000 lies in every mask that reads home view model LiveData, so all of them
            // are looked up again.
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The screen still has pending work while the included summary has its own unbound
            // changes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rentalSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 lies inside every section mask (0x8808, 0x9300, 0xecd7 and their parts), and
            // on its own it gates the one-time setup in executeBindings.
            this.mDirtyFlags = 32768;
        }
        this.rentalSummary.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case handles the LiveData registered under the same local field id in
        // executeBindings. On fieldId 0 the handler sets bit 1 shifted left by that id and returns
        // true, which makes the framework schedule a rebind. For example, a new vehicle detail
        // value arrives as id 3 and sets bit 8.
        switch (localFieldId) {
            case 0:
                return onChangeButtonVisible((LiveData) object, fieldId);
            case 1:
                return onChangeStatusCode((LiveData) object, fieldId);
            case 2:
                return onChangeRecentlyViewed((MutableLiveData) object, fieldId);
            case 3:
                return onChangeVehicleState((LiveData) object, fieldId);
            case 4:
                return onChangeSupportText((LiveData) object, fieldId);
            case 5:
                return onChangeLayoutChecks((SummaryItemBinding) object, fieldId);
            case 6:
                return onChangeLoadingState((LiveData) object, fieldId);
            case 7:
                return onChangeFirstNavText((MediatorLiveData) object, fieldId);
            case 8:
                return onChangeRentalState((MediatorLiveData) object, fieldId);
            case 9:
                return onChangeBookingStatus((MediatorLiveData) object, fieldId);
            case 10:
                return onChangeTitle((MediatorLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeButtonVisible(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusCode(LiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecentlyViewed(MutableLiveData<List<HomeSearchState>> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVehicleState(LiveData<PriceFragment> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSupportText(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutChecks(SummaryItemBinding layoutChecks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstNavText(MediatorLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRentalState(MediatorLiveData<RentalState> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBookingStatus(MediatorLiveData<RentalInProgressQuery.UpcomingRental> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(MediatorLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                RentalBookingHomeViewModel vm = this.mHomeViewModel;
                // With no home view model set, the click is ignored.
                if (vm != null ? true : false) {
                    vm.emitContinue();
                    return;
                }
                return;
            case 2:
                RentalBookingHomeViewModel vm2 = this.mHomeViewModel;
                if (vm2 != null ? true : false) {
                    vm2.useHomeLocation();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included summary gets the same owner so that its LiveData observations follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.rentalSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (148 == variableId) {
            setBookingViewModel((RentalBookingViewModel) variable);
        } else if (133 == variableId) {
            setInProgressViewModel((RentalInProgressViewModel) variable);
        } else if (102 == variableId) {
            setItemHandler((RecyclerViewBindings.ItemClickListener) variable);
        } else if (189 != variableId) {
            return false;
        } else {
            setHomeViewModel((RentalBookingHomeViewModel) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and cleared in one locked step, so changes that arrive during
            // this pass set bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        RentalBookingViewModel bookingViewModel = this.mBookingViewModel;
        RentalInProgressViewModel inProgressViewModel = this.mInProgressViewModel;
        RecyclerViewBindings.ItemClickListener itemHandler = this.mItemHandler;
        RentalBookingHomeViewModel homeViewModel = this.mHomeViewModel;

        // Bit 0x8808 is invalidate-all, a new booking view model or a new vehicle detail value.
        long priceFlags = dirtyFlags & 0x8808L;
        PriceFragment price;
        boolean priceMissing;
        if (priceFlags != 0L) {
            // A null view model gives a null LiveData, which drops the registration for id 3, and
            // the price becomes null, so it counts as missing.
            LiveData<PriceFragment> priceData = bookingViewModel != null ? bookingViewModel.getVehicleDetailsLiveData() : null;
            updateLiveDataRegistration(3, priceData);
            price = priceData != null ? priceData.getValue() : null;
            priceMissing = price == null;
            if (priceFlags != 0L) {
                // 0x20000 and 0x10000 record which branch was taken. 0x10000 gates the zero-amount
                // test further down.
                if (priceMissing) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            price = null;
            priceMissing = false;
        }

        RentalState rentalState;
        boolean openDoors;
        boolean inProgress;
        boolean upcomingNormalStart;
        boolean noUpcomingRental;
        // 0x9300 joins the rental-state bits (0x9100) and the upcoming-rental bits (0x9200), so
        // each part is read only when its own inputs changed.
        if ((dirtyFlags & 0x9300L) != 0L) {
            long rentalStateFlags = dirtyFlags & 0x9100L;
            if (rentalStateFlags != 0L) {
                LiveData<RentalState> rentalStateData = inProgressViewModel != null ? inProgressViewModel.getRentalState() : null;
                updateLiveDataRegistration(8, rentalStateData);
                rentalState = rentalStateData != null ? rentalStateData.getValue() : null;
                // A single RentalState value can make at most one of these three true.
                openDoors = rentalState == RentalState.OPEN_DOORS;
                inProgress = rentalState == RentalState.IN_PROGRESS;
                upcomingNormalStart = rentalState == RentalState.UPCOMING_NORMAL_START;
                if (rentalStateFlags != 0L) {
                    // 0x40000, which means the state is not UPCOMING_NORMAL_START, is the bit that
                    // later allows the UPCOMING_DIRECTIONS test.
                    if (upcomingNormalStart) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                rentalState = null;
                openDoors = false;
                inProgress = false;
                upcomingNormalStart = false;
            }
            if ((dirtyFlags & 0x9200L) != 0L) {
                LiveData<RentalInProgressQuery.UpcomingRental> upcomingRentalData = inProgressViewModel != null ? inProgressViewModel.getUpcomingRental() : null;
                updateLiveDataRegistration(9, upcomingRentalData);
                // A null view model, a null LiveData or a null value all count as no upcoming
                // rental, which hides subtitleText.
                noUpcomingRental = (upcomingRentalData != null ? upcomingRentalData.getValue() : null) == null;
            } else {
                noUpcomingRental = false;
            }
        } else {
            noUpcomingRental = false;
            rentalState = null;
            openDoors = false;
            inProgress = false;
            upcomingNormalStart = false;
        }

        boolean hasRecentlyViewed;
        Integer statusCode;
        List<HomeSearchState> recentlyViewed;
        Boolean buttonVisible;
        String avatar;
        boolean statusComplete;
        boolean isWelcome;
        String supportText;
        String firstNavText;
        // 0xecd7 joins every home view model bit with the booking view model and loading bits that
        // the checks visibility also needs.
        if ((dirtyFlags & 0xecd7L) != 0L) {
            if ((dirtyFlags & 0xc001L) != 0L) {
                LiveData<Boolean> buttonVisibleData = homeViewModel != null ? homeViewModel.getHasHomeAddress() : null;
                updateLiveDataRegistration(0, buttonVisibleData);
                buttonVisible = buttonVisibleData != null ? buttonVisibleData.getValue() : null;
            } else {
                buttonVisible = null;
            }
            // 0xc842 adds the booking view model (0x800) and loading (0x40) to the status bit. A
            // loading change has to recompute hideChecks even though the status itself did not
            // change.
            long statusFlags = dirtyFlags & 0xc842L;
            if (statusFlags != 0L) {
                LiveData<Integer> statusData = homeViewModel != null ? homeViewModel.getChecksCompleted() : null;
                updateLiveDataRegistration(1, statusData);
                statusCode = statusData != null ? statusData.getValue() : null;
                // A null status unboxes to 0, which is not complete, and only exactly 4 counts as
                // complete. A status of 3, for example, sets 0x100000, which later makes the
                // loading LiveData be read.
                statusComplete = ViewDataBinding.safeUnbox(statusCode) == 4;
                if (statusFlags != 0L) {
                    if (statusComplete) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                statusComplete = false;
                statusCode = null;
            }
            if ((dirtyFlags & 0xe004L) != 0L) {
                MutableLiveData<List<HomeSearchState>> recentlyViewedData = homeViewModel != null ? homeViewModel.getBookingItems() : null;
                updateLiveDataRegistration(2, recentlyViewedData);
                recentlyViewed = recentlyViewedData != null ? recentlyViewedData.getValue() : null;
                // When only the item handler changed (0x2000), this block still runs for the
                // adapter, but hasRecentlyViewed stays false. Its visibility is not written in
                // that case, because that write is gated by 0xc004. A null or empty list gives
                // false.
                hasRecentlyViewed = (dirtyFlags & 0xc004L) != 0L && (recentlyViewed != null ? recentlyViewed.size() : 0) != 0;
            } else {
                recentlyViewed = null;
                hasRecentlyViewed = false;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData<String> supportTextData = homeViewModel != null ? homeViewModel.getHomeAddress() : null;
                updateLiveDataRegistration(4, supportTextData);
                supportText = supportTextData != null ? supportTextData.getValue() : null;
            } else {
                supportText = null;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData<String> firstNavTextData = homeViewModel != null ? homeViewModel.getPersonName() : null;
                updateLiveDataRegistration(7, firstNavTextData);
                firstNavText = firstNavTextData != null ? firstNavTextData.getValue() : null;
                // The match is exact and case-sensitive, and a null name gives false, so titleText
                // stays visible.
                isWelcome = firstNavText != null ? firstNavText.equals("Welcome") : false;
            } else {
                firstNavText = null;
                isWelcome = false;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                LiveData<String> avatarData = homeViewModel != null ? homeViewModel.getAvatar() : null;
                updateLiveDataRegistration(10, avatarData);
                avatar = avatarData != null ? avatarData.getValue() : null;
            } else {
                avatar = null;
            }
        } else {
            statusComplete = false;
            supportText = null;
            buttonVisible = null;
            firstNavText = null;
            isWelcome = false;
            avatar = null;
            recentlyViewed = null;
            hasRecentlyViewed = false;
            statusCode = null;
        }

        // Together with the step below, showUpcoming ends up true for UPCOMING_NORMAL_START or
        // UPCOMING_DIRECTIONS and false for every other state, including null.
        boolean showUpcoming = (dirtyFlags & 0x40000L) != 0L && rentalState == RentalState.UPCOMING_DIRECTIONS;
        boolean notLoading;
        if ((dirtyFlags & 0x100000L) != 0L) {
            LiveData<Boolean> loadingData = bookingViewModel != null ? bookingViewModel.getLoading() : null;
            updateLiveDataRegistration(6, loadingData);
            // Loading is read only when the status is not complete. A null loading value unboxes
            // to false, which gives notLoading true.
            notLoading = !ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
        } else {
            notLoading = false;
        }
        // The price is hidden when it is missing or zero
        boolean hidePrice = (dirtyFlags & 0x10000L) != 0L && (price != null ? price.getAmount() : 0.0) == 0.0;
        // A missing price forces hidePrice to true. Otherwise a present price hides only when its
        // amount is exactly 0.0: 0.0 hides feeText and cardView, while 25.0 shows them.
        long priceBindingFlags = dirtyFlags & 0x8808L;
        if (priceBindingFlags != 0L) {
            if (priceMissing) {
                hidePrice = true;
            }
        } else {
            hidePrice = false;
        }
        long rentalStateBindingFlags = dirtyFlags & 0x9100L;
        // When the rental-state bits are clean, showUpcoming is reset to false, but it is then not
        // written to any view, because those writes share the same gate.
        if (rentalStateBindingFlags != 0L) {
            if (upcomingNormalStart) {
                showUpcoming = true;
            }
        } else {
            showUpcoming = false;
        }
        // The checks layout is hidden once the status reaches 4 or nothing is loading
        long checksFlags = dirtyFlags & 0xc842L;
        // With status 4 the checks are hidden whatever the loading value is. With status 2,
        // loading true keeps them shown and loading false hides them.
        boolean hideChecks = checksFlags != 0L ? (statusComplete ? true : notLoading) : false;

        // Runs only on invalidate-all. It wires both click listeners and fixes the summary's
        // second count at 4, the same value that counts as complete above.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.actionText.setOnClickListener(this.iconClickListener);
            this.durationText.setOnClickListener(this.btnClickListener);
            this.rentalSummary.setSecondCount(4);
            this.rentalSummary.setEnabled(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, supportText);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            ViewExtensionsKt.setGoneUnlessTrue(this.actionText, buttonVisible);
        }
        if ((dirtyFlags & 0x9200L) != 0L) {
            ViewExtensionsKt.setGoneIfTrue(this.subtitleText, noUpcomingRental);
        }
        // Price visibility and text are written together. bindPrice still receives a null price
        // when the price is missing.
        if (priceBindingFlags != 0L) {
            ViewExtensionsKt.setGoneIfTrue(this.feeText, hidePrice);
            AppBindingsKt.bindPrice(this.feeText, price);
            ViewExtensionsKt.setGoneIfTrue(this.cardView, hidePrice);
        }
        if (rentalStateBindingFlags != 0L) {
            // Each fragment container shows only in its own state. With a null state,
            // bookingFragment and inProgressFragment are gone.
            ViewExtensionsKt.setGoneUnlessTrue(this.bookingFragment, openDoors);
            ViewExtensionsKt.setGoneUnlessTrue(this.inProgressFragment, inProgress);
            ViewExtensionsKt.setGoneUnlessTrue(this.depositText, showUpcoming);
            // The pick-up sheet (StartRentalBottomSheetFragment), in no field of the base: shown with it.
            ViewExtensionsKt.setGoneUnlessTrue(getRoot().findViewById(R.id.startRental), showUpcoming);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            // The avatar URL or path loads into mapText, with the first option set to TRUE and the
            // other options left null.
            AppBindingsKt.loadImage(this.mapText, avatar, Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            ViewExtensionsKt.setGoneUnlessTrue(this.helpFragment, hasRecentlyViewed);
            ViewExtensionsKt.setGoneUnlessTrue(this.recyclerList, hasRecentlyViewed);
        }
        if ((dirtyFlags & 0xe004L) != 0L) {
            // The adapter is rebuilt from the current list and handler whenever either one
            // changes, with a null list passed through as it is.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.recyclerList, recentlyViewed, R.layout.recently_viewed_vehicle_list_item, itemHandler,
                    null, null, null, false, null, null);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            // The same name feeds both warningText and the greeting on titleText. The greeting
            // view is gone when the name is exactly "Welcome".
            TextViewBindingAdapter.setText(this.warningText, firstNavText);
            ViewExtensionsKt.setGoneIfTrue(this.titleText, isWelcome);
            TextViewBindingsKtKt.setGreetingText(this.titleText, firstNavText);
        }
        if (checksFlags != 0L) {
            // This hides or shows the whole included summary through its root view.
            ViewExtensionsKt.setGoneIfTrue(this.rentalSummary.getRoot(), hideChecks);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            // The status may be null here when the LiveData or the view model is absent.
            this.rentalSummary.setFirstCount(statusCode);
        }
        // The included binding runs at the end of every pass, so it shows the counts and the
        // enabled flag that were just set.
        ViewDataBinding.executeBindingsOn(this.rentalSummary);
    }
}
