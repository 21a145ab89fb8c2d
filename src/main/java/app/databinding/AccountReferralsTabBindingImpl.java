/*
 * Binds the referrals tab. It shows one of two variants, owner or renter, chosen from the boxed
 * showBadge value, and fills texts, an image, counts and a price from the view model's three
 * LiveData sources. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and refreshes only the views whose
 * masks match. Bits 0x1, 0x2 and 0x4 mark the summary, earnings and stats LiveData (local slots 0
 * to 2), 0x8 marks showBadge, 0x10 the view model and 0x20 a full invalidate, so 0x20 appears in
 * every mask; higher bits are set during a bind to record which variant's stats to read.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syvito.apollo.GetReferralsQuery.CreditsInfo;
import com.syvito.apollo.GetReferralsQuery.ReferralStats;
import com.syvito.apollo.GetReferralsQuery.TotalAvailable;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.referral.AccountReferralsViewModel;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import app.rental.PriceFragment;

public class AccountReferralsTabBindingImpl extends AccountReferralsTabBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no binding tag to their slots in the bindings array;
     * here those are slots 9 to 23.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    private final NestedScrollView rootScroll;

    static {
        sViewsWithIds.put(R.id.referral_link_layout, 9);
        sViewsWithIds.put(R.id.referral_link_copy, 10);
        sViewsWithIds.put(R.id.invite_from_contacts, 11);
        sViewsWithIds.put(R.id.share_your_link, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.total_title, 14);
        sViewsWithIds.put(R.id.completed_referrals_label, 15);
        sViewsWithIds.put(R.id.completed_referrals, 16);
        sViewsWithIds.put(R.id.sign_ups_label, 17);
        sViewsWithIds.put(R.id.sign_ups, 18);
        sViewsWithIds.put(R.id.show_details, 19);
        sViewsWithIds.put(R.id.divider1, 20);
        sViewsWithIds.put(R.id.terms_and_conditions_label, 21);
        sViewsWithIds.put(R.id.rental_credits, 22);
        sViewsWithIds.put(R.id.terms_and_conditions, 23);
    }

    /**
     * mapBindings fills a 24-slot array (indices 0 to 23), which the private constructor unpacks
     * by index.
     */
    public AccountReferralsTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for slot 0. Only field id 0, a change of the whole value, sets
     * bit 0x1 and returns true so that a rebind is scheduled; any other id returns false and
     * changes nothing.
     */
    private boolean onChangeViewModelData(LiveData<CreditsInfo> viewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same as onChangeViewModelData, but for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelLink(LiveData<String> viewModelLink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for slot 2, setting bit 0x4, which is part of the 0x3c mask that refreshes the
     * two count texts.
     */
    private boolean onChangeViewModelStats(LiveData<ReferralStats> viewModelStats, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 is in the 0x28, 0x3c and 0x3a masks, so a new value refreshes the variant texts,
     * image, counts and share text. The id 72 passed to notifyPropertyChanged is the same id that
     * setVariable routes to this setter.
     */
    @Override
    public void setShowBadge(Boolean showBadge) {
        this.mShowBadge = showBadge;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in masks 0x3e, 0x3c, 0x3a and 0x31 but not in 0x28, so a new view model
     * refreshes counts, share text and price without redrawing the variant texts and image.
     */
    @Override
    public void setViewModel(AccountReferralsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * True while any bit is waiting, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Setting only 0x20 is enough, because every mask tested in executeBindings contains that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is the
     * summary, 1 the earnings, 2 the stats. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelStats((LiveData) object, fieldId);
            }
            return onChangeViewModelLink((LiveData) object, fieldId);
        }
        return onChangeViewModelData((LiveData) object, fieldId);
    }

    /**
     * Returns false for an unknown id, so the caller knows this layout has no such variable. A
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (72 == variableId) {
            setShowBadge((Boolean) variable);
        } else {
            if (189 != variableId) {
                return false;
            }
            setViewModel((AccountReferralsViewModel) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies the flags and clears them under the lock, so a change that arrives while views
        // are being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean isRentalOwner = mShowBadge;
        AccountReferralsViewModel viewModel = this.mViewModel;
        int renterSignupsCount = 0;
        boolean isOwner;
        java.lang.String subtitle;
        android.graphics.drawable.Drawable image;
        java.lang.String description;
        java.lang.String referralMessage;
        // 0x3e covers every source except the summary LiveData, because the summary price never
        // depends on the variant. safeUnbox turns a null showBadge into false, so null shows the
        // renter variant.
        if ((dirtyFlags & 0x3eL) != 0L) {
            isOwner = ViewDataBinding.safeUnbox(isRentalOwner);
            // pick the owner or renter variant of each dependent binding
            if ((dirtyFlags & 0x28L) != 0L) {
                long flags;
                long variantFlag;
                if (isOwner) {
                    flags = dirtyFlags | 0x80L | 0x200L;
                    variantFlag = 131072L;
                } else {
                    flags = dirtyFlags | 0x40L | 0x100L;
                    variantFlag = 65536L;
                }
                dirtyFlags = flags | variantFlag;
            }
            // Marks which stats fields the 0xcc00 block must read: 0x800 and 0x8000 for the owner,
            // 0x400 and 0x4000 for the renter.
            if ((dirtyFlags & 0x3cL) != 0L) {
                if (isOwner) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3aL) != 0L) {
                dirtyFlags |= isOwner ? 8192L : 4096L;
            }
            // Variant texts and image change only when showBadge changes or on a full invalidate.
            if ((dirtyFlags & 0x28L) != 0L) {
                subtitle = textView5.getResources()
                        .getString(isOwner ? R.string.referral_subtitle_owner
                        : R.string.referral_subtitle_renter);
                image = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(),
                        isOwner ? R.drawable.ic_referral_owner_image
                        : R.drawable.ic_referral_renter_image);
                description = isOwner ? textView4.getResources().getString(R.string.referral_description_owner)
                        : textView4.getResources().getString(R.string.referral_description_renter);
            } else {
                description = null;
                subtitle = null;
                image = null;
            }
            // The share prefix is the variant's invitation text followed by the variant's
            // referral-link string resource.
            if ((dirtyFlags & 0x3aL) != 0L) {
                Resources resources;
                int linkRes;
                StringBuilder builder;
                if (isOwner) {
                    builder = new StringBuilder();
                    builder.append(textView6.getResources()
                            .getString(R.string.invite_friends_email_text_for_owner));
                    resources = textView6.getResources();
                    linkRes = R.string.owner_referral_link;
                } else {
                    builder = new StringBuilder();
                    builder.append(textView6.getResources()
                            .getString(R.string.invite_friends_email_text_for_renter));
                    resources = textView6.getResources();
                    linkRes = R.string.renter_referral_link;
                }
                referralMessage = builder.append(resources.getString(linkRes)).toString();
            } else {
                referralMessage = null;
            }
        } else {
            isOwner = false;
            description = null;
            referralMessage = null;
            subtitle = null;
            image = null;
        }
        PriceFragment ownerTotalAvailable;
        java.lang.String shareMessage;
        if ((0x3bL & dirtyFlags) != 0L) {
            // 0x31 is the summary LiveData, the view model or a full invalidate. A null at any
            // step of the chain leaves ownerTotalAvailable null, and that null is still passed on
            // to setPriceText.
            if ((dirtyFlags & 0x31L) != 0L) {
                androidx.lifecycle.LiveData<CreditsInfo> viewModelReferralData;
                if (viewModel != null) {
                    viewModelReferralData = viewModel.getSummary();
                } else {
                    viewModelReferralData = null;
                }
                // Ties slot 0 to this LiveData, so its later changes come back through
                // onFieldChange and set bit 0x1.
                updateLiveDataRegistration(0, viewModelReferralData);
                CreditsInfo referralData;
                if (viewModelReferralData != null) {
                    referralData = viewModelReferralData.getValue();
                } else {
                    referralData = null;
                }
                TotalAvailable totalAvailable;
                if (referralData != null) {
                    totalAvailable = referralData.getTotalAvailable();
                } else {
                    totalAvailable = null;
                }
                TotalAvailable.TotalAvailableFragments totalAvailableFragments;
                if (totalAvailable != null) {
                    totalAvailableFragments = totalAvailable.getFragments();
                } else {
                    totalAvailableFragments = null;
                }
                if (totalAvailableFragments != null) {
                    ownerTotalAvailable = totalAvailableFragments.getPriceFragment();
                } else {
                    ownerTotalAvailable = null;
                }
            } else {
                ownerTotalAvailable = null;
            }
            if ((dirtyFlags & 0x3aL) != 0L) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelLinkData;
                if (viewModel != null) {
                    viewModelLinkData = viewModel.getEarnings();
                } else {
                    viewModelLinkData = null;
                }
                // Slot 1 links the earnings LiveData to bit 0x2 through onChangeViewModelLink.
                updateLiveDataRegistration(1, viewModelLinkData);
                shareMessage = referralMessage + (viewModelLinkData != null ? viewModelLinkData.getValue() : null);
            } else {
                shareMessage = null;
            }
        } else {
            shareMessage = null;
            ownerTotalAvailable = null;
        }
        int ownerSignupsCount;
        int ownerPendingCount;
        int renterPendingCount;
        // The four per-variant bits are set only in the 0x3c block, so stats are read only when
        // the count texts need refreshing.
        if ((dirtyFlags & 0xcc00L) != 0L) {
            androidx.lifecycle.LiveData<ReferralStats> viewModelStatsData;
            if (viewModel != null) {
                viewModelStatsData = viewModel.getReferralStats();
            } else {
                viewModelStatsData = null;
            }
            // Slot 2 links the stats LiveData to bit 0x4 through onChangeViewModelStats.
            updateLiveDataRegistration(2, viewModelStatsData);
            ReferralStats statsValue;
            if (viewModelStatsData != null) {
                statsValue = viewModelStatsData.getValue();
            } else {
                statsValue = null;
            }
            // Each count is read only if its variant bit is set and stats exist, otherwise it is
            // 0. Example: for an owner with ownersSignedUp 3 and ownersVehicleReadyForRental 1,
            // textView13 shows "3" and textView2 shows "1"; with null stats both show "0".
            ownerSignupsCount = (dirtyFlags & 0x800L) != 0L && statsValue != null
                    ? statsValue.getOwnersSignedUp() : 0;
            ownerPendingCount = (dirtyFlags & 0x8000L) != 0L && statsValue != null
                    ? statsValue.getOwnersVehicleReadyForRental() : 0;
            renterSignupsCount = (dirtyFlags & 0x400L) != 0L && statsValue != null
                    ? statsValue.getRentersSignedUp() : 0;
            renterPendingCount = (dirtyFlags & 0x4000L) != 0L && statsValue != null
                    ? statsValue.getRentersRentalCompleted() : 0;
        } else {
            renterPendingCount = 0;
            ownerSignupsCount = 0;
            ownerPendingCount = 0;
        }
        long countFlags = dirtyFlags & 0x3cL;
        java.lang.String signUpsText;
        java.lang.String pendingText;
        if (countFlags != 0L) {
            // Only the count pair for the current variant reaches the views; the other pair stayed
            // 0 above.
            int pendingCount = isOwner ? ownerPendingCount : renterPendingCount;
            signUpsText = String.valueOf(isOwner ? ownerSignupsCount : renterSignupsCount);
            pendingText = String.valueOf(pendingCount);
        } else {
            pendingText = null;
            signUpsText = null;
        }
        // Views are written only after every value is worked out, and each write uses the same
        // mask that produced its value.
        if (countFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, pendingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, signUpsText);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, subtitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, image);
            // container2 receives the boxed showBadge value as it is, not the unboxed isOwner.
            ViewExtensionsKt.setGoneUnlessTrue(this.container2, isRentalOwner);
        }
        if ((dirtyFlags & 0x3aL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, shareMessage);
        }
        // The price refreshes on the summary LiveData, a new view model or a full invalidate.
        if ((dirtyFlags & 0x31L) != 0L) {
            PriceExtensionsKtKt.setPriceText(this.textView9, ownerTotalAvailable);
        }
    }

    /**
     * The local field count of 3 matches the three LiveData slots. Each cast takes a view from the
     * array that mapBindings filled, by its slot index.
     */
    private AccountReferralsTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[15]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[14]
                );
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        this.textView2.setTag(null);
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.imageView.setTag(null);
        this.textView6.setTag(null);
        this.container2.setTag(null);
        this.textView9.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, with bit 0x20 set.
        invalidateAll();
    }
}
