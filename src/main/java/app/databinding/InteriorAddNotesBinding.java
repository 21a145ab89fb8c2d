/*
 * Binds a notes-entry screen to its view model in both directions: the model's notes LiveData
 * fills the text field, and each edit in that field is written back into the same LiveData. The
 * model's canUpdate LiveData enables the save button and sets its alpha, and a tap on the button
 * calls update() on the model. Setters and LiveData callbacks only mark bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and applies only
 * the groups whose bits are set. Notes and canUpdate are registered in local slots 0 and 1.
 */
package app.databinding;

import android.view.View;

import com.cyrobex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;

public class InteriorAddNotesBinding extends InteriorCheckNotesBinding implements BindingClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * View IDs located without binding tags, each mapped to its index in the bindings array.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.email, 4);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with this binding as its handler and source id 1, and attached
     * to the save button in the first full pass; onClick ignores the source id.
     */
    private final View.OnClickListener clickListener;
    /**
     * Despite its name, this field carries the notes text, both when shown and when edited.
     */
    private final com.google.android.material.textfield.TextInputEditText emailInput;
    // writes the edited text back into viewModel.notes
    private androidx.databinding.InverseBindingListener textChangeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String notes = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean hasViewModel = false;
            // viewModel.notes != null
            boolean hasNotes = false;
            // viewModel
            com.cyrobex.app.renter.views.rentalinprogress.InteriorAddNotesViewModel viewModel = mViewModel;
            // viewModel.notes
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;

            hasViewModel = (viewModel) != (null);
            if (hasViewModel) {

                viewModelNotes = viewModel.getNotes();

                hasNotes = (viewModelNotes) != (null);
                if (hasNotes) {

                    // Setting the value fires onChangeModelText and a rebind;
                    // TextViewBindingAdapter.setText then sees unchanged text and leaves the field
                    // as it is, which ends the loop.
                    viewModelNotes.setValue(((java.lang.String) (notes)));
                }
            }
        }
    };
    // bit flags of the bindings that need to be evaluated again
    private long mDirtyFlags = -1L;

    public InteriorAddNotesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 text input, 2 save button, 3 toolbar, 4 input layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private InteriorAddNotesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: notes and canUpdate.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.emailInput.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that also installs the text watcher and click listener, so
                // setModel alone never attaches them again.
                mDirtyFlags = 0x8L;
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
        // Only variable ID 189 is accepted; any other ID returns false and leaves the binding
        // unchanged.
        if (189 == variableId) {
            setModel((com.cyrobex.app.renter.views.rentalinprogress.InteriorAddNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cyrobex.app.renter.views.rentalinprogress.InteriorAddNotesViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new model refreshes the text and the
            // button state but not the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the notes LiveData and slot 1 holds canUpdate, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // viewModel
        com.cyrobex.app.renter.views.rentalinprogress.InteriorAddNotesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean hasViewModel = false;

        hasViewModel = (viewModel) != (null);
        if (hasViewModel) {

            // mViewModel is read at click time, so a tap with no model does nothing.
            viewModel.update();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTextModelNotes = null;
        com.cyrobex.app.renter.views.rentalinprogress.InteriorAddNotesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> modelText = null;
        float saveButtonAndroidAlphaSaveButtonProgressBarVisibile1Float1f = 0f;
        java.lang.Boolean modelEnabledGetValue = null;
        boolean modelEnabledGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8, so the text is re-read only when notes, the model or everything
            // changed; a canUpdate change alone leaves the field untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notes
                        modelText = viewModel.getNotes();
                    }
                // Passing null when there is no model drops the old registration in slot 0.
                updateLiveDataRegistration(0, modelText);


                if (modelText != null) {
                    // read viewModel.notes.getValue()
                    modelTextModelNotes = modelText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canUpdate
                        modelEnabled = viewModel.getCanUpdate();
                    }
                updateLiveDataRegistration(1, modelEnabled);


                if (modelEnabled != null) {
                    // read viewModel.canUpdate.getValue()
                    modelEnabledGetValue = modelEnabled.getValue();
                }


                // 0x20 (true) and 0x10 (false) record the branch in the local flags only; no mask
                // tested later in this method includes them.
                if((dirtyFlags & 0xeL) != 0) {

                        if(androidx.databinding.ViewDataBinding.safeUnbox(modelEnabledGetValue)) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canUpdate.getValue())
                    modelEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelEnabledGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canUpdate.getValue()) ? 1.0f : 0.4f
                    saveButtonAndroidAlphaSaveButtonProgressBarVisibile1Float1f = ((modelEnabledGetValueBoolean) ? (1.0f) : (0.4f));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, modelTextModelNotes);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The three nulls leave the before, on and after-change hooks empty; only the inverse
            // listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, textChangeCallback);
            this.saveButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setAlpha is applied only on API 11 and up, while setEnabled below runs on every
            // level.
            if(getBuildSdkInt() >= 11) {
                this.saveButton.setAlpha(saveButtonAndroidAlphaSaveButtonProgressBarVisibile1Float1f);
            }
            this.saveButton.setEnabled(modelEnabledGetValueBoolean);
        }
    }
}
