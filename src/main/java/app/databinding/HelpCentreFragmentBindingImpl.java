/*
 * Binds the help-centre screen: it maps 34 view slots, nests an included layout's binding, and
 * turns eight variables (strings, lists, an item click handler and a HelpCentreState) into view
 * text, visibility and RecyclerView adapters. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the flags under
 * the object lock and updates only the views whose masks overlap that snapshot. HelpCentreState
 * decides the greeting, the footer string and which sections are shown. invalidateAll sets bit
 * 0x200, which is in every mask, so a full invalidation refreshes everything, and each pass also
 * rebinds the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.RentalHelpFragment;

public class HelpCentreFragmentBindingImpl extends RentalHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 34 slots. Slot 19 is the parent that contains the included
        // layout_start_chat, and that layout's binding object, not a view, is stored in slot 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(19, 
            new String[] {"layout_start_chat"},
            new int[] {21},
            new int[] {R.layout.layout_start_chat});
        // Views found only by id get slots 20 and 22 to 33. mapBindings fills the other slots from
        // the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 20);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.searchBar, 23);
        sViewsWithIds.put(R.id.categoryRenters, 24);
        sViewsWithIds.put(R.id.categoryHowToGuides, 25);
        sViewsWithIds.put(R.id.categoryTCsAndPolicies, 26);
        sViewsWithIds.put(R.id.categoryReferralsAndCredits, 27);
        sViewsWithIds.put(R.id.categoryGeneral, 28);
        sViewsWithIds.put(R.id.categoryOwner, 29);
        sViewsWithIds.put(R.id.tvBreakdown, 30);
        sViewsWithIds.put(R.id.breakdownDesc, 31);
        sViewsWithIds.put(R.id.raise_a_ticket, 32);
        sViewsWithIds.put(R.id.webView, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView greetingText;
    @NonNull
    private final TextView breakdownDescription;
    @NonNull
    private final ConstraintLayout categoriesContainer;
    @NonNull
    private final TextView breakdownTitle;
    @NonNull
    private final LinearLayout loadingContainer;
    @NonNull
    private final TextView renterCategory;
    @NonNull
    private final TextView howToGuidesCategory;
    @NonNull
    private final RecyclerView suggestedRecycler;
    @NonNull
    private final TextView ownerCategory;
    @NonNull
    private final TextView generalCategory;

    public HelpCentreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private HelpCentreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass that one local field is tracked; onFieldChange handles it as
        // callbackId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (app.databinding.ActionItemBinding) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.webkit.WebView) bindings[33]
            );
        // Clears the tags mapBindings used to locate these views, for each view that
        // executeBindings later updates.
        this.topicLabelText.setTag(null);
        this.bodyText.setTag(null);
        this.sectionSevenText.setTag(null);
        this.sectionEightText.setTag(null);
        // Registers the included layout's binding (slot 21, the only ViewDataBinding passed above)
        // as a child of this binding. invalidateAll, hasPendingBindings and executeBindings then
        // handle it together with this binding.
        setContainedBinding(this.searchBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.greetingText = (TextView) bindings[1];
        this.greetingText.setTag(null);
        this.breakdownDescription = (TextView) bindings[11];
        this.breakdownDescription.setTag(null);
        this.categoriesContainer = (ConstraintLayout) bindings[13];
        this.categoriesContainer.setTag(null);
        this.breakdownTitle = (TextView) bindings[18];
        this.breakdownTitle.setTag(null);
        this.loadingContainer = (LinearLayout) bindings[19];
        this.loadingContainer.setTag(null);
        this.renterCategory = (TextView) bindings[2];
        this.renterCategory.setTag(null);
        this.howToGuidesCategory = (TextView) bindings[4];
        this.howToGuidesCategory.setTag(null);
        this.suggestedRecycler = (RecyclerView) bindings[5];
        this.suggestedRecycler.setTag(null);
        this.ownerCategory = (TextView) bindings[6];
        this.ownerCategory.setTag(null);
        this.generalCategory = (TextView) bindings[8];
        this.generalCategory.setTag(null);
        this.contentLayout.setTag(null);
        this.topicList.setTag(null);
        this.faqList.setTag(null);
        this.phoneText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation. The first pass, with bit 0x200 set,
        // therefore fills every view from the initial null and false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. 0x200 alone hits every mask in
                // executeBindings (for example 0x200 & 0x20c and 0x200 & 0x248 are both nonzero),
                // so no earlier bit is needed.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, because each pass rebinds it through
        // executeBindingsOn.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding runs
        // it.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this screen.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter. The casts throw ClassCastException
        // when a value of the wrong type is passed, and any unknown id returns false.
        if (7 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (166 == variableId) {
            setFaqs((java.util.List) variable);
        }
        else if (165 == variableId) {
            setItemHandler((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else if (55 == variableId) {
            setHelpCentreState((com.cyrobex.app.renter.views.RentalHelpFragment.HelpCentreState) variable);
        }
        else if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (164 == variableId) {
            setContacts((java.util.List) variable);
        }
        else if (48 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (163 == variableId) {
            setTopics((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Every setter follows one pattern: store the value, OR its own bit into mDirtyFlags under
        // the lock, notify listeners with the variable id, then request a rebind. Title owns bit
        // 0x20, which executeBindings tests with mask 0x220 to update sectionSevenText.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Subtitle owns bit 0x2, tested with mask 0x202 for sectionEightText.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        // Message owns bit 0x80. It reaches only the greeting, and only when the state is not
        // logged out.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setHelpCentreState(@Nullable RentalHelpFragment.HelpCentreState HelpCentreState) {
        // State owns bit 0x10. It is part of both 0x210, which drives every visibility and the
        // footer, and 0x290, which drives the greeting.
        this.mHelpCentreState = HelpCentreState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setFaqs(@Nullable java.util.List Faqs) {
        // Faqs own bit 0x4, tested with 0x20c for the suggested list's adapter.
        this.mFaqs = Faqs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setTopics(@Nullable java.util.List Topics) {
        // Topics own bit 0x100, tested with 0x308 for topicList.
        this.mTopics = Topics;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setContacts(@Nullable java.util.List Contacts) {
        // Contacts own bit 0x40, tested with 0x248; they are the data set up on faqList.
        this.mContacts = Contacts;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setItemHandler(@Nullable com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener ItemHandler) {
        // The handler owns bit 0x8, which appears in 0x20c, 0x308 and 0x248, so a new handler sets
        // up all three lists again.
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int callbackId, final Object variable, final int fieldId) {
        // Only callbackId 0, the included binding, is observed; any other id reports no change.
        switch(callbackId) {
            case 0 :
                return onChangeStartChatBinding((app.databinding.ActionItemBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeStartChatBinding(app.databinding.ActionItemBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 of the included binding marks bit 0x1. Returning true tells the
                        // superclass the change matters, so it requests a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A setter that runs while the views are
        // being updated therefore leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each flag starts false and each derived string starts null. When the state is null or
        // its bits are clean, the visibility inputs stay false.
        boolean stateRentalMid = false;
        boolean stateRentalStart = false;
        boolean stateRentalStart1 = false;
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String breakdownStringFromCompositeCondition = null;
        boolean stateLoggedOut = false;
        java.lang.String greetingFromCompositeCondition = null;
        boolean stateOwner = false;
        boolean stateRenter = false;
        boolean stateRentalMid1 = false;
        boolean categoriesVisible = false;
        java.util.List faqs = this.mFaqs;
        com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener itemHandler = this.mItemHandler;
        com.cyrobex.app.renter.views.RentalHelpFragment.HelpCentreState helpCentreState = this.mHelpCentreState;
        java.lang.String title = this.mTitle;
        java.util.List contacts = this.mContacts;
        java.lang.String message = this.mMessage;
        java.util.List topics = this.mTopics;

        // Mask 0x290 covers state, message and full invalidation, the inputs to the greeting. The
        // nested 0x210 checks skip the state reads when only the message changed. For example, a
        // message-only change (0x80) keeps the four flags false but still reads isStateLoggedOut
        // below.
        if ((dirtyFlags & 0x290L) != 0) {
                if ((dirtyFlags & 0x210L) != 0) {
                    if (helpCentreState != null) {
                        // read helpCentreState.isStateRentalStart()
                        stateRentalStart = helpCentreState.isStateRentalStart();
                        // read helpCentreState.isStateRentalStart()
                        stateRentalStart1 = helpCentreState.isStateRentalStart();
                        // read helpCentreState.isStateRentalMid()
                        stateRentalMid = helpCentreState.isStateRentalMid();
                        // read helpCentreState.isStateOwner()
                        stateOwner = helpCentreState.isStateOwner();
                    }
                }
                // the higher bits record which branch each state took in this pass
                if ((dirtyFlags & 0x210L) != 0) {
                    if (stateRentalStart) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x210L) != 0) {
                    if (stateRentalStart1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x210L) != 0) {
                    if (stateRentalMid) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x210L) != 0) {
                    if (stateOwner) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The footer text depends only on the mid flag: true selects
                // had_a_breakdown_or_an_accident, and false (also when the state is null) selects
                // had_a_breakdown.
                if ((dirtyFlags & 0x210L) != 0) {
                    // read helpCentreState.isStateRentalMid() ? @string/had_a_breakdown_or_an_accident : @string/had_a_breakdown
                    breakdownStringFromCompositeCondition = (stateRentalMid) ? footerText.getResources().getString(R.string.had_a_breakdown_or_an_accident) : footerText.getResources().getString(R.string.had_a_breakdown);
                }
            // Read outside the 0x210 check because the greeting needs it even for a message-only
            // change.
            if (helpCentreState != null) {
                // read helpCentreState.isStateLoggedOut()
                stateLoggedOut = helpCentreState.isStateLoggedOut();
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (stateLoggedOut) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // When logged out, the greeting gets an empty argument. Otherwise the message is
            // prefixed with a space, so a message of "there" becomes " there" in the formatted
            // hi_how_can_we_help string.
            if ((dirtyFlags & 0x290L) != 0) {
                // read (" " + message)
                greetingFromCompositeCondition = (stateLoggedOut) ? greetingText.getResources().getString(R.string.hi_how_can_we_help, "") : greetingText.getResources().getString(R.string.hi_how_can_we_help, (" " + message));
            }
        }
        // Bit 0x40000 was set above only when stateOwner is false, so isStateRenter is read only
        // then; an owner forces stateRenter to true below.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read helpCentreState.isStateRenter()
            stateRenter = helpCentreState != null ? helpCentreState.isStateRenter() : false;
        }
        // Likewise, 0x1000 was set only when stateRentalStart1 was false, the one case where the
        // mid flag has to be read again.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read helpCentreState.isStateRentalMid()
            stateRentalMid1 = helpCentreState != null ? helpCentreState.isStateRentalMid() : false;
        }
        // Combines the branch reads: stateRentalMid1 becomes start or mid, and stateRenter becomes
        // owner or renter. For example, start false and mid true give categoriesVisible true and
        // stateRentalMid1 true, while owner true gives stateRenter true without calling
        // isStateRenter.
        if ((dirtyFlags & 0x210L) != 0) {
            categoriesVisible = stateRentalStart ? true : stateRentalMid;
            if (stateRentalStart1) {
                stateRentalMid1 = true;
            }
            if (stateOwner) {
                stateRenter = true;
            }
        }
        else {
            // Without the 0x210 bits these two values go unused, since the only code that reads
            // them is the 0x210 block below.
            stateRentalMid1 = false;
            stateRenter = false;
        }

        // stateRentalMid (mid only) drives sectionSevenText, breakdownTitle and phoneText.
        // stateRentalMid1 (start or mid) drives bodyText, breakdownDescription and
        // contentLayout. stateLoggedOut goes to setGoneIfTrue for how-to guides and suggestions
        // but to setGoneUnlessTrue for owner, general, topics and contacts, so the two groups
        // switch opposite ways.
        if ((dirtyFlags & 0x210L) != 0) {
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.topicLabelText, stateRenter);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.bodyText, stateRentalMid1);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.sectionSevenText, stateRentalMid);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.breakdownDescription, stateRentalMid1);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.categoriesContainer, categoriesVisible);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.breakdownTitle, stateRentalMid);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.renterCategory, stateRenter);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.howToGuidesCategory, stateLoggedOut);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(this.suggestedRecycler, stateLoggedOut);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.ownerCategory, stateLoggedOut);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.generalCategory, stateLoggedOut);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.contentLayout, stateRentalMid1);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.topicList, stateLoggedOut);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.faqList, stateLoggedOut);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.phoneText, stateRentalMid);
            // The footer text is set in the same block because it also depends only on the state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, breakdownStringFromCompositeCondition);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionSevenText, title);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionEightText, subtitle);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // Runs for a message change as well as a state change, using the string built under
            // mask 0x290.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greetingText, greetingFromCompositeCondition);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            // All three lists reuse the suggested_for_you_item_row layout and the same item
            // handler. The trailing nulls and false are passed the same way for each list.
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.suggestedRecycler, faqs, R.layout.suggested_for_you_item_row, itemHandler, null, null, null, false, null, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.topicList, topics, R.layout.suggested_for_you_item_row, itemHandler, null, null, null, false, null, null);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(this.faqList, contacts, R.layout.suggested_for_you_item_row, itemHandler, null, null, null, false, null, null);
        }
        // The included layout's rebind is triggered on every pass, after this binding's own views.
        executeBindingsOn(searchBar);
    }
    // one bit per changed variable; all bits are set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
