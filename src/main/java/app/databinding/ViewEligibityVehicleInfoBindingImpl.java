/*
 * Concrete binding for the vehicle-info layout: it takes the inflated views from the layout and
 * keeps a bit mask of changed inputs. setEligibility and invalidateAll mark bits and call
 * requestRebind. executeBindings then takes and clears the mask under a lock and copies make and
 * model, colour, fuel, registration and year from the current VehicleEligibility into five text
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewEligibityVehicleInfoBindingImpl extends ViewEligibityVehicleInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached by id rather than by binding tag; each number is the view's slot in the
        // array mapBindings returns, after slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvYear, 6);
        sViewsWithIds.put(R.id.tvColour, 7);
        sViewsWithIds.put(R.id.tvFuel, 8);
        sViewsWithIds.put(R.id.tvRegistration, 9);
        sViewsWithIds.put(R.id.guideline8, 10);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means eligibility changed and 0x2 means rebind everything; starting at -1 sets every
     * bit, so the binding counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ViewEligibityVehicleInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, five tagged text views and the five id views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewEligibityVehicleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the base constructor expects, so ruleText fields are not in slot
        // order; for example, ruleText2 gets slot 7 (tvColour) and ruleText9 gets slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ruleText1.setTag(null);
        this.ruleText3.setTag(null);
        this.ruleText5.setTag(null);
        this.ruleText7.setTag(null);
        this.ruleText9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered (local field count 0), so field changes never force
        // a rebind.
        return false;
    }

    @Override
    public void setEligibility(com.syvito.apollo.VehicleEligibility Eligibility) {
        this.eligibility = Eligibility;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 185 is also the id setVariable accepts for eligibility.
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, dropping the eligibility bit, but 0x2 lies inside the 0x3
            // mask executeBindings tests, so every view still refreshes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eligibilityColour = null;
        java.lang.String eligibilityYear = null;
        java.lang.String eligibilityMake = null;
        java.lang.String eligibilityRegistration = null;
        com.syvito.apollo.type.Fuel eligibilityFuel = null;
        java.lang.String eligibilityModel = null;
        com.syvito.apollo.VehicleEligibility eligibility = this.eligibility;

        java.lang.String stringOfRuleText1RuntimeDataBindingVariableEligibilityEligibilityMakeEligibilityModel = null;
        // Either bit re-derives every value; with a null eligibility all fields stay null and
        // format_name still runs with null make and model.
        if ((dirtyFlags & 0x3L) != 0) {

            if (eligibility != null) {
                // read eligibility.colour
                eligibilityColour = eligibility.getColour();
                // read eligibility.year
                eligibilityYear = eligibility.getYear();
                // read eligibility.fuel
                eligibilityFuel = eligibility.getFuel();
                // read eligibility.make
                eligibilityMake = eligibility.getMake();
                // read eligibility.registration
                eligibilityRegistration = eligibility.getRegistration();
                // read eligibility.model
                eligibilityModel = eligibility.getModel();
            }


            // read @string/format_name
            stringOfRuleText1RuntimeDataBindingVariableEligibilityEligibilityMakeEligibilityModel = this.ruleText1.getResources().getString(R.string.format_name, eligibilityMake, eligibilityModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ruleText1 gets the formatted make and model as title case; setFuelTypeText takes the
            // Fuel value itself rather than a string.
            com.cyrobex.app.bindings.TextViewBindingsKtKt.setTitleCaseText(this.ruleText1, stringOfRuleText1RuntimeDataBindingVariableEligibilityEligibilityMakeEligibilityModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText3, eligibilityColour);
            com.cyrobex.app.bindings.TextViewBindingsKtKt.setFuelTypeText(this.ruleText5, eligibilityFuel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText7, eligibilityRegistration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText9, eligibilityYear);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller learns this layout lacks that variable; a value
        // of the wrong type throws ClassCastException.
        if (185 == variableId) {
            setEligibility((com.syvito.apollo.VehicleEligibility) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
