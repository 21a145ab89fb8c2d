/*
 * Binds one review row. setReviewItem stores a ReviewItem (bit 0x1), setItemListener stores a tap
 * handler (bit 0x2), and invalidateAll sets bit 0x4; executeBindings snapshots and clears these
 * under the instance lock. On a new item or full pass it loads the avatar and sets the star
 * rating. It also writes the comment and hides it when blank, shows the reviewer as first name
 * plus last initial in replyText, and prints the created date in likesText. Two click listeners,
 * with source ids 1 and 2, go on nameText and dateText on the full pass, and both route taps to
 * the same handler with the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;
import com.syvito.apollo.ReviewItem;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.willy.ratingbar.ScaleRatingBar;

import org.threeten.bp.LocalDateTime;

public class ItemReviewBindingImpl extends ReviewItemBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;
    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;
    // bit 0: review item, bit 1: item listener, bit 2: full rebind, bits 3-4: content empty or not
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the divider is looked up by id, into slot 8 of the nine-slot bindings array. The
        // other views come from binding tags, which the constructor clears once it holds them.
        viewsWithIds.put(R.id.divider, 8);
    }

    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and is cleared only by the default branch, so ids 75 and 81 report success
        // and any other id reports false.
        boolean changed = true;
        switch (variableId) {
            case 75: {
                setReviewItem((ReviewItem) variable);
            }
            break;
            case 81: {
                setItemListener((RecyclerViewBindings.ItemClickListener) variable);
            }
            break;
            default:
            changed = false;
            break;
        }
        return changed;
    }

    public void setReviewItem(ReviewItem reviewItem) {
        this.mReviewItem = reviewItem;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // 75 and 81 are the ids setVariable dispatches on, so listeners of the same property hear
        // the change.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setItemListener(RecyclerViewBindings.ItemClickListener itemListener) {
        this.mStateHelper = itemListener;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public ItemReviewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ItemReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[8]
            , (TextView) bindings[2]
            , (ScaleRatingBar) bindings[5]
            , (TextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.commentText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyText.setTag(null);
        this.ratingBar.setTag(null);
        this.likesText.setTag(null);
        setRootTag(root);
        // Distinct source ids let onClick tell which view was tapped. Both listeners are made once
        // and reused for every item.
        this.secondaryClickListener = new BindingClickListener(this, 2);
        this.primaryClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed. The 0x5 masks in executeBindings include 0x4, so a full pass
            // redraws everything without keeping the item bit.
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String reviewItemProfileFirstName = null;
        double reviewItemRating = 0;
        java.lang.String reviewItemProfileLastName = null;
        LocalDateTime reviewItemLastUpdated = null;
        boolean commentViewVisReviewItemContentJavaLangObjectEmptyComma = false;
        java.lang.String reviewItemProfileAvatarImageUrl = null;
        java.lang.String reviewItemProfileLastNameJavaLangObjectNullRe = null;
        java.lang.String reviewItemContent = null;
        java.lang.String nameTextTextConcat = null;
        boolean reviewItemContentJavaLangObjectNull = false;
        ReviewItem reviewItem = this.mReviewItem;
        boolean reviewItemContentJavaLangObjectEmpty = false;
        java.lang.String reviewItemProfileFirstNameConcat = null;
        // 0x5 means a new item or a full pass; when only the listener changed (0x2), no view is
        // rewritten. With a null item every getter is skipped, so the rating stays 0 and the
        // content stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if(reviewItem != null) {
                reviewItemProfileAvatarImageUrl = reviewItem.getAvatar();
                reviewItemRating = reviewItem.getStars();
                reviewItemProfileFirstName = reviewItem.getFirstName();
                reviewItemLastUpdated = reviewItem.getCreated();
                reviewItemProfileLastName = reviewItem.getLastName();
                reviewItemContent = reviewItem.getContent();
            }
            // For example, first name Ana and last name Lee give "Ana " here, "L" below, and "Ana
            // L." after the final append.
            reviewItemProfileFirstNameConcat = reviewItemProfileFirstName + " ";
            // Math.min keeps the substring in range, so an empty last name gives an empty initial
            // instead of throwing.
            if(reviewItemProfileLastName != null) {
                // first letter of the last name only
                reviewItemProfileLastNameJavaLangObjectNullRe = reviewItemProfileLastName.substring(0, Math.min(1, reviewItemProfileLastName.length()));
            }
            if(reviewItemContent != null) {
                // Null content leaves this false, so the null case is caught separately through
                // bit 0x8.
                reviewItemContentJavaLangObjectEmpty = reviewItemContent.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                // These bits go only into the local copy and steer the null check below: 0x10 for
                // empty content, 0x8 otherwise, which includes null content.
                if(reviewItemContentJavaLangObjectEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            nameTextTextConcat = (reviewItemProfileFirstNameConcat) + (reviewItemProfileLastNameJavaLangObjectNullRe);
            nameTextTextConcat = (nameTextTextConcat) + (".");
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when the content is not empty. For example, with null content isEmpty was
            // never called, empty is false, bit 0x8 is set, and this yields true.
            reviewItemContentJavaLangObjectNull = reviewItemContent == null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the comment is hidden when the content is empty or missing
            commentViewVisReviewItemContentJavaLangObjectEmptyComma = reviewItemContentJavaLangObjectEmpty ? true : reviewItemContentJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            AppBindingsKt.loadImage(this.avatarImage, reviewItemProfileAvatarImageUrl, Boolean.TRUE, null, null, null);
            TextViewBindingAdapter.setText(this.commentText, reviewItemContent);
            // The text is written before visibility is set, so a hidden comment still holds the
            // current content.
            ViewExtensionsKt.setGoneIfTrue(this.commentText, commentViewVisReviewItemContentJavaLangObjectEmptyComma);
            TextViewBindingAdapter.setText(this.replyText, nameTextTextConcat);
            // A missing item passes 0 stars here.
            AppBindingsKt.setRatingValue(this.ratingBar, reviewItemRating);
            TextViewBindingsKtKt.setFormattedDateText(this.likesText, reviewItemLastUpdated);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the full pass, since onClick reads the item and handler at tap time
            // and needs no per-item listener.
            this.nameText.setOnClickListener(this.primaryClickListener);
            this.dateText.setOnClickListener(this.secondaryClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both source ids do the same thing, passing the tapped view and current item to the
        // handler; any other id is ignored.
        switch(sourceId) {
            case 1: {
        RecyclerViewBindings.ItemClickListener stateHelper = this.mStateHelper;
        ReviewItem reviewItem = this.mReviewItem;
        boolean stateHelperJavaLangObjectNull = false;

        stateHelperJavaLangObjectNull = (stateHelper) != (null);
        // With no handler the tap is dropped; the item is passed even when it is null.
        if (stateHelperJavaLangObjectNull) {
            stateHelper.onItemClick(callbackArg_0, reviewItem);
        }
                break;
            }
            case 2: {
        ReviewItem reviewItem = this.mReviewItem;
        RecyclerViewBindings.ItemClickListener stateHelper = this.mStateHelper;
        boolean stateHelperJavaLangObjectNull = false;

        stateHelperJavaLangObjectNull = (stateHelper) != (null);
        if (stateHelperJavaLangObjectNull) {
            stateHelper.onItemClick(callbackArg_0, reviewItem);
        }
                break;
            }
        }
    }
}
