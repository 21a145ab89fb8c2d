/*
 * Two-way binds a postcode editing screen to an AccountUpdatePostcodeViewModel. The view model's
 * postcode LiveData fills the text field, and a text watcher, attached on a full invalidation,
 * writes each edit back into that same LiveData. Its canUpdate value enables the save button and
 * sets its alpha, and its valid value drives the error text. Setters and change callbacks only set
 * bits in mDirtyFlags (1 postcode, 2 canUpdate, 4 valid, 8 view model, 16 full invalidation).
 * executeBindings snapshots and clears those bits and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.account.address.AccountUpdatePostcodeViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountPostcodeBinding extends AccountUpdatePostcodeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 are reserved for views that have ids but no expressions; sIncludes stays null,
     * so mapBindings looks for no included layouts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mContainerLayout;
    private final TextInputEditText mPostcodeInput;
    private final TextView mErrorText;
    private long mDirtyFlags = -1L;
    // Writes the text typed into the postcode field back to the view model
    private InverseBindingListener mPostcodeListener = new InverseBindingListener() {
        // When the view model or its postcode LiveData is null the typed text is dropped;
        // otherwise setValue, which LiveData requires on the main thread, stores it, and the slot
        // 0 registration then marks bit 1 dirty.
        @Override
        public void onChange() {
            String postcode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AccountPostcodeBinding.this.mPostcodeInput);
            AccountUpdatePostcodeViewModel viewModel = AccountPostcodeBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> mPostcode = viewModel.getPostcode();
                if (mPostcode != null) {
                    mPostcode.setValue(postcode);
                }
            }

        }
    };

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.postcode, 5);
    }

    public AccountPostcodeBinding(DataBindingComponent bindingTaskComponent, View rootView) {
        // mapBindings fills six slots: the root, input field, error text and save button by tag,
        // and the toolbar and postcode layout by id.
        this(bindingTaskComponent, rootView, mapBindings(bindingTaskComponent, rootView, 6, sIncludes, sViewsWithIds));
    }

    private AccountPostcodeBinding(DataBindingComponent bindingTaskComponent, View rootView, Object[] bindings) {
        // The 3 is the number of LiveData slots that onFieldChange dispatches.
        super(bindingTaskComponent, rootView, 3, (TextInputLayout)bindings[5], (Toolbar)bindings[4], (Button)bindings[3]);
        this.mContainerLayout = (ConstraintLayout)bindings[0];
        this.mContainerLayout.setTag(null);
        this.mPostcodeInput = (TextInputEditText)bindings[1];
        this.mPostcodeInput.setTag(null);
        this.mErrorText = (TextView)bindings[2];
        this.mErrorText.setTag(null);
        this.saveButton.setTag(null);
        this.setRootTag(rootView);
        // invalidateAll sets only bit 16, which every mask in executeBindings includes, so the
        // first pass fills every view and attaches the text watcher.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 189 is the view model's property id; any other id returns false.
        if (189 == variableId) {
            this.setViewModel((AccountUpdatePostcodeViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountUpdatePostcodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 for the postcode, 1 for canUpdate
        // and 2 for valid.
        switch (localFieldId) {
            case 0:
                return this.onChangePostcode((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeEnabled((LiveData)object, fieldId);
            case 2:
                return this.onChangeErrorVisible((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePostcode(MutableLiveData<String> postcode, int fieldId) {
        // Only whole-object changes (fieldId 0) mark the binding dirty.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeEnabled(LiveData<Boolean> enabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeErrorVisible(LiveData<Boolean> errorVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during the pass sets fresh bits for
            // another pass instead of being lost.
            currentDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        float saveButtonAlpha = 0.0F;
        AccountUpdatePostcodeViewModel viewModel = this.viewModel;
        boolean saveButtonEnabledBoolean = false;
        String mPostcodeText = null;
        LiveData<String> postcode = null;
        LiveData<Boolean> enabled = null;
        LiveData<Boolean> errorVisible = null;
        Boolean errorVisibilityGet = null;
        // 31 is every input bit; each inner mask adds one LiveData bit to the view model bit 8 and
        // the invalidation bit 16.
        if ((31L & currentDirtyFlags) != 0L) {
            if ((currentDirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    postcode = viewModel.getPostcode();
                }

                // Registering before reading keeps the binding observing the current view model's
                // postcode, and a null argument detaches the previous one.
                this.updateLiveDataRegistration(0, postcode);
                if (postcode != null) {
                    mPostcodeText = (String)postcode.getValue();
                }
            }

            if ((currentDirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    enabled = viewModel.getCanUpdate();
                }

                this.updateLiveDataRegistration(1, enabled);
                Boolean saveButtonEnabled = null;
                if (enabled != null) {
                    saveButtonEnabled = (Boolean)enabled.getValue();
                }

                // A null or unset canUpdate unboxes to false, so the button starts disabled at
                // alpha 0.4 until the view model reports true.
                saveButtonEnabledBoolean = safeUnbox(saveButtonEnabled);
                if ((currentDirtyFlags & 26L) != 0L) {
                    if (saveButtonEnabledBoolean) {
                        // Bits 32 and 64 only record which side of the alpha choice was taken.
                        currentDirtyFlags |= 64L;
                    } else {
                        currentDirtyFlags |= 32L;
                    }
                }

                saveButtonAlpha = saveButtonEnabledBoolean ? 1.0F : 0.4F;
            }

            if ((currentDirtyFlags & 28L) != 0L) {
                if (viewModel != null) {
                    errorVisible = viewModel.getValid();
                }

                this.updateLiveDataRegistration(2, errorVisible);
                if (errorVisible != null) {
                    errorVisibilityGet = (Boolean)errorVisible.getValue();
                }
            }
        }

        if ((currentDirtyFlags & 25L) != 0L) {
            // The text setter leaves the field alone when the new text equals what is already
            // shown, so a value just written back by the watcher does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPostcodeInput, mPostcodeText);
        }

        if ((currentDirtyFlags & 16L) != 0L) {
            // The watcher is attached only on a full invalidation; passing null for the before, on
            // and after callbacks leaves the inverse listener as its only action.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPostcodeInput, null, null, null, this.mPostcodeListener);
        }

        if ((currentDirtyFlags & 28L) != 0L) {
            // setGoneIfTrue receives the valid flag, which may be null, so the error text follows
            // validity and not a separate error value.
            ViewExtensionsKt.setGoneIfTrue(this.mErrorText, errorVisibilityGet);
        }

        if ((currentDirtyFlags & 26L) != 0L) {
            // setAlpha exists only from API 11, so older builds skip straight to setEnabled.
            if (getBuildSdkInt() >= 11) {
                this.saveButton.setAlpha(saveButtonAlpha);
            }

            this.saveButton.setEnabled(saveButtonEnabledBoolean);
        }
    }
}
