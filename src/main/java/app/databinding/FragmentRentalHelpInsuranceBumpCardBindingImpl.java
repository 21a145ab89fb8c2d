/*
 * Binds a help screen's title, body and a third text view to two bound variables and to two
 * LiveData values read from the view model. Setting a variable, or a change notice from an
 * observed LiveData, ORs a bit into dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and rewrites only the views whose masks match. The
 * body comes from a fixed HTML string resource. The title copies the bound string. The third text
 * formats a string resource with the view model's name value and the rental vehicle's licence
 * plate.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.rental.RentalFragment;
import app.rental.VehicleFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;

public class FragmentRentalHelpInsuranceBumpCardBindingImpl extends RentalHelpInsuranceBinding{

    /**
     * There are no included layouts, so mapBindings finds views only by their binding tags and by
     * the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 4 to 7 of the bindings array hold the views found by id; slots 0 to 3 hold the
        // root layout and the three tagged text views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 4);
        viewsWithIds.put(R.id.backButton, 5);
        viewsWithIds.put(R.id.bottomContainer, 6);
        viewsWithIds.put(R.id.btnShare, 7);
    }
    private final ConstraintLayout rootLayout;
    private final TextView insuranceText2;

    /**
     * mapBindings fills an 8-slot array, one slot per view, and the private constructor unpacks
     * it.
     */
    public FragmentRentalHelpInsuranceBumpCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private FragmentRentalHelpInsuranceBumpCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching ids 0 and 1 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[4]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Drops the tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.insuranceText2 = (TextView) bindings[3];
        this.insuranceText2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    // Bits 0x1/0x2: observed LiveData, 0x4/0x8: variables, 0x10: full rebind
    private long dirtyFlags = -1;
    /**
     * Sets only the full-rebind bit 0x10; the masks 0x1b, 0x14 and 0x10 all contain it, so all
     * three texts are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Slot 0 is the name LiveData and slot 1 the rental LiveData; a true result lets the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBumpTextChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onInsuranceChanged((LiveData<RentalFragment>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the view dirty; any other id returns
     * false and schedules nothing.
     */
    private boolean onBumpTextChanged(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onInsuranceChanged(LiveData<RentalFragment> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 appears only in the title mask 0x14, so a new string rewrites the title and leaves
     * the formatted text alone.
     */
    @Override
    public void bindInsuranceText(String InsuranceText) {
        this.insuranceText = InsuranceText;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        // 113 is this variable's id, the same id setVariable dispatches on.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls inside 0x1b, so swapping the view model re-reads both LiveData and moves the
     * observers to the new ones.
     */
    @Override
    public void bindRentalViewModel(com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel RentalViewModel) {
        this.rentalViewModel = RentalViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Returns false for any other id, so callers can tell that the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 113:
                bindInsuranceText((String) variable);
                return true;
            case 189:
                bindRentalViewModel((com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel) variable);
                return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String insuranceText = this.insuranceText;
        com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel rentalViewModel = this.rentalViewModel;
        java.lang.String rentalViewModelStatusMessage2Value = null;
        androidx.lifecycle.LiveData<java.lang.String> rentalViewModelStatusMessage2 = null;
        java.lang.CharSequence insuranceText2InsuranceText2ResourcesGetStringR0Id_insurance_bump_cardRentalViewModelStatusMessage2ValueRentalViewModelRentalValueVehicleFragmentsVehicle = null;
        VehicleFragment rentalViewModelRentalValueVehicleFragmentsVehicle = null;
        RentalFragment rentalViewModelRentalValue = null;
        RentalFragment.Vehicle rentalViewModelRentalValueVehicle = null;
        RentalFragment.Vehicle.Fragments insuranceText2InsuranceText2ResourcesGetStringR0Id_insurance_bump_cardRentalViewModelStatusMessage2ValueRentalViewModelRentalValueVehicleFragments = null;
        java.lang.CharSequence vehicleResultRegistration = null;
        androidx.lifecycle.LiveData<RentalFragment> rentalViewModelRental = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 combined. A change to the title string alone (0x4) skips
        // this block.
        if ((dirtyFlags & 0x1b) != 0) {
            if (rentalViewModel != null) {
                rentalViewModelStatusMessage2 = rentalViewModel.getFullName();
                rentalViewModelRental = rentalViewModel.getRental();
            }

            // Registration runs on every pass so observers follow the current view model; with a
            // null view model both slots are registered with null.
            updateLiveDataRegistration(0, rentalViewModelStatusMessage2);
            updateLiveDataRegistration(1, rentalViewModelRental);

            if (rentalViewModelStatusMessage2 != null) {
                rentalViewModelStatusMessage2Value = rentalViewModelStatusMessage2.getValue();
            }
            if (rentalViewModelRental != null) {
                rentalViewModelRentalValue = rentalViewModelRental.getValue();
            }
            // Each link from rental to licence plate is null-checked, so a missing step leaves the
            // plate null while formatting still runs.
            if (rentalViewModelRentalValue != null) {
                rentalViewModelRentalValueVehicle = rentalViewModelRentalValue.vehicle();
            }
            if (rentalViewModelRentalValueVehicle != null) {
                insuranceText2InsuranceText2ResourcesGetStringR0Id_insurance_bump_cardRentalViewModelStatusMessage2ValueRentalViewModelRentalValueVehicleFragments = rentalViewModelRentalValueVehicle.fragments();
            }
            if (insuranceText2InsuranceText2ResourcesGetStringR0Id_insurance_bump_cardRentalViewModelStatusMessage2ValueRentalViewModelRentalValueVehicleFragments != null) {
                rentalViewModelRentalValueVehicleFragmentsVehicle = insuranceText2InsuranceText2ResourcesGetStringR0Id_insurance_bump_cardRentalViewModelStatusMessage2ValueRentalViewModelRentalValueVehicleFragments.vehicleFragment();
            }
            if (rentalViewModelRentalValueVehicleFragmentsVehicle != null) {
                vehicleResultRegistration = rentalViewModelRentalValueVehicleFragmentsVehicle.licencePlate();
            }
            // The formatted resource is parsed as HTML, so markup in it becomes styled text.
            insuranceText2InsuranceText2ResourcesGetStringR0Id_insurance_bump_cardRentalViewModelStatusMessage2ValueRentalViewModelRentalValueVehicleFragmentsVehicle = Html.fromHtml(insuranceText2.getResources().getString(R.string.insurance_bump_card, rentalViewModelStatusMessage2Value, vehicleResultRegistration));
        }

        if ((dirtyFlags & 0x10) != 0) {
            // The body depends on no variable or LiveData, so it is written only on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, Html.fromHtml(bodyText.getResources().getString(R.string.if_no_other_vehicle_is_involved)));
        }
        if ((dirtyFlags & 0x14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, insuranceText);
        }
        // Uses the same mask as the computation above, so the formatted value is written only when
        // it was actually computed.
        if ((dirtyFlags & 0x1b) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceText2, insuranceText2InsuranceText2ResourcesGetStringR0Id_insurance_bump_cardRentalViewModelStatusMessage2ValueRentalViewModelRentalValueVehicleFragmentsVehicle);
        }
    }
}
