/*
 * Binds one profile review row to an avatar, three text views and a rating bar. A ProfileReview
 * and an item-click listener are stored in fields inherited from ProfileRatingBinding. Each setter
 * marks a dirty bit and requests a rebind, and executeBindings later reads those fields to fill
 * the views. A tap on the root layout goes through a BindingClickListener back into onClick, which
 * hands the view and the current ProfileReview to the listener. The dirty flags are the state
 * shared between the setters and the binding pass, and they are read and cleared under the
 * object's lock.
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

import app.rental.AvatarImage;
import app.rental.ReviewFragment;
import app.callback.BindingClickListener;
import com.cyrobex.app.account.views.profile.ProfileReview;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.willy.ratingbar.ScaleRatingBar;

import org.threeten.bp.LocalDateTime;

public class ProfileSummaryBinding extends ProfileRatingBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener onClickListener;
    // bit 0: profile, bit 1: item listener, bit 2: full rebind
    private long dirtyFlags = -1;

    
    /**
     * Routes a value by its numeric variable id: 75 goes to the profile setter and 81 to the
     * listener setter. Any other id leaves the binding untouched and returns false, so the caller
     * knows the value was not taken. A value of the wrong type for a known id fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean changed = true;
        switch (variableId) {
            case 75: {
                setProfileViewModel((ProfileReview) variable);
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

    /**
     * Sets bit 0, so the next executeBindings refreshes all five content views without rewiring
     * the click listener. Several calls before that pass collapse into one rebind, because they
     * only OR the same bit.
     */
    public void setProfileViewModel(ProfileReview profileViewModel) {
        this.mProfile = profileViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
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

    /**
     * mapBindings walks the inflated tree into an array of 6 slots. The private constructor picks
     * slots 0 to 5 by index, so the slot order must match the layout.
     */
    public ProfileSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ProfileSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ScaleRatingBar) bindings[5]
            , (TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once the view has been found through it.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingCountText.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewCountText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onClick when the root layout is tapped; onClick ignores the id
        // because this is the only listener.
        this.onClickListener = new BindingClickListener(this, 1);
        // Runs last so every field is set before the first rebind is requested. It replaces the
        // initial -1 with only the full-rebind bit.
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String profileName = null;
        ReviewFragment profileReview = null;
        AvatarImage profileAvatarImage = null;
        ReviewFragment profileRatingReview = null;
        int reviewRating = 0;
        LocalDateTime reviewCreatedAt = null;
        java.lang.String reviewContent = null;
        ProfileReview profileViewModel = this.mProfile;
        // Mask 0x7 is true on any change. The inner 0x5 test then limits value reads to a profile
        // change or a full rebind, so a listener-only change (0x2) reads nothing.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // A null profile leaves every value at null or 0, so the texts get null, the
                // rating gets 0 and a null avatar is passed to loadAvatar.
                if(profileViewModel != null) {
                    profileName = profileViewModel.getAuthorName();
                    profileReview = profileViewModel.getReviewItem();
                    profileRatingReview = profileViewModel.getReviewItem();
                    profileAvatarImage = profileViewModel.getAvatar();
                }
                if(profileReview != null) {
                    reviewContent = profileReview.getContent();
                    reviewCreatedAt = profileReview.getCreated();
                }
                if(profileRatingReview != null) {
                    reviewRating = profileRatingReview.getStars();
                }
            }
        }
        // Writes the review content, author name, star count and creation date in long form. The
        // avatar is loaded with the fixed extra arguments Boolean.TRUE, null and null.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingsKtKt.loadAvatar(this.avatarImage, profileAvatarImage, Boolean.TRUE, null, null);
            TextViewBindingAdapter.setText(this.nameText, reviewContent);
            TextViewBindingAdapter.setText(this.ratingCountText, profileName);
            AppBindingsKt.setRatingValue(this.ratingBar, reviewRating);
            TextViewBindingsKtKt.setLongDateText(this.reviewCountText, reviewCreatedAt);
        }
        // The click listener is attached only on a full rebind, which the constructor ensures
        // happens first. Because the listener reads the fields at tap time, later setter calls
        // need no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read at tap time. A null listener makes the tap do nothing, while a null
        // profile is still passed on to a non-null listener.
        RecyclerViewBindings.ItemClickListener stateHelper = this.mStateHelper;
        boolean stateHelperJavaLangObjectNull = false;
        ProfileReview profileViewModel = this.mProfile;

        stateHelperJavaLangObjectNull = (stateHelper) != (null);
        if (stateHelperJavaLangObjectNull) {
            stateHelper.onItemClick(callbackArg_0, profileViewModel);
        }
    }
}
