/*
 * Binds a referral invite tab to one nullable Boolean variable, choosing between owner and renter
 * texts for the title and share text views. setEnabled sets bit 1 and requests a rebind,
 * invalidateAll sets bit 2, and executeBindings sets both texts whenever either bit is pending. No
 * observable fields are registered, so onFieldChange has nothing to handle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReferralInviteBinding extends InviteFriendsTabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.invite_label, 3);
        sViewsWithIds.put(R.id.example_renter_image, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ReferralInviteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots; slots 3 and 4 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReferralInviteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout has no LiveData or observable slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.shareText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after the super constructor returns, so mDirtyFlags already holds
        // all ones here; invalidateAll then replaces it with bit 2 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 72 is the id of the enabled variable; a non-Boolean value makes the cast throw, and any
        // other id returns false.
        if (72 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        final Boolean enabled = this.mEnabled;
        java.lang.String descTextString = null;
        java.lang.String shareTextString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps a null enabled to false, so an unset variable shows the renter texts.
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x3L) != 0) {
                if (enabledValue) {
                    // Bits 4 to 32 only record which resource branch was chosen.
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
            // For example, enabled true picks referral_invite_owners_desc and
            // referral_invite_owners, while false or null picks the renters pair.
            descTextString = titleText.getResources().getString(enabledValue ? R.string.referral_invite_owners_desc : R.string.referral_invite_renters_desc);
            shareTextString = shareText.getResources().getString(enabledValue ? R.string.referral_invite_owners : R.string.referral_invite_renters);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, descTextString);
            TextViewBindingAdapter.setText(this.shareText, shareTextString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): null
    flag mapping end*/
}
