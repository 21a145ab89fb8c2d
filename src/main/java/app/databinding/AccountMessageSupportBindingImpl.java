/*
 * Binds a support-message screen to AccountMessageSupportViewModel: the text field shows and edits
 * the view model's message LiveData in both directions, and the send button's enabled state and
 * opacity follow its canSend LiveData. setViewModel, invalidateAll and the LiveData callbacks
 * routed through onFieldChange each record a change as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Text typed by the user goes back through messageInputandroidTextAttrChanged into the
 * view model, whose LiveData then marks the text dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.messagesupport.AccountMessageSupportViewModel;

/**
 * Holds the views found in the inflated layout plus a bitmask of pending changes, and reads and
 * writes that bitmask only under the instance lock.
 */
public class AccountMessageSupportBindingImpl extends AccountMessageSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts three view ids at fixed slots 3 to 5 of the array that mapBindings returns; the
        // constructor reads those slots as the app bar, text input layout and toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.appsflyer.R.id.message, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextInputEditText messageInput;
    // Inverse Binding Event Handlers
    private InverseBindingListener messageInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.message
            String viewModelGetTextMessageInputMessageInput = TextViewBindingAdapter.getTextString(messageInput);
            AccountMessageSupportViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // Does nothing when no view model is set or getMessageInput returns null, so text
            // typed before setViewModel is not stored anywhere.
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelMessage = viewModel.getMessageInput();
                boolean viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {
                    viewModelMessage.setValue(viewModelGetTextMessageInputMessageInput);
                }
            }
        }
    };

    public AccountMessageSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountMessageSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching the field ids 0 and 1 that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            , (Button) bindings[2]
            , (Toolbar) bindings[4]
            );
        this.messageInput = (TextInputEditText) bindings[1];
        this.messageInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value with just flag
                // 0x8, and the masks 0xd and 0xe both include that bit, so every binding step
                // still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including bits set by LiveData changes, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 189 is the id this binding accepts for the view model; any other id returns false so the
        // caller knows it was not handled.
        if (189 == variableId) {
            setViewModel((AccountMessageSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountMessageSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only flag 0x4 is set, but executeBindings then rereads both getMessageInput and
            // getCanSend and moves the LiveData observers to the new view model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageInput((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSend((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageInput(MutableLiveData<String> ViewModelMessageInput, int fieldId) {
        // Only the whole-object change id counts; any other field id returns false and requests no
        // rebind.
        if (fieldId == com.cyrobex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSend(LiveData<Boolean> ViewModelCanSend, int fieldId) {
        if (fieldId == com.cyrobex.app.BR._all) {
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
            // Taking and zeroing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float canSendBooleanFalseViewIfCanSendGetValueJavaLangBooleanFalseUnboxedDefaultAlphaViewIfCanSendGetValueJavaLangBooleanFalseUnboxedDefaultAlpha1f = 0f;
        AccountMessageSupportViewModel viewModelIfViewModelNonnull = mViewModel;
        LiveData<Boolean> viewModelCanSend = null;
        String viewModelMessageValue = null;
        MutableLiveData<String> viewModelMessage = null;
        boolean canSendBooleanFalseUnboxedDefaultAlpha0f = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the message, view model and full-refresh bits; after setViewModel sets
            // 0x4, for example, both this block and the 0xe block run.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelIfViewModelNonnull != null) {
                    viewModelMessage = viewModelIfViewModelNonnull.getMessageInput();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelMessage);
                viewModelMessageValue = viewModelMessage != null ? viewModelMessage.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIfViewModelNonnull != null) {
                    viewModelCanSend = viewModelIfViewModelNonnull.getCanSend();
                }
                updateLiveDataRegistration(1, viewModelCanSend);
                // safeUnbox turns a null or unset value into false, so with no view model the
                // button ends up disabled at 0.4 alpha.
                canSendBooleanFalseUnboxedDefaultAlpha0f = ViewDataBinding.safeUnbox(viewModelCanSend != null ? viewModelCanSend.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(canSendBooleanFalseUnboxedDefaultAlpha0f) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Worked case: canSend holding true gives alpha 1 and an enabled button, while
                // false or null gives 0.4 and a disabled button.
                canSendBooleanFalseViewIfCanSendGetValueJavaLangBooleanFalseUnboxedDefaultAlphaViewIfCanSendGetValueJavaLangBooleanFalseUnboxedDefaultAlpha1f = ((canSendBooleanFalseUnboxedDefaultAlpha0f) ? (1f) : (0.4f));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so text written back by the listener does not set the field again and loop.
            TextViewBindingAdapter.setText(this.messageInput, viewModelMessageValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when flag 0x8 is set, which only invalidateAll sets, so ordinary data
            // changes do not reinstall the watcher.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setAlpha needs API 11, so older builds only toggle the enabled state.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.sendButton.setAlpha(canSendBooleanFalseViewIfCanSendGetValueJavaLangBooleanFalseUnboxedDefaultAlphaViewIfCanSendGetValueJavaLangBooleanFalseUnboxedDefaultAlpha1f);
            }
            this.sendButton.setEnabled(canSendBooleanFalseUnboxedDefaultAlpha0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.canSend
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.canSend.getValue() is false
        flag 5 (0x20L): viewModel.canSend.getValue() is true
        flag mapping end*/
}
