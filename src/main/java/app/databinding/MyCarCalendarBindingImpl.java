/*
 * Drives the car availability calendar screen from a MyCarAvailabilityViewModel. The view model's
 * unavailabilities LiveData fills the calendar view, its loading LiveData shows or hides the
 * swipe-refresh spinner, and a pull-to-refresh gesture calls loadSpecificAvailability. All change
 * tracking goes through mDirtyFlags, which is read and written only inside synchronized(this).
 * setViewModel and the LiveData callbacks in onFieldChange set bits in it and ask for a rebind.
 * executeBindings then takes a copy of the bits, clears them, and updates only the views whose
 * bits were set. The constructor ends with invalidateAll so that the first pass binds everything.
 */
package app.databinding;

import android.view.View;

import app.callback.BindingRefreshListener;

/**
 * Implements RefreshHandler so that the BindingRefreshListener built in the constructor can route
 * the refresh gesture back to onRefresh.
 */
public class MyCarCalendarBindingImpl extends MyCarCalendarBinding implements BindingRefreshListener.RefreshHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has a layout id its slot in the array mapBindings fills: slots 3 to 12
     * come from this table, and slots 0 to 2 are the tagged views the constructor reads and
     * untags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.days, 3);
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 4);
        sViewsWithIds.put(com.cyrobex.app.R.id.availableIcon, 5);
        sViewsWithIds.put(com.cyrobex.app.R.id.availableLabel, 6);
        sViewsWithIds.put(com.cyrobex.app.R.id.unavailableIcon, 7);
        sViewsWithIds.put(com.cyrobex.app.R.id.unavailableLabel, 8);
        sViewsWithIds.put(com.cyrobex.app.R.id.bookingIcon, 9);
        sViewsWithIds.put(com.cyrobex.app.R.id.bookingLabel, 10);
        sViewsWithIds.put(com.cyrobex.app.R.id.divider, 11);
        sViewsWithIds.put(com.cyrobex.app.R.id.updateGeneralAvailability, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public MyCarCalendarBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the size of the bindings array, one slot for each view from index 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyCarCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 2 is the number of observed local fields, matching the two LiveData cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.cyrobex.app.owner.views.verticalcalendar.UnavailabilityVerticalCalendar) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[12]
            );
        // Clears the binding tag that mapBindings used to find this view.
        this.calendar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingRefreshListener(this, 1);
        // Replaces the initial all-ones flag value with the 0x8 bit alone, which is enough to run
        // every block of the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment works because 0x8 is inside every mask executeBindings tests:
                // 0xf, 0xd, 0xe and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (189 == variableId) {
            setViewModel((com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model makes both LiveData fields be
            // re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id is the slot given to updateLiveDataRegistration: 0 for
                // unavailabilities and 1 for loading.
                return onChangeViewModelUnavailabilities((androidx.lifecycle.MutableLiveData<java.util.List<com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.Unavailability>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnavailabilities(androidx.lifecycle.MutableLiveData<java.util.List<com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.Unavailability>> ViewModelUnavailabilities, int fieldId) {
        // fieldId 0 marks a LiveData value change; any other id returns false so no rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.Unavailability> viewModelUnavailabilitiesGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.syvito.apollo.GetSpecificVehicleAvailabilityQuery.Unavailability>> viewModelUnavailabilities = null;
        java.lang.Boolean viewModelLoadingGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the unavailabilities bit 0x1 plus 0x4 and 0x8, so this block also runs after
            // a view model swap or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.unavailabilities
                    viewModelUnavailabilities = viewModel.getUnavailabilities();
                }
                // With a null view model this registers null, which drops any observer left on the
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelUnavailabilities);


                if (viewModelUnavailabilities != null) {
                    // read viewModel.unavailabilities.getValue()
                    viewModelUnavailabilitiesGet = viewModelUnavailabilities.getValue();
                }
            }
        }
        // 0xe pairs the loading bit 0x2 with 0x4 and 0x8; after the value is read, safeUnbox turns
        // a null Boolean into false, so an absent view model or value hides the spinner.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when there is no view model or the LiveData holds no value yet.
            this.calendar.setUnavailabilities(viewModelUnavailabilitiesGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only when the 0x8 bit is set, because the listener object never changes and
            // onRefresh reads mViewModel when the gesture happens.
            this.mboundView1.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setRefreshing(viewModelLoadingGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.cyrobex.app.owner.views.mycar.edit.availability.MyCarAvailabilityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the field at gesture time, so a view model set after binding is used; with none
        // set, the gesture calls nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The reload is expected to update the loading and unavailabilities LiveData, which
            // comes back here through onFieldChange.
            viewModel.loadSpecificAvailability();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unavailabilities
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
