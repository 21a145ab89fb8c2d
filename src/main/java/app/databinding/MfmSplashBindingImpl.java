/*
 * Binds a fuel and mileage check screen from a title string and a RentalInProgressViewModel, whose
 * fuel-and-mileage LiveData decides which views show and which prompt text is built. Setters set
 * bits 0x2 (title) and 0x4 (view model), a LiveData emission sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x8. executeBindings() re-registers the observed LiveData and reads its
 * current value. It then adds internal bits 0x10 to 0x80 to its local copy to pick the placeholder
 * branch before writing the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public class MfmSplashBindingImpl extends MfmSplashBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expression take slots 6 to 8 of the nine-slot bindings array and are
     * passed to the base without a tag reset.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(com.appsflyer.R.id.image, 7);
        sViewsWithIds.put(R.id.openDoors, 8);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slots 3 to 5 have no field in the base, so they are held here; all three follow the AFM
     * visibility, and slot 4 also gets the prompt text.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = -1L;

    public MfmSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MfmSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, used for the LiveData registered
        // under id 0 in executeBindings().
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (176 == variableId) {
            setTitle((String) variable);
        } else if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RentalInProgressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field; any other id falls through and returns false.
                return onFuelAndMileageChanged((androidx.lifecycle.LiveData<com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileage>) object, fieldId);
        }
        return false;
    }

    private boolean onFuelAndMileageChanged(androidx.lifecycle.LiveData<com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileage> ViewModelFuelAndMileage, int fieldId) {
        // Only fieldId 0 marks the LiveData dirty; returning true tells the data binding library
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel viewModel = this.viewModel;
        java.lang.String mfmOrAfm = null;
        boolean afmAndMfm = false;
        boolean mfm2 = false;
        com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileage viewModelFuelAndMileageAFMOrMFM1 = null;

        // Mask 0xd is LiveData, view model or invalidate-all; a title-only change skips this block
        // and leaves the visibility and prompt untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileage> viewModelFuelAndMileage = null;

            if (viewModel != null) {
                // read viewModel.fuelAndMileage
                viewModelFuelAndMileage = viewModel.getFuelAndMileageState();
            }

            // Runs on every such pass so that the observer follows the view model's current
            // LiveData; with a null view model, null is passed here and the value stays null.
            updateLiveDataRegistration(0, viewModelFuelAndMileage);

            if (viewModelFuelAndMileage != null) {
                // read viewModel.fuelAndMileage.getValue()
                viewModelFuelAndMileageAFMOrMFM1 = viewModelFuelAndMileage.getValue();
            }
            // Only an AFM value makes afmAndMfm true, and that flag goes to setGoneIfTrue for
            // titleText and the three unnamed text views; null or any other value passes false.
            afmAndMfm = viewModelFuelAndMileageAFMOrMFM1 == com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileage.AFM;
            mfm2 = viewModelFuelAndMileageAFMOrMFM1 == com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileage.MFM;
            // Picks the branch bit on the local copy: 0x20 for MFM, otherwise 0x10, and only 0x10
            // leads to computing the single placeholder below.
            if ((dirtyFlags & 0xdL) != 0) {
                if (mfm2) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        java.lang.String viewModelFuelAndMileageMfmAfmPl = null;
        // the single placeholder is only needed when the check is not MFM
        if ((dirtyFlags & 0x10L) != 0) {
            // Example: MFAM gives true, so the fuel placeholder is chosen; AFM, any other value,
            // or null gives the mileage placeholder.
            boolean viewModelFuelAndMileageAFMOrMFM1Boolean = viewModelFuelAndMileageAFMOrMFM1 == com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel.FuelAndMileage.MFAM;
            if ((dirtyFlags & 0x10L) != 0) {
                if (viewModelFuelAndMileageAFMOrMFM1Boolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            viewModelFuelAndMileageMfmAfmPl = viewModelFuelAndMileageAFMOrMFM1Boolean
                    ? this.mboundView4.getResources().getString(R.string.fuel_placeholder)
                    : this.mboundView4.getResources().getString(R.string.mileage_placeholder);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Example: MFM uses the combined fuel-and-mileage placeholder, and anything else uses
            // the one chosen above; the result fills the argument of the check prompt.
            java.lang.String viewModelFuelAndMileageMfmAfmPl1 = mfm2
                    ? this.mboundView4.getResources().getString(R.string.fuel_and_mileage_placeholder)
                    : viewModelFuelAndMileageMfmAfmPl;
            mfmOrAfm = this.mboundView4.getResources().getString(R.string.mfm_check_add_the_current_level, viewModelFuelAndMileageMfmAfmPl1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.titleText, afmAndMfm);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.mboundView3, afmAndMfm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mfmOrAfm);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.mboundView4, afmAndMfm);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.mboundView5, afmAndMfm);
        }
        // Mask 0xa is the title bit or invalidate-all; the title goes to statusText, not
        // titleText.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, title);
        }
    }
}
