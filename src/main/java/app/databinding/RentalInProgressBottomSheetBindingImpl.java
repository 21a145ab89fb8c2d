/*
 * Binds the in-progress rental bottom sheet. It maps the root, 46 views with ids and one included
 * status header into a 48-slot array, and tracks two variables, the sheet fragment and the rental
 * view model, with dirty bits. executeBindings reads the view model's LiveData values into texts,
 * the gauge and the connection view, then rebuilds the click listeners. Those listeners call the
 * view model or the fragment. Invalidation, pending checks and the lifecycle owner are also passed
 * on to the included binding, which is executed at the end of every pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressBottomSheetFragment;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.views.BleConnectionView;
import com.cyrobex.app.renter.views.views.TimeRemainingGaugeView;
import com.cyrobex.app.views.ProgressView;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressData;
import kotlin.Unit;

public class RentalInProgressBottomSheetBindingImpl extends RentalInProgressBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root view (index 0) and its binding lands at index 47, one past
        // the highest view id index. That is why 48 slots are requested.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, new String[] {"rental_driver_list_item"},
                new int[] {47},
                new int[] {R.layout.rental_driver_list_item});
        // Indices 1 to 46; each must match the cast the constructor applies to the same index of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bleView, 1);
        sViewsWithIds.put(R.id.statusText, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        sViewsWithIds.put(R.id.distanceText, 5);
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.lockIcon, 7);
        sViewsWithIds.put(R.id.unlockIcon, 8);
        sViewsWithIds.put(R.id.hornIcon, 9);
        sViewsWithIds.put(R.id.plateText, 10);
        sViewsWithIds.put(R.id.modelText, 11);
        sViewsWithIds.put(R.id.vinText, 12);
        sViewsWithIds.put(R.id.gaugeView, 13);
        sViewsWithIds.put(R.id.timerLayout, 14);
        sViewsWithIds.put(R.id.carIcon, 15);
        sViewsWithIds.put(R.id.remainingText, 16);
        sViewsWithIds.put(R.id.extendText, 17);
        sViewsWithIds.put(R.id.returnText, 18);
        sViewsWithIds.put(R.id.reportText, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.endButton, 21);
        sViewsWithIds.put(R.id.mapContainer, 22);
        sViewsWithIds.put(R.id.locationText, 23);
        sViewsWithIds.put(R.id.locationIcon, 24);
        sViewsWithIds.put(R.id.addressText, 25);
        sViewsWithIds.put(R.id.priceText, 26);
        sViewsWithIds.put(R.id.scrollView, 27);
        sViewsWithIds.put(R.id.noteText, 28);
        sViewsWithIds.put(R.id.progressView, 29);
        sViewsWithIds.put(R.id.startTimeText, 30);
        sViewsWithIds.put(R.id.endTimeText, 31);
        sViewsWithIds.put(R.id.totalText, 32);
        sViewsWithIds.put(R.id.infoIcon, 33);
        sViewsWithIds.put(R.id.itemsList, 34);
        sViewsWithIds.put(R.id.actionsLayout, 35);
        sViewsWithIds.put(R.id.helpText, 36);
        sViewsWithIds.put(R.id.supportText, 37);
        sViewsWithIds.put(R.id.cancelText, 38);
        sViewsWithIds.put(R.id.footerLayout, 39);
        sViewsWithIds.put(R.id.footerTitle, 40);
        sViewsWithIds.put(R.id.footerSubtitle, 41);
        sViewsWithIds.put(R.id.footerAction, 42);
        sViewsWithIds.put(R.id.secondaryButton, 43);
        sViewsWithIds.put(R.id.closeIcon, 44);
        sViewsWithIds.put(R.id.cardView, 45);
        sViewsWithIds.put(R.id.cardText, 46);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x4L for a full rebind, 0x8L for a value
    private long mDirtyFlags = -1L;

    public RentalInProgressBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the array by these indices before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type the layout has at that index, or construction fails with
     * ClassCastException.
     */
    private RentalInProgressBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen local fields: the view model's LiveData that the sheet shows, registered in executeBindings.
        super(bindingComponent, root, 14
            , (BleConnectionView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (StatusHeaderBinding) bindings[47]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TimeRemainingGaugeView) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[20]
            , (MaterialButton) bindings[21]
            , (FrameLayout) bindings[22]
            , (TextView) bindings[23]
            , (ImageView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (NestedScrollView) bindings[27]
            , (TextView) bindings[28]
            , (ProgressView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (ImageView) bindings[33]
            , (RecyclerView) bindings[34]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (ConstraintLayout) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (MaterialButton) bindings[43]
            , (ImageView) bindings[44]
            , (CardView) bindings[45]
            , (TextView) bindings[46]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view for binding lookup, so it no longer
        // carries that marker.
        this.mboundView0.setTag(null);
        // Makes this binding the include's container, so a rebind the include requests is
        // scheduled through this binding.
        setContainedBinding(this.bleStatusInclude);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // A full rebind is queued at once, so the first pass sets every view and registers every
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: any pending bits collapse into 0x4. Because 0x4
            // passes both the 0xe and 0x7 masks, the next pass re-reads the values and also
            // rebuilds the listeners.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, since it keeps its own dirty flags.
        bleStatusInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending when only the include has unbound changes.
        if (bleStatusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 1 and 2 are handled. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setBottomSheetFragment((RentalInProgressBottomSheetFragment) variable);
        }
        else if (2 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomSheetFragment(RentalInProgressBottomSheetFragment bottomSheetFragment) {
        this.mBottomSheetFragment = bottomSheetFragment;
        synchronized(this) {
            // Bit 0x1 passes only the 0x7 mask (0x1 & 0xe is 0). A new fragment therefore rewires
            // the listeners but does not re-read any LiveData.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RentalInProgressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 passes both masks: the LiveData registrations are renewed and the listeners
            // are rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData bindings observe under the same
        // lifecycle.
        bleStatusInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the shown values changed (BR._all): the sheet's texts are bound again.
        if (fieldId != 0) {
            return false;
        }
        // All fourteen local fields share bit 0x8. It passes 0xe but not 0x7, so a changed value
        // re-reads every value and leaves the listeners alone.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Returning true tells the runtime a rebind is needed.
        return true;
    }

    /** The value of a view model LiveData, observed under the local field id. */
    private Object value(int localFieldId, LiveData<?> data) {
        // Registration runs on every read, so the observer follows whatever LiveData the getter
        // returns now; a null argument drops the slot's earlier registration.
        updateLiveDataRegistration(localFieldId, data);
        // A null LiveData gives a null value, so callers' null checks cover both a missing
        // LiveData and an unset value.
        return data != null ? data.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock, so a change that arrives during the pass
            // sets new bits and causes another pass.
            mDirtyFlags = 0L;
        }
        // Both variables are read once; the listeners below capture these locals, not the fields.
        RentalInProgressViewModel viewModel = mViewModel;
        RentalInProgressBottomSheetFragment fragment = mBottomSheetFragment;
        // The rental's texts: its car's plate and name, its dates and time left (also the gauge's), the distance driven and where it
        // goes back.
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
            // This block runs on bit 0x2, 0x4 or 0x8 and only with a view model. A null state
            // skips setState, so the view keeps its previous state.
            BleConnectionView.State bleState = (BleConnectionView.State) value(0, viewModel.getBleState());
            if (bleState != null) {
                bleView.setState(bleState);
            }
            RentalInProgressData progress = (RentalInProgressData) value(1, viewModel.getRentalProgress());
            TextViewBindingAdapter.setText(plateText, progress != null ? progress.getVehicleRegistration() : null);
            // Local field ids do not follow the order of the calls; each id just has to be used by
            // one LiveData only.
            TextViewBindingAdapter.setText(modelText, (String) value(11, viewModel.getVehicleName()));
            TextViewBindingAdapter.setText(startTimeText, (String) value(2, viewModel.getRentalStartDateFormatted()));
            TextViewBindingAdapter.setText(endTimeText, (String) value(3, viewModel.getRentalEndDateFormatted()));
            Object days = value(4, viewModel.getDaysRemaining());
            Object hours = value(5, viewModel.getHoursRemaining());
            Object minutes = value(6, viewModel.getMinutesRemaining());
            // All three parts are needed, and any null gives null text. For example, days 2, hours
            // 5 and minutes 30 are passed in that order as the format arguments of
            // R.string.time_remaining.
            TextViewBindingAdapter.setText(remainingText, days == null || hours == null || minutes == null ? null
                    : remainingText.getResources().getString(R.string.time_remaining, days, hours, minutes));
            TextViewBindingAdapter.setText(totalText, (String) value(7, viewModel.getTotalMiles()));
            TextViewBindingAdapter.setText(returnText, (String) value(8, viewModel.getReturnLocation()));
            // Copies the text that returnText has just been given, so this line must stay after
            // the one above it.
            TextViewBindingAdapter.setText(addressText, returnText.getText());
            TextViewBindingAdapter.setText(distanceText, (String) value(9, viewModel.getTextDriven()));
            // The fuel and mileage card: the pick-up's readings, once stored.
            Float mileage = (Float) value(12, viewModel.getStartMileage());
            String fuel = (String) value(13, viewModel.getStartFuel());
            // The text needs the mileage. A missing fuel value is shown as "-", and intValue
            // truncates the mileage, so 1234.9 becomes 1234.
            TextViewBindingAdapter.setText(noteText, mileage == null ? null : noteText.getResources()
                    .getString(R.string.pickup_fuel_and_mileage, mileage.intValue(), fuel == null ? "-" : fuel));
            // The gauge takes the share of the rental's time that is left (0 to 1), the view model gives it in percent.
            Float percent = (Float) value(10, viewModel.getPercentageTimeRemaining());
            // For example, 75 becomes 0.75. A null percent sets 0.
            gaugeView.setProgress(percent == null ? 0f : percent / 100f);
        }
        // The sheet's actions: the key's lock, unlock and engine, the end and extension sheets, and the fragment's steps.
        if ((dirtyFlags & 0x7L) != 0) {
            // A lock or unlock that can't reach the car shows the connection-failed screen, as the end's lock does.
            lockIcon.setOnClickListener(viewModel == null || fragment == null ? null : v -> viewModel.lockDoors(fragment.getKeyResult()));
            // This block runs on bit 0x1, 0x2 or 0x4. A listener is null when a value it needs is
            // missing, which removes any earlier one. Because the lambdas capture the locals, a
            // new fragment or view model takes effect only once this block runs again.
            unlockIcon.setOnClickListener(viewModel == null || fragment == null ? null : v -> viewModel.unlockDoors(fragment.getKeyResult(), false));
            // These post Unit to view model events with setValue, which is valid here because
            // click callbacks run on the main thread.
            endButton.setOnClickListener(viewModel == null ? null : v -> viewModel.getNavigateBackEvent().setValue(Unit.INSTANCE));
            extendText.setOnClickListener(viewModel == null ? null : v -> viewModel.getShowDialogEvent().setValue(Unit.INSTANCE));
            // These need only the fragment, so they work before a view model is set.
            hornIcon.setOnClickListener(fragment == null ? null : v -> fragment.showEngineEnabledDialog());
            secondaryButton.setOnClickListener(fragment == null ? null : v -> fragment.reconnectVehicle());
            cardView.setOnClickListener(fragment == null ? null : v -> fragment.openPickupBooking());
            reportText.setOnClickListener(fragment == null ? null : v -> fragment.openInspectionForm());
            footerAction.setOnClickListener(fragment == null ? null : v -> fragment.acceptPendingChange());
        }
        // The include is bound after this binding's own views on every pass, even when no bit of
        // this binding was set.
        executeBindingsOn(bleStatusInclude);
    }
}
