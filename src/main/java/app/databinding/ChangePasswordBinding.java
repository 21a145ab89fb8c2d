/*
 * Keeps a password-entry screen in step with an AuthenticationViewModel. Setters and LiveData
 * change callbacks set bits in dirtyFlags, and executeBindings reads and clears those bits,
 * re-reads only the LiveData whose bits are set, and pushes the values into the submit button, the
 * included input binding appBar and forgotText. Text typed into appBar flows back into the view
 * model's sign-in password through passwordChangedCallback, and tapping the submit button calls
 * userSignInPassword. The included appBar binding shares this binding's lifecycle owner,
 * invalidation and pending state, and is executed at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;

import com.cyrobex.app.R;
import com.cyrobex.app.authentication.AuthenticationViewModel;

public class ChangePasswordBinding extends SigninPasswordBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Sized for the nine slots mapBindings fills; only slot 1 carries an include.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The error-state edit text layout is included into view 1 as binding 4
        includedLayouts.setIncludes(1, new String[] { "layout_edit_text_with_error_state" }, new int[] { 4 }, new int[] { R.layout.layout_edit_text_with_error_state });

        // These views are found by resource id rather than by binding tag, and land in slots 5 to
        // 8 of the array that the private constructor unpacks.
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.tvHeaderTitle, 6);
        viewIdMap.put(R.id.tvPassword, 7);
        viewIdMap.put(R.id.tvForgot, 8);
    }

    private final ConstraintLayout contentLayout;
    private final ConstraintLayout rootLayout;
    private final Button submitButton;
    private final View.OnClickListener clickListener;
    /**
     * Holds the listener last attached to appBar by setBindingInverseListener. It is null until
     * the first full pass stores passwordChangedCallback here, so a later full pass can swap that
     * listener out.
     */
    private InverseBindingListener inverseBinding;
    // Writes the text typed into the included input back into the view model
    private ViewDataBinding.PropertyChangedInverseListener passwordChangedCallback = new ViewDataBinding.PropertyChangedInverseListener(26) {
        @Override
        public void onChange() {
            // Reads appBar.getHintText() and stores nothing when the view model or its sign-in
            // password LiveData is null, so input made before setViewModel is dropped.
            String pass = appBar.getHintText();
            AuthenticationViewModel model = viewModel;
            if ((model != null ? 1 : 0) != 0) {
                MutableLiveData<String> modelSignInPassword = model.getSignInPassword();
                if ((modelSignInPassword == null ? 0 : 1) != 0) {
                    modelSignInPassword.setValue(pass);
                }
            }
        }
    };

    /**
     * Dirty bits are 1 phone number, 2 SMS-sent, 4 password-valid, 8 included appBar, 16 sign-in
     * password, 32 new view model and 64 full invalidation. The field starts with every bit set
     * until the constructor's invalidateAll replaces it with 64.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a nine-slot array, which the private constructor unpacks
     * into fields.
     */
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when this binding has dirty bits or when the included appBar has its
        // own unexecuted changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because bit 64 is in every mask executeBindings checks.
            // The next pass therefore refreshes every view, attaches the inverse listener and sets
            // the hint, while appBar is invalidated too so its own views refresh.
            dirtyFlags = 64L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Each onChange helper marks its dirty bit only for fieldId 0, the whole-value change, and
     * returns true so the framework schedules a rebind; any other field id is ignored.
     */
    private boolean onChangeErrorLayout(TextInputFieldBinding appBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledState(MutableLiveData<Boolean> viewModelEnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessage(MutableLiveData<String> viewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordHint(MutableLiveData<String> prevPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slots match the updateLiveDataRegistration calls in executeBindings: 0 phone
        // number, 1 SMS sent, 2 password valid, 4 sign-in password, with 3 cast to the included
        // TextInputFieldBinding. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorMessage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeEnabledState((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeErrorLayout((TextInputFieldBinding) object, fieldId);
            case 4 :
                return onChangePasswordHint((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is not checked, because the only BindingClickListener created here uses id 1.
        // Taps made before setViewModel do nothing.
        AuthenticationViewModel model = viewModel;
        if ((model != null ? 1 : 0) != 0) {
            model.userSignInPassword();
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 189 is accepted; any other id returns false and leaves state unchanged.
        if (189 == variableId) {
            setViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AuthenticationViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 32 is in every value mask, so a new view model makes the next pass re-read and
        // re-register all four LiveData sources.
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AuthenticationViewModel viewModel = this.viewModel;
        String viewModelSignInPasswordValue = null;
        Boolean viewModelSmsSentValue;
        String viewModelPhoneNumberValue;
        float alphaValue;
        boolean passwordValid;

        // Mask 119 covers bits 1, 2, 4, 16, 32 and 64. A change that touched only bit 8 skips
        // every view-model read.
        if ((dirtyFlags & 119L) != 0) {
            if ((dirtyFlags & 97L) != 0) {
                LiveData<String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // updateLiveDataRegistration moves the slot 0 observer onto the current LiveData,
                // or drops it when that is null, so later phone number changes reach
                // onChangeErrorMessage.
                updateLiveDataRegistration(0, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberValue = viewModelPhoneNumber.getValue();
                } else {
                    viewModelPhoneNumberValue = null;
                }
            } else {
                viewModelPhoneNumberValue = null;
            }

            // Mask 98 is bits 2, 32 and 64. The value may be null and is passed unchanged to
            // appBar.setEnabled.
            if ((dirtyFlags & 98L) != 0) {
                LiveData<Boolean> viewModelSmsSent = null;
                if (viewModel != null) {
                    viewModelSmsSent = viewModel.getSmsSent();
                }
                updateLiveDataRegistration(1, viewModelSmsSent);
                if (viewModelSmsSent != null) {
                    viewModelSmsSentValue = viewModelSmsSent.getValue();
                } else {
                    viewModelSmsSentValue = null;
                }
            } else {
                viewModelSmsSentValue = null;
            }

            long passwordValidFlags = dirtyFlags & 100L;
            if (passwordValidFlags != 0) {
                LiveData<Boolean> viewModelPasswordValid = null;
                if (viewModel != null) {
                    viewModelPasswordValid = viewModel.getPasswordValid();
                }
                updateLiveDataRegistration(2, viewModelPasswordValid);
                // safeUnbox turns a null LiveData or null value into false, so a missing view
                // model leaves the button dimmed and not clickable.
                passwordValid = safeUnbox(viewModelPasswordValid != null ? viewModelPasswordValid.getValue() : null);
                if (passwordValidFlags != 0) {
                    if (passwordValid) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }
                // The submit button is dimmed while the password is not valid
                alphaValue = ((passwordValid) ? (1.0f) : (0.4f));
            } else {
                // These are placeholders only: the views that would use them are updated under the
                // same 100 mask, so these values are never applied.
                alphaValue = 0.0f;
                passwordValid = false;
            }

            // Mask 112 is bits 16, 32 and 64. When it is clear the sign-in value stays null, but
            // appBar.setInputText is skipped as well.
            if ((dirtyFlags & 112L) != 0) {
                LiveData<String> viewModelSignInPassword = null;
                if (viewModel != null) {
                    viewModelSignInPassword = viewModel.getSignInPassword();
                }
                updateLiveDataRegistration(4, viewModelSignInPassword);
                if (viewModelSignInPassword != null) {
                    viewModelSignInPasswordValue = viewModelSignInPassword.getValue();
                }
            }
        } else {
            viewModelSignInPasswordValue = null;
            viewModelSmsSentValue = null;
            viewModelPhoneNumberValue = null;
            alphaValue = 0.0f;
            passwordValid = false;
        }

        if ((dirtyFlags & 100L) != 0) {
            // View.setAlpha exists from API 11 onward, so older builds keep the button at full
            // opacity.
            if (getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(alphaValue);
            }
            // This sets the click listener and makes the button clickable only while the password
            // is valid. For example, passwordValid false gives alpha 0.4 and a non-clickable
            // button.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.submitButton, clickListener, passwordValid);
        }
        if ((dirtyFlags & 112L) != 0) {
            // A value written by passwordChangedCallback marks bit 16 and comes back into the
            // input through this call on the next pass.
            this.appBar.setInputText(viewModelSignInPasswordValue);
        }
        long initialFlags = dirtyFlags & 64L;
        if (initialFlags != 0) {
            // Only on a full invalidation, this removes the previously attached inverse listener,
            // if any, attaches passwordChangedCallback and then sets the fixed hint.
            setBindingInverseListener(this.appBar, inverseBinding, passwordChangedCallback);
            this.appBar.setHintText("Please enter your current password");
        }
        if ((dirtyFlags & 98L) != 0) {
            this.appBar.setEnabled(viewModelSmsSentValue);
        }
        if ((dirtyFlags & 97L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotText, viewModelPhoneNumberValue);
        }
        if (initialFlags != 0) {
            // The listener is stored after the views are set, so the next full pass hands it over
            // as the old listener to remove.
            inverseBinding = passwordChangedCallback;
        }
        // This runs the included binding's pending work in the same pass, so its views reflect the
        // values set above.
        executeBindingsOn(this.appBar);
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observer slots that onFieldChange handles; the remaining
        // array slots feed the superclass view fields.
        super(bindingComponent, root, 5
            , (TextInputFieldBinding) bindings[4]
            , (Toolbar) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, as is done for each bound view
        // below.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        setContainedBinding(this.appBar);
        this.forgotText.setTag(null);
        setRootTag(root);
        // Source id 1 routes submit button taps to onClick.
        this.clickListener = new BindingClickListener(this, 1);
        // Schedules the first full pass with bit 64 set.
        invalidateAll();
    }
}
