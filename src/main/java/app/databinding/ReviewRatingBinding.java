/*
 * Binds a RelativeLayout review prompt to one PendingActionForReview. Its description fills
 * subtitle, its subject text fills actionText, and its image URL is loaded into icon with a
 * placeholder picked by subject type. setPendingAction stores the action, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags and, when bit 0x1 or the
 * invalidate bit 0x2 is set, rewrites all three views together. The skip button and the rating bar
 * are located by id only and receive no values here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrobex.app.R;

public class ReviewRatingBinding extends ReviewPendingActionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // btnSkip and rating fill slots 4 and 5; slots 1 to 3 (icon, actionText, subtitle) come
        // from tagged views, matching the casts in the constructor.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.btnSkip, 4);
        viewIds.put(R.id.rating, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // runtime flags
    private long mDirtyFlags = -1L;
    public ReviewRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private ReviewRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so later changes inside the action reach the views only
        // through another setPendingAction or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; both 0x3 masks include it, so the first pass binds
                // the action even while it is still null.
                mDirtyFlags = 0x2L;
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
        // Only id 110 is accepted; any other id returns false, and a value that is not a
        // PendingActionForReview throws ClassCastException.
        if (110 == variableId) {
            setPendingAction((com.syvito.apollo.PendingActionForReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingAction(@Nullable com.syvito.apollo.PendingActionForReview PendingAction) {
        this.pendingAction = PendingAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock keeps a concurrent setPendingAction from being lost,
        // since its bit drives the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pendingActionMIWaySubjectImgUrl = null;
        boolean pendingActionMIWaySubjectTypeCEnumEqualsUSER = false;
        com.syvito.apollo.PendingActionForReview pendingAction = this.pendingAction;
        boolean pendingActionMIWaySubjectTypeCEnumEqualsUSER2 = false;
        java.lang.String pendingActionMIWaySubjectDisplayName = null;
        int defaultImageStatusUserCAndroidRDrawableIcNoImageCAndroidRDrawableIcAvatarGrey = 0;
        com.syvito.apollo.type.SubjectType pendingActionMIWaySubjectType = null;
        java.lang.String pendingActionMIWayDescription = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResUtilsDrawableCompatGetDrawablePlaceholderAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no action every value stays null, so both texts are cleared and loadImage
                // gets a null URL.
                if (pendingAction != null) {
                    pendingActionMIWaySubjectImgUrl = pendingAction.getSubjectImageUrl();
                    pendingActionMIWayDescription = pendingAction.getDescription();
                    pendingActionMIWaySubjectType = pendingAction.getSubjectType();
                    pendingActionMIWaySubjectDisplayName = pendingAction.getSubjectText();
                }


                // Reference comparison also handles a null type, giving false, so a missing action
                // falls into the non-user branch.
                pendingActionMIWaySubjectTypeCEnumEqualsUSER = (pendingActionMIWaySubjectType) == (com.syvito.apollo.type.SubjectType.USER);
            if((dirtyFlags & 0x3L) != 0) {
                if(pendingActionMIWaySubjectTypeCEnumEqualsUSER) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // users get an avatar placeholder, everything else a generic one
                defaultImageStatusUserCAndroidRDrawableIcNoImageCAndroidRDrawableIcAvatarGrey = ((pendingActionMIWaySubjectTypeCEnumEqualsUSER) ? (R.drawable.ic_avatar_grey) : (R.drawable.ic_no_image));


                // Copies the same value into a second local, which is the one passed to loadImage.
                pendingActionMIWaySubjectTypeCEnumEqualsUSER2 = ((pendingActionMIWaySubjectTypeCEnumEqualsUSER) ? (true) : (false));

                // Turns the chosen resource id into a Drawable using the icon view's context
                // before it is handed to loadImage as the placeholder.
                androidxAppcompatContentResUtilsDrawableCompatGetDrawablePlaceholderAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), defaultImageStatusUserCAndroidRDrawableIcNoImageCAndroidRDrawableIcAvatarGrey);

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL, the user flag, the constant 6, the placeholder and a null last argument go
            // to loadImage in this order; all three views are rewritten together whenever either
            // bit is set.
            com.cyrobex.app.bindings.AppBindingsKt.loadImage(this.icon, pendingActionMIWaySubjectImgUrl, pendingActionMIWaySubjectTypeCEnumEqualsUSER2, 6, androidxAppcompatContentResUtilsDrawableCompatGetDrawablePlaceholderAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, pendingActionMIWayDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, pendingActionMIWaySubjectDisplayName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pendingAction
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): subject type != USER
        flag 3 (0x8L): subject type == USER
    flag mapping end*/
}
