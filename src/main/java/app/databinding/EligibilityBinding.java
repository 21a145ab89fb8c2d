/*
 * Binds the vehicle eligibility screen. One VehicleEligibility value feeds an included
 * vehicle-info binding, marks the eligibility layout gone through setGoneIfTrue when null, and
 * sets a slider from the daily price. The constructor maps 19 views, most found by id and passed
 * to the superclass; only a few get bindings here. No fields are observed, so rebinds come only
 * from setVehicleEligibility or a full refresh, and each pass ends by running the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvito.apollo.VehicleEligibility;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

public class EligibilityBinding extends VehicleEligibilityBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final NestedScrollView scrollView;
    private final LinearLayout calculatorLayout;
    private final ViewEligibityVehicleInfoBinding vehicleInfoBinding;
    private final ConstraintLayout eligibilityLayout;
    /**
     * Bit 1 is the eligibility value and bit 2 a full refresh. The constructor's invalidateAll
     * leaves only bit 2 set.
     */
    private long dirtyFlags = -1L;

    public EligibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private EligibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[14], (Slider) bindings[16], (TextView) bindings[15], (View) bindings[8], (MaterialCheckBox) bindings[18], (MaterialCardView) bindings[17], (CardView) bindings[11], (Slider) bindings[3], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.calculatorLayout = (LinearLayout) bindings[1];
        this.calculatorLayout.setTag(null);
        this.vehicleInfoBinding = (ViewEligibityVehicleInfoBinding) bindings[5];
        setContainedBinding(this.vehicleInfoBinding);
        this.eligibilityLayout = (ConstraintLayout) bindings[2];
        this.eligibilityLayout.setTag(null);
        this.sliderTwo.setTag(null);
        this.textThree.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included vehicle-info binding also counts.
        return this.vehicleInfoBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.vehicleInfoBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (185 == variableId) {
            this.setVehicleEligibility((VehicleEligibility) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.vehicleInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setVehicleEligibility(VehicleEligibility vehicleEligibility) {
        this.vehicleEligibility = vehicleEligibility;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VehicleEligibility item = this.vehicleEligibility;
        boolean nullableItem = false;
        int itemValue = 0;
        // Both bits take this branch, so the first pass after construction runs it too: with no
        // value set, item is null, the layout is marked gone and the slider is set to 0. Example:
        // an eligibility with daily price 45 leaves the layout shown and sets the slider to 45.
        if ((dirty & 3L) != 0L) {
            nullableItem = item == null;
            itemValue = item != null ? item.getDailyPrice() : 0;
        }

        if ((dirty & 3L) != 0L) {
            this.vehicleInfoBinding.setEligibility(item);
            ViewExtensionsKt.setGoneIfTrue(this.eligibilityLayout, nullableItem);
            // The int price widens to the slider's float value.
            this.sliderTwo.setValue(itemValue);
        }

        if ((2L & dirty) != 0L) {
            // Formatting of this text is switched on only on a full refresh, since it does not
            // depend on the eligibility value.
            AppBindingsKt.setFormatted(this.textThree, true);
        }

        // Runs the included binding now, after setEligibility above, so its views update in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.vehicleInfoBinding);
    }

    static {
        // The vehicle-info include sits inside the view at slot 1 and fills slot 5. The id map
        // assigns slots 6 to 18 to views found by their ids, and mapBindings fills all 19 slots
        // from these two tables.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(19);
        layouts.setIncludes(1, new String[]{"view_eligibity_vehicle_info"}, new int[]{5}, new int[]{R.layout.view_eligibity_vehicle_info});
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.tvEarningsCalculator, 6);
        ids.put(R.id.tvExpectedMonthlyIncome, 7);
        ids.put(R.id.divider, 8);
        ids.put(R.id.tvCostPerMonth, 9);
        ids.put(R.id.tvPricePerDay, 10);
        ids.put(R.id.pricePerDay, 11);
        ids.put(R.id.pricePerDayValue, 12);
        ids.put(R.id.tvDaysRentedPerMonth, 13);
        ids.put(R.id.daysRentedPerMonth, 14);
        ids.put(R.id.daysRentedPerMonthValue, 15);
        ids.put(R.id.daysRentedPerMonthSlider, 16);
        ids.put(R.id.insuranceContainer, 17);
        ids.put(R.id.insuranceCheckbox, 18);
        includes = layouts;
        viewsWithIds = ids;
    }

}
