/*
 * Binds a review form (subject header, rating label, comment field and submit button) to a
 * PendingActionForReview and a ReviewViewModel. Setting the action marks bit 0x8 and setting the
 * view model marks bit 0x10, and each requests a rebind. Three view-model LiveData sources
 * registered at local ids 0–2 (disable flag, review text, rating) mark bits 0x1, 0x2 and 0x4 when
 * they emit. executeBindings snapshots the flags, recomputes only the values whose input bits are
 * set and writes them to the views. Text typed into the comment field flows back through
 * textCallback into the review text LiveData, whose change triggers the next pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvito.apollo.PendingActionForReview;
import com.syvito.apollo.type.SubjectType;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.shared.review.ReviewViewModel;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReviewFormBinding extends ReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar and rating bar are reached by id rather than by binding tag, so they are
        // mapped to slots 7 and 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.rating, 8);
    }
    private final androidx.core.widget.NestedScrollView scrollView;

    // Writes the text typed into the comment field back to the view model
    private InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String after = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            ReviewViewModel reviewViewModel = ReviewFormBinding.this.reviewViewModel;

            Boolean test1 = (reviewViewModel != null);
            if (test1) {
                MutableLiveData<java.lang.String> test = reviewViewModel.getReviewText();
                if (test != null) {
                    test.setValue(after);
                }
            }
        }
    };

    // Bit flags of the bindings that must be re-evaluated
    private long mDirtyFlags = -1L;

    public ReviewFormBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indexes 0 to 8, cover the seven tagged views plus the two id-mapped views
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReviewFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[6], (android.widget.TextView) bindings[2], (ScaleRatingBar) bindings[8]
                , (android.widget.TextView) bindings[3], (com.google.android.material.textfield.TextInputLayout) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[7], (android.widget.ImageView) bindings[1]);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        // Slot 0 is the root scroll view, which is held here rather than passed to the superclass.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.ratingLabel.setTag(null);
        this.commentLayout.setTag(null);
        this.commentInput.setTag(null);
        this.vehicleImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 marks a full pass. Every mask tested in executeBindings except 0x200
            // includes it, so a full pass re-evaluates every value and also installs the comment
            // text watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the disable flag, 1
        // is the review text and 2 is the rating. Only fieldId 0, a change of the whole value,
        // sets a dirty bit, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment(androidx.lifecycle.MutableLiveData<java.lang.String> Comment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> Rating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void bindPendingAction(PendingActionForReview PendingAction) {
        this.pendingAction = PendingAction;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Id 110 is the same id that setVariable routes to this method.
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void bindReviewViewModel(ReviewViewModel ReviewViewModel) {
        this.reviewViewModel = ReviewViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Id 189 is the same id that setVariable routes to this method.
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        // An id other than 110 or 189 returns false, so the caller learns that the variable does
        // not belong to this layout.
        if (110 == variableId) {
            bindPendingAction((PendingActionForReview) variable);
        }
        else if (189 == variableId) {
            bindReviewViewModel((ReviewViewModel) variable);
        }
        else {
            set = false;
        }
        return set;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PendingActionForReview pendingAction = this.pendingAction;
        final ReviewViewModel reviewViewModel = this.reviewViewModel;

        // Rating below four and no comment entered yet
        boolean commentMissing = true;
        java.lang.String title;
        java.lang.String description;
        boolean isUser;
        Drawable vehicleImageDrawable;
        java.lang.String subjectImageUrl;
        // The header block runs on a new action or a full pass. A null action gives a null title,
        // description and URL and a non-USER subject, so the placeholder is ic_no_image. A USER
        // subject selects ic_avatar_grey, and isUser is also passed to loadImage.
        if ((dirtyFlags & 0x28L) != 0) {
            SubjectType subjectType;
            if (pendingAction != null) {
                title = pendingAction.getTitle();
                subjectImageUrl = pendingAction.getSubjectImageUrl();
                subjectType = pendingAction.getSubjectType();
                description = pendingAction.getDescription();
            } else {
                description = null;
                subjectType = null;
                title = null;
                subjectImageUrl = null;
            }
            isUser = subjectType == SubjectType.USER;
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= isUser ? 0x80L : 0x40L;
            }
            vehicleImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(vehicleImage.getContext(), isUser ? R.drawable.ic_avatar_grey : R.drawable.ic_no_image);
        } else {
            isUser = false;
            description = null;
            title = null;
            subjectImageUrl = null;
            vehicleImageDrawable = null;
        }

        LiveData<java.lang.String> reviewViewModelReviewText;
        java.lang.String comment;
        boolean submitClickable;
        java.lang.String commentHint;
        boolean ratingBelowFour;
        float submitAlpha;
        // Mask 0x37 is any of the three LiveData bits, the view-model bit or the full-pass bit.
        // The inner masks narrow this to the inputs each value depends on.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.Boolean> reviewViewModelDisableReview;
                if (reviewViewModel != null) {
                    reviewViewModelDisableReview = reviewViewModel.getDisableReview();
                } else {
                    reviewViewModelDisableReview = null;
                }
                // The observation at slot 0 moves to the current view model's LiveData, so a later
                // emission there sets bit 0x1.
                updateLiveDataRegistration(0, reviewViewModelDisableReview);
                // safeUnbox turns a missing view model or an unset value into false, which leaves
                // the button clickable at alpha 1.0. A true value gives clickable false and alpha
                // 0.4.
                boolean disableReview = ViewDataBinding.safeUnbox(reviewViewModelDisableReview != null ? reviewViewModelDisableReview.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= disableReview ? 0x8000L : 0x4000L;
                }
                submitClickable = !disableReview;
                submitAlpha = disableReview ? 0.4F : 1.0F;
            } else {
                // These defaults are never applied, because the button is written only under the
                // same 0x31 mask that skipped this branch.
                submitClickable = false;
                submitAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (reviewViewModel != null) {
                    reviewViewModelReviewText = reviewViewModel.getReviewText();
                } else {
                    reviewViewModelReviewText = null;
                }
                updateLiveDataRegistration(1, reviewViewModelReviewText);
                if (reviewViewModelReviewText != null) {
                    comment = reviewViewModelReviewText.getValue();
                } else {
                    comment = null;
                }
            } else {
                reviewViewModelReviewText = null;
                comment = null;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                LiveData<java.lang.Integer> reviewViewModelRating;
                if (reviewViewModel != null) {
                    reviewViewModelRating = reviewViewModel.getRating();
                } else {
                    reviewViewModelRating = null;
                }
                updateLiveDataRegistration(2, reviewViewModelRating);
                // A missing or unset rating unboxes to 0, so the comment counts as required and
                // the rating as below four.
                int rating = ViewDataBinding.safeUnbox(reviewViewModelRating != null ? reviewViewModelRating.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    // For example, a rating of 4 selects the review_optional hint and a rating of
                    // 3 selects review_required.
                    boolean commentOptional = rating > 3;
                    if ((dirtyFlags & 0x34L) != 0) {
                        dirtyFlags |= commentOptional ? 0x2000L : 0x1000L;
                    }
                    commentHint = commentInput.getResources().getString(commentOptional ? R.string.review_optional : R.string.review_required);
                } else {
                    commentHint = null;
                }
                // A rating below four sets bit 0x200, which makes the next block check whether a
                // comment has been entered.
                ratingBelowFour = rating < 4;
                if ((dirtyFlags & 0x36L) != 0) {
                    if (ratingBelowFour) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                ratingBelowFour = false;
                commentHint = null;
            }
        } else {
            submitAlpha = 0.0F;
            ratingBelowFour = false;
            commentHint = null;
            submitClickable = false;
            reviewViewModelReviewText = null;
            comment = null;
        }
        // The review text is fetched again here because a rating change alone may skip the 0x32
        // branch, yet the rating still decides whether a missing comment matters. commentMissing
        // stays true only for null or empty text. For example, rating 2 with "" is missing, and
        // rating 2 with "ok" is not.
        if ((dirtyFlags & 0x200L) != 0) {
            if (reviewViewModel != null) {
                reviewViewModelReviewText = reviewViewModel.getReviewText();
            }
            updateLiveDataRegistration(1, reviewViewModelReviewText);
            if (reviewViewModelReviewText != null) {
                comment = reviewViewModelReviewText.getValue();
            }
            if ((comment != null ? comment.length() : 0) != 0) {
                commentMissing = false;
            }
        } else {
            commentMissing = false;
        }
        java.lang.String commentError;
        if ((dirtyFlags & 0x36L) != 0) {
            // A rating of 4 or more clears the flag whatever the comment holds.
            if (!ratingBelowFour) {
                commentMissing = false;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                dirtyFlags |= commentMissing ? 0x800L : 0x400L;
            }
            if (commentMissing) {
                // The error passed to setErrorText is a single space rather than a message, and
                // null is passed whenever the comment is present or not required.
                commentError = " ";
            } else {
                commentError = null;
            }
        } else {
            commentError = null;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // View.setAlpha exists only from API level 11, so older builds keep the button's alpha
            // unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(submitAlpha);
            }

            this.submitButton.setClickable(submitClickable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLabel, description);
            com.cyrobex.app.bindings.AppBindingsKt.loadImage(this.vehicleImage,
                    subjectImageUrl,
                    isUser,
                    6,
                    vehicleImageDrawable,
                    null);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            com.cyrobex.app.bindings.AppBindingsKt.setErrorText(this.commentLayout, commentError);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The hint changes only with the rating or on a full pass (mask 0x34), not when the
            // comment text changes.
            this.commentInput.setHint(commentHint);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so text
            // echoed back through textCallback does not reset the field or its cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, comment);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is attached only on full passes: the one from the constructor's
            // invalidateAll and any later invalidateAll calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, textCallback);
        }
    }
}
