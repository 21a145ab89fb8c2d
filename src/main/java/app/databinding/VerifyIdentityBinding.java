/*
 * Fills an identity-verification splash screen: title, image and explanation, driver confirmation
 * line, a notice with a learn-more link, progress, scroll and toolbar visibility, and the continue
 * button's state. Five variables and four observed LiveData slots all end as bits in mDirtyFlags.
 * executeBindings snapshots the mask, adds scratch bits to its local copy to choose what to
 * recompute, and writes only the views whose inputs changed. Renter names come from the
 * rental-progress data and fall back field by field to the vehicle-info rental. Clicks on the
 * continue button come back through onClick to the verify fragment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.style.ClickableSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.BindingClickListener;
import app.rental.Rental;
import app.rental.RentalPerson;
import com.syvito.apollo.CheckForRentalInProgressQuery.UpcomingRental;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.AppExtensionsKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressData;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.cyrobex.app.renter.views.rentalinprogress.RentalVerifyIdentitySplashFragment;
import com.cyrobex.app.renter.views.rentalinprogress.SelfieViewModel;

public class VerifyIdentityBinding extends RentalVerifyIdentitySplashBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached by id at indices 11 to 15; mapBindings finds the rest of the sixteen by
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollableContainer, 11);
        sViewsWithIds.put(R.id.checkboxContainer, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.verificationMessage, 14);
        sViewsWithIds.put(R.id.icInfo, 15);
    }
    /**
     * Views used only inside this class, taken from bindings indices 0, 10 and 2.
     */
    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;
    private final ScrollView scrollView;
    /**
     * One listener, created in the constructor and attached to the continue button only on a full
     * refresh.
     */
    private final View.OnClickListener callback;
    /**
     * All bits set until the constructor's invalidateAll. Input bits: 0x1 rental-progress
     * LiveData, 0x2 vehicle-info LiveData, 0x4 selfie state, 0x8 loading LiveData, 0x10 fragment,
     * 0x20 link span, 0x40 selfie view model, 0x80 verified flag, 0x100 view model, 0x200 full
     * refresh. Higher bits exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public VerifyIdentityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VerifyIdentityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[8]
            , (Button) bindings[9]
            , (ConstraintLayout) bindings[12]
            , (View) bindings[13]
            , (CheckBox) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[14]
            );
        // Drops the binding tags that mapBindings used to find these views.
        this.instructionText.setTag(null);
        this.continueButton.setTag(null);
        this.consentCheck.setTag(null);
        this.selfieImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.errorText.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        this.skipText.setTag(null);
        setRootTag(root);
        // The 1 identifies this listener's source; onClick below does not branch on it.
        callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x200, which every input mask in executeBindings
                // includes, so the next pass recomputes every view and re-attaches the click
                // listener.
                mDirtyFlags = 0x200L;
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
        // Five variable ids are recognised; any other id returns false, and a value of the wrong
        // type fails at its cast.
        boolean variableSet = true;
        if (49 == variableId) {
            setVerifyFragment((RentalVerifyIdentitySplashFragment) variable);
        }
        else if (94 == variableId) {
            setLinkSpan((ClickableSpan) variable);
        }
        else if (146 == variableId) {
            setSelfieViewModel((SelfieViewModel) variable);
        }
        else if (88 == variableId) {
            setVerifiedFlag((Boolean) variable);
        }
        else if (189 == variableId) {
            setViewModel((RentalInProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifyFragment(RentalVerifyIdentitySplashFragment VerifyFragment) {
        // The fragment is not observed; it is read only when the continue button is clicked.
        this.mVerifyFragment = VerifyFragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setVerifiedFlag(Boolean VerifiedFlag) {
        // A null flag unboxes to false in executeBindings, which selects the standard verification
        // variant.
        this.mVerifiedFlag = VerifiedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setLinkSpan(ClickableSpan LinkSpan) {
        // The span only reaches the driver notice, but setting it also rebuilds the names, because
        // 0x20 lies inside the 0x323 mask.
        this.mLinkSpan = LinkSpan;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setSelfieViewModel(SelfieViewModel SelfieViewModel) {
        // Replacing the selfie view model changes which state LiveData slot 2 observes on the next
        // pass that reads it.
        this.mSelfieViewModel = SelfieViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RentalInProgressViewModel ViewModel) {
        // The LiveData in slots 0, 1 and 3 are all fetched from this view model, so replacing it
        // re-reads all three.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map one to one onto bits 0x1, 0x2, 0x4 and 0x8; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRentalData((LiveData<RentalInProgressData>) object, fieldId);
            case 1 :
                return onChangeVerificationState((LiveData<Rental>) object, fieldId);
            case 2 :
                return onChangeSelfieState((MutableLiveData<SelfieViewModel.SelfieVerificationState>) object, fieldId);
            case 3 :
                return onChangeNewPhoneState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRentalData(LiveData<RentalInProgressData> RentalData, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the bit and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationState(LiveData<Rental> VerificationState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelfieState(MutableLiveData<SelfieViewModel.SelfieVerificationState> SelfieState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPhoneState(MutableLiveData<Boolean> NewPhoneState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        RentalVerifyIdentitySplashFragment verifyFragment = this.mVerifyFragment;
        // verifyFragment != null
        boolean verifyFragmentJavaLangObjectNull = (verifyFragment) != (null);
        if (verifyFragmentJavaLangObjectNull) {
            // fires the callback inside verifyFragment
            verifyFragment.showDriverSelector();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding land in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickableSpan linkSpan = this.mLinkSpan;
        SelfieViewModel selfieViewModel = this.mSelfieViewModel;
        Boolean verifiedFlag = this.mVerifiedFlag;
        RentalInProgressViewModel viewModel = this.mViewModel;

        // the flag switches the screen to its new-phone variant
        boolean newPhoneDetected;
        Drawable idImageDrawable;
        String descriptionString;
        // 0x383 covers everything the title depends on: the flag, both name sources, the view
        // model and a full refresh.
        if ((dirtyFlags & 0x383L) != 0) {
            newPhoneDetected = ViewDataBinding.safeUnbox(verifiedFlag);
            // The image and explanation depend only on the flag (0x80) or a full refresh (0x200).
            if ((dirtyFlags & 0x280L) != 0) {
                if (newPhoneDetected) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // 0x4000000 (flag false) later forces the first name and the name-based title to be
            // computed, even when no name input changed.
            if ((dirtyFlags & 0x383L) != 0) {
                if (newPhoneDetected) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // Example: flag true picks the new-phone icon and message; false or null picks the
            // standard verification icon and explanation.
            if ((dirtyFlags & 0x280L) != 0) {
                idImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(selfieImage.getContext(),
                        newPhoneDetected ? R.drawable.ic_new_phone_icon
                        : R.drawable.ic_verify_you_are);
                descriptionString = newPhoneDetected ? errorText.getResources().getString(R.string.looks_like_you_have_changed_your_phone)
                        : errorText.getResources()
                        .getString(R.string.before_we_open_the_car_we_need_to_verify_your_identity_to_make_sure_it_s_actually_you_this_only_takes_a_matter_of_a_few_seconds_and_you_ll_be_on_your_way);
            }
            else {
                descriptionString = null;
                idImageDrawable = null;
            }
        }
        else {
            newPhoneDetected = false;
            descriptionString = null;
            idImageDrawable = null;
        }

        LiveData<RentalInProgressData> rentalData;
        RentalInProgressData rentalDataValue;
        String rentalDataLastName;
        String rentalDataFirstName;
        boolean rentalDataLastNameNull;
        boolean rentalDataFirstNameNull;
        boolean rentalDataValueNull;
        LiveData<UpcomingRental> rental;
        Rental rentalValue;
        boolean rentalValueNotNull;
        boolean continueEnabled;
        float continueAlpha;
        // 0x36f: any input feeding the names, the rental-presence checks or the continue button.
        if ((0x36fL & dirtyFlags) != 0) {
            // 0x367 covers every input except the loading LiveData, since only the button ignores
            // the progress data.
            if ((dirtyFlags & 0x367L) != 0) {
                if (viewModel != null) {
                    rentalData = viewModel.getRentalProgress();
                }
                else {
                    rentalData = null;
                }
                // Slot 0 always follows the current view model's LiveData, null included, which
                // drops any earlier one.
                updateLiveDataRegistration(0, rentalData);
                if (rentalData != null) {
                    rentalDataValue = rentalData.getValue();
                }
                else {
                    rentalDataValue = null;
                }
                // 0x323 adds the link span to the name inputs, because the notice text is rebuilt
                // whenever the span changes.
                long nameDirty = dirtyFlags & 0x323L;
                if (nameDirty != 0) {
                    if (rentalDataValue != null) {
                        rentalDataLastName = rentalDataValue.getRenterLastName();
                        rentalDataFirstName = rentalDataValue.getRenterFirstName();
                    }
                    else {
                        rentalDataLastName = null;
                        rentalDataFirstName = null;
                    }
                    rentalDataLastNameNull = rentalDataLastName == null;
                    rentalDataFirstNameNull = rentalDataFirstName == null;
                    if (nameDirty != 0) {
                        // 0x2000 marks a missing progress-data last name, so the vehicle rental's
                        // renter is consulted below; 0x1000 marks one present.
                        if (rentalDataLastNameNull) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    // 0x2000000 marks a missing first name, which triggers the vehicle-info
                    // fallback further down.
                    if ((dirtyFlags & 0x4000323L) != 0) {
                        if (rentalDataFirstNameNull) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                }
                else {
                    rentalDataLastNameNull = false;
                    rentalDataFirstNameNull = false;
                    rentalDataLastName = null;
                    rentalDataFirstName = null;
                }
                // 0x347 also covers the selfie inputs, because toolbar visibility depends on
                // whether any rental data exists.
                long rentalDataDirty = dirtyFlags & 0x347L;
                if (rentalDataDirty != 0) {
                    // 0x200000 records that there is no progress value, the first half of the
                    // nothing-loaded test.
                    rentalDataValueNull = rentalDataValue == null;
                    if (rentalDataDirty != 0) {
                        if (rentalDataValueNull) {
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                }
                else {
                    rentalDataValueNull = false;
                }
            }
            else {
                rentalDataLastNameNull = false;
                rentalDataFirstNameNull = false;
                rentalDataValueNull = false;
                rentalData = null;
                rentalDataValue = null;
                rentalDataLastName = null;
                rentalDataFirstName = null;
            }
            // 0x303: only the view model, the vehicle-info LiveData, progress data or a full
            // refresh change the rental-presence result.
            long rentalDirty = dirtyFlags & 0x303L;
            if (rentalDirty != 0) {
                if (viewModel != null) {
                    rental = viewModel.getVehicleInfo2();
                }
                else {
                    rental = null;
                }
                updateLiveDataRegistration(1, rental);
                if (rental != null) {
                    // The Rental fragment is unwrapped from the query result; a LiveData with no
                    // value counts as no rental.
                    rentalValue = rental.getValue() != null ? rental.getValue().rental().fragments().Rental() : null;
                }
                else {
                    rentalValue = null;
                }
                rentalValueNotNull = rentalValue != null;
                if (rentalDirty != 0) {
                    // 0x800000 means a vehicle rental exists; 0x400000 means none, so rentalLoaded
                    // then depends on the progress data.
                    if (rentalValueNotNull) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            else {
                rentalValueNotNull = false;
                rental = null;
                rentalValue = null;
            }
            // The continue button depends only on the loading LiveData, the view model and a full
            // refresh.
            long continueDirty = dirtyFlags & 0x308L;
            if (continueDirty != 0) {
                LiveData<Boolean> continueEnabledData;
                if (viewModel != null) {
                    continueEnabledData = viewModel.getLoading2();
                }
                else {
                    continueEnabledData = null;
                }
                updateLiveDataRegistration(3, continueEnabledData);
                // A null LiveData or value unboxes to false. Example: true gives an enabled button
                // at alpha 1.0; false or null gives a disabled one at 0.4.
                continueEnabled = ViewDataBinding.safeUnbox(continueEnabledData != null ? continueEnabledData.getValue() : null);
                if (continueDirty != 0) {
                    if (continueEnabled) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                continueAlpha = continueEnabled ? 1.0F : 0.4F;
            }
            else {
                continueEnabled = false;
                continueAlpha = 0.0F;
            }
        }
        else {
            continueEnabled = false;
            rentalData = null;
            continueAlpha = 0.0F;
            rentalDataValue = null;
            rental = null;
            rentalValue = null;
            rentalDataLastName = null;
            rentalDataFirstName = null;
            rentalDataLastNameNull = false;
            rentalDataFirstNameNull = false;
            rentalDataValueNull = false;
            rentalValueNotNull = false;
        }

        boolean rentalMissing;
        Rental.Renter renter;
        Rental.Renter.RentalVerificationSection renterFragments;
        RentalPerson person;
        String personLastName;
        boolean rentalLoaded;
        // 0x4602000 collects the scratch bits whose values the first block may not have fetched:
        // no vehicle rental, no progress data, a missing last name, or the name-based title.
        if ((dirtyFlags & 0x4602000L) != 0) {
            // When only the flag changed, the first block was skipped, so the progress LiveData is
            // fetched again here to get the first name for the title.
            if ((dirtyFlags & 0x4400000L) != 0) {
                if (viewModel != null) {
                    rentalData = viewModel.getRentalProgress();
                }
                updateLiveDataRegistration(0, rentalData);
                if (rentalData != null) {
                    rentalDataValue = rentalData.getValue();
                }
                // True here only when the vehicle rental is absent but progress data exists; a
                // present rental makes it true further down.
                rentalLoaded = (dirtyFlags & 0x400000L) != 0 && rentalDataValue != null;
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (rentalDataValue != null) {
                        rentalDataFirstName = rentalDataValue.getRenterFirstName();
                    }
                    rentalDataFirstNameNull = rentalDataFirstName == null;
                    if ((dirtyFlags & 0x4000323L) != 0) {
                        if (rentalDataFirstNameNull) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                }
            }
            else {
                rentalLoaded = false;
            }
            // 0x202000: reached when progress data is absent (for rentalMissing) or the last name
            // must come from the vehicle rental.
            if ((dirtyFlags & 0x202000L) != 0) {
                if (viewModel != null) {
                    rental = viewModel.getVehicleInfo2();
                }
                updateLiveDataRegistration(1, rental);
                if (rental != null) {
                    rentalValue = rental.getValue() != null ? rental.getValue().rental().fragments().Rental() : null;
                }
                // True only when both the progress data and the vehicle rental are absent.
                rentalMissing = (dirtyFlags & 0x200000L) != 0 && rentalValue == null;
                // Walks from the renter to its fragments and then to the person, stopping at the
                // first null, to get the fallback last name.
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (rentalValue != null) {
                        renter = rentalValue.renter();
                    }
                    else {
                        renter = null;
                    }
                    if (renter != null) {
                        renterFragments = renter.fragments();
                    }
                    else {
                        renterFragments = null;
                    }
                    if (renterFragments != null) {
                        person = renterFragments.rentalPerson();
                    }
                    else {
                        person = null;
                    }
                    if (person != null) {
                        personLastName = person.lastName();
                    }
                    else {
                        personLastName = null;
                    }
                }
                else {
                    renter = null;
                    renterFragments = null;
                    person = null;
                    personLastName = null;
                }
            }
            else {
                rentalMissing = false;
                renter = null;
                renterFragments = null;
                person = null;
                personLastName = null;
            }
        }
        else {
            rentalLoaded = false;
            rentalMissing = false;
            renter = null;
            renterFragments = null;
            person = null;
            personLastName = null;
        }

        String displayLastName;
        if ((dirtyFlags & 0x323L) != 0) {
            // The progress-data last name wins; the vehicle rental's person supplies it only when
            // that one is null.
            displayLastName = rentalDataLastNameNull ? personLastName : rentalDataLastName;
        }
        else {
            displayLastName = null;
        }
        long loadingDirty = dirtyFlags & 0x347L;
        // Any progress value clears rentalMissing. 0x80000 or 0x40000 records the result, and
        // 0x40000 enables the selfie-state read below.
        if (loadingDirty != 0) {
            if (!rentalDataValueNull) {
                rentalMissing = false;
            }
            if (loadingDirty != 0) {
                if (rentalMissing) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            rentalMissing = false;
        }
        // Completes rentalLoaded: true if the vehicle rental exists, or, from earlier, if progress
        // data does. Example: rental null with progress data present gives true; both null gives
        // false.
        long rentalDirty = dirtyFlags & 0x303L;
        if (rentalDirty != 0) {
            if (rentalValueNotNull) {
                rentalLoaded = true;
            }
        }
        else {
            rentalLoaded = false;
        }

        String displayFirstName;
        // The vehicle rental's person is read for a first name only when the progress data lacks
        // one.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                rental = viewModel.getVehicleInfo2();
            }
            updateLiveDataRegistration(1, rental);
            if (rental != null) {
                rentalValue = rental.getValue() != null ? rental.getValue().rental().fragments().Rental() : null;
            }
            if (rentalValue != null) {
                renter = rentalValue.renter();
            }
            if (renter != null) {
                renterFragments = renter.fragments();
            }
            if (renterFragments != null) {
                person = renterFragments.rentalPerson();
            }
            if (person != null) {
                displayFirstName = person.firstName();
            }
            else {
                displayFirstName = null;
            }
        }
        else {
            displayFirstName = null;
        }

        boolean toolbarHidden;
        // Selfie state is read only when some rental data exists; any state other than DEFAULT,
        // including a null view model or value, hides the toolbar.
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData<SelfieViewModel.SelfieVerificationState> selfieState;
            if (selfieViewModel != null) {
                selfieState = selfieViewModel.getVerificationState();
            }
            else {
                selfieState = null;
            }
            updateLiveDataRegistration(2, selfieState);
            toolbarHidden = (selfieState != null ? selfieState.getValue() : null)
                    != SelfieViewModel.SelfieVerificationState.DEFAULT;
        }
        else {
            toolbarHidden = false;
        }
        long toolbarDirty = dirtyFlags & 0x347L;
        // With no rental data at all, the toolbar is hidden regardless of the selfie state.
        if (toolbarDirty != 0) {
            if (rentalMissing) {
                toolbarHidden = true;
            }
        }
        else {
            toolbarHidden = false;
        }

        String titleString;
        String driverNoticeString;
        String confirmString;
        if ((dirtyFlags & 0x4000323L) != 0) {
            // The progress-data first name replaces the fallback whenever it is present.
            if (!rentalDataFirstNameNull) {
                displayFirstName = rentalDataFirstName;
            }
            // Built only when the flag is false; when it is true, the new-phone title below is
            // used instead.
            if ((0x4000000L & dirtyFlags) != 0) {
                titleString = titleText.getResources().getString(R.string.verify_youre_x, displayFirstName);
            }
            else {
                titleString = null;
            }
            if ((dirtyFlags & 0x323L) != 0) {
                // One full name feeds both the confirmation line and the driver notice.
                String fullName = displayFirstName + " " + displayLastName;
                // The confirmation line is rebuilt only when a rental input changed, not for a
                // span-only change.
                if (rentalDirty != 0) {
                    confirmString = instructionText.getResources()
                            .getString(R.string.i_confirm_i_will_be_driving_this_vehicle, fullName);
                }
                else {
                    confirmString = null;
                }
                driverNoticeString = skipText.getResources().getString(R.string.vehicle_can_only_be_driven_by, fullName);
            }
            else {
                confirmString = null;
                driverNoticeString = null;
            }
        }
        else {
            titleString = null;
            confirmString = null;
            driverNoticeString = null;
        }
        long titleDirty = 0x383L & dirtyFlags;
        // Runs after the name-based title, so a true flag takes precedence.
        if (titleDirty != 0) {
            if (newPhoneDetected) {
                titleString = titleText.getResources().getString(R.string.new_phone_detected);
            }
        }
        else {
            titleString = null;
        }

        // Each view is written only when its own inputs changed, so null placeholders from skipped
        // branches never reach a view.
        if (rentalDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(instructionText, confirmString);
            ViewExtensionsKt.setGoneIfTrue(progressBar, rentalLoaded);
            ViewExtensionsKt.setGoneIfTrue(scrollView, rentalMissing);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // View alpha exists only from API level 11, hence the version check.
            if (getBuildSdkInt() >= 11) {
                continueButton.setAlpha(continueAlpha);
            }
            continueButton.setEnabled(continueEnabled);
            // The consent box mirrors the same loading value as the button's enabled state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(consentCheck, continueEnabled);
        }
        if ((0x200L & dirtyFlags) != 0) {
            // Attached only on a full refresh, because the listener object never changes.
            continueButton.setOnClickListener(callback);
        }
        if ((0x280L & dirtyFlags) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(selfieImage, idImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(errorText, descriptionString);
        }
        if (titleDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleString);
        }
        if (toolbarDirty != 0) {
            ViewExtensionsKt.setGoneIfTrue(toolbar, toolbarHidden);
        }
        if ((dirtyFlags & 0x323L) != 0) {
            TextView noticeView = skipText;
            // Passes the notice text, the learn_more string and linkSpan together; this runs
            // whenever the names or the span change.
            AppExtensionsKt.setClickableText(noticeView, driverNoticeString, noticeView.getResources().getString(R.string.learn_more), linkSpan,
                    null);
        }
    }
}
