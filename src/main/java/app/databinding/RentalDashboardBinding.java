/*
 * Binds a rental dashboard screen to a DashboardViewModel and shows one of three string resources
 * in the message view, depending on the view model's fuel-and-mileage value. One LiveData slot
 * (bit 0x1), the view model (0x2) and a full invalidation (0x4) mark work in mDirtyFlags.
 * executeBindings reruns the message selection when any of them is set. The remaining views go to
 * the DashboardConfirmBinding base and receive no bound values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.dashboard.DashboardViewModel;

public class RentalDashboardBinding extends DashboardConfirmBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 2 to 8 are found by resource id; the root (0) and the message view (1) come from
        // binding tags.
        sViewsWithIds.put(R.id.action_close, 2);
        sViewsWithIds.put(R.id.dismissableMessage, 3);
        sViewsWithIds.put(R.id.btnDismissMessage, 4);
        sViewsWithIds.put(R.id.greyBg, 5);
        sViewsWithIds.put(R.id.dashboardImage, 6);
        sViewsWithIds.put(R.id.btnRetake, 7);
        sViewsWithIds.put(R.id.btnUsePhoto, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mMessageView;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public RentalDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RentalDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[5]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mMessageView = (TextView) bindings[1];
        this.mMessageView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x4 and schedules the first bind.
        invalidateAll();
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; it serves slot 0, which executeBindings
     * registers to getFuelAndMileage().
     */
    private boolean onChangeFuelAndMileage(MutableLiveData<RentalInProgressViewModel.FuelAndMileage> FuelAndMileage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFuelAndMileage((MutableLiveData<RentalInProgressViewModel.FuelAndMileage>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 189 is accepted, as the view model; other ids return false.
            if (189 == variableId) {
                setViewModel((DashboardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in the 0x7 mask, so a new view model re-reads and re-registers the
            // fuel-and-mileage LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a change during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DashboardViewModel viewModel = mViewModel;
        // viewModel.getFuelAndMileage().value
        RentalInProgressViewModel.FuelAndMileage viewModelFuelAndMileageValue = null;
        // viewModel.getFuelAndMileage().value == FuelAndMileage.MFM
        boolean viewModelFuelAndMileageMFM = false;
        // viewModel.getFuelAndMileage().value == FuelAndMileage.MFAM
        boolean viewModelFuelAndMileageMFAM = false;
        // message shown when the value is not MFM
        String messageViewResourcesGetStringMfamOrAfmmDashboardMessage = null;
        // message bound to messageView
        String message = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel.getFuelAndMileage()
            LiveData<RentalInProgressViewModel.FuelAndMileage> viewModelFuelAndMileage = null;

                if (viewModel != null) {
                    // read viewModel.getFuelAndMileage()
                    viewModelFuelAndMileage = viewModel.getFuelAndMileage();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when that is null.
                updateLiveDataRegistration(0, viewModelFuelAndMileage);


                if (viewModelFuelAndMileage != null) {
                    // read viewModel.getFuelAndMileage().value
                    viewModelFuelAndMileageValue = viewModelFuelAndMileage.getValue();
                }

                // The value is compared by identity with the enum constants; a null value matches
                // none of them.
                viewModelFuelAndMileageMFM = viewModelFuelAndMileageValue == RentalInProgressViewModel.FuelAndMileage.MFM;
            if((dirtyFlags & 0x7L) != 0) {
                // Derived bit 0x10 marks MFM and 0x8 marks anything else; 0x8 gates the second
                // comparison.
                if(viewModelFuelAndMileageMFM) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

            if ((dirtyFlags & 0x8L) != 0) {
                    // Reached only when the value is not MFM; 0x40 marks MFAM, and 0x20 marks any
                    // other value, null included.
                    viewModelFuelAndMileageMFAM = viewModelFuelAndMileageValue == RentalInProgressViewModel.FuelAndMileage.MFAM;
                if((dirtyFlags & 0x8L) != 0) {
                    if(viewModelFuelAndMileageMFAM) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                messageViewResourcesGetStringMfamOrAfmmDashboardMessage = mMessageView.getResources()
                        .getString(viewModelFuelAndMileageMFAM ? R.string.mfam_dashboard_message : R.string.afmm_dashboard_message);
            }

            if ((dirtyFlags & 0x7L) != 0) {
                    // Example: MFM shows mfm_dashboard_message, MFAM shows mfam_dashboard_message,
                    // and any other value, null included, shows afmm_dashboard_message.
                    message = viewModelFuelAndMileageMFM ? mMessageView.getResources().getString(R.string.mfm_dashboard_message) : messageViewResourcesGetStringMfamOrAfmmDashboardMessage;
            }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mMessageView, message);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which lies inside mask 0x7, so the message is recomputed on
                // the next bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();

    }
}
