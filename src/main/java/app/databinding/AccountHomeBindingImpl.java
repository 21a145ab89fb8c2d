/*
 * Binds the account home screen to an AccountHomeViewModel. Eleven of its LiveData values decide
 * which sections, buttons and dividers show, which step dividers are selected, the name and price
 * texts and the avatar, and three click listeners send taps back to it. setViewModel,
 * invalidateAll and each LiveData change set their own bit in mDirtyFlags and request a rebind.
 * executeBindings takes the bits, rereads only the groups whose mask matches, and updates just the
 * views of those groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.rental.AvatarImage;
import app.rental.PriceFragment;

import com.syvito.apollo.AccountModels;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.AccountType;
import com.cyrobex.app.account.views.home.AccountHomeViewModel;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import app.callback.BindingClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AccountHomeBindingImpl extends AccountHomeBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the ids below belong to views that are only looked up and have no
        // bound expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take binding indices 29 to 42, the top of the 43 slots mapBindings fills;
        // indices 0 to 28 are the views the constructor reads.
        sViewsWithIds.put(R.id.nsvScroller, 29);
        sViewsWithIds.put(R.id.avatar, 30);
        sViewsWithIds.put(R.id.profile, 31);
        sViewsWithIds.put(R.id.profile_divider, 32);
        sViewsWithIds.put(R.id.inviteViewPager, 33);
        sViewsWithIds.put(R.id.rental_credits, 34);
        sViewsWithIds.put(R.id.sign_in, 35);
        sViewsWithIds.put(R.id.account, 36);
        sViewsWithIds.put(R.id.payments, 37);
        sViewsWithIds.put(R.id.settings, 38);
        sViewsWithIds.put(R.id.how_it_works, 39);
        sViewsWithIds.put(R.id.contact_support, 40);
        sViewsWithIds.put(R.id.legal, 41);
        sViewsWithIds.put(R.id.feedback, 42);
    }

    @NonNull
    private final android.view.View divider1;
    @NonNull
    private final android.view.View divider2;
    @NonNull
    private final android.view.View divider3;
    @NonNull
    private final android.view.View divider4;
    /**
     * Sends id 3, which selects AccountType.ISOWNER in onClick; it is put on inviteButton.
     */
    @Nullable
    private final android.view.View.OnClickListener inviteListener;
    @NonNull
    private final androidx.cardview.widget.CardView creditsCard;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout accountRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout profileLayout;
    @NonNull
    private final android.view.View dividerLine;
    @NonNull
    private final android.widget.Button inviteButton;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.ImageView avatarBadge;
    /**
     * Sends id 1, which runs the view model's rate-app action; it is put on footerText.
     */
    @Nullable
    private final android.view.View.OnClickListener settingsListener;
    @NonNull
    private final android.widget.TextView signInText;
    @NonNull
    private final android.widget.TextView howItWorksText;
    @NonNull
    private final android.widget.TextView contactSupportText;
    @NonNull
    private final android.widget.LinearLayout settingsLayout;
    /**
     * Sends id 2, which selects AccountType.ISRENTER; it is put on signInButton.
     */
    @Nullable
    private final android.view.View.OnClickListener paymentsListener;
    @NonNull
    private final android.widget.LinearLayout paymentsLayout;
    @NonNull
    private final android.widget.LinearLayout accountLayout;
    @NonNull
    private final android.widget.LinearLayout legalLayout;
    @NonNull
    private final android.widget.Button signInButton;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1000.
     */
    private long mDirtyFlags = -1L;

    public AccountHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 binding slots, indices 0 to 42, one for each view read in the constructor or listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private AccountHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            java.lang.Object[] bindings) {
        // Eleven LiveData slots, 0 to 10, each filled by one read group in executeBindings.
        super(bindingComponent, root, 11
                , (android.widget.TextView) bindings[36]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[42]
                , (android.widget.FrameLayout) bindings[26]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[39]
                , (berlin.volders.indicators.PageIndicators) bindings[16]
                , (androidx.viewpager.widget.ViewPager) bindings[33]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[21]
                , (androidx.core.widget.NestedScrollView) bindings[29]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[31]
                , (android.view.View) bindings[32]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[35]
                );
        // Views held by the base class are only untagged here; the rest are read from bindings by
        // index and kept in this class's fields.
        this.topUpContainer.setTag(null);
        this.withdrawContainer.setTag(null);
        this.nameText.setTag(null);
        this.pageIndicators.setTag(null);
        this.subtitleText.setTag(null);
        // Index 0 is the layout's root.
        this.accountRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.accountRoot.setTag(null);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.divider1 = (android.view.View) bindings[10];
        this.divider1.setTag(null);
        this.divider2 = (android.view.View) bindings[11];
        this.divider2.setTag(null);
        this.divider3 = (android.view.View) bindings[12];
        this.divider3.setTag(null);
        this.divider4 = (android.view.View) bindings[13];
        this.divider4.setTag(null);
        this.signInText = (android.widget.TextView) bindings[14];
        this.signInText.setTag(null);
        this.settingsLayout = (android.widget.LinearLayout) bindings[15];
        this.settingsLayout.setTag(null);
        this.paymentsLayout = (android.widget.LinearLayout) bindings[19];
        this.paymentsLayout.setTag(null);
        this.profileLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.profileLayout.setTag(null);
        this.accountLayout = (android.widget.LinearLayout) bindings[20];
        this.accountLayout.setTag(null);
        this.dividerLine = (android.view.View) bindings[22];
        this.dividerLine.setTag(null);
        this.legalLayout = (android.widget.LinearLayout) bindings[23];
        this.legalLayout.setTag(null);
        this.signInButton = (android.widget.Button) bindings[27];
        this.signInButton.setTag(null);
        this.inviteButton = (android.widget.Button) bindings[28];
        this.inviteButton.setTag(null);
        this.creditsCard = (androidx.cardview.widget.CardView) bindings[3];
        this.creditsCard.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.avatarBadge = (android.widget.ImageView) bindings[5];
        this.avatarBadge.setTag(null);
        this.howItWorksText = (android.widget.TextView) bindings[8];
        this.howItWorksText.setTag(null);
        this.contactSupportText = (android.widget.TextView) bindings[9];
        this.contactSupportText.setTag(null);
        this.contentLayout.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout.setTag(null);
        this.actionOneText.setTag(null);
        // Records this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // listeners
        this.inviteListener = new BindingClickListener(this, 3);
        this.settingsListener = new BindingClickListener(this, 1);
        this.paymentsListener = new BindingClickListener(this, 2);
        // The first bind runs with only bit 0x1000, which is also the only bit that wires the
        // click listeners and the page indicators.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask in executeBindings includes 0x1000 (each contains 0x1800), so
                // invalidateAll rereads and rebinds every group, plus the listener wiring that
                // only this bit triggers.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, from a variable, a LiveData change or invalidateAll, is still
            // waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 189 is the only variable id this layout answers to; other ids return false.
        if (189 == variableId) {
            setViewModel((com.cyrobex.app.account.views.home.AccountHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrobex.app.account.views.home.AccountHomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x800 is in every group mask, so a new view model rereads all eleven LiveData
            // and moves each slot's registration to the new ones; unlike 0x1000 it does not
            // re-wire the click listeners.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number alone picks the handler, and the slot decides what it tracks. For
        // example, slot 1 is registered with viewModel.getFourthStepDone() in executeBindings, so
        // its change reaches onChangeIsVisible, sets 0x2 and reruns the 0x1802 group.
        switch (localFieldId) {
            case 0 :
                return onChangeSession((androidx.lifecycle.LiveData<com.syvito.apollo.AccountModels.CreditsInfo>) object, fieldId);
            case 1 :
                return onChangeIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsSigned((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIsOwner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeIsRenter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeAccountType((androidx.lifecycle.LiveData<com.cyrobex.app.account.views.AccountType>) object, fieldId);
            case 9 :
                return onChangeHasCredits((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAccountList((androidx.lifecycle.LiveData<app.rental.AvatarImage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSession(androidx.lifecycle.LiveData<com.syvito.apollo.AccountModels.CreditsInfo> Session, int fieldId) {
        // Only field id 0, the LiveData's value, counts; slot 0 holds viewModel.getAvatar(), and
        // bit 0x1 reruns the group that sets the price text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> IsVisible, int fieldId) {
        // Slot 1 is viewModel.getFourthStepDone(); bit 0x2 reruns the 0x1802 group, which sets
        // divider4's selection and three texts' visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSigned(androidx.lifecycle.LiveData<java.lang.Boolean> IsSigned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOwner(androidx.lifecycle.LiveData<java.lang.Boolean> IsOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> IsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRenter(androidx.lifecycle.LiveData<java.lang.Boolean> IsRenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountType(androidx.lifecycle.LiveData<com.cyrobex.app.account.views.AccountType> AccountType, int fieldId) {
        // Slot 8 is viewModel.getAccountType(); bit 0x100 reruns the 0x1900 group, which sets the
        // owner and renter button visibility, divider4 and rootLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasCredits(androidx.lifecycle.LiveData<java.lang.Boolean> HasCredits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountList(androidx.lifecycle.LiveData<app.rental.AvatarImage> AccountList, int fieldId) {
        // Slot 10 is viewModel.getAccountSummary(); bit 0x400 reruns the avatar group, mask
        // 0x1c00.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the three listeners built in the constructor; any other id falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.cyrobex.app.account.views.home.AccountHomeViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap while no view model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The action is read at tap time, so whatever the view model holds then is
                    // run; a null action drops the tap.
                    Function0<Unit> rateAppAction = viewModel.getRateAppAction();
                    // rateAppAction != null
                    boolean rateAppActionJavaLangObjectNull = false;

                    rateAppActionJavaLangObjectNull = (rateAppAction) != (null);
                    if (rateAppActionJavaLangObjectNull) {


                        rateAppAction.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.cyrobex.app.account.views.home.AccountHomeViewModel viewModel = this.mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached by tapping signInButton, which holds paymentsListener with id 2.
                    viewModel.selectAccountType(com.cyrobex.app.account.views.AccountType.ISRENTER);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.cyrobex.app.account.views.home.AccountHomeViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached by tapping inviteButton, which holds inviteListener with id 3.
                    viewModel.selectAccountType(com.cyrobex.app.account.views.AccountType.ISOWNER);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals below keep null or false unless their group runs. Each view block at the end
        // uses the same mask as its read block, so these defaults reach only views whose group
        // actually ran.
        AccountHomeViewModel viewModel = this.mViewModel;
        PriceFragment viewModelSessionFragmentsDepositInfo = null;
        Boolean viewModelFourthStepDoneGetValue = null;
        Boolean viewModelSecondStepDoneGetValue = null;
        Boolean viewModelAccountVerifiedGetValue = null;
        boolean viewModelCanEditAvatarGetValue = false;
        String viewModelTitleGetValue = null;
        Boolean viewModelOnboardingCompleteGetValue = null;
        Boolean viewModelFirstStepDoneGetValue = null;
        boolean viewModelAccountTypeGetValueAccountTypeISOWNER = false;
        boolean viewModelIsRenter = false;
        Boolean viewModelThirdStepDoneGetValue = null;
        AvatarImage viewModelAccountSummaryGetValue = null;
        boolean viewModelAccountSummaryGetValueLocationsIsEmpty = false;

        // 0x1fff covers all thirteen bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: the avatar LiveData emits, onFieldChange sets 0x1, and 0x1 & 0x1801 is
            // non-zero, so only this read and the price text update at the end run. A new view
            // model (0x800) matches this and every other group.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.avatar
                    LiveData<AccountModels.CreditsInfo> viewModelSession = (viewModel) != null ? viewModel.getAvatar() : null;
                    // Registering slot 0 with the current LiveData, or with null when there is no
                    // view model, drops the observer on whatever the slot held before.
                    updateLiveDataRegistration(0, viewModelSession);


                    // read viewModel.avatar.Value
                    AccountModels.CreditsInfo viewModelSessionValue = (viewModelSession) != null ? viewModelSession.getValue() : null;
                    // read viewModel.avatar.Value.totalAvailable
                    AccountModels.TotalAvailable viewModelSessionValueTotalAvailable = (viewModelSessionValue) != null ? viewModelSessionValue.getTotalAvailable() : null;
                    // read viewModel.avatar.Value.totalAvailable.fragments
                    AccountModels.TotalAvailable.Fragments viewModelSessionFragments = (viewModelSessionValueTotalAvailable) != null ? viewModelSessionValueTotalAvailable.getFragments() : null;
                    // read viewModel.avatar.Value.totalAvailable.fragments.depositInfo
                    viewModelSessionFragmentsDepositInfo = (viewModelSessionFragments) != null ? viewModelSessionFragments.getPriceFragment() : null;
            }
            // Each read group below follows the same pattern: fetch the LiveData, register it in
            // its slot, then read its current value.
            if ((dirtyFlags & 0x1802L) != 0) {


                    // read viewModel.fourthStepDone
                    LiveData<Boolean> viewModelFourthStepDone = (viewModel) != null ? viewModel.getFourthStepDone() : null;
                    updateLiveDataRegistration(1, viewModelFourthStepDone);


                    // read viewModel.fourthStepDone.Value
                    viewModelFourthStepDoneGetValue = (viewModelFourthStepDone) != null ? viewModelFourthStepDone.getValue() : null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                    // read viewModel.secondStepDone
                    LiveData<Boolean> viewModelSecondStepDone = (viewModel) != null ? viewModel.getSecondStepDone() : null;
                    updateLiveDataRegistration(2, viewModelSecondStepDone);


                    // read viewModel.secondStepDone.Value
                    viewModelSecondStepDoneGetValue = (viewModelSecondStepDone) != null ? viewModelSecondStepDone.getValue() : null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {


                    // read viewModel.accountVerified
                    LiveData<Boolean> viewModelAccountVerified = (viewModel) != null ? viewModel.getAccountVerified() : null;
                    updateLiveDataRegistration(3, viewModelAccountVerified);


                    // read viewModel.accountVerified.Value
                    viewModelAccountVerifiedGetValue = (viewModelAccountVerified) != null ? viewModelAccountVerified.getValue() : null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {


                    // read viewModel.canEditAvatar
                    LiveData<Boolean> viewModelIsEnabled = (viewModel) != null ? viewModel.getCanEditAvatar() : null;
                    updateLiveDataRegistration(4, viewModelIsEnabled);


                    // read viewModel.canEditAvatar.Value, unboxed
                    viewModelCanEditAvatarGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsEnabled) != null ? viewModelIsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                    // read viewModel.contactEmail
                    LiveData<String> viewModelTitle = (viewModel) != null ? viewModel.getContactEmail() : null;
                    updateLiveDataRegistration(5, viewModelTitle);


                    // read viewModel.contactEmail.Value
                    viewModelTitleGetValue = (viewModelTitle) != null ? viewModelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {


                    // read viewModel.onboardingComplete
                    LiveData<Boolean> viewModelOnboardingComplete = (viewModel) != null ? viewModel.getOnboardingComplete() : null;
                    updateLiveDataRegistration(6, viewModelOnboardingComplete);


                    // read viewModel.onboardingComplete.Value
                    viewModelOnboardingCompleteGetValue = (viewModelOnboardingComplete) != null ? viewModelOnboardingComplete.getValue() : null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {


                    // read viewModel.firstStepDone
                    LiveData<Boolean> viewModelIsSigned = (viewModel) != null ? viewModel.getFirstStepDone() : null;
                    updateLiveDataRegistration(7, viewModelIsSigned);


                    // read viewModel.firstStepDone.Value
                    viewModelFirstStepDoneGetValue = (viewModelIsSigned) != null ? viewModelIsSigned.getValue() : null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {


                    // read viewModel.accountType
                    androidx.lifecycle.LiveData<AccountType> viewModelAccountType = (viewModel) != null ? viewModel.getAccountType() : null;
                    // With no view model or no value, both comparisons below are false, so the
                    // owner and renter checks each pass false.
                    updateLiveDataRegistration(8, viewModelAccountType);


                    // read viewModel.accountType.Value
                    AccountType viewModelAccountTypeValue = (viewModelAccountType) != null ? viewModelAccountType.getValue() : null;
                    // read viewModel.accountType.Value == AccountType.ISOWNER
                    viewModelAccountTypeGetValueAccountTypeISOWNER = (viewModelAccountTypeValue)==(AccountType.ISOWNER);


                    // read viewModel.accountType.Value == AccountType.ISRENTER
                    viewModelIsRenter = (viewModelAccountTypeValue)==(AccountType.ISRENTER);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {


                    // read viewModel.thirdStepDone
                    LiveData<Boolean> viewModelIsOwner = (viewModel) != null ? viewModel.getThirdStepDone() : null;
                    updateLiveDataRegistration(9, viewModelIsOwner);


                    // read viewModel.thirdStepDone.Value
                    viewModelThirdStepDoneGetValue = (viewModelIsOwner) != null ? viewModelIsOwner.getValue() : null;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {


                    // read viewModel.accountSummary
                    LiveData<AvatarImage> viewModelIsVisible = (viewModel) != null ? viewModel.getAccountSummary() : null;
                    // Without a summary, or without locations, the empty check stays false; only a
                    // non-null empty list gives true.
                    updateLiveDataRegistration(10, viewModelIsVisible);


                    // read viewModel.accountSummary.Value
                    viewModelAccountSummaryGetValue = (viewModelIsVisible) != null ? viewModelIsVisible.getValue() : null;
                    // read viewModel.accountSummary.Value.locations
                    List<AvatarImage.Location2> viewModelAccountSummaryGetValueLocations = (viewModelAccountSummaryGetValue) != null ? viewModelAccountSummaryGetValue.getLocations() : null;
                    // read viewModel.accountSummary.Value.locations.isEmpty()
                    viewModelAccountSummaryGetValueLocationsIsEmpty = (viewModelAccountSummaryGetValueLocations) != null ? viewModelAccountSummaryGetValueLocations.isEmpty() : false;
            }
        }
        // One value drives ten views. Top-up, withdraw, settings, profile, account, divider line
        // and legal go through setGoneUnlessTrue, while subtitle, header and payments go through
        // setGoneIfTrue, so the two sets sit on opposite sides of accountVerified.
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.topUpContainer, viewModelAccountVerifiedGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.withdrawContainer, viewModelAccountVerifiedGetValue);
            ViewExtensionsKt.setGoneIfTrue(this.subtitleText, viewModelAccountVerifiedGetValue);
            ViewExtensionsKt.setGoneIfTrue(this.headerLayout, viewModelAccountVerifiedGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.settingsLayout, viewModelAccountVerifiedGetValue);
            ViewExtensionsKt.setGoneIfTrue(this.paymentsLayout, viewModelAccountVerifiedGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.profileLayout, viewModelAccountVerifiedGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.accountLayout, viewModelAccountVerifiedGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.dividerLine, viewModelAccountVerifiedGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.legalLayout, viewModelAccountVerifiedGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // nameText gets viewModel.getContactEmail()'s value, rewritten only when bit 0x20,
            // 0x800 or 0x1000 is set.
            TextViewBindingAdapter.setText(this.nameText, viewModelTitleGetValue);
        }
        // Only invalidateAll's bit runs this block; a new view model does not need it, since the
        // listeners read mViewModel when tapped. The indicators are tied to the pager the base
        // class holds.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.pageIndicators.setViewPager(this.pager);
            // Routing: signInButton sends id 2 (ISRENTER), inviteButton id 3 (ISOWNER) and
            // footerText id 1 (rate-app action).
            this.signInButton.setOnClickListener(this.paymentsListener);
            this.inviteButton.setOnClickListener(this.inviteListener);
            this.footerText.setOnClickListener(this.settingsListener);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The step dividers 1 to 3 each follow their own LiveData and bit: firstStepDone 0x80,
            // secondStepDone 0x4, thirdStepDone 0x200.
            ViewExtensionsKt.setSelectedIfTrue(this.divider1, viewModelFirstStepDoneGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewExtensionsKt.setSelectedIfTrue(this.divider2, viewModelSecondStepDoneGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            ViewExtensionsKt.setSelectedIfTrue(this.divider3, viewModelThirdStepDoneGetValue);
        }
        // divider4 and inviteButton follow the renter check and signInButton the owner check.
        // rootLayout gets the owner check through setGoneIfTrue, the opposite side from
        // signInButton.
        if ((dirtyFlags & 0x1900L) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.divider4, viewModelIsRenter);
            ViewExtensionsKt.setGoneUnlessTrue(this.signInButton, viewModelAccountTypeGetValueAccountTypeISOWNER);
            ViewExtensionsKt.setGoneUnlessTrue(this.inviteButton, viewModelIsRenter);
            ViewExtensionsKt.setGoneIfTrue(this.rootLayout, viewModelAccountTypeGetValueAccountTypeISOWNER);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // divider4 also appears in the 0x1900 group, which sets its visibility; this block
            // sets its selected state, and each is rewritten only by its own bit.
            ViewExtensionsKt.setSelectedIfTrue(this.divider4, viewModelFourthStepDoneGetValue);
            // signInText and howItWorksText go through setGoneIfTrue and contactSupportText
            // through setGoneUnlessTrue, so they take opposite sides of fourthStepDone.
            ViewExtensionsKt.setGoneIfTrue(this.signInText, viewModelFourthStepDoneGetValue);
            ViewExtensionsKt.setGoneIfTrue(this.howItWorksText, viewModelFourthStepDoneGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.contactSupportText, viewModelFourthStepDoneGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // A null or missing canEditAvatar value was unboxed to false above, so the card stays
            // disabled until the value is true.
            this.creditsCard.setEnabled(viewModelCanEditAvatarGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // avatarImage and avatarBadge take opposite sides of the empty-locations check;
            // loadProfilePic gets the whole summary, null when there is none.
            ViewExtensionsKt.setGoneIfTrue(this.avatarImage, viewModelAccountSummaryGetValueLocationsIsEmpty);
            ImageBindingsKtKt.loadProfilePic(this.avatarImage, viewModelAccountSummaryGetValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.avatarBadge, viewModelAccountSummaryGetValueLocationsIsEmpty);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Visibility of contentLayout follows onboardingComplete alone, with bit 0x40.
            ViewExtensionsKt.setGoneIfTrue(this.contentLayout, viewModelOnboardingCompleteGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The price fragment was read through avatar, its value, totalAvailable and fragments;
            // a null at any step passes null here.
            PriceExtensionsKtKt.setPriceAmountText(this.actionOneText, viewModelSessionFragmentsDepositInfo);
        }
    }
}
