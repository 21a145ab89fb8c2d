/*
 * Binds a referral-details tab item to a scrolling screen: its referral list feeds a RecyclerView,
 * its earnings string fills the footer, and an empty message plus share prompt appear only when
 * nobody of the relevant kind has signed up. setReferralsState stores the item and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock
 * and refreshes every bound view when either bit is set. The item's isOwner flag decides whether
 * the owner or the renter signup count drives the empty state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvito.apollo.GetReferralsQuery;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.referral.AccountReferralsViewModel;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

public class AccountReferralsBindingImpl extends FragmentsReferralShowDetailsTabBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; earned_description fills index 5 of the
     * six-slot bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.earned_description, 5);
    }

    /**
     * 0x1 means a new tab item and 0x2 a full invalidation; 0x4 and 0x8 are only added to the
     * local copy inside executeBindings. The -1 start is narrowed to 0x2 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AccountReferralsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private  AccountReferralsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        this.referralList.setTag(null);
        this.emptyText.setTag(null);
        this.shareText.setTag(null);
        this.scrollView.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if no item is ever set; with a null item that bind shows
        // the empty views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (75 == variableId) {
            setReferralsState((AccountReferralsViewModel.ReferralDetailsTabItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit is raised, so the rebind that sees 0x1 reads the
     * new item; requestRebind schedules executeBindings rather than running it here.
     */
    public void setReferralsState(AccountReferralsViewModel.ReferralDetailsTabItem ReferralsState) {
        this.tabItem = ReferralsState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the setters' lock means a change arriving mid-bind raises a
        // fresh bit and another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AccountReferralsViewModel.ReferralDetailsTabItem referralsState = this.tabItem;
        GetReferralsQuery.ReferralStats referralStats = null;
        boolean emptyViewsVisible = false;
        java.lang.String referralsStateEarnings;
        boolean referralsState_BooleanIsOwner;
        List<GetReferralsQuery.Referral> referralsStateReferrals;

        if ((dirtyFlags & 0x3L) != 0) {
                if (referralsState != null) {
                    // read referralsState.earnings
                    referralsStateEarnings = referralsState.getEarnings();
                    // read referralsState.isOwner
                    referralsState_BooleanIsOwner = referralsState.isOwner();
                    // read referralsState.referrals
                    referralsStateReferrals = referralsState.getReferrals();
                } else {
                    referralsStateEarnings = null;
                    referralsStateReferrals = null;
                    referralsState_BooleanIsOwner = false;
                }
                // Chooses the branch for the empty-state test, 0x8 for owners and 0x4 for renters;
                // a null item counts as not an owner.
                if(referralsState_BooleanIsOwner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        } else {
            referralsStateEarnings = null;
            referralsStateReferrals = null;
            referralsState_BooleanIsOwner = false;
        }

        boolean noOwnersSignedUp;
        boolean noRentersSignedUp;
        if ((dirtyFlags & 0xCL) != 0) {
                if (referralsState != null) {
                    // read referralsState.getReferralStats()
                    referralStats = referralsState.getReferralStats();
                }
                // Only the branch bit that was set can yield true, and missing stats count as zero
                // signups.
                noRentersSignedUp = (dirtyFlags & 0x4L) != 0
                        && (referralStats != null ? referralStats.getRentersSignedUp() : 0) == 0;
                noOwnersSignedUp = (dirtyFlags & 0x8L) != 0
                        && (referralStats != null ? referralStats.getOwnersSignedUp() : 0) == 0;
        } else {
            noRentersSignedUp = false;
            noOwnersSignedUp = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Owner with ownersSignedUp 0 gives true and shows the empty and share texts; a renter
            // with rentersSignedUp 3 gives false and hides them; a null item gives true through
            // the renter branch with no stats.
            emptyViewsVisible = referralsState_BooleanIsOwner ? noOwnersSignedUp : noRentersSignedUp;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.referralList, referralsStateReferrals, R.layout.item_invited_contacts, null, null, null, null, false, null, null);
            ViewExtensionsKt.setGoneUnlessTrue(this.emptyText, emptyViewsVisible);
            ViewExtensionsKt.setGoneUnlessTrue(this.shareText, emptyViewsVisible);
            TextViewBindingAdapter.setText(this.footerText, referralsStateEarnings);
        }
    }
}
