/*
 * Binds a vehicle onboarding screen to its view model and to an included stepper progress bar. The
 * view model's loading LiveData is registered as local field 0 and the included bar as field 1.
 * Changes on either arrive through onFieldChange, set a dirty bit and lead to executeBindings.
 * Each pass shows or hides the separator from the current loading value. On a full refresh it also
 * writes the fixed step text, the link styling and the bar's counts, then runs the bar's own
 * pending bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel;

public class MyCarOnboardingBinding extends FragmentVehicleOnboardingLetsDoThisBinding {

    public MyCarOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-nine slots are mapped: slots 4 and 6 to 28 are found by view id, and slot 5 holds
        // the included bar's binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }
    private MyCarOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding tracks: the loading LiveData
        // and the bar.
        super(bindingComponent, root, 2, (TextView) bindings[25], (TextView) bindings[9], (ConstraintLayout) bindings[26], (TextView) bindings[27],
                (ConstraintLayout) bindings[13], (CheckBox) bindings[24], (View) bindings[23], (ConstraintLayout) bindings[10],
                (TextView) bindings[14], (View) bindings[4], (TextView) bindings[3], (NestedScrollView) bindings[6], (LinearContainerBinding) bindings[5],
                (TextView) bindings[8], (Toolbar) bindings[7], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21],
                (TextView) bindings[12], (Button) bindings[28], (TextView) bindings[22], (TextView) bindings[11], (TextView) bindings[18],
                (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[16]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout3 = (ConstraintLayout) bindings[1];
        this.contentLayout3.setTag(null);
        this.stepCount = (TextView) bindings[2];
        this.stepCount.setTag(null);
        this.hintText.setTag(null);
        // Makes this binding the bar's container, so the bar's rebind requests go through this
        // binding.
        setContainedBinding(this.statusBar);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Field id 0 is the whole-object change and only that marks bit 0x2; any other id returns
     * false, so no rebind is scheduled.
     */
    private boolean onProgressBarChanged(LinearContainerBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the registered loading LiveData emits; bit 0x1 makes the next pass re-read its
     * value.
     */
    private boolean onLoadingChanged(MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(MyCarOnboardingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model; the next pass fetches its loading LiveData again and
            // moves the registration to it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included bar's own pending work also counts as pending here.
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        // Forwarding invalidation makes the bar redo its full refresh as well.
        statusBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (189 == variableId) {
            setViewModel((MyCarOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered here and in the bar is only observed once a lifecycle owner is set,
        // so both get the same owner.
        statusBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order: 0 for the loading LiveData, 1 for the
        // bar.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onProgressBarChanged((LinearContainerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyCarOnboardingViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<java.lang.Boolean> viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Re-registering on each matching pass moves the observer to the current LiveData, or
            // drops it when the view model or its LiveData is null.
            updateLiveDataRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                // The value may be null before the first emission; that null is passed on to
                // setGoneUnlessTrue as it is.
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.separator, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fixed values, set only on a full refresh: step 2 of 3 formatted through the
            // step_number string, and the same two counts on the bar.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepCount,
                    this.stepCount.getResources().getString(com.cyrobex.app.R.string.step_number, Integer.valueOf(2), Integer.valueOf(3)));
            TextViewBindingsKtKt.setLinkStyle(this.hintText, true);
            this.statusBar.setFirstCount(2);
            this.statusBar.setSecondCount(3);
        }
        // Runs on every pass so the bar applies its own pending changes, such as the counts set
        // above, during this pass.
        ViewDataBinding.executeBindingsOn(statusBar);
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Sized for all 29 slots; the static block records that the stepper bar is included inside the
     * view at slot 1 and fills slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(29);
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout3;
    private final TextView stepCount;
    static {
        includes.setIncludes(1, new String[]{"stepper_progress_bar"}, new int[]{5}, new int[]{com.cyrobex.app.R.layout.stepper_progress_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.cyrobex.app.R.id.loading, 4);
        viewsWithIds.put(com.appsflyer.R.id.scrollView, 6);
        viewsWithIds.put(com.cyrobex.app.R.id.toolbar, 7);
        viewsWithIds.put(com.appsflyer.R.id.title, 8);
        viewsWithIds.put(com.cyrobex.app.R.id.body, 9);
        viewsWithIds.put(com.cyrobex.app.R.id.installationCostLayout, 10);
        viewsWithIds.put(com.cyrobex.app.R.id.tvInstallationCost, 11);
        viewsWithIds.put(com.cyrobex.app.R.id.tvConfirmKeylessReq, 12);
        viewsWithIds.put(com.cyrobex.app.R.id.confirmKeylessLayout, 13);
        viewsWithIds.put(com.cyrobex.app.R.id.lessThan100000, 14);
        viewsWithIds.put(com.cyrobex.app.R.id.tvRoadworthy, 15);
        viewsWithIds.put(com.cyrobex.app.R.id.tvRoadworthyDesc, 16);
        viewsWithIds.put(com.cyrobex.app.R.id.tvReplacement, 17);
        viewsWithIds.put(com.cyrobex.app.R.id.tvNotImported, 18);
        viewsWithIds.put(com.cyrobex.app.R.id.tvCatsOrCatn, 19);
        viewsWithIds.put(com.cyrobex.app.R.id.tvComprehensive, 20);
        viewsWithIds.put(com.cyrobex.app.R.id.tvComprehensiveDesc, 21);
        viewsWithIds.put(com.cyrobex.app.R.id.tvHasTwoKey, 22);
        viewsWithIds.put(com.cyrobex.app.R.id.dividerCriteria, 23);
        viewsWithIds.put(com.cyrobex.app.R.id.criteriaCheckbox, 24);
        viewsWithIds.put(com.cyrobex.app.R.id.agreeCriterias, 25);
        viewsWithIds.put(com.cyrobex.app.R.id.btnContainer, 26);
        viewsWithIds.put(com.cyrobex.app.R.id.btnHowItWorks, 27);
        viewsWithIds.put(com.cyrobex.app.R.id.tvGetStarted, 28);
    }
}
