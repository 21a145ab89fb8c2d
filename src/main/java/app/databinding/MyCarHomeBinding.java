/*
 * Binds a car owner's home screen to a MyCarHomeViewModel through the androidx data binding
 * runtime. The constructor maps the inflated view tree into an indexed array, keeps the views it
 * needs, wires click and refresh listeners, and forces a first full bind. Each LiveData or list
 * change arrives through onFieldChange and sets one bit in dirtyFlags. executeBindings then takes
 * a snapshot of those bits, reads only the view-model values behind them, pushes them to the views
 * and runs the four included bindings. Clicks and pull-to-refresh come back through onClick and
 * onRefresh and call functions on the view model, so a view model and a lifecycle owner must be
 * set before the screen reacts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import berlin.volders.indicators.PageIndicators;

import app.callback.BindingClickListener;
import app.callback.BindingRefreshListener;

import com.syvito.apollo.VehicleRentalIncome;
import com.syvito.apollo.Vehicles;
import com.syvito.apollo.type.VehicleDisplayStatus;
import com.syvito.apollo.type.VehicleDitActivationStatus;
import com.syvito.apollo.type.VehicleDitPlatformStatus;
import com.github.islamkhsh.CardSliderViewPager;
import com.github.islamkhsh.viewpager2.ViewPager2;
import com.cyrobex.app.BR;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mycar.MyCarHomeViewModel;
import com.cyrobex.app.owner.views.mycar.RatedLabel;
import com.cyrobex.app.owner.views.status.AvailabilityStatusView;
import com.cyrobex.app.owner.views.status.VehicleStatusView;
import com.cyrobex.app.shared.autoscrollviewpager.AutoScrollViewPager;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.cyrobex.app.utils.VehicleImageAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class MyCarHomeBinding extends FragmentMyCarHomeBinding implements BindingClickListener.ClickHandler, BindingRefreshListener.RefreshHandler {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 48 is the size of the slot array that mapBindings fills. Each setIncludes call says that
        // the layout at the first index includes another layout whose binding is stored at the
        // index in the int array, for example the video layout inside slot 2 lands in slot 29.
        INCLUDES = new ViewDataBinding.IncludedLayouts(48);
        INCLUDES.setIncludes(2, new String[] {"layout_video_view"},
                new int[] {29}, new int[] {R.layout.layout_video_view});
        INCLUDES.setIncludes(6, new String[] {"new_feature_layout"},
                new int[] {30}, new int[] {R.layout.new_feature_layout});
        INCLUDES.setIncludes(11, new String[] {"layout_review_rating_and_number"},
                new int[] {31}, new int[] {R.layout.layout_review_rating_and_number});
        INCLUDES.setIncludes(14, new String[] {"layout_checks"},
                new int[] {32}, new int[] {R.layout.layout_checks});
        // Views that carry only an id, with no binding expression, get the slots from 33 to 47, so
        // the superclass can still reach them, for example autoViewPager at 38.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.clDetailsLoading, 33);
        VIEWS_WITH_IDS.put(R.id.clCarDetailsLoading, 34);
        VIEWS_WITH_IDS.put(R.id.originalPriceSearcher, 35);
        VIEWS_WITH_IDS.put(R.id.priceSearcher, 36);
        VIEWS_WITH_IDS.put(R.id.carSearcher, 37);
        VIEWS_WITH_IDS.put(R.id.autoViewPager, 38);
        VIEWS_WITH_IDS.put(R.id.btnDropdown, 39);
        VIEWS_WITH_IDS.put(R.id.btnShareCollapsed, 40);
        VIEWS_WITH_IDS.put(R.id.llImagesContainer, 41);
        VIEWS_WITH_IDS.put(R.id.tvSendUsYourSpareKey, 42);
        VIEWS_WITH_IDS.put(R.id.btnViewSpareKeyInstrucrtions, 43);
        VIEWS_WITH_IDS.put(R.id.vStatusDividerTop, 44);
        VIEWS_WITH_IDS.put(R.id.tvChange, 45);
        VIEWS_WITH_IDS.put(R.id.vStatusDividerBottom, 46);
        VIEWS_WITH_IDS.put(R.id.vMoreDividerTop, 47);
    }

    /**
     * Views kept only by this class and not by the superclass, taken from the mapped slot array in
     * the private constructor.
     */
    @NonNull
    private final SwipeRefreshLayout refreshLayout;

    @NonNull
    private final LinearLayout headerLayout;

    @NonNull
    private final TextView priceText;

    @NonNull
    private final LinearLayout bookingsLayout;

    @NonNull
    private final TextView originalPriceText;

    @NonNull
    private final RelativeLayout detailsLayout;

    @NonNull
    private final LinearLayout reviewLayout;

    /**
     * Binding of the included video layout in slot 29. It is never null because the static include
     * table always maps it.
     */
    @NonNull
    private final VideoBinding videoView;

    @NonNull
    private final ConstraintLayout rootLayout;

    // BindingClickListener with callback id 2
    private final View.OnClickListener carDetailsClickListener;

    // BindingClickListener with callback id 3
    private final View.OnClickListener bookingsClickListener;

    // BindingClickListener with callback id 4
    private final View.OnClickListener availabilityClickListener;

    // BindingRefreshListener with callback id 1
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    // Bit flags of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root view and returns the 48-slot array that
     * the private constructor casts into typed fields.
     */
    public MyCarHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, INCLUDES, VIEWS_WITH_IDS));
    }

    private MyCarHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, 0 to 10, which matches the cases handled by
        // onFieldChange. The superclass receives the slot-array views in the order its constructor
        // declares them.
        super(bindingComponent, root, 11,
                (AutoScrollViewPager) bindings[38],
                (Button) bindings[28],
                (ImageView) bindings[39],
                (Button) bindings[4],
                (ImageView) bindings[40],
                (TextView) bindings[43],
                (TextView) bindings[9],
                (View) bindings[37],
                (SummaryItemBinding) bindings[32],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[34],
                (ConstraintLayout) bindings[11],
                (LinearLayout) bindings[33],
                (ConstraintLayout) bindings[24],
                (PageIndicators) bindings[3],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[41],
                (NestedScrollView) bindings[10],
                (LinearLayout) bindings[1],
                (View) bindings[35],
                (View) bindings[36],
                (RatingSummaryBinding) bindings[31],
                (TextView) bindings[22],
                (StringValueItemBinding) bindings[30],
                (RecyclerView) bindings[27],
                (TextView) bindings[8],
                (ConstraintLayout) bindings[7],
                (Toolbar) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[45],
                (TextView) bindings[26],
                (TextView) bindings[42],
                (TextView) bindings[23],
                (AvailabilityStatusView) bindings[25],
                (View) bindings[47],
                (View) bindings[46],
                (View) bindings[44],
                (VehicleStatusView) bindings[12],
                (CardSliderViewPager) bindings[15]);
        // Clearing each tag removes the marker that mapBindings used to find the view, so it does
        // not stay visible to other code reading view tags.
        this.menuButton.setTag(null);
        this.carDetailsButton.setTag(null);
        this.registrationText.setTag(null);
        // Registers each included binding as a child, so its changes can reach onFieldChange and
        // its lifecycle and rebinds follow this one.
        setContainedBinding(this.summaryItem);
        this.toolbar.setTag(null);
        this.shareCollapsedButton.setTag(null);
        this.carDetailsView.setTag(null);
        this.pageIndicators.setTag(null);
        this.bookingsView.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[16];
        this.headerLayout.setTag(null);
        this.priceText = (TextView) bindings[17];
        this.priceText.setTag(null);
        this.bookingsLayout = (LinearLayout) bindings[18];
        this.bookingsLayout.setTag(null);
        this.originalPriceText = (TextView) bindings[19];
        this.originalPriceText.setTag(null);
        this.detailsLayout = (RelativeLayout) bindings[2];
        this.detailsLayout.setTag(null);
        this.reviewLayout = (LinearLayout) bindings[20];
        this.reviewLayout.setTag(null);
        this.videoView = (VideoBinding) bindings[29];
        setContainedBinding(this.videoView);
        this.rootLayout = (ConstraintLayout) bindings[6];
        this.rootLayout.setTag(null);
        this.carSearcher.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.ratingSummary);
        this.imagesContainer.setTag(null);
        setContainedBinding(this.reportDamageItem);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.loadingView.setTag(null);
        this.emptyView.setTag(null);
        this.makeModelText.setTag(null);
        this.bookingsCard.setTag(null);
        this.reviewsCard.setTag(null);
        this.vehicleStatusView.setTag(null);
        this.availabilityStatusView.setTag(null);
        this.cardSliderPager.setTag(null);
        // Links the root view to this binding object so the data binding utilities can look it up
        // from the view.
        setRootTag(root);
        // Each listener carries the source id that onClick or onRefresh switches on, which is how
        // one handler method tells the three click sources apart.
        this.carDetailsClickListener = new BindingClickListener(this, 2);
        this.bookingsClickListener = new BindingClickListener(this, 3);
        this.availabilityClickListener = new BindingClickListener(this, 4);
        this.refreshListener = new BindingRefreshListener(this, 1);
        // Replaces the initial all-ones flag value with the single full-rebind bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed, because bit 4096 is in every mask
        // executeBindings tests on view-model slots, so this one bit forces a full re-read.
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately or their
        // views would keep stale values.
        this.videoView.invalidateAll();
        this.reportDamageItem.invalidateAll();
        this.ratingSummary.invalidateAll();
        this.summaryItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four included bindings still has
        // unapplied changes. Included bindings are checked only after the lock is released.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.videoView.hasPendingBindings()) {
            return true;
        }
        if (this.reportDamageItem.hasPendingBindings()) {
            return true;
        }
        if (this.ratingSummary.hasPendingBindings()) {
            return true;
        }
        if (this.summaryItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 189, the same id setViewModel notifies, is accepted. Any other id
        // returns false so the caller knows this binding has no such variable.
        if (189 == variableId) {
            setViewModel((MyCarHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyCarHomeViewModel ViewModel) {
        // Bit 2048 marks a view-model swap. It is in every data mask, so every view-model value is
        // read again and every LiveData slot is re-registered against the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner matters because LiveData bound here and in included layouts only
        // delivers updates while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.videoView.setLifecycleOwner(lifecycleOwner);
        this.reportDamageItem.setLifecycleOwner(lifecycleOwner);
        this.ratingSummary.setLifecycleOwner(lifecycleOwner);
        this.summaryItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, or the child index of an included binding. Each handler ORs exactly one
        // bit: slot n sets bit 1<<n, for example slot 8, the selected vehicle, sets 256.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelVehicleSectionVisible((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeRatingSummary((RatingSummaryBinding) object, fieldId);
            }
            case 2: {
                return onChangeViewModelReviewsVisible((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeViewModelRefreshing((MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangeViewModelContentAlpha((MutableLiveData) object, fieldId);
            }
            case 5: {
                return onChangeViewModelContentLoaded((MutableLiveData) object, fieldId);
            }
            case 6: {
                return onChangeViewModelVehicleImages((MutableLiveData) object, fieldId);
            }
            case 7: {
                return onChangeViewModelVehicles((ObservableArrayList) object, fieldId);
            }
            case 8: {
                return onChangeViewModelSelectedVehicle((MutableLiveData) object, fieldId);
            }
            case 9: {
                return onChangeSummaryItem((SummaryItemBinding) object, fieldId);
            }
            case 10: {
                return onChangeReportDamageItem((StringValueItemBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelVehicleSectionVisible(LiveData<Boolean> viewModelVehicleSectionVisible, int fieldId) {
        // Only whole-object change notifications (BR._all) count. A single-property notification
        // returns false and marks nothing dirty.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeRatingSummary(RatingSummaryBinding RatingSummary, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelReviewsVisible(LiveData<Boolean> viewModelReviewsVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> viewModelRefreshing, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelContentAlpha(MutableLiveData<Float> viewModelContentAlpha, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelContentLoaded(MutableLiveData<Boolean> viewModelContentLoaded, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeViewModelVehicleImages(MutableLiveData<VehicleImageAdapter> viewModelVehicleImages, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeViewModelVehicles(ObservableArrayList<Vehicles> viewModelVehicles, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedVehicle(MutableLiveData<Vehicles> viewModelSelectedVehicle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeSummaryItem(SummaryItemBinding SummaryItem, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeReportDamageItem(StringValueItemBinding ReportDamageItem, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyCarHomeViewModel ViewModel = this.viewModel;
        double totalEstimatedEarning = 0.0;
        ArrayList<RatedLabel> moreItems = null;
        boolean showReportDamage = false;
        double vehicleRating = 0.0;
        int vehicleRatingCount = 0;
        boolean noRatings = false;
        boolean isNewVehicle = false;
        boolean noSelectedVehicle = false;
        int progressBarVisibility = 0;
        Boolean refreshingValue = null;
        boolean hasSelectedVehicle = false;
        String vehicleRegistration = null;
        boolean refreshing = false;
        ViewPager2.OnPageChangeCallback pageChangeCallback = null;
        VehicleDitPlatformStatus vehicleStatus = null;
        VehicleDitActivationStatus ditActivationStatus = null;
        VehicleDisplayStatus vehicleDisplayStatus = null;
        String vehicleMake = null;
        String vehicleModel = null;
        String formattedEarning = null;
        String vehicleName = null;
        float vehicleAlpha = 0.0F;
        boolean contentLoaded = false;
        VehicleImageAdapter vehicleImages = null;
        int bookingsViewVisibility = 0;
        String upcomingBookingsText = null;
        Boolean reviewsVisible = null;
        boolean vehicleActive = false;
        Boolean vehicleSectionVisible = null;
        MutableLiveData<Float> contentAlphaLiveData = null;

        // 0x19fd covers the view model, the full rebind and LiveData or list slots 0 and 2 to 8.
        // Changes only in the included bindings (bits 1, 9, 10) skip all view-model reads and only
        // reach the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x19fdL) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData<Boolean> vehicleSectionVisibleLiveData = null;
                if (ViewModel != null) {
                    vehicleSectionVisibleLiveData = ViewModel.getDisplayCalendar();
                }
                // Registering in slot 0 swaps the observer onto the current LiveData. Passing null
                // drops the old observation, so a new view model does not leave the old one
                // observed.
                updateLiveDataRegistration(0, vehicleSectionVisibleLiveData);
                if (vehicleSectionVisibleLiveData != null) {
                    vehicleSectionVisible = vehicleSectionVisibleLiveData.getValue();
                }
                // safeUnbox maps a null LiveData or a null value to false, which gives
                // bookingsView visibility 8 (GONE). Only true gives 0 (VISIBLE).
                boolean showVehicleSection = ViewDataBinding.safeUnbox(vehicleSectionVisible);
                if (showVehicleSection) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
                if (showVehicleSection) {
                    bookingsViewVisibility = 0;
                } else {
                    bookingsViewVisibility = 8;
                }
            }
            // Menu items and the manage flag are plain getters, not observed, so they are re-read
            // only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0L && ViewModel != null) {
                moreItems = ViewModel.getMenuItems();
                showReportDamage = ViewModel.getCanManage();
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData<Boolean> reviewsVisibleLiveData = null;
                if (ViewModel != null) {
                    reviewsVisibleLiveData = ViewModel.getDisplaySpareKeyInstructions();
                }
                updateLiveDataRegistration(2, reviewsVisibleLiveData);
                if (reviewsVisibleLiveData != null) {
                    reviewsVisible = reviewsVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                LiveData<Boolean> refreshingLiveData = null;
                if (ViewModel != null) {
                    refreshingLiveData = ViewModel.getLoading();
                }
                updateLiveDataRegistration(3, refreshingLiveData);
                if (refreshingLiveData != null) {
                    refreshingValue = refreshingLiveData.getValue();
                }
                refreshing = ViewDataBinding.safeUnbox(refreshingValue);
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData<VehicleImageAdapter> vehicleImagesLiveData = null;
                if (ViewModel != null) {
                    // The page callback is read together with the image adapter, so the slider
                    // always receives the pair from the same view model.
                    pageChangeCallback = ViewModel.getPageChangeListener();
                    vehicleImagesLiveData = ViewModel.getCarDetails();
                }
                updateLiveDataRegistration(6, vehicleImagesLiveData);
                vehicleImages = vehicleImagesLiveData != null ? vehicleImagesLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                if (ViewModel != null) {
                    contentAlphaLiveData = ViewModel.getPagerAlpha();
                }
                // Slot 4 is registered so that an alpha change re-runs the block that passes this
                // LiveData itself to bindAlpha.
                updateLiveDataRegistration(4, contentAlphaLiveData);
                if (contentAlphaLiveData != null) {
                    Float contentAlpha = contentAlphaLiveData.getValue();
                }
            }
            // The mask includes bit 128, so a change in the vehicle list also recomputes this
            // branch. When getNoCars yields true it sets bits 0x10000 and 0x1000000, which make
            // the later block read the list size.
            if ((dirtyFlags & 0x18a0L) != 0L) {
                LiveData<Boolean> contentLoadedLiveData = null;
                if (ViewModel != null) {
                    contentLoadedLiveData = ViewModel.getNoCars();
                }
                updateLiveDataRegistration(5, contentLoadedLiveData);
                contentLoaded = ViewDataBinding.safeUnbox(contentLoadedLiveData != null ? contentLoadedLiveData.getValue() : null);
                if (contentLoaded) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x800000L;
                }
                if ((dirtyFlags & 0x1820L) != 0L) {
                    if (contentLoaded) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The progress bar is hidden (8) only when the value is true. A null LiveData or
                // value unboxes to false and leaves it visible (0).
                if ((dirtyFlags & 0x1820L) != 0L && contentLoaded) {
                    progressBarVisibility = 8;
                } else {
                    progressBarVisibility = 0;
                }
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData<Vehicles> selectedVehicleLiveData = null;
                if (ViewModel != null) {
                    selectedVehicleLiveData = ViewModel.getCarSelected();
                }
                updateLiveDataRegistration(8, selectedVehicleLiveData);
                Vehicles selectedVehicle = null;
                if (selectedVehicleLiveData != null) {
                    selectedVehicle = selectedVehicleLiveData.getValue();
                }
                VehicleRentalIncome rentalIncome = null;
                // Without a selected vehicle every derived field keeps its default: no
                // registration text, rating 0.0, count 0, statuses null and vehicleActive false.
                if (selectedVehicle != null) {
                    rentalIncome = selectedVehicle.getRentalIncome();
                    vehicleRegistration = selectedVehicle.getRegistration();
                    vehicleRating = selectedVehicle.getAverageRating();
                    vehicleRatingCount = selectedVehicle.getReviewCount();
                    vehicleStatus = selectedVehicle.getDitPlatformStatus();
                    vehicleActive = selectedVehicle.isVehicleDisplayed();
                    vehicleModel = selectedVehicle.getModel();
                    vehicleDisplayStatus = selectedVehicle.getDisplayStatus();
                    ditActivationStatus = selectedVehicle.getDitActivationStatus();
                    vehicleMake = selectedVehicle.getMake();
                }
                if (vehicleActive) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                hasSelectedVehicle = selectedVehicle != null;
                noSelectedVehicle = selectedVehicle == null;
                // Bit 0x4000 lets the title block further down build the make-and-model title only
                // when a vehicle exists.
                if (hasSelectedVehicle) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                int upcomingBookings = 0;
                // Without rental income the total stays 0.0 and upcoming stays 0, so the texts
                // become the currency sign with 0.00, and 0.
                if (rentalIncome != null) {
                    totalEstimatedEarning = rentalIncome.getTotal();
                    upcomingBookings = rentalIncome.getUpcoming();
                }
                // A vehicle with reviewCount 0, or no vehicle at all, hides the rating summary
                // further down.
                noRatings = vehicleRatingCount == 0;
                // Inactive vehicles are dimmed: isVehicleDisplayed false gives 0.4, which is later
                // applied to the detail, bookings, list and card views.
                vehicleAlpha = vehicleActive ? 1.0F : 0.4F;
                isNewVehicle = vehicleDisplayStatus == VehicleDisplayStatus.NEW_VEHICLE;
                String makeWithSpace = vehicleMake + " ";
                // Two decimals in the default locale, for example a total of 1234.5 is formatted
                // as the sign followed by 1234.50.
                formattedEarning = String.format("\u00a3%.2f", Double.valueOf(totalEstimatedEarning));
                upcomingBookingsText = String.valueOf(upcomingBookings);
                vehicleName = makeWithSpace + vehicleModel;
            }
        }

        String vehicleTitle = null;
        if ((dirtyFlags & 0x4000L) != 0L) {
            String makeWithSpace = vehicleMake + " ";
            vehicleTitle = makeWithSpace + vehicleModel;
        }

        int detailsVisibility = 0;
        int contentVisibility = 0;
        // This runs only when getNoCars was true in this pass. The list is then registered in slot
        // 7, and its size decides which of the two views is shown.
        if ((dirtyFlags & 0x1010000L) != 0L) {
            ObservableArrayList<Vehicles> vehicles = null;
            if (ViewModel != null) {
                vehicles = ViewModel.getCars();
            }
            updateRegistration(7, vehicles);
            int vehicleCount = 0;
            if (vehicles != null) {
                vehicleCount = vehicles.size();
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                boolean noVehicles = vehicleCount == 0;
                if (noVehicles) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                // An empty list shows the details layout (0) and hides the content views (8). With
                // three vehicles it is the reverse: details 8, content 0.
                detailsVisibility = noVehicles ? 0 : 8;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                boolean hasVehicles = vehicleCount != 0;
                if (hasVehicles) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
                contentVisibility = hasVehicles ? 0 : 8;
            }
        }

        long vehicleFlags = dirtyFlags & 0x1900L;
        String title = null;
        // The title is recomputed whenever the selected vehicle, the view model or everything
        // changed, and it falls back to a string resource when hasSelectedVehicle is false.
        if (vehicleFlags != 0L) {
            // Without a selected vehicle the generic title is shown
            if (!hasSelectedVehicle) {
                title = this.titleText.getResources().getString(R.string.my_cars);
            } else {
                title = vehicleTitle;
            }
        }

        long contentLoadedFlags = dirtyFlags & 0x18a0L;
        // When getNoCars gave false, both visibilities become 8, whatever the list size. The
        // values in the else branch are never applied, because the views are only updated under
        // this same mask.
        if (contentLoadedFlags != 0L) {
            if (!contentLoaded) {
                detailsVisibility = 8;
            }
            if (!contentLoaded) {
                contentVisibility = 8;
            }
        } else {
            contentVisibility = 0;
            detailsVisibility = 0;
        }

        if ((dirtyFlags & 0x1800L) != 0L) {
            // The view model is passed straight in as the click listener, so its type implements
            // View.OnClickListener. It also handles taps on carDetailsView and on the rows of the
            // menu list.
            this.menuButton.setOnClickListener(ViewModel);
            ViewExtensionsKt.setGoneUnlessTrue(this.reportDamageItem.getRoot(), showReportDamage);
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.recyclerView, moreItems, R.layout.row_more, ViewModel, null, null, null, false, null, null);
        }
        // Bit 0x1000 alone is set only by invalidateAll, so this one-time wiring runs after
        // construction and after each full invalidation, never on ordinary data changes.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.carDetailsButton.setOnClickListener(this.carDetailsClickListener);
            this.summaryItem.setLabel(getRoot().getResources().getString(R.string.complete_vehicle_onboarding));
            this.summaryItem.setFirstCount(2);
            this.summaryItem.setEnabled(Boolean.TRUE);
            this.summaryItem.setSecondCount(3);
            this.pageIndicators.setViewPager(this.autoViewPager);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.bookingsLayout.setOnClickListener(this.bookingsClickListener);
            this.videoView.setVideoUrl("https://media.example/intro_reel.mp4");
            this.reportDamageItem.setStringValue(getRoot().getResources().getString(R.string.you_can_report_damage_and_fines_by_raising_a_ticket));
            RecyclerViewBindings.addSpacingDecoration(this.recyclerView, false);
        }
        if (vehicleFlags != 0L) {
            TextViewBindingAdapter.setText(this.registrationText, vehicleRegistration);
            ViewExtensionsKt.setGoneIfTrue(this.registrationText, noSelectedVehicle);
            ViewExtensionsKt.setGoneUnlessTrue(this.summaryItem.getRoot(), isNewVehicle);
            // ViewBindingAdapter.setOnClick attaches the listener and sets clickable to the flag,
            // so for an inactive vehicle the listener stays attached but taps are ignored.
            ViewBindingAdapter.setOnClick(this.carDetailsView, ViewModel, vehicleActive);
            ViewBindingAdapter.setOnClick(this.bookingsView, this.availabilityClickListener, vehicleActive);
            TextViewBindingAdapter.setText(this.priceText, formattedEarning);
            TextViewBindingAdapter.setText(this.originalPriceText, upcomingBookingsText);
            this.ratingSummary.bindAverageRating(vehicleRating);
            ViewExtensionsKt.setGoneIfTrue(this.ratingSummary.getRoot(), noRatings);
            this.ratingSummary.bindReviewCount(vehicleRatingCount);
            this.recyclerView.setClickable(vehicleActive);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.makeModelText, vehicleName);
            this.bookingsCard.setClickable(vehicleActive);
            this.reviewsCard.setClickable(vehicleActive);
            this.vehicleStatusView.setVehicleStatus(vehicleStatus);
            this.availabilityStatusView.setDitActivationStatus(ditActivationStatus);
            this.availabilityStatusView.setVehicleStatus(vehicleDisplayStatus);
            // View.setAlpha requires API level 11, so the dimming is applied only on builds at
            // that level or above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.carDetailsView.setAlpha(vehicleAlpha);
                this.bookingsView.setAlpha(vehicleAlpha);
                this.recyclerView.setAlpha(vehicleAlpha);
                this.bookingsCard.setAlpha(vehicleAlpha);
                this.reviewsCard.setAlpha(vehicleAlpha);
            }
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            this.bookingsView.setVisibility(bookingsViewVisibility);
            ViewExtensionsKt.setGoneUnlessTrue(this.headerLayout, vehicleSectionVisible);
            ViewExtensionsKt.setGoneUnlessTrue(this.imagesContainer, vehicleSectionVisible);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
            // loadingView is gone while loading is true and shown again when it turns false.
            ViewExtensionsKt.setGoneIfTrue(this.loadingView, refreshingValue);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            AppBindingsKt.bindAlpha(this.priceText, contentAlphaLiveData);
            AppBindingsKt.bindAlpha(this.originalPriceText, contentAlphaLiveData);
            AppBindingsKt.bindAlpha(this.makeModelText, contentAlphaLiveData);
            AppBindingsKt.bindAlpha(this.vehicleStatusView, contentAlphaLiveData);
            AppBindingsKt.bindAlpha(this.availabilityStatusView, contentAlphaLiveData);
        }
        if (contentLoadedFlags != 0L) {
            // Details and content visibility both come from the getNoCars branch and the list-size
            // branch, as worked out above.
            this.detailsLayout.setVisibility(detailsVisibility);
            this.carSearcher.setVisibility(contentVisibility);
            this.emptyView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            ViewExtensionsKt.setGoneUnlessTrue(this.reviewLayout, reviewsVisible);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            AppBindingsKt.setCardSliderData(this.cardSliderPager, vehicleImages, pageChangeCallback);
        }
        // The included bindings run last, in the same pass, so values set on them above, such as
        // the summary label and counts, appear in the same frame.
        ViewDataBinding.executeBindingsOn(this.videoView);
        ViewDataBinding.executeBindingsOn(this.reportDamageItem);
        ViewDataBinding.executeBindingsOn(this.ratingSummary);
        ViewDataBinding.executeBindingsOn(this.summaryItem);
    }

    // Source ids: 2 car details button, 3 bookings layout, 4 bookings view
    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads the current view model at click time and does nothing if the view model
        // or its navigation function is null. Cases 3 and 4 pass the current selected vehicle,
        // which may be null, with the route name.
        switch (sourceId) {
            case 2: {
                MyCarHomeViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    Function0<Unit> onCarDetailsClick = ViewModel.getNavigateToOnboarding();
                    if (onCarDetailsClick != null) {
                        onCarDetailsClick.invoke();
                    }
                }
                break;
            }
            case 3: {
                MyCarHomeViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    Function2<String, Object, Unit> onNavigate = ViewModel.getMovePage();
                    if (onNavigate != null) {
                        LiveData<Vehicles> selectedVehicle = ViewModel.getCarSelected();
                        if (selectedVehicle != null) {
                            onNavigate.invoke("Bookings", selectedVehicle.getValue());
                        }
                    }
                }
                break;
            }
            case 4: {
                MyCarHomeViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    Function2<String, Object, Unit> onNavigate = ViewModel.getMovePage();
                    if (onNavigate != null) {
                        LiveData<Vehicles> selectedVehicle = ViewModel.getCarSelected();
                        if (selectedVehicle != null) {
                            onNavigate.invoke("availability", selectedVehicle.getValue());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onRefresh(int refreshId) {
        // refreshId is ignored because only one refresh source exists. Reloading through getMyCars
        // is expected to drive getLoading, which feeds setRefreshing and so stops the spinner.
        MyCarHomeViewModel ViewModel = this.viewModel;
        if (ViewModel != null) {
            ViewModel.getMyCars();
        }
    }
}
