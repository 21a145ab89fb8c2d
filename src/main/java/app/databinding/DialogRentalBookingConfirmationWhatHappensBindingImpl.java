/*
 * Supplies the concrete binding for the "what happens" dialog layout. It maps 21 slots from the
 * layout, hands 20 of them to the superclass as typed views, and keeps slot 0 as its root layout.
 * There are no variables or observed fields, so invalidation only sets one flag and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class DialogRentalBookingConfirmationWhatHappensBindingImpl extends DialogRentalBookingConfirmationWhatHappensBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id gets a fixed slot from 1 to 20. Slot 0 is the root and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dragMarker, 1);
        sViewsWithIds.put(R.id.tvWhatHappens, 2);
        sViewsWithIds.put(R.id.tvLocateYourRental, 3);
        sViewsWithIds.put(R.id.locateYourRentalDesc, 4);
        sViewsWithIds.put(R.id.tvStartYourRental, 5);
        sViewsWithIds.put(R.id.startYourRentalDesc, 6);
        sViewsWithIds.put(R.id.tvCompleteConditionReport, 7);
        sViewsWithIds.put(R.id.completeConditionReportDesc, 8);
        sViewsWithIds.put(R.id.tvVerifyYourIdentity, 9);
        sViewsWithIds.put(R.id.verifyYourIdentityDesc, 10);
        sViewsWithIds.put(R.id.tvUnlockTheCar, 11);
        sViewsWithIds.put(R.id.unlockTheCarDesc, 12);
        sViewsWithIds.put(R.id.tvStartTheEngine, 13);
        sViewsWithIds.put(R.id.startTheEngineDesc, 14);
        sViewsWithIds.put(R.id.tvInputAndFuelMileage, 15);
        sViewsWithIds.put(R.id.inputAndFuelMileageDesc, 16);
        sViewsWithIds.put(R.id.tvRandomIdChecks, 17);
        sViewsWithIds.put(R.id.randomIdChecks, 18);
        sViewsWithIds.put(R.id.btnContainer, 19);
        sViewsWithIds.put(R.id.btnHowItWorks, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogRentalBookingConfirmationWhatHappensBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover index 0 plus the 20 ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogRentalBookingConfirmationWhatHappensBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The casts follow the superclass parameter
        // order, not the slot order: for example, root receives slot 19 (btnContainer) and
        // contentLayout receives slot 20 (btnHowItWorks).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[8]
            , (View) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) only records that a rebind was requested; it selects no view
                // update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
