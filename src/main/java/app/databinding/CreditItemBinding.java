/*
 * Binds one credit record into a rental-credits item layout. The constructor finds the views,
 * `setCredits` stores the record and schedules a rebind, and `executeBindings` writes the amount,
 * reason, source, expiry and icon into the views. `mDirtyFlags` links these steps: 0x1 marks a new
 * credit and 0x2 a full invalidation. During the pass, 0x4 or 0x8 is added to decide whether the
 * expiry check runs. The subtitle is picked in a fixed order: a used credit wins over an expired
 * one, and an expired one wins over the default description.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rental.PriceFragment;
import com.syvito.apollo.GetCreditsQuery;
import com.syvito.apollo.type.CreditReason;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.AppExtensionsKt;

import org.threeten.bp.LocalDateTime;

public class CreditItemBinding extends RentalCreditsInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 to 22 of the bindings array, for views that carry an id but no
     * binding tag; slots 0 to 7 are found by tag instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrobex.app.R.id.drag_marker, 8);
        sViewsWithIds.put(com.cyrobex.app.R.id.rental_credits_info_label, 9);
        sViewsWithIds.put(com.cyrobex.app.R.id.divider, 10);
        sViewsWithIds.put(com.cyrobex.app.R.id.reason_label, 11);
        sViewsWithIds.put(com.cyrobex.app.R.id.reason_title, 12);
        sViewsWithIds.put(com.cyrobex.app.R.id.divider1, 13);
        sViewsWithIds.put(com.cyrobex.app.R.id.total_label, 14);
        sViewsWithIds.put(com.cyrobex.app.R.id.total_title, 15);
        sViewsWithIds.put(com.cyrobex.app.R.id.amount_title, 16);
        sViewsWithIds.put(com.cyrobex.app.R.id.validity_title, 17);
        sViewsWithIds.put(com.cyrobex.app.R.id.divider2, 18);
        sViewsWithIds.put(com.cyrobex.app.R.id.information_label, 19);
        sViewsWithIds.put(com.cyrobex.app.R.id.information_title, 20);
        sViewsWithIds.put(com.cyrobex.app.R.id.information_discount, 21);
        sViewsWithIds.put(com.cyrobex.app.R.id.information_gbp, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's `invalidateAll` call replaces this with 0x2
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public CreditItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 23 covers slot indices 0 through 22, the highest slot used in
        // `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CreditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags on the tagged views once they have been captured into fields, so
        // the tags are not seen as markers again.
        this.creditsAmount.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expiryDate.setTag(null);
        this.expiryNote.setTag(null);
        this.infoText2.setTag(null);
        this.footerText.setTag(null);
        this.closeIcon.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until `setCredits` runs, that pass binds with a null
        // credit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits pending at this point are replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit, including one set by a setter since the last pass, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not handled.
        if (75 == variableId) {
            setCredits((com.syvito.apollo.GetCreditsQuery.Credit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCredits(com.syvito.apollo.GetCreditsQuery.Credit Credits) {
        this.mCredits = Credits;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that `executeBindings` uses to read and clear the
            // flags, so the change is not lost to a pass already running.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this binding, so no field change ever marks it
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in one locked step; a `setCredits`
            // call made during the rest of the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvito.apollo.GetCreditsQuery.Credit credits = this.mCredits;
        // credits.creditAmount
        GetCreditsQuery.CreditAmount creditsCreditAmount = null;
        // credits.reason
        CreditReason creditsReason = null;
        // credits.isUsed
        boolean creditsIsUsed = false;
        // credits.validUntil
        LocalDateTime creditsValidUntil = null;
        // credits.creditAmount.fragments
        GetCreditsQuery.CreditAmount.Fragments creditsCreditAmountFragments = null;
        // credits.rentalId
        java.lang.String creditsRentalId = null;
        // credits.creditAmount.fragments.priceFragment
        PriceFragment creditsCreditAmountFragmentsPriceFragment = null;
        // credits.rentalId != null
        boolean creditsRentalIdJavaLangObjectNull = false;
        // this_credit_has_expired or rental_credits_info_description
        java.lang.String androidContentResResourcesGetStringThisCreditHasExpiredAndroidStringRentalCreditsInfoDescription = null;
        // credits.isUsed ? credit_used : the text above
        java.lang.String androidContentResResourcesGetStringThisCreditHasExpiredAndroidStringRentalCreditsInfoDescription1 = null;
        // credits has expired
        boolean creditsValidUntilIsBeforeNow = false;

        // Mask 0x3 means either a new credit or a full invalidation; when credits is null, every
        // field stays null or false and the views are bound to empty values.
        if ((dirtyFlags & 0x3L) != 0) {


            if (credits != null) {


                creditsIsUsed = credits.used();
                creditsReason = credits.reason();
                creditsValidUntil = credits.validUntil();
                creditsRentalId = credits.rentalId();
                creditsCreditAmount = credits.creditAmount();
            }
            // 0x8: used, 0x4: not used
            if((dirtyFlags & 0x3L) != 0) {
                // Only the 0x4 path, for unused credits, runs the expiry check below; a used
                // credit skips it entirely.
                if(creditsIsUsed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // credits.rentalId != null
                creditsRentalIdJavaLangObjectNull = (creditsRentalId) != (null);


            // Each step of the amount → fragments → priceFragment chain is null-checked, so a
            // missing level leaves the price fragment null rather than throwing.
            if (creditsCreditAmount != null) {


                creditsCreditAmountFragments = creditsCreditAmount.fragments();
            }


                if (creditsCreditAmountFragments != null) {
                    // read credits.creditAmount.fragments.priceFragment
                    creditsCreditAmountFragmentsPriceFragment = creditsCreditAmountFragments.priceFragment();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // `safeUnbox` turns a null Boolean into false, so an unknown expiry result counts as
            // not expired.
            creditsValidUntilIsBeforeNow = ViewDataBinding.safeUnbox(AppExtensionsKt.isBeforeNow(credits));
            if((dirtyFlags & 0x4L) != 0) {
                if(creditsValidUntilIsBeforeNow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: an unused credit whose `isBeforeNow` result is true gets
            // `this_credit_has_expired` here; otherwise it gets `rental_credits_info_description`.
            androidContentResResourcesGetStringThisCreditHasExpiredAndroidStringRentalCreditsInfoDescription = subtitle.getResources().getString(creditsValidUntilIsBeforeNow
                        ? com.cyrobex.app.R.string.this_credit_has_expired
                        : com.cyrobex.app.R.string.rental_credits_info_description);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For a used credit the expiry text was never computed, so the `credit_used` string is
            // taken directly; otherwise the text picked above is used.
            androidContentResResourcesGetStringThisCreditHasExpiredAndroidStringRentalCreditsInfoDescription1 = ((creditsIsUsed) ? 
            subtitle.getResources().getString(com.cyrobex.app.R.string.credit_used) : 
            androidContentResResourcesGetStringThisCreditHasExpiredAndroidStringRentalCreditsInfoDescription);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same price fragment is bound to both `creditsAmount` and `infoText2`.
            AppBindingsKt.bindPrice(this.creditsAmount, creditsCreditAmountFragmentsPriceFragment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, androidContentResResourcesGetStringThisCreditHasExpiredAndroidStringRentalCreditsInfoDescription1);
            TextViewBindingsKtKt.setCreditSourceText(this.expiryDate, credits);
            // The link style applies only when the credit has a `rentalId`; the reason text is
            // then set on the same view.
            TextViewBindingsKtKt.setLinkStyle(this.expiryNote, creditsRentalIdJavaLangObjectNull);
            TextViewBindingsKtKt.setCreditReasonText(this.expiryNote, creditsReason);
            AppBindingsKt.bindPrice(this.infoText2, creditsCreditAmountFragmentsPriceFragment);
            // The raw `validUntil` value goes to the expiry-text adapter even when it is null.
            TextViewBindingsKtKt.setExpiryText(this.footerText, creditsValidUntil);
            ImageBindingsKtKt.setCreditIcon(this.closeIcon, credits);
        }
    }
}
