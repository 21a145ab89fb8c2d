/*
 * Pushes one FuelLevel into a gauge view and five text labels. The constructor maps eleven views
 * into an array, passes the shared ones to the superclass, keeps four TextViews itself, then calls
 * invalidateAll() to schedule the first pass. setFuelLevel and setVariable store the value and set
 * a dirty bit under the instance lock. executeBindings later takes and clears those bits, derives
 * the pickup and return levels, the percent strings and a missing-fuel price, and writes them all
 * in one block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.rental.FuelLevel;
import app.rental.FuelLevel.FuelDiffAmount;
import app.rental.PriceFragment;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.DoubleExtensionsKtKt;
import com.cyrobex.app.views.FuelGaugeView;

/**
 * Binds one FuelLevel to the gauge and its labels. Bit 0x1 marks a new FuelLevel and 0x2 a full
 * rebind. Nothing is observed, so onFieldChange always returns false.
 */
public class FuelGaugeBinding extends FuelGaugeViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 7 through 10. These views have no bound expression, so
     * mapBindings needs their ids to place them at those indexes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rental_summary_fuel_pickup_label, 7);
        sViewsWithIds.put(R.id.rental_summary_fuel_return_label, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.rental_summary_missing_fuel, 10);
    }

    private final TextView startLevelPercent;
    private final TextView endLevelPercent;
    private final TextView missingFuelLabel;
    private final TextView fuelLevelLabel;
    /**
     * Starts with every bit set. The constructor's invalidateAll() leaves only 0x2, which still opens the
     * write block on the first pass.
     */
    private long dirtyFlags = -1L;

    public FuelGaugeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the bindings array size. The private constructor reads every index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FuelGaugeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the root, the divider at 9, the gauge at 1, labelText at 5 and the
        // views at 7, 8 and 10. This class keeps slots 2, 3, 4 and 6 as its own fields.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[9]
                , (FuelGaugeView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
        );
        this.rootLayout.setTag(null);
        this.fuelGauge.setTag(null);
        this.startLevelPercent = (TextView) bindings[2];
        this.startLevelPercent.setTag(null);
        this.endLevelPercent = (TextView) bindings[3];
        this.endLevelPercent.setTag(null);
        this.missingFuelLabel = (TextView) bindings[4];
        this.missingFuelLabel.setTag(null);
        this.fuelLevelLabel = (TextView) bindings[6];
        this.fuelLevelLabel.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setFuelLevel(FuelLevel fuelLevel) {
        this.mFuelLevel = fuelLevel;
        synchronized (this) {
            // The bit is ORed in rather than assigned, so a pending full-rebind bit 0x2 survives.
            dirtyFlags |= 0x1L;
        }
        // 50 is the same variable id that setVariable matches.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlag;
        synchronized (this) {
            // The bits are read and reset under the lock. A setter that runs during this pass sets
            // a fresh bit and asks for another pass, so its change is not lost.
            currentDirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        FuelLevel fuelLevel = mFuelLevel;
        // Both bits fold into one test, so either a new FuelLevel or a full rebind recomputes and
        // rewrites every view.
        long changedFlags = currentDirtyFlag & 0x3L;
        double atReturnLevel = 0.0;
        String startLevelText = null;
        double atPickupLevel;
        String endLevelText;
        PriceFragment fuelDiffPrice;
        if (changedFlags != 0L) {
            Double atPickupFloat;
            FuelDiffAmount fuelLevelFuelDiffAmount;
            Double atReturnFloat;
            if (fuelLevel != null) {
                atPickupFloat = fuelLevel.atPickupFloat();
                fuelLevelFuelDiffAmount = fuelLevel.fuelDiffAmount();
                atReturnFloat = fuelLevel.atReturnFloat();
            } else {
                atPickupFloat = null;
                fuelLevelFuelDiffAmount = null;
                atReturnFloat = null;
            }
            // safeUnbox turns a null Double into 0.0. With a null FuelLevel, both gauge ends are
            // set to 0.0.
            atPickupLevel = ViewDataBinding.safeUnbox(atPickupFloat);
            int atPickupPercent = DoubleExtensionsKtKt.toIntOrZero(atPickupFloat);
            atReturnLevel = ViewDataBinding.safeUnbox(atReturnFloat);
            int atReturnPercent = DoubleExtensionsKtKt.toIntOrZero(atReturnFloat);
            // The price lookup chains through diff amount, fragments and priceFragment. A null at
            // any link leaves fuelDiffPrice null, and that null is passed on to
            // bindMissingFuelPrice.
            FuelDiffAmount.Fragments fuelLevelFuelDiffAmountFragments = fuelLevelFuelDiffAmount != null ? fuelLevelFuelDiffAmount.fragments() : null;
            // The int from toIntOrZero fills the format_percent resource string.
            startLevelText = startLevelPercent.getResources().getString(R.string.format_percent, Integer.valueOf(atPickupPercent));
            endLevelText = endLevelPercent.getResources().getString(R.string.format_percent, Integer.valueOf(atReturnPercent));
            fuelDiffPrice = fuelLevelFuelDiffAmountFragments != null ? fuelLevelFuelDiffAmountFragments.priceFragment() : null;
        } else {
            // These values are never read, because the write block below uses the same
            // changedFlags test. They only keep the locals definitely assigned.
            atPickupLevel = 0.0;
            endLevelText = null;
            fuelDiffPrice = null;
        }
        if (changedFlags != 0L) {
            fuelGauge.setEndLevel(atReturnLevel);
            fuelGauge.setStartLevel(atPickupLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(startLevelPercent, startLevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(endLevelPercent, endLevelText);
            AppBindingsKt.bindMissingFuelPrice(missingFuelLabel, fuelDiffPrice);
            // These two adapters receive the whole FuelLevel, which is null when none has been
            // set.
            TextViewBindingsKtKt.setFuelLevelText(fuelLevelLabel, fuelLevel);
            AppBindingsKt.bindFuelLevelPrice(labelText, fuelLevel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any id other than 50 returns false and leaves the stored value unchanged.
        if (50 == variableId) {
            setFuelLevel((FuelLevel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
