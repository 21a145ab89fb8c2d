/*
 * Binds the email-update screen to its view model in both directions: the email field and the view
 * model's email LiveData follow each other, and the button's enabled state and alpha follow the
 * canUpdate LiveData. invalidateAll, setViewModel and the LiveData change callbacks each set bits
 * in dirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock and rewrites only the views whose bits are set. Typed text returns through the
 * inverse listener into the email LiveData, which marks bit 0x1 and rebinds the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.email.AccountUpdateEmailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountUpdateEmailBinding extends BaseAccountUpdateEmailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are only looked up by id, not bound, go to fixed slots: the toolbar to 3 and the
     * email input layout to 4, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.email, 4);
    }

    private final androidx.core.widget.NestedScrollView scrollView;

    private final TextInputEditText emailEditText;

    // Writes the edited text back into the view model (two-way binding)
    private InverseBindingListener emailInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            
            // Runs on each text change once executeBindings has installed the watcher.
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            
            AccountUpdateEmailViewModel viewModel =  AccountUpdateEmailBinding.this.viewModel;
            // With no view model or no email LiveData the edit is dropped. setValue needs the main
            // thread, where text watchers fire.
            if ((viewModel != null)) {
                final MutableLiveData<String> emailLiveData = viewModel.getEmail();
                
                if ((emailLiveData != null)) {
                    emailLiveData.setValue(newValue);
                }
            }
        }
    };

    // Bit set of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;


    public AccountUpdateEmailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-slot array: tagged views by index, plus the
        // toolbar and the input layout through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountUpdateEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the email LiveData is 0 and canUpdate is 1,
        // the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.emailEditText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.emailEditText.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // This comes after every view field is assigned, so the first executeBindings can reach
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x8. It is in both masks 0xd and
                // 0xe, so every binding reruns. It alone installs the text watcher, so the watcher
                // is attached on a full refresh and not on ordinary updates.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 189 sets the view model. Any other id returns false and changes
        // nothing.
        if (189 == variableId) {
            setViewModel((com.cyrobex.app.account.views.account.email.AccountUpdateEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrobex.app.account.views.account.email.AccountUpdateEmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model rereads both LiveData objects and
            // moves both observers to them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnabledFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailText(androidx.lifecycle.MutableLiveData<java.lang.String> EmailText, int fieldId) {
        // Only field id 0, a new LiveData value, marks bit 0x1. Other ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(androidx.lifecycle.LiveData<java.lang.Boolean> EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change arriving mid-pass sets fresh bits
        // and gets its own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<String> emailLiveData = null;
        String emailValue = null;
        AccountUpdateEmailViewModel viewModel = this.viewModel;
        LiveData<Boolean> buttonEnabledLiveData = null;
        Boolean buttonEnabledValue = null;
        float buttonAlpha = 0f;
        boolean buttonEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            emailLiveData = viewModel.getEmail();
                        }
                        // Registering null drops the observer on a previous model's LiveData, so
                        // an old model stops marking this binding dirty.
                        updateLiveDataRegistration(0, emailLiveData);

                        if (emailLiveData != null) {
                            emailValue = emailLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            buttonEnabledLiveData = viewModel.getCanUpdate();
                        }
                        updateLiveDataRegistration(1, buttonEnabledLiveData);

                        if (buttonEnabledLiveData != null) {
                            buttonEnabledValue = buttonEnabledLiveData.getValue();
                        }

                        // safeUnbox turns null into false. With no view model or no value yet the
                        // button is disabled and drawn at alpha 0.4.
                        buttonEnabled = ViewDataBinding.safeUnbox(buttonEnabledValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(buttonEnabled) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // A disabled button is shown dimmed
                        buttonAlpha = ((buttonEnabled) ? (1.0f) : (0.4f));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, emailValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailInverseBindingListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setAlpha exists only from API level 11, so it is guarded. The enabled state is
            // applied either way.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.button.setAlpha(buttonAlpha);
            }
            this.button.setEnabled(buttonEnabled);
        }
    }
}
