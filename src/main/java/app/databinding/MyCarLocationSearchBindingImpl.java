/*
 * Binds a location-search screen's views to MyCarLocationSearchViewModel and an isSearching flag,
 * and copies text typed in the search field back into the view model's query LiveData. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and refreshes just the views whose inputs changed. Bits 0x1, 0x2 and
 * 0x4 track the results, empty-state and query LiveData, 0x10 the view model, 0x20 isSearching and
 * 0x40 a full refresh. An included stepper binding shares this binding's lifecycle owner,
 * invalidation, pending check and execution pass.
 */
package app.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.mycar.add.location.MyCarLocationSearchViewModel;

public class MyCarLocationSearchBindingImpl extends MyCarLocationSearchBinding {

    /**
     * Thirteen binding slots. The static block records that the view in slot 2 hosts an included
     * stepper_progress_bar layout, whose binding lands in slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(2,
                new String[]{"stepper_progress_bar"},
                new int[]{8},
                new int[]{R.layout.stepper_progress_bar});
        // Views that have ids but no binding expressions are mapped to slots 9 to 12, so the
        // constructor can cast them into the toolbar, header text and search-area fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tvHeaderTitle, 10);
        sViewsWithIds.put(R.id.tvHeaderDesc, 11);
        sViewsWithIds.put(R.id.searchArea, 12);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The step-counter label is set only on a full refresh and is hidden when isSearching is true.
     */
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        // Runs when the search field's text changes and copies that text into the view model's
        // query LiveData. If either the view model or that LiveData is null, the typed text is
        // dropped. The write fires onSearchTextChanged, and the rebind that follows sets the same
        // text back. TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput)
            //         is viewModel.getQueryLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel.getQueryLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQueryLiveData = null;
            // viewModel
            com.cyrobex.app.owner.views.mycar.add.location.MyCarLocationSearchViewModel viewModel = MyCarLocationSearchBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQueryLiveData = viewModel.getQueryLiveData();

                boolean viewModelQueryLiveDataJavaLangObjectNull = false;


                viewModelQueryLiveDataJavaLangObjectNull = (viewModelQueryLiveData) != (null);
                if (viewModelQueryLiveDataJavaLangObjectNull) {




                    viewModelQueryLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x40.
     * Every read and write below holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public MyCarLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 13-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MyCarLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields and matches cases 0 to 3 in
        // onFieldChange. Slots are passed in the order the superclass expects, not by index, e.g.
        // the back button is slot 6 and the search input slot 4.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (LinearContainerBinding) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.backButton.setTag(null);
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.resultsList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        // Attaches the included stepper binding to this one, so it takes part in this binding's
        // rebind cycle.
        setContainedBinding(this.includedBar);
        this.emptyState.setTag(null);
        setRootTag(root);
        // Forces an initial full pass (0x40), so every view is bound once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked under the lock; the included binding is asked only after
            // the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR. 0x40 alone matches every mask in executeBindings, because
            // each mask includes 0x40.
            mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its counts are rebound.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 for
        // results, 1 for empty state, 2 for query. Case 3 goes to the included stepper. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onSearchResultsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.shared.location.Location>>) object, fieldId);
            case 1:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onSearchTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onIncludedStepperChanged((LinearContainerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSearchResultsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.shared.location.Location>> ViewModelSearchResults, int fieldId) {
        // Field id 0 means the whole value changed. Any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, which executeBindings registers to getEmptyState, and marks bit 0x2.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQueryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncludedStepperChanged(LinearContainerBinding IncludedStepper, int fieldId) {
        // Sets bit 0x8, which keeps hasPendingBindings true until the next pass clears the flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so its LiveData observers follow this
        // screen's lifecycle.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Generic setter: 189 routes to setViewModel and 66 to setSearching, the same ids those
        // methods pass to notifyPropertyChanged. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (189 == variableId) {
            setViewModel((MyCarLocationSearchViewModel) variable);
        } else if (66 == variableId) {
            setSearching((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MyCarLocationSearchViewModel ViewModel) {
        // Bit 0x10 reruns all three LiveData sections, which re-registers the observers on the new
        // view model's LiveData.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setSearching(Boolean IsSearching) {
        // Bit 0x20 only affects the visibility of the step label and the stepper.
        this.isSearching = IsSearching;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrobex.app.owner.views.mycar.add.location.MyCarLocationSearchViewModel viewModel = this.viewModel;
        java.lang.String viewModelQueryLiveDataGetValue = null;
        android.graphics.drawable.Drawable containerAndroidDrawableDrawableContainerJavaLangObjectNullContextContainerContextViewModelEmptyStateContextObjectBooleanCastBooleanUnboxViewModelEmptyStateContextRDrawableEdit_text_background_license_reg_activeContextContainerContextRDrawableSearch_background_radius8dp = null;
        boolean safeUnboxViewModelEmptyState = false;
        java.lang.Boolean viewModelEmptyStateGetValue = null;
        java.util.List<com.cyrobex.app.shared.location.Location> viewModelSearchResultsGetValue = null;
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener viewModelSuggestionClickListener = null;
        java.lang.Boolean isSearching = this.isSearching;

        // 0x57 groups every bit that requires reading the view model's LiveData. With only 0x20
        // dirty, this whole block is skipped.
        if ((dirtyFlags & 0x57L) != 0) {


            // The results section runs for a results change (0x1), a new view model (0x10) or a
            // full refresh (0x40).
            if ((dirtyFlags & 0x51L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.shared.location.Location>> viewModelSearchResults = null;

                if (viewModel != null) {
                    // read viewModel.searchResults
                    viewModelSearchResults = viewModel.getSuggestions();
                    // read viewModel.getSuggestionClickListener()
                    viewModelSuggestionClickListener = viewModel.getSuggestionClickListener();
                }

                // Registration runs even when the LiveData is null, which drops any observer left
                // on a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelSearchResults);

                if (viewModelSearchResults != null) {
                    // read viewModel.searchResults.getValue()
                    viewModelSearchResultsGetValue = viewModelSearchResults.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyState = null;

                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.getEmptyState();
                }

                updateLiveDataRegistration(1, viewModelEmptyState);

                // getValue can be null before the LiveData is set. safeUnbox below turns that null
                // into false, so the container then gets search_background_radius8dp.
                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.getValue()
                    viewModelEmptyStateGetValue = viewModelEmptyState.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyState.getValue())
                safeUnboxViewModelEmptyState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateGetValue);
                if ((dirtyFlags & 0x52L) != 0) {
                    if (safeUnboxViewModelEmptyState) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyState.getValue()) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.edit_text_background_license_reg_active) : androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.search_background_radius8dp)
                containerAndroidDrawableDrawableContainerJavaLangObjectNullContextContainerContextViewModelEmptyStateContextObjectBooleanCastBooleanUnboxViewModelEmptyStateContextRDrawableEdit_text_background_license_reg_activeContextContainerContextRDrawableSearch_background_radius8dp = ((safeUnboxViewModelEmptyState) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.edit_text_background_license_reg_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(container.getContext(), R.drawable.search_background_radius8dp)));
            }
            // The query section runs for a query change (0x4), a new view model or a full refresh,
            // and re-registers slot 2 the same way.
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQueryLiveData = null;

                if (viewModel != null) {
                    // read viewModel.queryLiveData
                    viewModelQueryLiveData = viewModel.getQueryLiveData();
                }

                updateLiveDataRegistration(2, viewModelQueryLiveData);

                if (viewModelQueryLiveData != null) {
                    // read viewModel.queryLiveData.getValue()
                    viewModelQueryLiveDataGetValue = viewModelQueryLiveData.getValue();
                }
            }
        }

        // One-time settings that apply only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            if (getBuildSdkInt() >= 3) {
                this.searchInput.setImeOptions(EditorInfo.IME_ACTION_GO);
                this.searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            // Installs searchTextWatcher as the text-change listener for inverse binding, with no
            // before, on or after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput
                    , null
                    , null
                    , null
                    , searchTextWatcher);
            // Formats step_number with 2 and 3, the same values given to the stepper counts below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.step_number, 2, 3));
            this.includedBar.setFirstCount(2);
            this.includedBar.setSecondCount(3);
        }



        if ((dirtyFlags & 0x54L) != 0) {

            // Writes the query back into the search field. When the query came from the watcher it
            // equals the field's current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelQueryLiveDataGetValue);
        }
        // With empty state true, the back button and results list are shown, the clear button and
        // emptyState view are gone, and the container uses
        // edit_text_background_license_reg_active. With false, the visibilities swap and the
        // container uses search_background_radius8dp.
        if ((dirtyFlags & 0x52L) != 0) {

            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.backButton, viewModelEmptyStateGetValue);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.clearButton, viewModelEmptyStateGetValue);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.resultsList, viewModelEmptyStateGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerAndroidDrawableDrawableContainerJavaLangObjectNullContextContainerContextViewModelEmptyStateContextObjectBooleanCastBooleanUnboxViewModelEmptyStateContextRDrawableEdit_text_background_license_reg_activeContextContainerContextRDrawableSearch_background_radius8dp);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.emptyState, viewModelEmptyStateGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Rebinds the results list with the location list-item layout and the view model's
            // click listener. With no view model, both the list and the listener passed here are
            // null.
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.resultsList, viewModelSearchResultsGetValue, R.layout.location_registration_search_list_item, viewModelSuggestionClickListener, null, null, null, false, null, null);
        }
        // Runs only for isSearching changes or a full refresh. When isSearching is true, both the
        // step label and the stepper's root are hidden.
        if ((dirtyFlags & 0x60L) != 0) {

            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.mboundView1, isSearching);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.includedBar.getRoot(), isSearching);
        }
        // Runs the included stepper's pending bindings last, so the counts set above take effect
        // in this same pass.
        executeBindingsOn(includedBar);
    }
}
