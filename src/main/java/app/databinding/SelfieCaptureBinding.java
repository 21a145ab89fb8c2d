/*
 * Binds a SelfieViewModel's LiveData values to a selfie screen's caption text, hint text, two
 * Lottie animations, close button and content-view tint. Change callbacks, setViewModel and
 * invalidateAll only set bits in mDirtyFlags under synchronized(this). Those setters then request
 * a rebind. executeBindings takes and clears those bits, reads just the LiveData the bits cover,
 * re-registers observers in slots 0 to 4, derives extra bits (0x80 to 0x1000) from the values
 * read, and then touches only the views whose masks intersect the result. The observer slots and
 * the flag bits must stay in step with the flag mapping at the end of the class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrobex.app.R;
import com.cyrobex.app.extensions.AppExtensionsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.SelfieViewModel;
import com.lanlazo.renbedex.controller.RenbeDexController;

public class SelfieCaptureBinding extends FragmentRentalSelfieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land at binding indices 7 to 10; indices 0 to 6 are found by
        // mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCameraView, 7);
        sViewsWithIds.put(R.id.viewFinder, 8);
        sViewsWithIds.put(R.id.btnClose, 9);
        sViewsWithIds.put(R.id.controls, 10);
    }

    /**
     * Taken from binding index 0; it is the layout root.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Taken from binding index 1; only its background tint is bound, from the user action.
     */
    private final View contentView;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public SelfieCaptureBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot per view index used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SelfieCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching slots 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[8]
            );
        // Tags are cleared once mapBindings has located the views, so the views carry no binding
        // tags after construction.
        this.lottieLeft.setTag(null);
        this.lottieRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (View) bindings[1];
        this.contentView.setTag(null);
        this.closeButton.setTag(null);
        this.captionText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 189 leaves the binding untouched and reports false, so the caller
        // knows the variable belongs to no field here.
        boolean variableSet = true;
        // 189 is the id of the viewModel variable
        if (189 == variableId) {
            setViewModel((SelfieViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShowControls((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeUserAction((MutableLiveData<RenbeDexController.FeedbackResult.UserAction>) object, fieldId);
            case 2 :
                return onChangeSelfieState((LiveData<SelfieViewModel.SelfieState>) object, fieldId);
            case 3 :
                return onChangeFaceDetected((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowControls(MutableLiveData<Boolean> showControls, int fieldId) {
        // Only fieldId 0 counts as a change and sets a bit; any other id returns false without
        // marking anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAction(MutableLiveData<RenbeDexController.FeedbackResult.UserAction> userAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelfieState(LiveData<SelfieViewModel.SelfieState> selfieState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceDetected(LiveData<Boolean> faceDetected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(MutableLiveData<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SelfieViewModel viewModel) {
        // The field is written outside the lock; only the dirty bit 0x20 is guarded.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0 to 6 ever reach mDirtyFlags; the derived bits live in the local copy
            // inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: pending bits are replaced, which is enough because 0x40 is part
            // of every mask tested in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showControlsGetValueViewUtil = false;
        RenbeDexController.FeedbackResult.UserAction userActionValue = null;
        LiveData<RenbeDexController.FeedbackResult.UserAction> userAction = null;
        boolean selfieStateEnumMANUAL = false;
        LiveData<Boolean> faceDetected = null;
        Boolean value = null;
        Boolean isLoadingValue = null;
        boolean selfieStateEnumCOUNTDOWN = false;
        boolean selfieStateEnumLOADING = false;
        java.lang.String faceDetectedAndWait3Secs = null;
        java.lang.String captionTextValue = null;
        boolean userActionHint = false;
        boolean userActionMissing = false;
        boolean faceDetectedGetValueViewUtil = false;
        SelfieViewModel viewModel = this.mViewModel;

        // 0x7f covers the seven source bits; if none is set, only derived bits could be present
        // and those are never stored between passes.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 is invalidate, viewModel, faceDetected and showControls; faceDetected is
            // included because the caption depends on it when controls are hidden.
            if ((dirtyFlags & 0x69L) != 0) {
                LiveData<Boolean> showControls = null;

                if (viewModel != null) {
                    // read viewModel.showControls
                    showControls = viewModel.isManualMode();
                }
                // Re-registering every pass keeps slot 0 observing whatever LiveData the current
                // view model returns; with no view model the slot gets null.
                updateLiveDataRegistration(0, showControls);

                    // read viewModel.showControls.getValue()
                    showControlsGetValueViewUtil = safeUnbox(showControls != null ? showControls.getValue() : null);
                if((dirtyFlags & 0x69L) != 0) {
                    // Example: showControls holds true, so 0x100 is set and the caption becomes
                    // the position string; false or null sets 0x80 and the caption later comes
                    // from faceDetected.
                    if(showControlsGetValueViewUtil) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x62 is invalidate, viewModel and userAction; it gates both the read here and the
            // tint and hint-text update below.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userAction
                    userAction = viewModel.getFaceFeedback();
                }
                updateLiveDataRegistration(1, userAction);

                if (userAction != null) {
                    // read viewModel.userAction.getValue()
                    userActionValue = userAction.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<SelfieViewModel.SelfieState> selfieState = null;

                if (viewModel != null) {
                    // read viewModel.selfieState
                    selfieState = viewModel.getSelfieState();
                }
                updateLiveDataRegistration(2, selfieState);

                // read viewModel.selfieState.getValue()
                SelfieViewModel.SelfieState valueGetValue = null;
                if (selfieState != null) {
                    valueGetValue = selfieState.getValue();
                }


                    // read viewModel.selfieState.getValue() == SelfieViewModel.SelfieState.MANUAL
                    selfieStateEnumMANUAL = (valueGetValue) == (SelfieViewModel.SelfieState.MANUAL);


                    // read viewModel.selfieState.getValue() == SelfieViewModel.SelfieState.LOADING
                    selfieStateEnumLOADING = (valueGetValue) == (SelfieViewModel.SelfieState.LOADING);


                    // read viewModel.selfieState.getValue() == SelfieViewModel.SelfieState.COUNTDOWN
                    selfieStateEnumCOUNTDOWN = (valueGetValue) == (SelfieViewModel.SelfieState.COUNTDOWN);
            }
            // 0x6a is invalidate, viewModel, faceDetected and userAction, the inputs of the hint
            // visibility.
            if ((dirtyFlags & 0x6aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.faceDetected
                    faceDetected = viewModel.isHoldStill();
                }
                updateLiveDataRegistration(3, faceDetected);

                if (faceDetected != null) {
                    // read viewModel.faceDetected.getValue()
                    value = faceDetected.getValue();
                }

                    faceDetectedGetValueViewUtil = safeUnbox(value);
                // 0x80 can only be set here if the showControls block above already ran this pass
                // and found false, so the order of these blocks matters.
                if((dirtyFlags & 0x80L) != 0) {
                    if(faceDetectedGetValueViewUtil) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6aL) != 0) {
                    if(faceDetectedGetValueViewUtil) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x70 is invalidate, viewModel and isLoading.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> isLoading = null;

                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(4, isLoading);

                if (isLoading != null) {
                    // read viewModel.isLoading.getValue()
                    isLoadingValue = isLoading.getValue();
                }
            }
        }

        // text shown while the controls are hidden
        if ((dirtyFlags & 0x80L) != 0) {

            // This block runs only when controls are hidden, and it can run even when the 0x6a
            // block did not, so it reads faceDetected itself.
            if (viewModel != null) {
                // read viewModel.faceDetected
                faceDetected = viewModel.isHoldStill();
            }
            updateLiveDataRegistration(3, faceDetected);

            // read viewModel.faceDetected.getValue()
            faceDetectedGetValueViewUtil = safeUnbox(faceDetected != null ? faceDetected.getValue() : value);
            if((dirtyFlags & 0x80L) != 0) {
                if(faceDetectedGetValueViewUtil) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6aL) != 0) {
                if(faceDetectedGetValueViewUtil) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // Example: faceDetected true gives the face_hold_still string, false or null gives
            // wait_3_secs.
            faceDetectedAndWait3Secs = this.captionText.getResources().getString((faceDetectedGetValueViewUtil) ? (R.string.face_hold_still) : (R.string.wait_3_secs));
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // With controls shown the circle prompt wins; otherwise the string built above is
            // used, which stays null if that block did not run.
            captionTextValue = showControlsGetValueViewUtil ? this.captionText.getResources().getString(R.string.position_your_face_inside_the_circle) : faceDetectedAndWait3Secs;
        }
        // no face detected: the hint is shown only while there is no user action
        if ((dirtyFlags & 0x800L) != 0) {

            // Reached only when faceDetected was false, so userAction is read here even if the
            // 0x62 block did not run.
            if (viewModel != null) {
                // read viewModel.userAction
                userAction = viewModel.getFaceFeedback();
            }
            updateLiveDataRegistration(1, userAction);

            if (userAction != null) {
                // read viewModel.userAction.getValue()
                userActionValue = userAction.getValue();
            }
            userActionMissing = userActionValue == null;
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Example: face not detected and a non-null user action gives false, hiding the hint;
            // userActionMissing stays false unless the 0x800 block ran.
            userActionHint = faceDetectedGetValueViewUtil || userActionMissing;
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // Each view gets the result of its own state comparison: countdown for the left
                // animation, loading for the right, manual for the close button.
                ViewExtensionsKt.setGoneUnlessTrue(this.lottieLeft, selfieStateEnumCOUNTDOWN);
                ViewExtensionsKt.setGoneUnlessTrue(this.lottieRight, selfieStateEnumLOADING);
                ViewExtensionsKt.setGoneUnlessTrue(this.closeButton, selfieStateEnumMANUAL);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // userActionValue may be null here when the view model or its LiveData is missing;
                // both extensions receive it as is.
                AppExtensionsKt.tintBackgroundByFeedback(this.contentView, userActionValue);
                AppExtensionsKt.setFaceFeedbackText(this.hintText, userActionValue);
        }
        if ((dirtyFlags & 0x69L) != 0) {

                TextViewBindingAdapter.setText(this.captionText, captionTextValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // The boxed isLoading value is passed unchanged, so it may be null.
                ViewExtensionsKt.setGoneUnlessTrue(this.captionText, isLoadingValue);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

                ViewExtensionsKt.setGoneUnlessTrue(this.hintText, userActionHint);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showControls
        flag 1 (0x2L): viewModel.userAction
        flag 2 (0x4L): viewModel.selfieState
        flag 3 (0x8L): viewModel.faceDetected
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.showControls.getValue() is false
        flag 8 (0x100L): viewModel.showControls.getValue() is true
        flag 9 (0x200L): viewModel.faceDetected.getValue() is false, controls hidden
        flag 10 (0x400L): viewModel.faceDetected.getValue() is true, controls hidden
        flag 11 (0x800L): viewModel.faceDetected.getValue() is false
        flag 12 (0x1000L): viewModel.faceDetected.getValue() is true
    flag mapping end*/
}
