/*
 * Binds one referral to a status card: an avatar, a title built from the receiver's first name and
 * the referral text, an earnings amount, a caption and three stage indicators. setItem, or
 * setVariable with id 75, stores the referral in the inherited detailHolder field, sets dirty bit
 * 1 and requests a rebind. executeBindings then walks from the referral to its profile, avatar and
 * earning, any of which may be null, and pushes the derived values into the views. The setters and
 * the binding pass touch dirtyFlags only inside blocks synchronized on the binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvito.apollo.GetReferralsQuery;
import com.syvito.apollo.type.ReferralStage;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import app.rental.AvatarImage;
import app.rental.PriceFragment;

public class ReferralStatusBinding extends ApolloDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expression; task_bar and divider land at indexes 8
        // and 9 of the bindings array and are handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_bar, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    /**
     * Bit 1 marks a new referral and bit 2 a full invalidation; the constructor overwrites this
     * starting value of -1 with 2.
     */
    private long dirtyFlags = -1;

    private final View stepOneIndicator;
    private final View stepTwoIndicator;
    private final View stepThreeIndicator;

    public ReferralStatusBinding(final DataBindingComponent bindingComponent, final View root) {
        // Ten slots: the views at indexes 0 to 7 carry binding expressions, and indexes 8 and 9
        // are the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ReferralStatusBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The root constraint layout at index 0 becomes contentLayout, while the three step
        // indicators at indexes 3 to 5 are kept as fields of this class.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[9], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[8]);
        this.iconImage.setTag(null);
        this.valueText.setTag(null);
        this.captionText.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.stepOneIndicator = (View) bindings[3];
        this.stepOneIndicator.setTag(null);
        this.stepTwoIndicator = (View) bindings[4];
        this.stepTwoIndicator.setTag(null);
        this.stepThreeIndicator = (View) bindings[5];
        this.stepThreeIndicator.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {

        boolean variableSet = true;
        // Only id 75 is handled; any other id returns false and changes nothing.
        if (75 == variableId) {
            this.setItem((GetReferralsQuery.Referral) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(final GetReferralsQuery.Referral Item) {

        this.detailHolder = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigning 2 drops any pending bit 1, but every view here is driven by the mask 3
            // check, so a full invalidation still rebinds everything.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        Spanned titleHtml = null;
        AvatarImage someIcon = null;
        int someColor = 0;
        boolean isPurchaseComplete = false;
        boolean isStageHighlighted = false;
        String someName = null;
        GetReferralsQuery.Referral someItem = this.detailHolder;
        String statusText = null;
        boolean isReadyForRental = false;
        PriceFragment priceFragment = null;
        GetReferralsQuery.Earning someEarnings = null;
        GetReferralsQuery.ReceiverProfile someProfile = null;
        GetReferralsQuery.Avatar someAvatar = null;
        ReferralStage someStage = null;
        long pendingFlags;
        // Takes a snapshot of the flags and clears them under the lock, so updates made during
        // this pass schedule a new one instead of being lost.
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        if ((pendingFlags & 3) != 0) {

            // With a null referral the stage stays null, so both stage checks are false: the card
            // is not highlighted, the amount is mid blue and the caption is gone.
            if (someItem != null) {
                statusText = someItem.getReferralText();
                someProfile = someItem.getReceiverProfile();
                someStage = someItem.getStage();
                someEarnings = someItem.getEarning();
            }

            if (someProfile != null) {
                someName = someProfile.getFirstName();
                someAvatar = someProfile.getAvatar();
            }

            isReadyForRental = someStage == ReferralStage.VEHICLE_READY_FOR_RENTAL;
            isPurchaseComplete = someStage == ReferralStage.RENTAL_COMPLETED;

            if ((pendingFlags & 3) != 0) {
                if (isReadyForRental) {
                    pendingFlags |= 8;
                } else {
                    pendingFlags |= 4;
                }
            }
            if ((pendingFlags & 3) != 0) {
                if (isPurchaseComplete) {
                    pendingFlags |= 128;
                } else {
                    pendingFlags |= 64;
                }
            }

            if (someEarnings != null) {
                final GetReferralsQuery.Earning.EarningFragments earningFragments = someEarnings.getFragments();
                priceFragment = earningFragments != null ? earningFragments.getPriceFragment() : null;
            }

            if (someAvatar != null) {
                final GetReferralsQuery.Avatar.AvatarFragments avatarFragments = someAvatar.getFragments();
                someIcon = avatarFragments != null ? avatarFragments.getAvatarImageFragment() : null;
            }

            final Resources resources = this.titleText.getResources();
            // The first name is formatted into the bold_text resource and joined to the referral
            // text. For VEHICLE_READY_FOR_RENTAL no space goes between them, and for any other
            // stage one space does; the joined string is then parsed as HTML.
            titleHtml = Html.fromHtml(resources.getString(R.string.bold_text, someName) + (isReadyForRental ? "" : " ") + statusText);

            // A stage that is ready for rental or completed is shown highlighted
            isStageHighlighted = isReadyForRental || isPurchaseComplete;
            if (isStageHighlighted) {
                pendingFlags |= 32;
            } else {
                pendingFlags |= 16;
            }

            // Highlighted stages, ready for rental or rental completed, show the amount in greyish
            // brown; any other stage, including null, shows it in mid blue.
            someColor = isStageHighlighted ? getColorFromResource(valueText, R.color.greyish_brown) : getColorFromResource(valueText, R.color.midBlue);
        }

        if ((pendingFlags & 3) != 0) {
            // The avatar fragment is null whenever the referral, profile, avatar or its fragments
            // are missing, and it is passed on to loadAvatar as it is.
            ImageBindingsKtKt.loadAvatar(this.iconImage, someIcon, true, null, null);
            this.valueText.setTextColor(someColor);
            PriceExtensionsKtKt.setPriceText(this.valueText, priceFragment);
            // The caption is visible only for highlighted stages and gone for every other stage.
            ViewExtensionsKt.setGoneUnlessTrue(this.captionText, isStageHighlighted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleHtml);
            // Each indicator receives the same stage, with its own position 1, 2 or 3 as the last
            // argument.
            ViewExtensionsKt.setSelectedForStage(this.stepOneIndicator, someStage, 1);
            ViewExtensionsKt.setSelectedForStage(this.stepTwoIndicator, someStage, 2);
            ViewExtensionsKt.setSelectedForStage(this.stepThreeIndicator, someStage, 3);
        }
    }
}
