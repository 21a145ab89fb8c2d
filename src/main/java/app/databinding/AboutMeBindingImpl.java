/*
 * Binds a layout with a text input, a save button and a toolbar to an
 * AccountUpdateAboutMeViewModel. The view model's bio text goes into the input and its
 * getCanUpdate flag sets the button's alpha and enabled state, while typed text is written back
 * into the bio. setViewModel, or a change in either observed LiveData, ORs a bit into dirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose masks match. Both LiveData sources are re-registered on slots 0 and 1 on each pass,
 * so swapping the view model moves observation to the new objects.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class AboutMeBindingImpl extends FragmentAccountUpdateAboutMeBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the toolbar and the two text views slots 3 to 5 so mapBindings can find them by id;
     * slots 0 to 2 hold the root layout, the input and the save button.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.about_title, 4);
        viewsWithIds.put(R.id.about_description, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in aboutInput and copies the text into viewModel.getBio() with
        // setValue. If the view model or its bio LiveData is null, the text is dropped. Setting
        // the value fires onChangeAboutText, so the new text returns to the input through the next
        // executeBindings pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.value
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aboutInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel
            com.cyrobex.app.account.views.account.about.AccountUpdateAboutMeViewModel viewModel = AboutMeBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDescription = viewModel.getBio();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {

                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public AboutMeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects six views, indices 0 to 5, into one array before the private constructor casts
        // them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private AboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots and matches cases 0 and 1 in
        // onFieldChange; each array index cast here must agree with the slot given in
        // viewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        // Clears the view tags once the views are held in fields.
        this.aboutInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Any set bit means a rebind is still owed.
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them: 0x8 alone is enough, because every
                // mask tested in executeBindings (0xf, 0xd, 0xe and 0x8) contains it.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the save-flag LiveData and slot 1 the bio LiveData, as registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCanSave((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAboutText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCanSave(androidx.lifecycle.LiveData<java.lang.Boolean> CanSave, int fieldId) {
        // Only fieldId 0 marks the slot dirty; other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutText(androidx.lifecycle.MutableLiveData<java.lang.String> AboutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 189, the id that setViewModel announces; any other id returns
        // false so the caller knows nothing was set, and a value of the wrong type fails the cast.
        if (189 == variableId) {
            setViewModel((com.cyrobex.app.account.views.account.about.AccountUpdateAboutMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.cyrobex.app.account.views.account.about.AccountUpdateAboutMeViewModel ViewModel) {
        // The field is written outside the lock; bit 0x4 lies in both 0xd and 0xe, so the button
        // block and the bio block both run again.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSave = null;
        java.lang.Boolean viewModelCanSaveValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        boolean viewModelCanSaveGetValue = false;
        float saveButtonViewModelCanSaveFloat04OrViewModels = 0;
        com.cyrobex.app.account.views.account.about.AccountUpdateAboutMeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers the save flag, the view model and a full rebind.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canSave
                            viewModelCanSave = viewModel.getCanUpdate();
                        }
                    // Registering a null LiveData still moves slot 0 off any LiveData from a
                    // previous view model.
                    updateLiveDataRegistration(0, viewModelCanSave);

                        if (viewModelCanSave != null) {
                            // read viewModel.canSave.value
                            viewModelCanSaveValue = viewModelCanSave.getValue();
                        }
                    // read safeUnbox(viewModel.canSave.value)
                    viewModelCanSaveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSaveValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelCanSaveGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // read safeUnbox(viewModel.canSave.value) ? 1.0f : 0.4f
                        saveButtonViewModelCanSaveFloat04OrViewModels = ((viewModelCanSaveGetValue) ? (1.0f) : (0.4f));
                }
                // 0xe covers the bio, the view model and a full rebind; a null view model, bio or
                // value leaves the text null, which blanks the input.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getBio();
                        }
                    updateLiveDataRegistration(1, viewModelDescription);

                        if (viewModelDescription != null) {
                            // read viewModel.description.value
                            viewModelDescriptionGetValue = viewModelDescription.getValue();
                        }
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutInput, viewModelDescriptionGetValue);
        }
        // The watcher is attached only under bit 0x8, so it is installed once per invalidateAll
        // and not on every bio change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aboutInput, null, null, null, descriptionWatcher);
        }
        // Example: getCanUpdate holding true gives alpha 1.0 and an enabled button, while false or
        // null (safeUnbox turns null into false) gives alpha 0.4 and a disabled button.
        if ((dirtyFlags & 0xdL) != 0) {

                // setAlpha is skipped on builds below API 11, but setEnabled still runs.
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.saveButton.setAlpha(saveButtonViewModelCanSaveFloat04OrViewModels);
                }

                this.saveButton.setEnabled(viewModelCanSaveGetValue);
            }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canSave
        flag 1 (0x2L): description
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): 0.4f
        flag 5 (0x20L): 1.0f
    flag mapping end*/
}
