/*
 * Binds the phone sign-in screen to an AuthenticationViewModel. executeBindings copies the view
 * model's passwordValid LiveData into the continue button's alpha and clickability, and its
 * searchText LiveData into the phone field. A text watcher writes each edit back into searchText.
 * Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock, so several changes are applied in one pass.
 * Clicks on the continue button reach onClick through a BindingClickListener and call
 * funUserSignInUpStageOne on whichever view model is set at that moment.
 */
package app.databinding;

import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.cyrobex.app.R;
import com.cyrobex.app.authentication.AuthenticationViewModel;
import com.cyrobex.app.bindings.AppBindingsKt;

import app.callback.BindingClickListener;

public class AuthenticationBinding extends SigninNumberBinding 
        implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views found only by id to their slots in the bindings array: slots 4 to 9 come from
     * this table, and slots 0 to 3 come from the views tagged in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvHeaderTitle, 5);
        sViewsWithIds.put(R.id.tvContinueWithPhoneNumber, 6);
        sViewsWithIds.put(R.id.ccpNumber, 7);
        sViewsWithIds.put(R.id.registration, 8);
        sViewsWithIds.put(R.id.btnContainer, 9);
    }
    // 0x1: password valid, 0x2: search text, 0x4: view model, 0x8: initial bind
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Single click callback for the continue button; the id 1 given here comes back as sourceId,
     * which onClick does not check.
     */
    private final View.OnClickListener mCallback12;
    public AuthenticationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten view slots are collected from the inflated layout before the private constructor
        // casts them into the fields.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private AuthenticationBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 Object[] bindings) {

        // The 2 reserves two observable slots in the base class, the ones later used by
        // updateLiveDataRegistration with ids 0 and 1.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[9],
                (Button) bindings[3],
                (CountryCodePicker) bindings[7],
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[8],
                (TextView) bindings[2],
                (Toolbar) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5]
        );

        // initialize components
        this.continueButton.setTag(null);
        this.phoneInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textOne.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new BindingClickListener(this, 1);
        // Sets the initial-bind bit and schedules the first executeBindings, which also performs
        // the one-time phone field setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: every mask tested in executeBindings
                // (0xf, 0xd, 0xe, 0x8) contains 0x8, so this bit alone makes every view refresh.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 189 is the view model's variable id; any other id returns false, so the caller knows the
        // value was not taken.
        if (189 == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthenticationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model rereads both passwordValid and
            // searchText and moves both LiveData registrations to the new objects.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with passwordValid in executeBindings, so despite its name
                // this handler reacts to passwordValid changing.
                return onLoadingChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPhoneChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> loading, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is a rebind needed, and
        // returning true tells the base class to schedule one.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(MutableLiveData<java.lang.String> phone, int fieldId) {
        // Sets the search-text bit, so the next pass copies the new value into the phone field.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AuthenticationViewModel viewModelCallbackReference = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between; with no view model the click does nothing.
        viewModelCallbackReference = mViewModel;
        viewModelJavaLangObjectNull = (viewModelCallbackReference) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelCallbackReference.funUserSignInUpStageOne();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float ViewModelPasswordValid = 0f;
        AuthenticationViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValid = false;
        java.lang.String viewModelSearchTextO2G = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers passwordValid, view model and initial bind; for example, if only
            // searchText changed the flags are 0x2, so this block and the button update are
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelPasswordValid = null;
                java.lang.Boolean viewModelPasswordValidJavaLangObjectNull = null;
                if (viewModel != null) {
                    // read viewModel.passwordValid
                    viewModelPasswordValid = viewModel.getPasswordValid();
                }
                // Registering on every pass keeps slot 0 pointed at the current view model's
                // passwordValid, so a replaced view model stops driving the button.
                updateLiveDataRegistration(0, viewModelPasswordValid);


                if (viewModelPasswordValid != null) {
                    // read viewModel.passwordValid.getValue()
                    viewModelPasswordValidJavaLangObjectNull = viewModelPasswordValid.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordValid.getValue())
                if (safeUnbox(viewModelPasswordValidJavaLangObjectNull)) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValid = true;
                }

                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValid) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordValid.getValue()) ? 1.0f : 0.4f
                    ViewModelPasswordValid = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValid) ? (1.0f) : (0.4f));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<java.lang.String> viewModelSearchText1 = null;

                if (viewModel != null) {
                    // read viewModel.getSearchText()
                    viewModelSearchText1 = viewModel.getSearchText();
                }
                // Slot 1 follows searchText the same way slot 0 follows passwordValid.
                updateLiveDataRegistration(1, viewModelSearchText1);


                if (viewModelSearchText1 != null) {
                    // read viewModel.getSearchText().getValue()
                    viewModelSearchTextO2G = viewModelSearchText1.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            if (getBuildSdkInt() >= 11) {
                // Example: passwordValid true gives alpha 1.0; false or null gives 0.4.
                this.continueButton.setAlpha(ViewModelPasswordValid);
            }
            // The third argument sets clickability, so the flag that dims the button also stops
            // mCallback12 from firing while the password is not valid.
            ViewBindingAdapter.setOnClick(this.continueButton, mCallback12, androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordValid);
        }
        // Runs only on the initial bind. It sets up the phone keyboard with a Done action, the
        // watcher that feeds edits back into searchText, and clickable links in textOne.
        if ((dirtyFlags & 0x8L) != 0) {
            if (getBuildSdkInt() >= 3) {

                this.phoneInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                this.phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null
                , (TextViewBindingAdapter.OnTextChanged)null
                , (TextViewBindingAdapter.AfterTextChanged)null
                , phoneTextWatcher);

                AppBindingsKt.setLinksClickable(this.textOne, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe covers search text, view model and initial bind.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelSearchTextO2G);
        }
    }



    // text binding
    private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the phone input text
            //         is viewModel.getSearchText().setValue(text)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            AuthenticationViewModel viewModel = mViewModel;
            // viewModel.getSearchText()
            MutableLiveData<java.lang.String> viewModelSearchText = null;

            // The edited text is stored only when both the view model and its searchText LiveData
            // exist; otherwise the edit stays in the field alone.
            if (viewModel != null) {
                viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(callbackArg0);
                }
            }
        }
    };

}
