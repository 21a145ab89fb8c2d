/*
 * Binds a RentalInProgressViewModel to the rental-ended layout. It shows the vehicle location's
 * address in titleText and its instructions in durationText, and hides durationText and statusText
 * when the instructions are null or empty. setViewModel, invalidateAll and the LiveData callback
 * only set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits under the object's lock and pushes values into the views. The one LiveData slot, index 0,
 * follows the view model's vehicle location, so each new value re-runs the bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

import app.rental.PickupLocationFragment;
import app.rental.VehicleFragment;

public class RentalEndedBindingImpl extends RentalEndedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 1 to 3 are found through their
     * layout tags instead, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.return_label, 5);
        sViewsWithIds.put(R.id.tvTooFar, 6);
        sViewsWithIds.put(R.id.address_title, 7);
        sViewsWithIds.put(R.id.button, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
    }
    // bit flags of the binding expressions that still have to be evaluated
    private long mDirtyFlags = -1L;
    private final NestedScrollView scrollView;

    public RentalEndedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 10 views, one per slot from 0 to 9, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RentalEndedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the number of observable slots this binding can
        // register; onFieldChange handles only slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing these tags drops the markers mapBindings used to find the views.
        this.titleText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.durationText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);

        // Marks everything dirty (bit 0x4) so the first executeBindings fills every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(RentalInProgressViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x2 records a new view model; the field is assigned before the bit is set.
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        // Notifies observers of variable id 189, the same id setVariable accepts.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * @return true if the data binding has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with 0x4, which alone still
            // passes every (dirtyFlags & 7) check in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the vehicle location LiveData registered in executeBindings.
                return onModelDataChanged((MutableLiveData<VehicleFragment.Location>) object, fieldId);
        }
        return false;
    }

    private boolean onModelDataChanged(MutableLiveData<VehicleFragment.Location> mutableModelData, int fieldId) {
        // Field id 0 stands for the LiveData value as a whole; any other id is ignored and reports
        // no change.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 189 returns false, telling the caller this layout has no such
        // variable.
        if (189 == variableId) {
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
        // Copying and zeroing the flags inside the lock means changes that arrive while views are
        // being updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentalInProgressViewModel viewModel = this.viewModel;
        LiveData<VehicleFragment.Location> modelData = null;
        VehicleFragment.Location watchedModelData = null;
        VehicleFragment.Location.Fragments modelDataFragments = null;
        PickupLocationFragment modelDataFragmentsVehicleLocationFragment = null;
        boolean instructionsIsNull = false;
        java.lang.String modelDataFragmentsVehicleLocationFragmentInstructions = null;
        boolean instructionsIsEmpty = false;
        boolean hideInstructions = false;

        if ((dirtyFlags & 7) != 0) {

                if (viewModel != null) {
                    modelData = viewModel.getVehicleLocation();
                }
            // Registering even a null LiveData keeps slot 0 on the current view model's source and
            // drops the observer on a previous one.
            updateLiveDataRegistration(0, modelData);

                // Each step of the chain is null-guarded, so a missing view model, value, fragment
                // or location leaves every later value null.
                if (modelData != null) {
                    // read modelData.value
                    watchedModelData = modelData.getValue();
                }

                if (watchedModelData != null) {
                    // read modelData.fragments
                    modelDataFragments = watchedModelData.fragments();
                }

                if (modelDataFragments != null) {
                    // read modelData.fragments.vehicleLocationFragment
                    modelDataFragmentsVehicleLocationFragment = modelDataFragments.locationFragment();
                }

                if (modelDataFragmentsVehicleLocationFragment != null) {
                    // read modelData.fragments.vehicleLocationFragment.instructions
                    modelDataFragmentsVehicleLocationFragmentInstructions = modelDataFragmentsVehicleLocationFragment.getInstructions();
                }

                instructionsIsNull = (modelDataFragmentsVehicleLocationFragmentInstructions) == (null);
            // Bit 0x10 marks null instructions and 0x8 non-null ones; only the 0x8 path later
            // calls isEmpty, so a null string is never dereferenced.
            if((dirtyFlags & 7) != 0) {
                if(instructionsIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 8L) != 0 && modelDataFragmentsVehicleLocationFragmentInstructions != null) {
            instructionsIsEmpty = modelDataFragmentsVehicleLocationFragmentInstructions.isEmpty();
        }
        // For instructions "" this gives null false, bit 0x8 and isEmpty true, so both views are
        // hidden; for "Gate B" it gives false and they stay visible.
        if ((dirtyFlags & 7) != 0) {
                // instructions are hidden when missing or empty
                hideInstructions = ((instructionsIsNull) ? (true) : (instructionsIsEmpty));
        }
        if ((dirtyFlags & 7) != 0) {
            // A null location fragment passes null as the address; durationText gets its
            // visibility before its text, and statusText follows the same flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelDataFragmentsVehicleLocationFragment != null ? modelDataFragmentsVehicleLocationFragment.getAddress() : null);
            ViewExtensionsKt.setGoneIfTrue(this.durationText, hideInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, modelDataFragmentsVehicleLocationFragmentInstructions);
            ViewExtensionsKt.setGoneIfTrue(this.statusText, hideInstructions);
        }
    }
}
