/*
 * Binds a RentalInProgressViewModel and a driver-click listener to a RecyclerView of drivers
 * inside a LinearLayout. Setters and LiveData changes set bits in pendingFlags under the object's
 * lock and request a rebind. executeBindings then takes and clears those bits, re-reads the view
 * model's getRentalItems LiveData, keeps it observed as local field 0, and hands its current list
 * and the listener to the adapter setup. The divider is added only on the pass that follows
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

import app.rental.Rental;

import java.util.List;

public class RentalDriverListBinding extends RentalSelectDriverBottomSheetBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RecyclerView driverList;
    // holder for activeProperties bits
    private long pendingFlags = -1;

    public RentalDriverListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the tagged LinearLayout and index 1 is the
        // RecyclerView; no id table or includes are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private RentalDriverListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData slot 0 that
        // executeBindings registers.
        super(bindingComponent, root, 1);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        driverList = (RecyclerView) bindings[1];
        driverList.setTag(null);
        setRootTag(root);
        // invalidate after bind finished
        invalidateAll();
    }

    @Override
    public void setSelectedDriver(@Nullable RecyclerViewBindings.ItemClickListener SelectedDriver) {
        this.selectedDriver = SelectedDriver;
        // Update active properties flag bits in synchronized context
        synchronized(this) {
            // Bit meanings in this class: 0x1 means the drivers LiveData changed, 0x2 the listener
            // was set, 0x4 the view model was set, and 0x8 a full invalidate.
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RentalInProgressViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Update active properties flag bits in synchronized context
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, so the constructor's call replaces the initial -1
            // with 0x8 alone.
            pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (97 == variableId) {
            setSelectedDriver((RecyclerViewBindings.ItemClickListener) variable);
        }
        else if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onDriversChanged(LiveData<List<Rental.Driver2>> viewModelDrivers, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true; any other id returns false and
        // triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDriversChanged((LiveData<List<Rental.Driver2>>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        @Nullable RecyclerViewBindings.ItemClickListener selectedDriver = this.selectedDriver;
        List<Rental.Driver2> viewModelDriversValue = null;
        @Nullable RentalInProgressViewModel viewModel = this.viewModel;
        LiveData<List<Rental.Driver2>> viewModelDrivers = null;

        // Any of the four bits re-reads the view model. With a null view model, viewModelDrivers
        // stays null, updateLiveDataRegistration drops any observation in slot 0, and the adapter
        // receives a null list.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    viewModelDrivers = viewModel.getRentalItems();
                }
            updateLiveDataRegistration(0, viewModelDrivers);

            if (viewModelDrivers != null) {
                viewModelDriversValue = viewModelDrivers.getValue();
            }
        }
        // Only the invalidate bit adds the divider. A later setViewModel leaves dirty at 0x4, and
        // 0x4 & 0x8 is 0, so the adapter setup runs again but no second divider is added.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerViewBindings.addDivider(this.driverList,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.driverList.getContext(), R.drawable.divider));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.driverList, viewModelDriversValue, R.layout.rental_select_driver_bottom_sheet_item, selectedDriver, null, null, null, false, null, null);
        }
    }
}
