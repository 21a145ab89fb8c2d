/*
 * Binds a multi-stage feedback form to one view model and observes six of its LiveData values: the
 * comment text, two stage flags, a result state, a can-send flag and a feedback type. Each
 * observed value has its own dirty bit. setViewModel and invalidateAll set bits that make all six
 * be re-read and re-registered. executeBindings copies these values into locals, then writes the
 * button alpha and enabled state, the radio-group selections, the container visibility, and the
 * message text and hint. Typing in the message field flows back into the comment LiveData through
 * messageTextListener, which is attached on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.type.FeedbackType;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.feedback.AccountFeedbackViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.shared.ResultState;

public class FeedbackBinding extends AccountFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 21 are views found by id and left unbound here. Slots 1 to 10 are the tagged
        // views that executeBindings updates, and slot 0 is the root: 22 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.rbFeedback, 12);
        sViewsWithIds.put(R.id.rbBug, 13);
        sViewsWithIds.put(R.id.rbRenter, 14);
        sViewsWithIds.put(R.id.rbOwner, 15);
        sViewsWithIds.put(R.id.spinner, 16);
        sViewsWithIds.put(R.id.rbVerySatisfied, 17);
        sViewsWithIds.put(R.id.rbSatisfied, 18);
        sViewsWithIds.put(R.id.rbNeitherBoth, 19);
        sViewsWithIds.put(R.id.rbDissatisfied, 20);
        sViewsWithIds.put(R.id.rbVeryDissatisfied, 21);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText messageField;
    // Inverse Binding Event Handlers
    private InverseBindingListener messageTextListener = new InverseBindingListener() {
        // Reads the field's current text and writes it to viewModel.comment. When the view model
        // or its comment LiveData is null, the text is dropped. executeBindings sets the field
        // from that same LiveData, which closes the two-way loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.value
            //         is viewModel.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(messageField);
            AccountFeedbackViewModel viewModel1 = mViewModel;
            if (viewModel1 != null) {
                MutableLiveData<java.lang.String> viewModelComment = viewModel1.getComment();
                if (viewModelComment != null) {
                    viewModelComment.setValue(callbackArg_0);
                }
            }
        }
    };

    public FeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields. It matches cases 0 to 5 in onFieldChange
        // and the indexes passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (Button) bindings[10]
            , (RadioGroup) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (RadioGroup) bindings[2]
            , (RadioGroup) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[20]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[21]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
            , (LinearLayout) bindings[4]
            , (Button) bindings[8]
            , (MaterialAutoCompleteTextView) bindings[16]
            , (LinearLayout) bindings[5]
            , (Toolbar) bindings[11]
            );
        // Each bound view's tag is cleared once mapBindings has resolved it into its slot.
        this.submitButton.setTag(null);
        this.reasonGroup.setTag(null);
        this.reasonContainer.setTag(null);
        this.detailsContainer.setTag(null);
        this.ratingGroup.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageField = (EditText) bindings[6];
        this.messageField.setTag(null);
        this.typeGroup.setTag(null);
        this.attachmentContainer.setTag(null);
        this.doneButton.setTag(null);
        this.footerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag map: 0x1 comment, 0x2 secondStageActive, 0x4 resultState, 0x8
                // thirdStageActive, 0x10 canSend, 0x20 feedbackType, 0x40 viewModel, 0x80 full
                // refresh. The field starts with all bits set, and this call from the constructor
                // replaces that with 0x80.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 189 is accepted, and it routes to setViewModel. Any other id returns false
        // without a change.
        if (189 == variableId) {
            setViewModel((AccountFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountFeedbackViewModel ViewModel) {
        // 0x40 is part of every read mask, so a new view model, or null, re-reads all six LiveData
        // values and the three checked ids and moves the observers to the new LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so case 2 is the
        // resultState LiveData, and so on. Each handler sets only that value's bit.
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSuccessChanged((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onResultChanged((MutableLiveData<ResultState>) object, fieldId);
            case 3 :
                return onLoadingChanged((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSendingChanged((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFeedbackTypeChanged((MutableLiveData<FeedbackType>) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(MutableLiveData<java.lang.String> AccountFeedbackViewModelComment, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true. Any other field id returns false
        // and leaves the flags alone; the five handlers below follow the same rule with their own
        // bits.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSuccessChanged(MediatorLiveData<java.lang.Boolean> AccountFeedbackViewModelSecondStageActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onResultChanged(MutableLiveData<ResultState> AccountFeedbackViewModelResultState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(MediatorLiveData<java.lang.Boolean> AccountFeedbackViewModelThirdStageActive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSendingChanged(MediatorLiveData<java.lang.Boolean> AccountFeedbackViewModelCanSend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFeedbackTypeChanged(MutableLiveData<FeedbackType> AccountFeedbackViewModelFeedbackType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during the rest of
        // this pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountFeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelCommentValue = null;
        java.lang.Boolean secondStageActive = null;
        boolean success = false;
        int satisfactionCheckedId = 0;
        int feedbackTypeCheckedId = 0;
        int customerTypeCheckedId = 0;
        java.lang.Boolean thirdStageActive = null;
        boolean canSend = false;
        float canSendAlpha = 0.0f;
        java.lang.String messageFieldHint = null;

        // 0xff covers every input bit. Each inner mask is 0xc0 plus one value's bit. A comment
        // change (0x1) enters only the comment block, while a new view model (0x40) enters them
        // all.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.comment.value
                MutableLiveData<java.lang.String> viewModelComment = null;
                if (viewModel != null) {
                    viewModelComment = viewModel.getComment();
                }
                // Registration runs even when the LiveData is null, which drops the observer left
                // from an earlier view model.
                updateLiveDataRegistration(0, viewModelComment);
                if (viewModelComment != null) {
                    viewModelCommentValue = viewModelComment.getValue();
                }
            }
            // Same pattern for secondStageActive: fetch, register at index 1, read. The value
            // stays a nullable Boolean.
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.secondStageActive.value
                MediatorLiveData<java.lang.Boolean> viewModelSecondStageActive = null;
                if (viewModel != null) {
                    viewModelSecondStageActive = viewModel.getSecondStageActive();
                }
                updateLiveDataRegistration(1, viewModelSecondStageActive);
                if (viewModelSecondStageActive != null) {
                    secondStageActive = viewModelSecondStageActive.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.resultState.value.success
                MutableLiveData<ResultState> viewModelResultState = null;
                if (viewModel != null) {
                    viewModelResultState = viewModel.getResultState();
                }
                updateLiveDataRegistration(2, viewModelResultState);
                ResultState resultState = null;
                if (viewModelResultState != null) {
                    resultState = viewModelResultState.getValue();
                }
                // A null LiveData, null value or null state leaves success false.
                if (resultState != null) {
                    success = resultState.isSuccess();
                }
            }
            // The three checked ids are plain getters, not observed. They refresh only on a new
            // view model or a full refresh, and stay 0 when the view model is null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                satisfactionCheckedId = viewModel.getSatisfactionCheckedId();
                feedbackTypeCheckedId = viewModel.getFeedbackTypeCheckedId();
                customerTypeCheckedId = viewModel.getCustomerTypeCheckedId();
            }
            // thirdStageActive is registered at index 3 and read as a nullable Boolean, like
            // secondStageActive.
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.thirdStageActive.value
                MediatorLiveData<java.lang.Boolean> viewModelThirdStageActive = null;
                if (viewModel != null) {
                    viewModelThirdStageActive = viewModel.getThirdStageActive();
                }
                updateLiveDataRegistration(3, viewModelThirdStageActive);
                if (viewModelThirdStageActive != null) {
                    thirdStageActive = viewModelThirdStageActive.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read ViewDataBinding.safeUnbox(viewModel.canSend.value)
                MediatorLiveData<java.lang.Boolean> viewModelCanSend = null;
                if (viewModel != null) {
                    viewModelCanSend = viewModel.getCanSend();
                }
                updateLiveDataRegistration(4, viewModelCanSend);
                // A missing LiveData or a null value unboxes to false, which gives alpha 0.4; true
                // gives 1.
                canSend = ViewDataBinding.safeUnbox(viewModelCanSend != null ? viewModelCanSend.getValue() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (canSend) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                canSendAlpha = ((canSend) ? (1F) : (0.4f));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read (viewModel.feedbackType.value) == (BUG)
                MutableLiveData<FeedbackType> viewModelFeedbackType = null;
                if (viewModel != null) {
                    viewModelFeedbackType = viewModel.getFeedbackType();
                }
                updateLiveDataRegistration(5, viewModelFeedbackType);
                // The value is compared by identity with the enum constant, so a null LiveData or
                // value counts as not BUG.
                boolean feedbackTypeIsBug = (viewModelFeedbackType != null ? viewModelFeedbackType.getValue() : null) == FeedbackType.BUG;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (feedbackTypeIsBug) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The hint string is taken from the message field's own resources: the bug hint
                // for BUG, otherwise the feedback hint.
                messageFieldHint = this.messageField.getResources().getString(feedbackTypeIsBug
                        ? R.string.how_can_better_bug_hint
                        : R.string.how_can_better_feedback_hint);
            }
        }
        // Both buttons share one alpha and one enabled state. setAlpha runs only on API 11 and up.
        if ((dirtyFlags & 0xd0L) != 0) {
                if (getBuildSdkInt() >= 11) {
                    this.submitButton.setAlpha(canSendAlpha);
                    this.doneButton.setAlpha(canSendAlpha);
                }
                this.submitButton.setEnabled(canSend);
                this.doneButton.setEnabled(canSend);
        }
        // reasonGroup takes the customer-type id, ratingGroup the feedback-type id and typeGroup
        // the satisfaction id. With no view model, all three receive 0.
        if ((dirtyFlags & 0xc0L) != 0) {
                RadioGroupBindingAdapter.setCheckedButton(this.reasonGroup, customerTypeCheckedId);
                RadioGroupBindingAdapter.setCheckedButton(this.ratingGroup, feedbackTypeCheckedId);
                RadioGroupBindingAdapter.setCheckedButton(this.typeGroup, satisfactionCheckedId);
        }
        // The same success flag goes to setGoneIfTrue for reasonContainer and to setGoneUnlessTrue
        // for detailsContainer.
        if ((dirtyFlags & 0xc4L) != 0) {
                ViewExtensionsKt.setGoneIfTrue(this.reasonContainer, success);
                ViewExtensionsKt.setGoneUnlessTrue(this.detailsContainer, success);
        }
        // Runs when the comment or the view model changes. A null comment or view model passes
        // null.
        if ((dirtyFlags & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.messageField, viewModelCommentValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                this.messageField.setHint(messageFieldHint);
        }
        // The watcher is attached only on a full refresh (0x80), which the constructor's
        // invalidateAll provides, so setViewModel alone does not attach it again.
        if ((dirtyFlags & 0x80L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.messageField, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , messageTextListener);
        }
        // secondStageActive may be null when its LiveData or value is missing, and it is passed on
        // as is. The same holds for thirdStageActive below.
        if ((dirtyFlags & 0xc2L) != 0) {
                ViewExtensionsKt.setGoneUnlessTrue(this.attachmentContainer, secondStageActive);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                ViewExtensionsKt.setGoneUnlessTrue(this.footerContainer, thirdStageActive);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
