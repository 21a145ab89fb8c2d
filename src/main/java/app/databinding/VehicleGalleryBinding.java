/*
 * Fills a vehicle gallery list from a booking view model: the view model's vehicle selection
 * LiveData supplies the selected vehicle, whose images are put in front-first order and handed to
 * the list adapter helper. Setting the view model marks a bit and requests a rebind.
 * executeBindings then registers the LiveData as observed field 0, so later value changes arrive
 * through onFieldChange, mark bit 0x1 and trigger a rebind. Every dirty bit leads to the same
 * work: reading the current selection and resetting the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.rental.VehicleResult;
import com.syvito.apollo.VehicleUtilsKtKt;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingResultHolder;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public class VehicleGalleryBinding extends VehicleDetailsImageGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RecyclerView imageList;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // The close button has an id but no expressions; it is mapped to slot 2 and passed to the
        // parent as its image view.
        sViewsWithIds = new SparseIntArray();
        initViews(sViewsWithIds);
    }

    private static void initViews(SparseIntArray sViewsWithIds2) {
        sViewsWithIds2.put(R.id.btnCross, 2);
    }

    /**
     * Bits: 0x1 LiveData value changed, 0x2 view model replaced, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;

    public VehicleGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VehicleGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the observed vehicle selection.
        super(bindingComponent, root, 1, (ImageView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        imageList = (RecyclerView) bindings[1];
        imageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData(((MutableLiveData<RentalBookingResultHolder>) object), fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the LiveData value itself, marks bit 0x1 and returns true so that a rebind
     * follows.
     */
    private boolean onChangeViewModelData(MutableLiveData<RentalBookingResultHolder> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RentalBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 149:
                setViewModel((RentalBookingViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentalBookingViewModel ViewModel = this.mViewModel;
        // 0x7 covers all three bits, so any change rereads the selection.
        long dirtyFlags2 = dirtyFlags & 0x7L;
        List<VehicleResult.Image> images = null;
        if (dirtyFlags2 != 0) {
            // read vm.vehicleSelection
            LiveData<?> vehicleSelection = null;
            if (ViewModel != null) {
                vehicleSelection = ViewModel.getVehicleSelection();
            }
            // Registration happens even when the view model is null; passing null stops observing
            // any earlier LiveData, so a replaced view model's selection no longer triggers
            // rebinds.
            updateLiveDataRegistration(0, vehicleSelection);
            RentalBookingResultHolder data = null;
            if (vehicleSelection != null) {
                // The value is cast unchecked to the holder type; a null value or a null vehicle
                // leaves images null.
                data = (RentalBookingResultHolder) vehicleSelection.getValue();
            }
            VehicleResult vehicle = null;
            if (data != null) {
                vehicle = data.getVehicle();
            }
            if (vehicle != null) {
                images = vehicle.getImages();
            }
            // moveFrontImageFirst is called even when images is null, so the adapter helper
            // receives whatever it returns for null.
            images = VehicleUtilsKtKt.moveFrontImageFirst(images);
        }

        if (dirtyFlags2 != 0) {
            // Every image gets the gallery row layout; the other helper options stay null or
            // false.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.imageList, images, R.layout.vehicle_details_image_gallery_row_item, null, null, null,
                    null, false, null, null);
        }
    }
}
