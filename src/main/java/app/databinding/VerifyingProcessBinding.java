/*
 * Binds the driving licence verification screen to a VerifyingProcessViewModel and an included
 * summary header. Three LiveData values from the model drive the screen: stateEnabled picks the
 * title background, isBusy dims and disables the submit button, and canSubmit sets the agree check
 * box. Dirty bits record changes (0x1 stateEnabled, 0x2 header, 0x4 isBusy, 0x8 canSubmit, 0x10
 * new model, 0x20 full refresh). executeBindings clears them, updates the matching views and then
 * always runs the header's own bindings. Pending-state checks, full refreshes and the lifecycle
 * owner are all passed on to the header.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.account.views.drivinglicence.VerifyingProcessViewModel;

public class VerifyingProcessBinding extends FragmentLicenceBeforeVerifyingDvlaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Eleven view slots. The entry at slot 1, the inner ConstraintLayout, contains an included
        // view_licence_requirements_updated layout whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"view_licence_requirements_updated"},
                        new int[]{5}, new int[]{
                            R.layout.view_licence_requirements_updated
                        });    
        
        // Views that have ids but no bindings go to slots 6 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.tvBeforeVerifyingYourLicence, 7);
        sViewsWithIds.put(R.id.tvReadReqs, 8);
        sViewsWithIds.put(R.id.dvlaTerms, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    /**
     * Inner layout from slot 1 that holds the included header; only its tag is cleared.
     */
    private final ConstraintLayout rootLayout9;
    private long mDirtyFlags = -1L;

    public VerifyingProcessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VerifyingProcessBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 4 observed slots: 0 stateEnabled, 1 the header binding, 2 isBusy, 3 canSubmit.
        super(bindingComponent, root, 4
                , (ImageView) bindings[6]
                , (Button) bindings[4]
                , (View) bindings[10]
                , (CheckBox) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[9]
                , (SummaryBinding) bindings[5]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.submitButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout9 = (ConstraintLayout) bindings[1];
        this.rootLayout9.setTag(null);
        // Registers the header binding as a child of this binding before the first refresh.
        setContainedBinding(this.headerInclude);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 carries viewModel.stateEnabled. Field id 0 sets bit 0x1 so the title background is
     * chosen again.
     */
    private boolean onChangeModelIsVerified(MutableLiveData<Boolean> ModelIsVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 belongs to the header binding. Field id 0 sets bit 0x2, which no mask in
     * executeBindings tests, so it only makes hasPendingBindings true and requests a pass, in
     * which the header's bindings run anyway.
     */
    private boolean onChangeIncludedLayout(SummaryBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 carries viewModel.isBusy. Field id 0 sets bit 0x4 so the submit button's alpha and
     * enabled state are redone.
     */
    private boolean onChangeModelIsActive(LiveData<Boolean> ModelIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 carries viewModel.canSubmit. Field id 0 sets bit 0x8 so the agree check box is set
     * again.
     */
    private boolean onChangeModelIsLoading(MutableLiveData<Boolean> ModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VerifyingProcessViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            if (headerInclude.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
            headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelIsVerified((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIncludedLayout((SummaryBinding) object, fieldId);
            case 2:
                return onChangeModelIsActive((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes arriving mid-pass set bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        VerifyingProcessViewModel viewModel = this.viewModel;
        Drawable titleTextBackground = null;
        float submitButtonAlpha = 0;
        boolean submitButtonEnabled = false;
        boolean viewModelCanSubmit = false;

        // 0x3d joins the three LiveData bits with 0x10 and 0x20; the header's bit 0x2 is not part
        // of it.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<Boolean> modelIsVerified = null;
                if (viewModel != null) {
                    // read viewModel.stateEnabled
                    modelIsVerified = viewModel.getStateEnabled();
                }
                // Observes stateEnabled in slot 0. A missing model or value reads as false, which
                // selects the grey background.
                updateLiveDataRegistration(0, modelIsVerified);

                boolean modelIsVerifiedValue = ViewDataBinding.safeUnbox(modelIsVerified != null ? modelIsVerified.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (modelIsVerifiedValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // error background when set, plain grey background otherwise
                Context context = titleText.getContext();
                titleTextBackground = modelIsVerifiedValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.error_state_background_16dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.grey_background_radius_16dp);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> modelIsActive = null;
                if (viewModel != null) {
                    // read viewModel.isBusy
                    modelIsActive = viewModel.isBusy();
                }
                // Observes isBusy in slot 2. isBusy true gives alpha 0.4 and a disabled button;
                // false or null gives 1.0 and an enabled button.
                updateLiveDataRegistration(2, modelIsActive);

                boolean modelIsActiveValue = ViewDataBinding.safeUnbox(modelIsActive != null ? modelIsActive.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (modelIsActiveValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                submitButtonAlpha = modelIsActiveValue ? 0.4f : 1.0f;
                submitButtonEnabled = ViewDataBinding.safeUnbox(!modelIsActiveValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<Boolean> modelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.canSubmit
                    modelIsLoading = viewModel.getCanSubmit();
                }
                // Observes canSubmit in slot 3. True checks the agree box, and a missing model or
                // value leaves it unchecked.
                updateLiveDataRegistration(3, modelIsLoading);

                // read safeUnbox(viewModel.canSubmit.getValue())
                viewModelCanSubmit = ViewDataBinding.safeUnbox(modelIsLoading != null ? modelIsLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // View.setAlpha exists only from API level 11, so older builds get just the enabled
            // state.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(submitButtonAlpha);
            }
            this.submitButton.setEnabled(submitButtonEnabled);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelCanSubmit);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
        }
            // Runs the header's pending bindings on every pass, after this layout's views,
            // whichever bits were set.
            ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 189 and returns false for any other id, leaving the model
        // unchanged.
        if (189 == variableId) {
            setViewModel((VerifyingProcessViewModel) variable);
        } else {
        variableSet = false;
        }
        return variableSet;
    }
}
