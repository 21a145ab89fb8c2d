/*
 * Connects a fuel-and-mileage screen to a view model, a fragment and a fuel-required flag, and
 * shows one of three included panels according to the view model's current step. Setters, LiveData
 * callbacks and child-binding callbacks only set bits in a shared dirty mask under a lock and then
 * request a rebind. executeBindings later copies and clears that mask and updates only the views
 * whose inputs changed. The step state decides which panel is visible, the step counter text and
 * the submit button label, while the result state decides whether the divider is visible. Clicks
 * arrive through two numbered listeners and go to the view model or the fragment, and the
 * lifecycle owner is passed on to every included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalManualFuelAndMileageFragment;
import com.cyrobex.app.shared.ResultState;

import app.callback.BindingClickListener;

/**
 * Implements ClickHandler so that both BindingClickListener instances call back into onClick with
 * the source id each was built with.
 */
public class RentalManualFuelAndMileageBinding extends RentalManualFuelMileageBinding implements BindingClickListener.ClickHandler {

    /**
     * Records, for container slots 1 and 3, which layouts are included and which binding slots
     * hold their bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slot in the 16-entry bindings array,
     * so mapBindings can hand those views to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener with source id 1, attached to fuelLabel on a full rebind; its clicks go to the view
     * model.
     */
    private final View.OnClickListener callback1;
    /**
     * Listener with source id 2, attached to submitButton on a full rebind; its clicks go to the
     * fragment.
     */
    private final View.OnClickListener callback2;
    private final FrameLayout rootFrameLayout;
    private final LinearLayout rootLinearLayout;
    private final TextView stepNumberText;

    // Pending-change bits; 0x200 marks a full rebind
    private long mDirtyFlags = -1L;

    static {
        // Sized 16 to match the number of binding slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            1, new String[] {"stepper_progress_bar"},
            new int[] {8},
            new int[] { com.cyrobex.app.R.layout.stepper_progress_bar});
        // Slot 3 holds the three step panels, stored at slots 9, 10 and 11 in the order input,
        // dashboard, summary.
        sIncludes.setIncludes(
            3, new String[] {"layout_rental_manual_fuel_mileage_input", "layout_rental_manual_fuel_mileage_dashboard", "layout_rental_manual_fuel_mileage_summary"},
            new int[] {9, 10, 11},
            new int[] { com.cyrobex.app.R.layout.layout_rental_manual_fuel_mileage_input,
                            com.cyrobex.app.R.layout.layout_rental_manual_fuel_mileage_dashboard,
                            com.cyrobex.app.R.layout.layout_rental_manual_fuel_mileage_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.llProgressBar, 7);
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 12);
        sViewsWithIds.put(com.cyrobex.app.R.id.scrollLayout, 13);
        sViewsWithIds.put(com.cyrobex.app.R.id.icLock, 14);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvUnlockInfo, 15);
    }

    public RentalManualFuelAndMileageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 16-element array using the include and
        // id tables above. The private constructor then casts each slot into a named field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RentalManualFuelAndMileageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids this binding observes, which matches cases 0 to 5
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (Button) bindings[6]
            , (RentalInProgressInfoBinding) bindings[10]
            , (RentalInProgressInputBinding) bindings[9]
            , (LayoutRentalManualFuelMileageSummaryBinding) bindings[11]
            , (ImageView) bindings[14]
            , (View) bindings[7]
            , (FrameLayout) bindings[3]
            , (NestedScrollView) bindings[13]
            , (LinearContainerBinding) bindings[8]
            , (Toolbar) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[4]
            );
        this.submitButton.setTag(null);
        // setContainedBinding makes each included binding a child of this one, so their rebind
        // requests are handled together with this binding's.
        setContainedBinding(this.fuelGauge);
        setContainedBinding(this.mileageInput);
        setContainedBinding(this.fuelLevel);
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.rootLinearLayout = (LinearLayout) bindings[1];
        this.rootLinearLayout.setTag(null);
        this.stepNumberText = (TextView) bindings[2];
        this.stepNumberText.setTag(null);
        this.mileageLabel.setTag(null);
        setContainedBinding(this.header);
        this.fuelLabel.setTag(null);
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        this.callback1 = new BindingClickListener(this, 1);
        this.callback2 = new BindingClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first executeBindings pass, so every view
        // receives its initial values.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or if any of the four included
     * bindings still has pending bindings. The lock guards only the read of the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mileageInput.hasPendingBindings()) {
            return true;
        }
        if (fuelGauge.hasPendingBindings()) {
            return true;
        }
        if (fuelLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        header.invalidateAll();
        mileageInput.invalidateAll();
        fuelGauge.invalidateAll();
        fuelLevel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResultState((MutableLiveData<ResultState>) object, fieldId);
            case 1 :
                return onChangeSummary((LayoutRentalManualFuelMileageSummaryBinding) object, fieldId);
            case 2 :
                return onChangeDashboard((RentalInProgressInfoBinding) object, fieldId);
            case 3 :
                return onChangeInput((RentalInProgressInputBinding) object, fieldId);
            case 4 :
                return onChangeFuelAndMileageStep((MutableLiveData<RentalInProgressViewModel.FuelAndMileageStep>) object, fieldId);
            case 5 :
                return onChangeStepper((LinearContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the catch-all change id, and sets one bit: 0x2 here,
     * 0x4 for the dashboard, 0x8 for the input and 0x20 for the stepper.
     */
    private boolean onChangeSummary(LayoutRentalManualFuelMileageSummaryBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboard(RentalInProgressInfoBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInput(RentalInProgressInputBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepper(LinearContainerBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 feeds the divider visibility through mask 0x301.
     */
    private boolean onChangeResultState(MutableLiveData<ResultState> resultState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 triggers a new computation of panel visibility, step text and button label.
     */
    private boolean onChangeFuelAndMileageStep(MutableLiveData<RentalInProgressViewModel.FuelAndMileageStep> fuelAndMileageStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setFragment((RentalManualFuelAndMileageFragment) variable);
        }
        else if (73 == variableId) {
            setFuelRequired((Boolean) variable);
        }
        else if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(RentalManualFuelAndMileageFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setFuelRequired(Boolean FuelRequired) {
        this.fuelRequired = FuelRequired;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RentalInProgressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean fuelRequired = this.fuelRequired;
        RentalInProgressViewModel viewModel = this.viewModel;
        boolean fuelRequiredIsFalse1 = false;
        boolean viewModelResultStateValueBUSY;
        RentalInProgressViewModel.FuelAndMileageStep viewModelStepStateValue;
        boolean fuelAndMileageStepIsOnFuelAndMileageInput;
        boolean fuelAndMileageStepIsOnSummary;
        int fuelAndMileageStepNumberOfStep;
        String stepNumberString;
        boolean fuelAndMileageStepIsOnDashboard;

        // Step-dependent values fall back to defaults when the step state was not read
        stepValues:
        {
            // Mask 0x391 covers full rebind, view model, fuel flag, step and result state. If none
            // of these changed, the else branch and the defaults below leave every step value
            // empty.
            if ((dirtyFlags & 0x391L) != 0) {
                if ((dirtyFlags & 0x301L) != 0) {
                    LiveData viewModelResultState;
                    if (viewModel != null) {
                        viewModelResultState = viewModel.getResultState();
                    } else {
                        viewModelResultState = null;
                    }
                    // Registering under id 0 replaces any observer on an earlier LiveData and
                    // drops it when the value is null, so a replaced view model stops driving this
                    // binding.
                    updateLiveDataRegistration(0, viewModelResultState);
                    // True only when the current value is BUSY; a null LiveData or a null value
                    // gives false.
                    viewModelResultStateValueBUSY = (viewModelResultState != null ? (ResultState) viewModelResultState.getValue() : null) == ResultState.BUSY;
                } else {
                    viewModelResultStateValueBUSY = false;
                }
                // The step is also read when only the fuel flag changes, because the submit label
                // depends on both.
                if ((dirtyFlags & 0x390L) != 0) {
                    LiveData viewModelStepState;
                    if (viewModel != null) {
                        viewModelStepState = viewModel.getFuelAndMileageStep();
                    } else {
                        viewModelStepState = null;
                    }
                    updateLiveDataRegistration(4, viewModelStepState);
                    if (viewModelStepState != null) {
                        viewModelStepStateValue = (RentalInProgressViewModel.FuelAndMileageStep) viewModelStepState.getValue();
                    } else {
                        viewModelStepStateValue = null;
                    }
                    // Visibility and counter values are computed only when the step, the view
                    // model or everything changed. A change to the fuel flag alone leaves them at
                    // their defaults and skips their view updates.
                    if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModelStepStateValue != null) {
                            fuelAndMileageStepIsOnFuelAndMileageInput = viewModelStepStateValue.isOnFuelAndMileageInput();
                            fuelAndMileageStepIsOnSummary = viewModelStepStateValue.isOnSummary();
                            fuelAndMileageStepNumberOfStep = viewModelStepStateValue.numberOfStep();
                        } else {
                            fuelAndMileageStepIsOnFuelAndMileageInput = false;
                            fuelAndMileageStepIsOnSummary = false;
                            fuelAndMileageStepNumberOfStep = 0;
                        }
                        if ((dirtyFlags & 0x400L) != 0) {
                            if (fuelAndMileageStepIsOnSummary) {
                                dirtyFlags |= 0x8000L;
                            } else {
                                dirtyFlags |= 0x4000L;
                            }
                        }
                        // Formats step_number with the current step number and a fixed total of 2;
                        // a missing step gives 0.
                        stepNumberString = stepNumberText.getResources().getString(com.cyrobex.app.R.string.step_number,
                                Integer.valueOf(fuelAndMileageStepNumberOfStep), Integer.valueOf(2));
                    } else {
                        fuelAndMileageStepIsOnFuelAndMileageInput = false;
                        fuelAndMileageStepIsOnSummary = false;
                        fuelAndMileageStepNumberOfStep = 0;
                        stepNumberString = null;
                    }
                    // The dashboard check runs on every path through this branch, because the
                    // button label needs it even when only the fuel flag changed.
                    if (viewModelStepStateValue != null) {
                        fuelAndMileageStepIsOnDashboard = viewModelStepStateValue.isOnDashboard();
                    } else {
                        fuelAndMileageStepIsOnDashboard = false;
                    }
                    if ((dirtyFlags & 0x390L) != 0) {
                        // On the dashboard this sets 0x800; otherwise it sets 0x400, which enables
                        // the summary check and the confirm-or-next label below.
                        if (fuelAndMileageStepIsOnDashboard) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // Leaves the block here so the values just computed are not overwritten by the
                    // defaults that follow.
                    break stepValues;
                }
                // Reached only when the result state changed on its own, so every step value takes
                // its default.
                fuelAndMileageStepIsOnDashboard = false;
            } else {
                viewModelResultStateValueBUSY = false;
                fuelAndMileageStepIsOnDashboard = false;
            }
            fuelAndMileageStepIsOnFuelAndMileageInput = false;
            fuelAndMileageStepIsOnSummary = false;
            fuelAndMileageStepNumberOfStep = 0;
            stepNumberString = null;
            viewModelStepStateValue = null;
        }

        // isOnSummary is read again here because a change to the fuel flag alone skipped the 0x310
        // branch and left it false. For example, on the summary step with only 0x80 dirty, this
        // read restores true so the label becomes confirm instead of next.
        long summaryFlags = dirtyFlags & 0x400L;
        if (summaryFlags != 0) {
            if (viewModelStepStateValue != null) {
                fuelAndMileageStepIsOnSummary = viewModelStepStateValue.isOnSummary();
            }
            if (summaryFlags != 0) {
                if (fuelAndMileageStepIsOnSummary) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        // safeUnbox turns null into false, so a null fuel flag counts as not required and yields
        // true here. The value is computed only on the summary step.
        boolean fuelRequiredIsFalse = (dirtyFlags & 0x8000L) != 0 ? !ViewDataBinding.safeUnbox(fuelRequired) : false;

        long nextTextFlags = dirtyFlags & 0x400L;
        String submitText;
        // The label is confirm only on the summary step when fuel is not required. For example,
        // the summary step with fuelRequired false gives confirm, while the summary step with
        // true, or the input step, gives next.
        if (nextTextFlags != 0) {
            if (fuelAndMileageStepIsOnSummary) {
                fuelRequiredIsFalse1 = fuelRequiredIsFalse;
            }
            if (nextTextFlags != 0) {
                dirtyFlags |= fuelRequiredIsFalse1 ? 0x2000L : 0x1000L;
            }
            submitText = this.submitButton.getResources().getString(fuelRequiredIsFalse1 ? com.cyrobex.app.R.string.confirm : com.cyrobex.app.R.string.next);
        } else {
            submitText = null;
        }

        long stepFlags = dirtyFlags & 0x390L;
        // On the dashboard step 0x400 was never set, so submitText is null and the take-a-photo
        // string is used instead.
        String buttonText = stepFlags != 0
                ? fuelAndMileageStepIsOnDashboard ? this.submitButton.getResources().getString(com.cyrobex.app.R.string.take_a_photo) : submitText
                : null;

        // Work done only on a full rebind: the listeners and the stepper's fixed total of 2 never
        // change, so they are set once.
        if ((dirtyFlags & 0x200L) != 0) {
            this.submitButton.setOnClickListener(this.callback2);
            this.header.setSecondCount(2);
            this.fuelLabel.setOnClickListener(this.callback1);
        }
        if (stepFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, buttonText);
        }
        // Each panel receives its own step check, and the step number feeds both the counter text
        // and the header's first count.
        if ((dirtyFlags & 0x310L) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.fuelGauge.getRoot(), fuelAndMileageStepIsOnDashboard);
            ViewExtensionsKt.setGoneUnlessTrue(this.mileageInput.getRoot(), fuelAndMileageStepIsOnFuelAndMileageInput);
            ViewExtensionsKt.setGoneUnlessTrue(this.fuelLevel.getRoot(), fuelAndMileageStepIsOnSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepNumberText, stepNumberString);
            this.header.setFirstCount(fuelAndMileageStepNumberOfStep);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.fuelGauge.setShowDetails(fuelRequired);
            this.mileageInput.setFlag(fuelRequired);
            this.fuelLevel.setLoading(fuelRequired);
            ViewExtensionsKt.setGoneUnlessTrue(this.rootLayout, fuelRequired);
        }
        // The panels receive the view model on a full rebind or when the view model changes.
        if ((dirtyFlags & 0x300L) != 0) {
            this.fuelGauge.setViewModel(viewModel);
            this.mileageInput.setViewModel(viewModel);
            this.fuelLevel.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.divider, viewModelResultStateValueBUSY);
        }
        // Included bindings run only after they received their new values in this pass, so they
        // bind with current values instead of waiting for a later pass.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.mileageInput);
        ViewDataBinding.executeBindingsOn(this.fuelGauge);
        ViewDataBinding.executeBindingsOn(this.fuelLevel);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                RentalInProgressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startWithAuth(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                RentalManualFuelAndMileageFragment fragment = this.fragment;
                if (fragment != null) {
                    fragment.onSubmitClicked();
                }
                break;
            }
        }
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.mileageInput.setLifecycleOwner(lifecycleOwner);
        this.fuelGauge.setLifecycleOwner(lifecycleOwner);
        this.fuelLevel.setLifecycleOwner(lifecycleOwner);
    }
}
