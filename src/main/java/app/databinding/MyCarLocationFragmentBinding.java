/*
 * Binds the my-car location edit screen to a `MyCarLocationViewModel` whose `location` LiveData
 * supplies the formatted city label and the editable instructions text. Edits to the instructions
 * field flow back through `addressInputListener` into the current Location's instructions. Both
 * buttons route through `onClick`, which calls `save()` on the view model. `mDirtyFlags` tracks
 * three causes for a rebind: 0x1 for the LiveData emitting, 0x2 for a new view model and 0x4 for a
 * full invalidation. Click and text-watcher listeners are attached only on the invalidation pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import com.syvito.apollo.Location;
import com.syvito.apollo.VehicleUtilsKtKt;
import com.cyrobex.app.owner.views.mycar.edit.location.MyCarLocationViewModel;

public class MyCarLocationFragmentBinding extends MyCarLocationBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.appsflyer.R.id.top, 5);
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 6);
        sViewsWithIds.put(com.cyrobex.app.R.id.scroll, 7);
        sViewsWithIds.put(com.cyrobex.app.R.id.mapCentre, 8);
        sViewsWithIds.put(com.cyrobex.app.R.id.mapCover, 9);
        sViewsWithIds.put(com.cyrobex.app.R.id.addressTitle, 10);
        sViewsWithIds.put(com.cyrobex.app.R.id.instructionsTitle, 11);
    }
    // views
    private final android.widget.Button confirmButton;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener refreshClickListener;
    private final android.view.View.OnClickListener reloadClickListener;
    /**
     * Starts fully set, but the constructor's `invalidateAll` call resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressInputListener = new InverseBindingListener() {
        // Two-way binding for `addressInput`: each text change reads the string and stores it as
        // the instructions of the current Location. It is a no-op when the view model, its
        // LiveData or the LiveData value is null.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.location.value
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            MyCarLocationViewModel viewModel = MyCarLocationFragmentBinding.this.mViewModel;
            // viewModel.location
            LiveData<Location> viewModelLocation = null;
            // viewModel.location.value
            Location viewModelLocationValue = null;
            // viewModel != null
            boolean viewModelLocationJavaLangObjectNull = false;


            viewModelLocationJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLocationJavaLangObjectNull) {


                viewModelLocation = viewModel.getLocation();

                if (viewModelLocation != null) {
                    viewModelLocationValue = viewModelLocation.getValue();

                    if (viewModelLocationValue != null) {
                        // Changes the current Location object in place rather than setting a new
                        // value on the LiveData.
                        viewModelLocationValue.setInstructions(text);
                    }
                }
            }
        }
    };

    public MyCarLocationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indices 0 through 11, the highest id-mapped slot being 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyCarLocationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Space) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.cityLabel.setTag(null);
        this.saveButton.setTag(null);
        this.addressInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        refreshClickListener = new BindingClickListener(this, 2);
        reloadClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only the full-invalidation bit remains; this bit
                // alone makes `executeBindings` attach the listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 189 is the only one handled; any other id returns false.
        if (189 == variableId) {
            setViewModel((MyCarLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyCarLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the location again from the new view model and
            // re-register its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the location LiveData registered in `executeBindings`; any
                // other field id is ignored.
                return onChangeLocation((androidx.lifecycle.MutableLiveData<com.syvito.apollo.Location>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocation(androidx.lifecycle.MutableLiveData<com.syvito.apollo.Location> Location, int fieldId) {
        // Only field id 0 marks the binding dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a LiveData emission during this pass
        // sets 0x1 again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.location
        androidx.lifecycle.LiveData<com.syvito.apollo.Location> viewModelLocation = null;
        // viewModel
        com.cyrobex.app.owner.views.mycar.edit.location.MyCarLocationViewModel viewModel = this.mViewModel;
        // viewModel.location.value.instructions
        String viewModelLocationValueInstructions = null;
        // viewModel != null
        boolean viewModelLocationJavaLangObjectNull = false;
        // viewModel.location.value
        com.syvito.apollo.Location viewModelLocationValue = null;
        // viewModel.location.value formatted for display
        java.lang.String viewModelLocationValueFormatLocation = null;

        // Any of the three dirty causes refreshes both text views; with a null view model, both
        // are set to whatever null input produces.
        if ((dirtyFlags & 0x7L) != 0) {


                // viewModel != null
                viewModelLocationJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLocationJavaLangObjectNull) {


                viewModelLocation = viewModel.getLocation();
            }

            // Registers the LiveData as local field 0 so its emissions reach `onChangeLocation`;
            // when the view model is null, null is passed and no LiveData is observed.
            updateLiveDataRegistration(0, viewModelLocation);


            if (viewModelLocation != null) {
                // read viewModel.location.value
                viewModelLocationValue = viewModelLocation.getValue();
            }

            // Called even when the Location value is null, so `formatLocation` receives null in
            // that case.
            viewModelLocationValueFormatLocation = VehicleUtilsKtKt.formatLocation(viewModelLocationValue);

            if (viewModelLocationValue != null) {
                // read viewModel.location.value.instructions
                viewModelLocationValueInstructions = viewModelLocationValue.getInstructions();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityLabel, viewModelLocationValueFormatLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, viewModelLocationValueInstructions);
        }
        // Listeners read `mViewModel` when they fire, so they are attached once and stay valid
        // after a new view model is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.saveButton.setOnClickListener(refreshClickListener);
            // Only the after-change callback is supplied, which feeds `addressInputListener` and
            // its write-back into the Location.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressInputListener);
            this.confirmButton.setOnClickListener(reloadClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.cyrobex.app.owner.views.mycar.edit.location.MyCarLocationViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both source ids end in `save()`: id 1 comes from `confirmButton` and id 2 from
        // `saveButton`. A null view model makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.save();
                }
                break;
            }
            // Same action as case 1, reached through the listener attached to `saveButton`.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.save();
                }
                break;
            }
        }
    }
}
