/*
 * Fills a screen of vehicle details, rental details, a loading shimmer and a list of condition
 * reports from a view model, through Android data binding. Each input has its own bit in
 * mDirtyFlags: 0x1 is the vehicle LiveData, 0x2 the report list LiveData, 0x4 the loading
 * LiveData, 0x8 the click listener, 0x10 the view model and 0x20 a full refresh. Setters and
 * LiveData change callbacks only set bits and request a rebind. executeBindings later takes a
 * snapshot of the bits, recomputes only the values whose mask overlaps that snapshot, and writes
 * them to the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rental.VehicleResult;
import com.syvito.apollo.type.Fuel;
import com.syvito.apollo.type.Transmission;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsDamageConditionViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.cyrobex.app.utils.VehicleUtilsKtKt;

import java.util.List;

public class ConditionReportsBinding extends FragmentOwnerMyBookingsDamageConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no bound expression, mapped to binding-array slots 9 and 10
        // and handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.condition_reports_pickup, 10);
    }
    /**
     * Views with bound expressions, taken from binding-array slots 0 to 8 in the private
     * constructor.
     */
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final ShimmerFrameLayout shimmerLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView featuresText;
    @NonNull
    private final TextView detailText1;
    @NonNull
    private final TextView detailText2;
    @NonNull
    private final TextView detailText3;
    @NonNull
    private final RecyclerView conditionsList;

    public ConditionReportsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 to 8 hold the bound views and 9 and 10 hold the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConditionReportsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, whose local ids 0, 1 and 2 are dispatched
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[10]
            , (Toolbar) bindings[9]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the view, so only the root keeps a binding
        // tag.
        this.scrollView.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[1];
        this.shimmerLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.featuresText = (TextView) bindings[4];
        this.featuresText.setTag(null);
        this.detailText1 = (TextView) bindings[5];
        this.detailText1.setTag(null);
        this.detailText2 = (TextView) bindings[6];
        this.detailText2.setTag(null);
        this.detailText3 = (TextView) bindings[7];
        this.detailText3.setTag(null);
        this.conditionsList = (RecyclerView) bindings[8];
        this.conditionsList.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings computes and writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32L is 0x20, the full-refresh bit, and every mask in executeBindings includes
                // it.
                this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the vehicle, 1 for
        // the report list and 2 for loading. Other ids return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicle((MutableLiveData<VehicleResult>) object, fieldId);
            case 1 :
                return onChangeReportList((MediatorLiveData<List<MyBookingsDamageConditionViewModel.ConditionReportItem>>) object, fieldId);
            case 2 :
                return onChangeLoading((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicle(MutableLiveData<VehicleResult> Vehicle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed. Any other id leaves the flags
            // unchanged and returns false.
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReportList(MediatorLiveData<List<MyBookingsDamageConditionViewModel.ConditionReportItem>> ReportList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(MediatorLiveData<Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 189 are the ids of the click-listener and view-model variables. Any other id
        // returns false and stores nothing.
        if (19 == variableId) {
            setSelectedCondition((RecyclerViewBindings.ItemClickListener) variable);
        }
        else if (189 == variableId) {
            setViewModel((MyBookingsDamageConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedCondition(@Nullable RecyclerViewBindings.ItemClickListener SelectedCondition) {
        // Only the report-list block reads the listener, because its mask 0x3a includes bit 0x8.
        this.selectedCondition = SelectedCondition;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MyBookingsDamageConditionViewModel ViewModel) {
        // Bit 0x10 is in every mask, so a new view model recomputes all values and re-registers
        // all three LiveData observers.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. Changes that arrive while binding is
            // running set fresh bits and trigger another pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerViewBindings.ItemClickListener selectedCondition = this.selectedCondition;
        MyBookingsDamageConditionViewModel viewModel = this.viewModel;
        String vehicleRegistration;
        String vehicleFeatures;
        String vehicleMakeModel;
        Boolean loadingValue;
        String viewModelRentalId;
        String viewModelEndTime;
        List reportListGetValue;
        String viewModelStartTime;

        // 0x3f is the union of all six bits. With none set, every local stays null and no view is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x30 is the view-model or full-refresh bit. The three detail strings come straight
            // from the view model with no LiveData, so a null view model yields null texts.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelStartTime = viewModel.getStartTime();
                viewModelRentalId = viewModel.getRentalId();
                viewModelEndTime = viewModel.getEndTime();
            }
            else {
                viewModelStartTime = null;
                viewModelRentalId = null;
                viewModelEndTime = null;
            }
            // Example: the vehicle LiveData emits, flags become 0x1, and 0x1 & 0x31 is nonzero, so
            // this block runs. 0x1 & 0x30 is zero, so the detail texts are left untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<VehicleResult> vehicle = null;
                if (viewModel != null) {
                    vehicle = viewModel.getVehicle();
                }
                // Moves observer slot 0 to the current LiveData, or drops it when null. A replaced
                // view model's old vehicle LiveData then stops setting bit 0x1.
                updateLiveDataRegistration(0, vehicle);

                VehicleResult vehicleGetValue = null;
                if (vehicle != null) {
                    vehicleGetValue = vehicle.getValue();
                }

                Fuel vehicleFuel = null;
                String vehicleYear = null;
                Transmission vehicleTransmission = null;
                String vehicleMake = null;
                String vehicleModel = null;
                vehicleRegistration = null;
                if (vehicleGetValue != null) {
                    vehicleFuel = vehicleGetValue.getFuel();
                    vehicleYear = vehicleGetValue.getYear();
                    vehicleTransmission = vehicleGetValue.getTransmission();
                    vehicleMake = vehicleGetValue.getMake();
                    vehicleModel = vehicleGetValue.getModel();
                    vehicleRegistration = vehicleGetValue.getRegistration();
                }

                String fuelLabel = VehicleUtilsKtKt.fuelLabel(vehicleFuel);
                String transmissionLabel = VehicleUtilsKtKt.transmissionLabel(vehicleTransmission);
                String vehicleMakeWithSpace = vehicleMake + " ";
                // Formats car_features3 with the year, transmission label and fuel label, using
                // featuresText's resources.
                vehicleFeatures = featuresText.getResources().getString(R.string.car_features3, vehicleYear, transmissionLabel, fuelLabel);
                // Subtitle text is the make, a space, then the model.
                vehicleMakeModel = vehicleMakeWithSpace + vehicleModel;
            }
            else {
                vehicleMakeModel = null;
                vehicleFeatures = null;
                vehicleRegistration = null;
            }
            // 0x3a covers a report-list change (0x2), a listener change (0x8), the view model and
            // a full refresh. The listener is included because the adapter setup below takes it.
            if ((dirtyFlags & 0x3aL) != 0) {
                LiveData<List<MyBookingsDamageConditionViewModel.ConditionReportItem>> reportList = null;
                if (viewModel != null) {
                    reportList = viewModel.getConditionReportDataset();
                }
                updateLiveDataRegistration(1, reportList);

                if (reportList != null) {
                    reportListGetValue = reportList.getValue();
                }
                else {
                    reportListGetValue = null;
                }
            }
            else {
                reportListGetValue = null;
            }
            // 0x34 covers a loading change (0x4), the view model and a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> loading = null;
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, loading);

                if (loading != null) {
                    loadingValue = loading.getValue();
                }
                else {
                    loadingValue = null;
                }
            }
            else {
                loadingValue = null;
            }
        }
        else {
            viewModelRentalId = null;
            vehicleMakeModel = null;
            viewModelStartTime = null;
            reportListGetValue = null;
            loadingValue = null;
            vehicleFeatures = null;
            vehicleRegistration = null;
            viewModelEndTime = null;
        }
        // Each write uses the same mask as the block that computed its value. The nulls set in the
        // else branches therefore never reach a view.
        if ((dirtyFlags & 0x34L) != 0) {
            AppBindingsKt.bindShimmerCondition(this.shimmerLayout, loadingValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vehicleRegistration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vehicleMakeModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuresText, vehicleFeatures);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText1, viewModelRentalId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText2, viewModelStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText3, viewModelEndTime);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Passes the list value, the row layout row_item_condition_report and the listener;
            // the remaining arguments are fixed as null or false.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.conditionsList, reportListGetValue, R.layout.row_item_condition_report, selectedCondition, null, null, null, false, null, null);
        }
    }
    // Pending changes as bit flags; all bits are set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
