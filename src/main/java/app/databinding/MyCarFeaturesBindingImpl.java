/*
 * Binds a car-features screen to a MyCarFeaturesViewModel and a lifecycle owner. The screen has a
 * Button, a RecyclerView and an included toolbar binding. Setting either variable, or a change in
 * one of the view model's observed LiveData values, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The feature list goes into the RecyclerView through a shared adapter helper, and the
 * title LiveData and description value go to the included toolbar binding. The view model itself
 * is the button's click listener, and the toolbar binding is invalidated, checked for pending work
 * and executed together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class MyCarFeaturesBindingImpl extends MyCarFeaturesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the include tagged header_large inside view slot 0 becomes
        // binding slot 3, inflated from the header_large layout; the size 4 matches the four
        // binding slots.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0
            , new String[] {"header_large"}
            , new int[] {3}
            , new int[] {com.cyrobex.app.R.layout.header_large});
        // No view is found by id alone; every bound view is reached through a tag or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MyCarFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills four slots: 0 the root
        // ConstraintLayout, 1 the RecyclerView, 2 the Button, 3 the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private MyCarFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the count of observable local fields, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (ToolbarTitleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.button.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.featuresList.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set all bits; invalidateAll narrows them to 0x40
        // and schedules the first full bind, which also invalidates the toolbar.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (190 == variableId) {
            bindLifecycleOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (189 == variableId) {
            bindViewModel((com.cyrobex.app.owner.views.mycar.edit.features.MyCarFeaturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before 0x20 is raised, so the scheduled pass sees the new view
     * model. 0x20 matches the 0x71, 0x62, 0x64 and 0x60 masks, so every view-model-driven view is
     * refreshed.
     */
    @Override
    public void bindViewModel(@Nullable com.cyrobex.app.owner.views.mycar.edit.features.MyCarFeaturesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    /**
     * 0x10 appears only in the 0x71 mask, because this owner is used only by the feature-list
     * adapter setup.
     */
    @Override
    public void bindLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        this.lifecycleOwner = LifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * Also reports the included toolbar's pending work, because that binding is executed from this
     * one's executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x40 rather than ORing it, dropping other pending bits. 0x40 is in every mask in
     * executeBindings, so the next pass rebuilds everything; it is also the only pass that adds
     * the list spacing decoration.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Maps the local field id to its handler. Each handler accepts only fieldId 0: it ORs one bit
     * and returns true, and any other fieldId returns false, so no bit is set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeatures((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.cyrobex.app.owner.views.mycar.edit.features.FeatureItem>>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeader((ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeatures(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.cyrobex.app.owner.views.mycar.edit.features.FeatureItem>> Features, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, the bit executeBindings uses for the description LiveData registered in slot 2.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarTitleBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a change that arrives mid-pass sets
     * fresh bits for another pass instead of being lost. Example: only the description changed
     * (0x4). The 0x77 check passes, only the 0x64 block reads its LiveData, and only bindTitle
     * runs before the toolbar executes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> descriptionLiveData = null;
        java.util.ArrayList<com.cyrobex.app.owner.views.mycar.edit.features.FeatureItem> featuresValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.cyrobex.app.owner.views.mycar.edit.features.FeatureItem>> featuresLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> titleLiveData = null;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        com.cyrobex.app.owner.views.mycar.edit.features.MyCarFeaturesViewModel viewModel = this.viewModel;
        java.lang.String descriptionValue = null;
        java.lang.String titleValue = null;

        if ((dirtyFlags & 0x77L) != 0) {


            // Besides the list and view-model bits, this block also runs for 0x10, because the
            // lifecycle owner is passed with the list to the adapter helper.
            if ((dirtyFlags & 0x71L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.features
                        featuresLiveData = viewModel.getFeatures();
                    }
                    // Registration runs even when the view model is null, so slot 0 follows the
                    // current view model's LiveData. With no view model, featuresValue stays null.
                    updateLiveDataRegistration(0, featuresLiveData);


                    if (featuresLiveData != null) {
                        // read viewModel.features.getValue()
                        featuresValue = featuresLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        titleLiveData = viewModel.getTitle();
                    }
                    // The title LiveData object itself is what reaches the toolbar, through
                    // bindTitleLiveData below.
                    updateLiveDataRegistration(1, titleLiveData);


                    if (titleLiveData != null) {
                        // read viewModel.title.getValue()
                        titleValue = titleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        descriptionLiveData = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, descriptionLiveData);


                    if (descriptionLiveData != null) {
                        // read viewModel.description.getValue()
                        descriptionValue = descriptionLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null view model this passes null, leaving the button with no click listener.
            this.button.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.toolbarLayout.bindTitle(descriptionValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.toolbarLayout.bindTitleLiveData(titleLiveData);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on a full invalidate, so the decoration is added once per
            // invalidateAll, not on each list change.
            com.cyrobex.app.utils.RecyclerViewBindings.addSpacingDecoration(this.featuresList, false);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // Reruns when the list, the view model or the lifecycle owner changes, or on a full
            // invalidate. The row layout, view model and owner go to the shared helper.
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.featuresList, featuresValue, R.layout.row_features, viewModel, null, lifecycleOwner, null, false, null, null);
        }
        // This comes after bindTitle and bindTitleLiveData, so the toolbar renders the values set
        // in this same pass.
        executeBindingsOn(this.toolbarLayout);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.features
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): header
        flag 4 (0x10L): lifecycleOwner
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
