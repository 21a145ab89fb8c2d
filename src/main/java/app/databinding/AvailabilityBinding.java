/*
 * Binds one day row of the availability editor to a view model. It observes four LiveData values
 * (available, showUnavailabilities, unavailabilities, available24hrs) and records in dirtyFlags
 * which of them, or the view model itself, changed. executeBindings then reads and updates only
 * the groups of views tied to the changed bits. The switch writes its state back into
 * available24hrs through an inverse listener, and taps on the slot summary call
 * addDefaultUnavailability. The constructor ends with invalidateAll so that the first pass
 * attaches both listeners and reads every value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Implements ClickHandler so that the click listener built in the constructor calls back into
 * onClick here.
 */
public class AvailabilityBinding extends GeneralAvailabilityBinding implements app.callback.BindingClickListener.ClickHandler {

    /**
     * With no included layouts and no views mapped by id alone, all twelve views are found through
     * their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.TextView slotsSummaryText;
    // listeners
    private final android.view.View.OnClickListener dayClickListener;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener availabilitySwitchJavaLangBooleanAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles availabilitySwitch, which is registered under bit 0x20 in
        // executeBindings, and copies isChecked into available24hrs. If the view model or its
        // LiveData is null, the toggle is dropped. Writing the value reaches
        // onChangeAvailable24hrs, which sets bit 0x8, so the next pass pushes the value back
        // through setChecked.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAvailable24hrs().getValue()
            boolean availabilitySwitchIsChecked = availabilitySwitch.isChecked();
            // viewModel
            com.cyrobex.app.owner.views.availability.GeneralAvailabilityView viewModel = AvailabilityBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAvailable24hrs() != null
            boolean viewModelAvailable24hrsJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getAvailable24hrs()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAvailable24hrs = viewModel.getAvailable24hrs();

                viewModelAvailable24hrsJavaLangObjectNull = (viewModelAvailable24hrs) != (null);
                if (viewModelAvailable24hrsJavaLangObjectNull) {



                    // setValue, rather than postValue, makes the change visible at once. LiveData
                    // requires this call on the main thread, and switch callbacks arrive there.
                    viewModelAvailable24hrs.setValue(((boolean) (availabilitySwitchIsChecked)));
                }
            }
        }
    };
    // monitor for dependency-based live data
    private long dirtyFlags = -1;

    /**
     * All four onChange methods share this bit layout with executeBindings: 0x1 available, 0x2
     * showUnavailabilities, 0x4 unavailabilities, 0x8 available24hrs, 0x10 view model replaced,
     * 0x20 full invalidation. Only field id 0, the id a LiveData change arrives with, is handled
     * here. Any other id returns false, so no rebind is requested.
     */
    private
    boolean onChangeAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> available, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is tested only by the 0x38 masks, so a change here refreshes just the switch's
     * checked state.
     */
    private
    boolean onChangeAvailable24hrs(androidx.lifecycle.MutableLiveData<java.lang.Boolean> available24hrs, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the 0x32 masks, which cover the six views whose visibility follows
     * showUnavailabilities.
     */
    private
    boolean onChangeShowUnavailabilities(androidx.lifecycle.LiveData<java.lang.Boolean> showUnavailabilities, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds the 0x34 masks, which pass the new list and its click listener to the slots
     * list setup.
     */
    private
    boolean onChangeUnavailabilities(androidx.lifecycle.MutableLiveData<java.util.List<app.rental.GeneralDayAvailability.Unavailability>> unavailabilities, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    /**
     * mapBindings gathers 12 view slots, indices 0 to 11, from the root views before the private
     * constructor assigns them.
     */
    public AvailabilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, includes, viewsWithIds));
    }
    private AvailabilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 4 passed up is the number of LiveData observer slots. It matches local field ids 0
        // to 3 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, roots[0], 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.startTimeText.setTag(null);
        this.endTimeText.setTag(null);
        this.timeBarrier.setTag(null);
        this.dayIcon.setTag(null);
        this.dayLabelText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        // slotsSummaryText is held by this class, not the parent, and comes from slot 11.
        this.slotsSummaryText = (android.widget.TextView) bindings[11];
        this.slotsSummaryText.setTag(null);
        this.availabilitySwitch.setTag(null);
        this.statusText.setTag(null);
        this.slotsList.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(roots);
        // listeners
        dayClickListener = new app.callback.BindingClickListener(this, 1);
        // This must come after the listener is created: it sets bit 0x20, so the first
        // executeBindings attaches dayClickListener and the inverse listener and reads every
        // value.
        invalidateAll();
    }

    /**
     * Returns true while any bit remains set. Both the initial -1 and the constructor's 0x20 count
     * as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not ORed in. Bit 0x20 lies inside every mask that
            // executeBindings tests (0x31, 0x32, 0x34, 0x38, 0x30), so this one bit forces every
            // group to be reread and makes any older bits redundant.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. A true result makes the
     * base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowUnavailabilities((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUnavailabilities((androidx.lifecycle.MutableLiveData<java.util.List<app.rental.GeneralDayAvailability.Unavailability>>) object, fieldId);
            case 3 :
                return onChangeAvailable24hrs((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 18, the id that setViewModel notifies, is accepted. Any other id
        // returns false, telling the caller the variable was not bound here.
        if (18 == variableId) {
            setViewModel((com.cyrobex.app.owner.views.availability.GeneralAvailabilityView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.cyrobex.app.owner.views.availability.GeneralAvailabilityView view) {
        this.viewModel = view;
        synchronized(this) {
            // Bit 0x10 is inside every read mask, so a new view model rereads all values and moves
            // each LiveData registration to the new instance's objects.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void onClick(int dayClickSourceId , android.view.View dayClickCallbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.cyrobex.app.owner.views.availability.GeneralAvailabilityView viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is not checked, because dayClickListener is the only listener routed here.
        // With no view model, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.addDefaultUnavailability();
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. Changes that arrive while bindings run
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getUnavailabilities()
        androidx.lifecycle.MutableLiveData<java.util.List<app.rental.GeneralDayAvailability.Unavailability>> viewModelUnavailabilities = null;
        // viewModel.getShowUnavailabilities().getValue()
        java.lang.Boolean viewModelShowUnavailabilitiesGetValue = null;
        // viewModel.getUnavailabilities().getValue()
        java.util.List<app.rental.GeneralDayAvailability.Unavailability> viewModelUnavailabilitiesGetValue = null;
        // viewModel.getAvailable24hrs().getValue()
        java.lang.Boolean viewModelAvailable24hrsGetValue = null;
        // viewModel.getUnavailabilitiesOnItemClickListener()
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener viewModelUnavailabilitiesOnItemClickListener = null;
        // viewModel.getAvailable().getValue()
        java.lang.Boolean viewModelAvailableGetValue = null;
        // viewModel.getAvailable()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAvailable = null;
        // viewModel.getDay()
        java.lang.String viewModelDay = null;
        // viewModel.getShowUnavailabilities()
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowUnavailabilities = null;
        // viewModel
        com.cyrobex.app.owner.views.availability.GeneralAvailabilityView viewModel = this.viewModel;
        // viewModel.getAvailable24hrs()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAvailable24hrs = null;

        // 0x3f spans all six bits, so this block of reads is skipped only when nothing is dirty.
        if (((dirtyFlags & 0x3fL) != 0)) {


            // Example: a change to available sets 0x1. 0x1 & 0x31 is nonzero, so this group runs,
            // while the 0x32, 0x34, 0x38 and 0x30 tests give zero and are skipped.
            if (((dirtyFlags & 0x31L) != 0)) {

                    // read viewModel.getAvailable()
                    viewModelAvailable = (viewModel != null) ? viewModel.getAvailable() : null;
                    // Registering slot 0 even with a null value drops the observer on the previous
                    // view model's LiveData, so stale objects stop triggering rebinds.
                    updateLiveDataRegistration(0, viewModelAvailable);


                    if (viewModelAvailable != null) {
                        // read viewModel.getAvailable().getValue()
                        viewModelAvailableGetValue = viewModelAvailable.getValue();
                    }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    // read viewModel.getShowUnavailabilities()
                    viewModelShowUnavailabilities = (viewModel != null) ? viewModel.getShowUnavailabilities() : null;
                    updateLiveDataRegistration(1, viewModelShowUnavailabilities);


                    if (viewModelShowUnavailabilities != null) {
                        // read viewModel.getShowUnavailabilities().getValue()
                        viewModelShowUnavailabilitiesGetValue = viewModelShowUnavailabilities.getValue();
                    }
            }
            // The item click listener is read in the same group as the list because both go into
            // the single adapter setup call below.
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getUnavailabilities()
                        viewModelUnavailabilities = viewModel.getUnavailabilities();
                        // read viewModel.getUnavailabilitiesOnItemClickListener()
                        viewModelUnavailabilitiesOnItemClickListener = viewModel.getUnavailabilitiesOnItemClickListener();
                    }
                    updateLiveDataRegistration(2, viewModelUnavailabilities);


                    if (viewModelUnavailabilities != null) {
                        // read viewModel.getUnavailabilities().getValue()
                        viewModelUnavailabilitiesGetValue = viewModelUnavailabilities.getValue();
                    }
            }
            // getDay is a plain value, not LiveData, so only a new view model or a full
            // invalidation (0x10 or 0x20) refreshes the day label.
            if (((dirtyFlags & 0x30L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.getDay()
                    viewModelDay = viewModel.getDay();
                }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    // read viewModel.getAvailable24hrs()
                    viewModelAvailable24hrs = (viewModel != null) ? viewModel.getAvailable24hrs() : null;
                    updateLiveDataRegistration(3, viewModelAvailable24hrs);


                    if (viewModelAvailable24hrs != null) {
                        // read viewModel.getAvailable24hrs().getValue()
                        viewModelAvailable24hrsGetValue = viewModelAvailable24hrs.getValue();
                    }
            }

            // The same showUnavailabilities value, including null, goes to all six views, so the
            // time texts, the dividers, the summary and the list always switch together.
            if ((dirtyFlags & 0x32L) != 0) {

                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.startTimeText, viewModelShowUnavailabilitiesGetValue);
                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.endTimeText, viewModelShowUnavailabilitiesGetValue);
                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.dividerTop, viewModelShowUnavailabilitiesGetValue);
                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.dividerBottom, viewModelShowUnavailabilitiesGetValue);
                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.slotsSummaryText, viewModelShowUnavailabilitiesGetValue);
                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.slotsList, viewModelShowUnavailabilitiesGetValue);
            }
            // available drives the icon's selected state and the visibility of the switch, the
            // status text and the summary text. summaryText goes through setGoneIfTrue, while the
            // switch and status text use setGoneUnlessTrue.
            if ((dirtyFlags & 0x31L) != 0) {

                com.cyrobex.app.extensions.ViewExtensionsKt.setSelectedIfTrue(this.dayIcon, viewModelAvailableGetValue);
                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.availabilitySwitch, viewModelAvailableGetValue);
                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.statusText, viewModelAvailableGetValue);
                com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.summaryText, viewModelAvailableGetValue);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabelText, viewModelDay);
            }
        }
        // Only a full invalidation reaches this branch, so both listeners are attached once per
        // invalidateAll rather than on every value change. The null argument installs no
        // checked-change listener besides the inverse one.
        if ((dirtyFlags & 0x20L) != 0) {

            this.slotsSummaryText.setOnClickListener(this.dayClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.availabilitySwitch, null, availabilitySwitchJavaLangBooleanAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // safeUnbox turns a null available24hrs value into false, so an unset LiveData shows
            // the switch off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.availabilitySwitch, ViewDataBinding.safeUnbox(viewModelAvailable24hrsGetValue));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs on 0x4, 0x10 or 0x20. With no view model, a null list and a null listener are
            // passed through as they are.
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.slotsList, viewModelUnavailabilitiesGetValue, com.cyrobex.app.R.layout.general_unavailability_start_end_item, viewModelUnavailabilitiesOnItemClickListener, null, null, null, false, null, null);
        }
    }
}
