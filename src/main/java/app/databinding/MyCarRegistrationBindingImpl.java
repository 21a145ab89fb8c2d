/*
 * Binds the car registration screen's views to a registration view model: the plate text field, a
 * submit view and progress bar driven by the loading LiveData, and a question list fed by a second
 * view model instance. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and refreshes only the
 * views whose masks match. Edits in the plate field flow back into the plate LiveData through an
 * inverse listener, and a click on the submit view calls submit on the view model. The included
 * stepper layout is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;

public class MyCarRegistrationBindingImpl extends MyCarRegistrationBinding implements BindingClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 19 is the size of the bindings array that mapBindings fills, the same count the public
        // constructor passes. The one include sits under the view at index 1 and its binding lands
        // in slot 7, which the private constructor casts to the included stepper binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1
            , new String[] {"stepper_progress_bar"}
            , new int[] {7}
            , new int[] {com.cyrobex.app.R.layout.stepper_progress_bar});
        // Views that have ids but no binding expressions get fixed slots 8 to 18, so superclass
        // fields such as the toolbar and header texts can be read straight from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 8);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvHeaderTitle, 9);
        sViewsWithIds.put(com.cyrobex.app.R.id.tvHeaderDesc, 10);
        sViewsWithIds.put(com.cyrobex.app.R.id.licenseSectionContainer, 11);
        sViewsWithIds.put(com.cyrobex.app.R.id.licenseInputEtContainer, 12);
        sViewsWithIds.put(com.cyrobex.app.R.id.gbLicenseImage, 13);
        sViewsWithIds.put(com.cyrobex.app.R.id.registration, 14);
        sViewsWithIds.put(com.cyrobex.app.R.id.errorContainer, 15);
        sViewsWithIds.put(com.cyrobex.app.R.id.errorAlreadyExists, 16);
        sViewsWithIds.put(com.cyrobex.app.R.id.errorNotRecognized, 17);
        sViewsWithIds.put(com.cyrobex.app.R.id.btnHowItWorks, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Held only in this class: the step label comes from slot 2 and the submit view from slot 6.
     * The submit view's visibility follows the loading value and its clicks go to mCallback2.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the plate field's text changes. It copies the field's current text into
        // viewModel.plateInput so the LiveData tracks user edits. If the view model or its
        // plateInput is null, the text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.plateInput.getValue()
            //         is viewModel.plateInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationViewModel viewModel = mViewModel;
            // viewModel.plateInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlateInput = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.plateInput
                viewModelPlateInput = viewModel.getPlateInput();
                // read viewModel.plateInput != null
                boolean viewModelPlateInputJavaLangObjectNull = (viewModelPlateInput) != (null);
                if (viewModelPlateInputJavaLangObjectNull) {




                    // This uses setValue rather than postValue, so it relies on text-change
                    // callbacks arriving on the main thread.
                    viewModelPlateInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 19-slot array with the tagged views, the id-only views
     * and the included binding. The private constructor then takes each of them from that array.
     */
    public MyCarRegistrationBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MyCarRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 4 is the number of observable slots this binding watches. It matches localFieldId 0 to 3
        // in onFieldChange: loading, plate input, questions and the included layout.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (app.databinding.LinearContainerBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The tags mapBindings used to locate these views are cleared once each view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.bottomContainer.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches the included stepper binding to this one as its containing binding.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask that executeBindings tests. This single bit
                // therefore refreshes all views and reruns the one-time setup of the field, label,
                // click listener and stepper counts.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it needs its own invalidation.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit or the included stepper still has
        // bindings it has not executed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ids 147, 101 and 189 route to setViewModel, setHelper and setViewModelAlt. Any other id
        // returns false, telling the caller this layout does not use that variable.
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationViewModel) variable);
        }
        else if (101 == variableId) {
            setHelper((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else if (189 == variableId) {
            setViewModelAlt((com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings sees the new
        // instance. Flag 0x10 re-reads the loading and plate-input LiveData from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setHelper(@androidx.annotation.Nullable com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener Helper) {
        // Flag 0x20 reaches only the question list adapter setup, the one place helper is used.
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setViewModelAlt(@androidx.annotation.Nullable com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationViewModel ViewModelAlt) {
        // Flag 0x40 re-reads the id provider and the questions LiveData from the new instance and
        // re-checks whether the list is empty.
        this.mViewModelAlt = ViewModelAlt;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner so its LiveData is observed under this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Each case marks one dirty bit and returns true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPlateInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAltQuestions((androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationQuestionData>>) object, fieldId);
            case 3 :
                return onChangeIncludedLayout((app.databinding.LinearContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit. Any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlateInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlateInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAltQuestions(androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationQuestionData>> ViewModelAltQuestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(app.databinding.LinearContainerBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. Changes that arrive during this pass set
        // new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationViewModel viewModel = mViewModel;
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener helper = mHelper;
        com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationViewModel viewModelAlt = mViewModelAlt;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlateInput = null;
        java.lang.String viewModelPlateInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationQuestionData>> viewModelAltQuestions = null;
        java.util.List<com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationQuestionData> viewModelAltQuestionsGetValue = null;
        com.cyrobex.app.utils.RecyclerViewBindings.ItemIdGetter viewModelAltIdProvider = null;
        boolean viewModelAltQuestionsSizeIsZero = false;

        // 0x93 is the union of the two masks tested inside: full refresh, new view model, loading
        // changed or plate input changed.
        if ((dirtyFlags & 0x93L) != 0) {


            // Example: the loading LiveData posts a value, onChangeViewModelEnabled sets 0x1, and
            // only this branch and the visibility update further down run. The plate field is left
            // untouched.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getLoading();
                    }
                    // Points observation slot 0 at the current loading LiveData, or clears it when
                    // the view model is null, so later posts reach onChangeViewModelEnabled.
                    updateLiveDataRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.getValue()
                        viewModelEnabledGetValue = viewModelEnabled.getValue();
                    }
            }
            // Same pattern for the plate input, observed in slot 1.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plateInput
                        viewModelPlateInput = viewModel.getPlateInput();
                    }
                    updateLiveDataRegistration(1, viewModelPlateInput);


                    if (viewModelPlateInput != null) {
                        // read viewModel.plateInput.getValue()
                        viewModelPlateInputGetValue = viewModelPlateInput.getValue();
                    }
            }
        }
        // The question list comes from viewModelAlt. The mask 0xe4 also includes the helper bit,
        // so a new click helper rebuilds the adapter.
        if ((dirtyFlags & 0xe4L) != 0) {

                if (viewModelAlt != null) {
                    // read viewModelAlt.idProvider
                    viewModelAltIdProvider = viewModelAlt.getIdProvider();
                    // read viewModelAlt.questions
                    viewModelAltQuestions = viewModelAlt.getQuestions();
                }
                // Slot 2 watches the questions LiveData. When viewModelAlt is null, the null
                // passed here removes the observation.
                updateLiveDataRegistration(2, viewModelAltQuestions);


                if (viewModelAltQuestions != null) {
                    // read viewModelAlt.questions.getValue()
                    viewModelAltQuestionsGetValue = viewModelAltQuestions.getValue();
                }
                // The emptiness check leaves out the helper bit, because a new helper does not
                // change the list. Example: a null or empty list gives true; three questions give
                // false.
                if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModelAlt.questions.getValue().size() == 0, a missing list counts as empty
                    viewModelAltQuestionsSizeIsZero = (viewModelAltQuestionsGetValue != null ? viewModelAltQuestionsGetValue.size() : 0) == 0;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full refresh. The IME action and input type are applied only when the
            // build SDK reports 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.editText.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_GO);
                this.editText.setInputType(0x1001);
            }
            // Attaches the inverse listener so each text change flows back through
            // editTextandroidTextAttrChanged into plateInput. The three nulls add no other watcher
            // callbacks.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
            // The step label is formatted with 1 and 3, the same numbers given to the stepper's
            // first and second counts.
            TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(com.cyrobex.app.R.string.step_number, 1, 3));
            this.mboundView6.setOnClickListener(mCallback2);
            this.includedLayout.setFirstCount(1);
            this.includedLayout.setSecondCount(3);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Writes the LiveData value into the field. Together with the watcher attached above,
            // this makes the plate text two-way.
            TextViewBindingAdapter.setText(this.editText, viewModelPlateInputGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Both visibility calls read the same snapshot of the loading value, so the submit
            // view and the progress bar always act on one state.
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.mboundView6, viewModelEnabledGetValue);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.progressBar, viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null or empty question list passes true here.
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.recyclerView, viewModelAltQuestionsSizeIsZero);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // Sets up or updates the list adapter with the current questions, the item layout,
            // helper as click handler and the id provider. The remaining arguments are left null
            // or false.
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.recyclerView, viewModelAltQuestionsGetValue, com.cyrobex.app.R.layout.item_my_car_registration_question, helper, viewModelAltIdProvider, null, null, false, null, null);
        }
        // The stepper runs its own pending bindings in the same pass, after its counts have been
        // set.
        executeBindingsOn(includedLayout);
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.plateInput
        flag 2 (0x4L): viewModelAlt.questions
        flag 3 (0x8L): includedLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): helper
        flag 6 (0x40L): viewModelAlt
        flag 7 (0x80L): null
    flag mapping end*/
}
