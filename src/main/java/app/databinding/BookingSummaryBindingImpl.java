/*
 * Binds one VehicleResult.Review onto a summary card: the author's first name into titleText, the
 * creation date into countText, the star count into ratingBar and the review text into
 * ratingLabel, which is hidden when that text is null or empty. The avatar image and both names
 * also go into an included ProfileDataBinding held in ratingBadge. setSummary stores the review,
 * marks a dirty bit and requests a rebind. executeBindings later reads a snapshot of the bits and
 * updates only the views they cover, then runs the included binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.rental.AvatarImage;
import app.rental.VehicleResult;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.willy.ratingbar.ScaleRatingBar;

import org.threeten.bp.LocalDateTime;

public class BookingSummaryBindingImpl extends SummaryBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; index 0, the root, hosts the view_avatar_or_initials include, whose
        // binding lands at index 5 and becomes ratingBadge.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, 
            new String[] {"view_avatar_or_initials"}, 
            new int[] {5}, 
            new int[] {R.layout.view_avatar_or_initials});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 is set when the included avatar binding reports field id 0, 0x2 marks a new review
     * and 0x4 a full invalidate; 0x8 and 0x10 are only set on the local copy during a pass.
     * Starting at -1 sets every bit, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Assigns the inherited summaryModel field before marking bit 0x2; the rebind is only
     * requested, so several calls before the next pass are handled by one pass.
     */
    public void setSummary(@Nullable VehicleResult.Review List) {
        this.summaryModel = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VehicleResult.Review member = summaryModel;
        boolean summaryContentGone = false;
        String summaryContent = null;
        boolean summaryContentEmpty;
        String summaryAuthorLastName;
        int ratingBarStars;
        LocalDateTime summaryCreated;
        AvatarImage summaryAuthorAvatarImage;
        String summaryAuthorFirstName;

        // Mask 0x6 covers a new review or a full invalidate; when neither is set every derived
        // value keeps its default and the views below are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            VehicleResult.Author summaryAuthor;
            if(member != null) {
                // read summary.content
                summaryContent = member.getContent();
                // read summary.stars
                ratingBarStars = member.getStars();
                // read summary.author
                summaryAuthor = member.getAuthor();
                // read summary.created
                summaryCreated = member.getCreated();
            }
            else {
                ratingBarStars = 0;
                summaryCreated = null;
                summaryContent = null;
                summaryAuthor = null;
            }
            // read summary.content.isEmpty()
            if(summaryContent != null) {
                summaryContentEmpty = summaryContent.isEmpty();
            }
            else {
                // Null content counts as not empty here, which sends it to bit 0x8 and the null
                // test below.
                summaryContentEmpty = false;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(summaryContentEmpty) {
                        // Bit 0x10 records empty content and 0x8 non-empty or null content; only
                        // the 0x8 case goes on to test for null.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            VehicleResult.AuthorAvatar summaryAuthorAvatar;
            if(summaryAuthor != null) {
                // read summary.author.lastName
                summaryAuthorLastName = summaryAuthor.getLastName();
                // read summary.author.firstName
                summaryAuthorFirstName = summaryAuthor.getFirstName();
                // read summary.author.avatar
                summaryAuthorAvatar = summaryAuthor.getAvatar();
            }
            else {
                summaryAuthorLastName = null;
                summaryAuthorAvatar = null;
                summaryAuthorFirstName = null;
            }
            VehicleResult.AuthorAvatar.Fragments summaryAuthorAvatarFragments;
            if(summaryAuthorAvatar != null) {
                // read summary.author.avatar.fragments
                summaryAuthorAvatarFragments = summaryAuthorAvatar.getFragments();
            }
            else {
                summaryAuthorAvatarFragments = null;
            }
            // read summary.author.avatar.fragments.avatarImage
            summaryAuthorAvatarImage = summaryAuthorAvatarFragments != null ? summaryAuthorAvatarFragments.getAvatarImageFragment() : null;
        }
        else {
            ratingBarStars = 0;
            summaryContentEmpty = false;
            summaryAuthorAvatarImage = null;
            summaryAuthorLastName = null;
            summaryAuthorFirstName = null;
            summaryCreated = null;
        }
        // read summary.content == null, only evaluated when the content is not empty
        boolean summaryContentNull = (dirtyFlags & 0x8L) != 0 && summaryContent == null;
        if ((dirtyFlags & 0x6L) != 0) {
            // read summary.content.isEmpty() ? true : summary.content == null
            summaryContentGone = summaryContentEmpty ? true : summaryContentNull;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, summaryAuthorFirstName);
            this.ratingBadge.setViewModel(summaryAuthorAvatarImage);
            this.ratingBadge.setName(summaryAuthorFirstName);
            this.ratingBadge.setEmail(summaryAuthorLastName);
            TextViewBindingsKtKt.setFormattedDateText(this.countText, summaryCreated);
            AppBindingsKt.setRatingValue(this.ratingBar, ratingBarStars);
            TextViewBindingAdapter.setText(this.ratingLabel, summaryContent);
            ViewExtensionsKt.setGoneIfTrue(this.ratingLabel, summaryContentGone);
        }
        // Runs on every pass, even when none of this binding's bits were set, so pending changes
        // in the included badge are always flushed.
        executeBindingsOn(this.ratingBadge);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setSummary((VehicleResult.Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ratingBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, so a full invalidate replaces any narrower bits;
                // the included badge is invalidated too so both redraw together.
                mDirtyFlags = 0x4L;
        }
        ratingBadge.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((ProfileDataBinding) object, fieldId);
                default:
            return false;
        }
    }
    private boolean onChangeAvatar(ProfileDataBinding Avatar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 sets bit 0x1 and returns true; any other field id returns false
                    // and marks nothing.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private BookingSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ProfileDataBinding) bindings[5]
            , (TextView) bindings[3]
            , (ScaleRatingBar) bindings[1]
            , (TextView) bindings[4]
            );
        this.titleText.setTag(null);
        setContainedBinding(ratingBadge);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingLabel.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and requests the first pass, so the views are filled even
        // if setSummary is never called.
        invalidateAll();
    }

    public BookingSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

}
