/*
 * Drives the selfie review screen from a view model's SubmittingState LiveData. The retake and
 * confirm buttons show only while NOT_SUBMITTED, the loading animation only while SUBMITTING and
 * the overlay only on SUCCESS, and the hint text switches between three string resources.
 * setSelfieViewModel marks bit 0x2, a LiveData change marks 0x1 through onFieldChange, and
 * invalidateAll marks 0x4. executeBindings re-registers the LiveData, derives branch bits from the
 * state and updates the views. A click on the confirm button goes through a BindingClickListener
 * to onClick, which calls submitSelfie on the current view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.BindingClickListener;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.SelfieViewModel;

public class SelfieBindingImpl extends RentalSelfieReviewBinding implements BindingClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views are found by id at indexes 6 to 9 and have no bound expression, so their
     * tags are left untouched.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlCameraView, 6);
        sViewsWithIds.put(R.id.previewImage, 7);
        sViewsWithIds.put(R.id.btnClose, 8);
        sViewsWithIds.put(R.id.controls, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    /**
     * Persistent bits: 0x1 for a state change, 0x2 for a new view model, 0x4 for a full
     * invalidation. Bits 0x8 to 0x40 exist only in the local copy during executeBindings, where
     * they pick the text branches.
     */
    private long mDirtyFlags = -1L;

    public SelfieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private  SelfieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed LiveData slot, index 0, shared by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                );
        this.retakeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.loadingAnimation.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.hintText.setTag(null);
        this.overlayImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // The listener already exists here, so the first bind, which carries bit 0x4, can attach
        // it to the confirm button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Only variable id 189 is handled; other ids return false.
        if (189 == variableId) {
            setSelfieViewModel((SelfieViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelfieViewModel(SelfieViewModel SelfieViewModel) {
        this.selfieViewModel = SelfieViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubmittingState((MutableLiveData<SelfieViewModel.SubmittingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmittingState(MutableLiveData<SelfieViewModel.SubmittingState> SubmittingState, int fieldId) {
        // Only fieldId 0 counts as a state change; returning true lets the base class schedule the
        // rebind that reads the new state.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfieViewModel selfieViewModel = this.selfieViewModel;
        boolean selfieViewModelSubmittingState_BooleanIsSubmitting = false;
        boolean selfieViewModelSubmittingState_BooleanIsNotSubmitted;
        boolean selfieViewModelSubmittingState_BooleanIsSuccess;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<SelfieViewModel.SubmittingState> selfieViewModelSubmittingState;
            if (selfieViewModel != null) {
                // read selfieViewModel.state
                selfieViewModelSubmittingState = selfieViewModel.getSubmittingState();
            } else {
                selfieViewModelSubmittingState = null;
            }
            // Moves the slot-0 observer to the current view model's LiveData, or clears it when
            // either is null, so a replaced view model's changes stop triggering rebinds.
            updateLiveDataRegistration(0, selfieViewModelSubmittingState);

            SelfieViewModel.SubmittingState selfieViewModelSubmittingStateValue;
            if (selfieViewModelSubmittingState != null) {
                // read selfieViewModel.state.getValue()
                selfieViewModelSubmittingStateValue = selfieViewModelSubmittingState.getValue();
            } else {
                selfieViewModelSubmittingStateValue = null;
            }

            // All three comparisons are false for a null state, which hides both buttons, the
            // animation and the overlay.
            selfieViewModelSubmittingState_BooleanIsNotSubmitted = selfieViewModelSubmittingStateValue == SelfieViewModel.SubmittingState.NOT_SUBMITTED;
            selfieViewModelSubmittingState_BooleanIsSuccess = selfieViewModelSubmittingStateValue == SelfieViewModel.SubmittingState.SUCCESS;
            selfieViewModelSubmittingState_BooleanIsSubmitting = selfieViewModelSubmittingStateValue == SelfieViewModel.SubmittingState.SUBMITTING;
            if(selfieViewModelSubmittingState_BooleanIsSuccess) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // the description text is only needed when the state is not SUCCESS
            if ((dirtyFlags & 0x8L) != 0) {
                // 0x40 selects the SUBMITTING hint and 0x20 the other one; neither is set on
                // SUCCESS.
                dirtyFlags |= selfieViewModelSubmittingState_BooleanIsSubmitting ? 0x40L : 0x20L;
            }
        } else {
            selfieViewModelSubmittingState_BooleanIsNotSubmitted = false;
            selfieViewModelSubmittingState_BooleanIsSuccess = false;
        }

        // SUBMITTING yields 0x8 and 0x40, giving completing_your_verification; NOT_SUBMITTED or a
        // null state yields 0x8 and 0x20, giving liveness_preview_desc.
        java.lang.String selfieViewModelDescription = (dirtyFlags & 0x8L) != 0
                ? this.hintText.getResources().getString(selfieViewModelSubmittingState_BooleanIsSubmitting ? R.string.completing_your_verification : R.string.liveness_preview_desc)
                : null;
        // On SUCCESS the description is skipped and identity_verified is shown; with no dirty bit
        // the title stays null but is never applied.
        java.lang.String selfieViewModelTitle = (dirtyFlags & 0x7L) != 0
                ? selfieViewModelSubmittingState_BooleanIsSuccess ? this.hintText.getResources().getString(R.string.identity_verified) : selfieViewModelDescription
                : null;

        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.retakeButton, selfieViewModelSubmittingState_BooleanIsNotSubmitted);
            ViewExtensionsKt.setGoneUnlessTrue(this.confirmButton, selfieViewModelSubmittingState_BooleanIsNotSubmitted);
            ViewExtensionsKt.setGoneUnlessTrue(this.loadingAnimation, selfieViewModelSubmittingState_BooleanIsSubmitting);
            TextViewBindingAdapter.setText(this.hintText, selfieViewModelTitle);
            ViewExtensionsKt.setGoneUnlessTrue(this.overlayImage, selfieViewModelSubmittingState_BooleanIsSuccess);
        }

        // Only the full-invalidation bit attaches the listener, so it is set on the first bind and
        // not again on later state changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback);
        }
    }

    /**
     * callbackId is not checked because 1 is the only callback; the view model is read at click
     * time, so a click with none set does nothing.
     */
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        SelfieViewModel selfieViewModel = this.selfieViewModel;
        boolean selfieViewModelJavaLangObjectNull = false;

        selfieViewModelJavaLangObjectNull = (selfieViewModel) != (null);
        if (selfieViewModelJavaLangObjectNull) {
            selfieViewModel.submitSelfie();
        }
    }
}
