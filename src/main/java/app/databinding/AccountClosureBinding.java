/*
 * Connects an account-closure bottom sheet to AccountClosureViewModel by observing five of its
 * LiveData fields (phase, passwordInput, canContinue, feedbackText, resultState). Changes from
 * those fields or from setViewModel set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views whose bits were set.
 * Two inverse listeners copy typed text back into the view model, which also receives the button
 * and checkbox clicks directly. Clicks on reasonText go through onClick and run the view model's
 * forgotPassCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.AccountClosureViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.shared.ResultState;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;

/**
 * Implementing ClickHandler lets the BindingClickListener created in the constructor call back
 * into onClick with the source id it was given.
 */
public class AccountClosureBinding extends AccountClosureBottomSheetBinding implements BindingClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no bound expression get a fixed slot here, 24 to 36. This lets
     * mapBindings put them in the 37-slot bindings array after the slots that are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.drag_marker, 24);
        sViewsWithIds.put(com.appsflyer.R.id.title, 25);
        sViewsWithIds.put(R.id.body, 26);
        sViewsWithIds.put(R.id.divider1, 27);
        sViewsWithIds.put(R.id.password, 28);
        sViewsWithIds.put(R.id.divider2, 29);
        sViewsWithIds.put(R.id.approvalQuestion, 30);
        sViewsWithIds.put(R.id.approvalQuestionInfo, 31);
        sViewsWithIds.put(R.id.reasonQuestion, 32);
        sViewsWithIds.put(R.id.reasonQuestionInfo, 33);
        sViewsWithIds.put(R.id.reasonGroup, 34);
        sViewsWithIds.put(R.id.optionalQuestion, 35);
        sViewsWithIds.put(R.id.optionalQuestionInfo, 36);
    }

    /**
     * The root view from slot 0; unlike the other views it is stored in this class rather than
     * passed to the superclass constructor.
     */
    @NonNull
    private final NestedScrollView rootScrollView;
    @Nullable
    private final View.OnClickListener backLinkClickListener;
    /**
     * The inverse half of the two-way text binding: on each change in reasonInput it writes the
     * current text into viewModel.feedbackText. If the view model or its LiveData is null, the
     * text stays only in the view.
     */
    private androidx.databinding.InverseBindingListener reasonTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackText.getValue()
            String reasonTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AccountClosureViewModel viewModel = AccountClosureBinding.this.viewModel;
            // viewModel.feedbackText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFeedbackText1 = null;

            // One flag is reused for both null checks; the value is written only when both the
            // view model and its LiveData exist.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedbackText1 = viewModel.getFeedbackText();

                viewModelJavaLangObjectNull = (viewModelFeedbackText1) != (null);
                if (viewModelJavaLangObjectNull) {

                    // setValue fires the observer on slot 3, which marks flag 0x8 and triggers a
                    // rebind that sets the same text back into reasonInput.
                    viewModelFeedbackText1.setValue(((java.lang.String) (reasonTextValue)));
                }
            }
        }
    };
    @NonNull
    private final TextInputEditText passwordInput;
    /**
     * Same as reasonTextWatcher but for passwordInput, writing into viewModel.passwordInput and so
     * causing a rebind through flag 0x2.
     */
    private androidx.databinding.InverseBindingListener passwordTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInput.getValue()
            String passwordInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AccountClosureViewModel viewModel = AccountClosureBinding.this.viewModel;
            // viewModel.passwordInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInput1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordInput1 = viewModel.getPasswordInput();

                viewModelJavaLangObjectNull = (viewModelPasswordInput1) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPasswordInput1.setValue(((java.lang.String) (passwordInputValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 37-slot array, using view tags for slots 0
     * to 23 and sViewsWithIds for slots 24 to 36.
     */
    public AccountClosureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private AccountClosureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, local field ids 0 to 4; the casts must
        // follow the superclass constructor's parameter order, so the slot order here matters.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[26]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[21]
                , (android.widget.Button) bindings[22]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[17]
                , (android.widget.Button) bindings[18]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[24]
                , (android.widget.EditText) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[25]
        );
        // mapBindings has already found these views, so the tags it used to locate them are
        // cleared.
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.nextButton.setTag(null);
        this.submitButton.setTag(null);
        this.retryButton.setTag(null);
        this.reasonInput.setTag(null);
        this.footerLayout.setTag(null);
        this.reasonText.setTag(null);
        this.optionsLayout.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[2];
        this.passwordInput.setTag(null);
        this.checkboxesLayout.setTag(null);
        this.checkBoxOne.setTag(null);
        this.checkBoxThree.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.checkBoxSeven.setTag(null);
        this.checkBoxEight.setTag(null);
        this.checkBoxFour.setTag(null);
        this.checkBoxFive.setTag(null);
        this.checkBoxSix.setTag(null);
        this.reasonLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        backLinkClickListener = new BindingClickListener(this, 1);
        // Called last so that every view field is set before the first pass of executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set, but every update mask in executeBindings contains 0x40, so
                // the next pass runs all blocks. For example, 0x40 & 0x61 = 0x40, which is
                // nonzero.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer of mDirtyFlags, so a flag set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 189; any other id leaves the binding untouched and reports
        // false.
        boolean variableSet = true;
        // 189 is the id of the viewModel variable
        if (189 == variableId) {
            setViewModel((com.cyrobex.app.account.views.settings.AccountClosureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrobex.app.account.views.settings.AccountClosureViewModel ViewModel) {
        // Assigned before the flag is set, so the pass that the flag triggers reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) appears in the masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new view
            // model causes all five LiveData fields to be read and registered again. The text
            // watchers are not touched, because they read this.viewModel each time they fire.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property-change listeners on this binding that variable 189 has changed.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 phase, 1 passwordInput,
        // 2 canContinue, 3 feedbackText, 4 resultState). Returning true means a dirty bit was set
        // and a rebind is needed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhase((androidx.lifecycle.MutableLiveData<com.cyrobex.app.account.views.settings.AccountClosureViewModel.Phase>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanContinue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFeedbackText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResultState((androidx.lifecycle.MutableLiveData<com.cyrobex.app.shared.ResultState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhase(androidx.lifecycle.MutableLiveData<com.cyrobex.app.account.views.settings.AccountClosureViewModel.Phase> ViewModelPhase, int fieldId) {
        // A LiveData update arrives with fieldId 0 for the whole value, so only that id marks the
        // phase bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordInput, int fieldId) {
        // Marks flag 1 (0x2), which reruns the password read and the passwordInput setText step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanContinue(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanContinue, int fieldId) {
        // Marks flag 2 (0x4), which recomputes the enabled state and alpha of nextButton and
        // submitButton.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFeedbackText, int fieldId) {
        // Marks flag 3 (0x8), which rereads feedbackText and sets it into reasonInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultState(androidx.lifecycle.MutableLiveData<com.cyrobex.app.shared.ResultState> ViewModelResultState, int fieldId) {
        // Marks flag 4 (0x10), which rereads the result state and updates optionsLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and requests another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrobex.app.account.views.settings.AccountClosureViewModel viewModel = this.viewModel;
        boolean viewModelPhaseNotReason = false;
        boolean viewModelPhaseNotApproval = false;
        boolean viewModelPhaseNotFinal = false;
        boolean viewModelPhaseNotPassword = false;
        java.lang.String viewModelPasswordInputGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanContinue = false;
        float nextButtonAndroidAttrAlphaSubmitButtonAndroidAttrAlpha = 0f;
        java.lang.String viewModelFeedbackTextGetValue = null;
        boolean viewModelResultStateBusy = false;

        // 0x7f covers flags 0 to 6; flags 7 and 8 are set only inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 is the phase bit 0x1 plus the view-model bit 0x20 and the full-invalidation
                // bit 0x40.
                if ((dirtyFlags & 0x61L) != 0) {
                        MutableLiveData<AccountClosureViewModel.Phase> viewModelPhase = null;
                        AccountClosureViewModel.Phase viewModelPhaseGetValue = null;
                        if (viewModel != null) {
                            // read viewModel.phase
                            viewModelPhase = viewModel.getPhase();
                        }
                        // Observes the current phase LiveData in slot 0 and drops the registration
                        // of whatever LiveData was there before; passing null only removes the old
                        // registration.
                        updateLiveDataRegistration(0, viewModelPhase);

                        if (viewModelPhase != null) {
                            // read viewModel.phase.getValue()
                            viewModelPhaseGetValue = viewModelPhase.getValue();
                        }

                        // With a null view model or a null phase value, all four flags are true,
                        // because null equals none of the phases.
                        viewModelPhaseNotReason = viewModelPhaseGetValue != AccountClosureViewModel.Phase.REASON;
                        viewModelPhaseNotApproval = viewModelPhaseGetValue != AccountClosureViewModel.Phase.APPROVAL;
                        viewModelPhaseNotFinal = viewModelPhaseGetValue != AccountClosureViewModel.Phase.FINAL;
                        viewModelPhaseNotPassword = viewModelPhaseGetValue != AccountClosureViewModel.Phase.PASSWORD;
                }
                // 0x62 adds the passwordInput bit 0x2 to the view-model and full-invalidation
                // bits.
                if ((dirtyFlags & 0x62L) != 0) {
                        MutableLiveData<String> viewModelPasswordInput = null;

                        if (viewModel != null) {
                            // read viewModel.passwordInput
                            viewModelPasswordInput = viewModel.getPasswordInput();
                        }
                        updateLiveDataRegistration(1, viewModelPasswordInput);

                        if (viewModelPasswordInput != null) {
                            // read viewModel.passwordInput.getValue()
                            viewModelPasswordInputGetValue = viewModelPasswordInput.getValue();
                        }
                }
                // 0x64 covers canContinue; safeUnbox turns a null LiveData or a null value into
                // false.
                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData<Boolean> viewModelCanContinue = null;

                        if (viewModel != null) {
                            // read viewModel.canContinue
                            viewModelCanContinue = viewModel.getCanContinue();
                        }
                        updateLiveDataRegistration(2, viewModelCanContinue);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canContinue.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCanContinue = safeUnbox(viewModelCanContinue != null ? viewModelCanContinue.getValue() : null);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanContinue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canContinue.getValue()) ? 1.0f : 0.4f
                        nextButtonAndroidAttrAlphaSubmitButtonAndroidAttrAlpha = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCanContinue) ? (1.0f) : (0.4f));
                }
                // 0x68 covers feedbackText; the text stays null if the view model or its LiveData
                // is null.
                if ((dirtyFlags & 0x68L) != 0) {
                        MutableLiveData<String> viewModelFeedbackText = null;

                        if (viewModel != null) {
                            // read viewModel.feedbackText
                            viewModelFeedbackText = viewModel.getFeedbackText();
                        }
                        updateLiveDataRegistration(3, viewModelFeedbackText);

                        if (viewModelFeedbackText != null) {
                            // read viewModel.feedbackText.getValue()
                            viewModelFeedbackTextGetValue = viewModelFeedbackText.getValue();
                        }
                }
                // busy stays false when the view model, the LiveData or its value is null.
                if ((dirtyFlags & 0x70L) != 0) {
                        MutableLiveData<ResultState> viewModelResultState = null;
                        ResultState viewModelResultStateGetValue = null;

                        if (viewModel != null) {
                            // read viewModel.resultState
                            viewModelResultState = viewModel.getResultState();
                        }
                        updateLiveDataRegistration(4, viewModelResultState);

                        if (viewModelResultState != null) {
                            // read viewModel.resultState.getValue()
                            viewModelResultStateGetValue = viewModelResultState.getValue();
                        }

                        // isBusy is called only on a non-null ResultState.
                        if (viewModelResultStateGetValue != null) {
                            // read viewModel.resultState.getValue().isBusy()
                            viewModelResultStateBusy = viewModelResultStateGetValue.isBusy();
                        }
                }
        }
        // Each of these flags is false in exactly one phase: APPROVAL for rootLayout, FINAL for
        // reasonLayout, PASSWORD for checkboxesLayout and REASON for footerLayout. For example, in
        // PASSWORD only checkboxesLayout gets false.
        if ((dirtyFlags & 0x61L) != 0) {
                ViewExtensionsKt.setGoneIfTrue(this.rootLayout, viewModelPhaseNotApproval);
                ViewExtensionsKt.setGoneIfTrue(this.reasonLayout, viewModelPhaseNotFinal);
                ViewExtensionsKt.setGoneIfTrue(this.checkboxesLayout, viewModelPhaseNotPassword);
                ViewExtensionsKt.setGoneIfTrue(this.footerLayout, viewModelPhaseNotReason);
        }
        // Runs only when the view model is replaced or everything is invalidated. The view model
        // itself is passed as the listener; a null view model removes the listeners.
        if ((dirtyFlags & 0x60L) != 0) {
            // the view model handles the clicks of these views itself
            this.backButton.setOnClickListener(viewModel);
            this.cancelButton.setOnClickListener(viewModel);
            this.closeButton.setOnClickListener(viewModel);
            this.confirmButton.setOnClickListener(viewModel);
            this.nextButton.setOnClickListener(viewModel);
            this.submitButton.setOnClickListener(viewModel);
            this.retryButton.setOnClickListener(viewModel);
            this.checkBoxOne.setOnClickListener(viewModel);
            this.checkBoxThree.setOnClickListener(viewModel);
            this.checkBoxTwo.setOnClickListener(viewModel);
            this.checkBoxSeven.setOnClickListener(viewModel);
            this.checkBoxEight.setOnClickListener(viewModel);
            this.checkBoxFour.setOnClickListener(viewModel);
            this.checkBoxFive.setOnClickListener(viewModel);
            this.checkBoxSix.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // setAlpha needs API level 11 or higher, so below that only the enabled state changes.
            if (getBuildSdkInt() >= 11) {
                this.nextButton.setAlpha(nextButtonAndroidAttrAlphaSubmitButtonAndroidAttrAlpha);
                this.submitButton.setAlpha(nextButtonAndroidAttrAlphaSubmitButtonAndroidAttrAlpha);
            }
            // Both buttons share one boolean, so they are always enabled or disabled together.
            this.nextButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanContinue);
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanContinue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The binding adapter skips the update when the text is unchanged, so the echo from
            // reasonTextWatcher does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonInput, viewModelFeedbackTextGetValue);
        }
        // Runs only after invalidateAll, because 0x40 is set nowhere else. The watchers and the
        // reasonText listener are therefore attached once and not again when the view model
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, reasonTextWatcher);
            this.reasonText.setOnClickListener(this.backLinkClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordTextWatcher);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Tied to resultState's busy flag rather than to the phase, so it changes
            // independently of the four sections above.
            ViewExtensionsKt.setGoneUnlessTrue(this.optionsLayout, viewModelResultStateBusy);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Writes the password value back into passwordInput; as with reasonInput, unchanged
            // text is skipped, so passwordTextWatcher's own updates do not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordInputGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // The field is read once into a local, so both null checks and the call see the same view
        // model.
        com.cyrobex.app.account.views.settings.AccountClosureViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.forgotPassCallback != null
        boolean viewModelForgotPassCallbackJavaLangObjectNull = false;

        // sourceId is not checked, because only one BindingClickListener, with id 1, is created.
        // The callback runs only if both the view model and its forgotPassCallback are non-null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            kotlin.jvm.functions.Function0<kotlin.Unit> viewModelForgotPassCallback = viewModel.getForgotPassCallback();

            viewModelForgotPassCallbackJavaLangObjectNull = (viewModelForgotPassCallback) != (null);
            if (viewModelForgotPassCallbackJavaLangObjectNull) {

                // Runs the Kotlin no-argument callback, whose Unit result is discarded.
                viewModelForgotPassCallback.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phase
        flag 1 (0x2L): viewModel.passwordInput
        flag 2 (0x4L): viewModel.canContinue
        flag 3 (0x8L): viewModel.feedbackText
        flag 4 (0x10L): viewModel.resultState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canContinue.getValue()) is false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canContinue.getValue()) is true
    flag mapping end*/
}
