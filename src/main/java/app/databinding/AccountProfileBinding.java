/*
 * Binds an account profile screen's views to an AccountProfileViewModel using the data binding
 * library's dirty-flag scheme. setViewModel, invalidateAll and LiveData change callbacks (routed
 * through onFieldChange) each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of the flags and clears them, reads only the LiveData values whose bits
 * are set, registers observers for them, and pushes text, visibility and images into the views.
 * Two included rating-summary bindings share this binding's lifecycle owner, invalidation and
 * pending-binding checks, and are executed at the end of each pass. mDirtyFlags is the shared
 * state and is guarded by synchronizing on this.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syvito.apollo.AccountGetProfileQuery;
import com.cyrobex.app.account.views.AccountType;
import com.cyrobex.app.account.views.profile.AccountProfileViewModel;
import com.cyrobex.app.account.views.profile.ProfileReview;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.cyrobex.app.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.rental.AccountChecks;
import app.rental.AvatarImage;
import app.rental.ReviewStatsFragment;

import java.util.List;

public class AccountProfileBinding extends FragmentAccountProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has 24 slots, one per bound view. Slots 19 and 20 are filled with the included
        // rating-and-number layouts, which sit inside the views at slots 2 and 1 respectively.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        includes.setIncludes(1, new String[]{"layout_review_rating_and_number"}, new int[]{20}, new int[]{R.layout.layout_review_rating_and_number});
        includes.setIncludes(2, new String[]{"layout_review_rating_and_number"}, new int[]{19}, new int[]{R.layout.layout_review_rating_and_number});
        // Views listed here are found by resource id rather than by binding tag, into slots 21 to
        // 23. They carry no expressions and are only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.image_background, 22);
        sViewsWithIds.put(R.id.avatar, 23);
    }

    /**
     * Bits 0x1 to 0x800 match observable slots 0 to 11 (bit = 1 << slot). 0x1000 marks a new view
     * model and 0x2000 a full invalidation. Higher bits are set only inside executeBindings, to
     * pick which derived values to compute. The field starts with every bit set, but the
     * constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.LinearLayout contentLayout;

    @NonNull
    private final TextView aboutText;

    @NonNull
    private final android.widget.LinearLayout statsLayout;

    @NonNull
    private final TextView bioText;

    @NonNull
    private final TextView joinedText;

    @NonNull
    private final ImageView ratingImage;

    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView phoneText;

    @NonNull
    private final ConstraintLayout typeLayout;

    @NonNull
    private final TextView reviewsTitle;

    @NonNull
    private final ConstraintLayout summaryLayout;

    @NonNull
    private final CardView verifiedCard;

    @NonNull
    private final ImageView addressIcon;

    @NonNull
    private final ImageView expandIcon;

    /**
     * Maps the inflated hierarchy into the 24-slot array, then delegates to the private
     * constructor.
     */
    public AccountProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, sViewsWithIds));
    }

    private AccountProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 tells the base class how many observable local fields (slots 0 to 11) this
        // binding may register. The cast slots become the superclass's view fields; slots 19 and
        // 20 are passed as the included RatingSummaryBinding instances.
        super(bindingComponent, root, 12
                , (androidx.cardview.widget.CardView) bindings[23]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (app.databinding.RatingSummaryBinding) bindings[19]
                , (app.databinding.RatingSummaryBinding) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.appcompat.widget.Toolbar) bindings[21]
        );

        // Tags served only to locate views during mapping, so each one is cleared once the
        // reference is held.
        super.nameText.setTag(null);
        super.joinedText.setTag(null);

        this.locationText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.aboutText = (TextView) bindings[10];
        this.aboutText.setTag(null);
        this.statsLayout = (LinearLayout) bindings[11];
        this.statsLayout.setTag(null);
        this.nameText = (TextView) bindings[12];
        this.nameText.setTag(null);
        this.joinedText = (TextView) bindings[13];
        this.joinedText.setTag(null);
        this.phoneText = (TextView) bindings[14];
        this.phoneText.setTag(null);
        this.typeLayout = (ConstraintLayout) bindings[15];
        this.typeLayout.setTag(null);
        this.bioText = (TextView) bindings[16];
        this.bioText.setTag(null);
        this.reviewsTitle = (TextView) bindings[17];
        this.reviewsTitle.setTag(null);
        this.summaryLayout = (ConstraintLayout) bindings[2];
        this.summaryLayout.setTag(null);
        this.verifiedCard = (CardView) bindings[3];
        this.verifiedCard.setTag(null);
        this.ratingImage = (ImageView) bindings[4];
        this.ratingImage.setTag(null);
        this.addressIcon = (ImageView) bindings[5];
        this.addressIcon.setTag(null);
        this.expandIcon = (ImageView) bindings[6];
        this.expandIcon.setTag(null);
        // Registers the included bindings as children so they are rebound along with this one.
        setContainedBinding(this.ratingSummary);
        setContainedBinding(this.reviewSummary);
        this.reviewsList.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included binding does.
     * The included bindings are queried outside this lock because each one checks its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ratingSummary.hasPendingBindings()) {
            return true;
        }
        if (reviewSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 8192 is 0x2000, a bit contained in every mask that executeBindings tests, so the next pass
     * recomputes everything. The included bindings are invalidated as well, so a full rebind
     * reaches them too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192L;
        }
        ratingSummary.invalidateAll();
        reviewSummary.invalidateAll();
        requestRebind();
    }

    /**
     * Only variable id 189 is accepted, and its value must be an AccountProfileViewModel. Any
     * other id returns false, telling the caller that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (189 == variableId) {
            setViewModel((AccountProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1000, which is present in every value mask, so every LiveData is fetched again
     * from the new model and re-registered. It then announces the change under id 189 and
     * schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable AccountProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed object changes. localFieldId is the slot number
     * passed to updateLiveDataRegistration in executeBindings, and each handler sets bit 1 <<
     * slot. Slots 8 and 9 are the included rating bindings. Unknown slots return false, meaning no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onJoinedDateChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onExpandedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onEmailChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onNameChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onAboutChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6:
                return onVerificationChanged((androidx.lifecycle.LiveData<com.syvito.apollo.AccountGetProfileQuery.Profile>) object, fieldId);
            case 7:
                return onReviewsChanged((androidx.lifecycle.LiveData<java.util.List<com.cyrobex.app.account.views.profile.ProfileReview>>) object, fieldId);
            case 8:
                return onFirstRatingChanged((app.databinding.RatingSummaryBinding) object, fieldId);
            case 9:
                return onSecondRatingChanged((app.databinding.RatingSummaryBinding) object, fieldId);
            case 10:
                return onAccountTypeChanged((androidx.lifecycle.LiveData<com.cyrobex.app.account.views.AccountType>) object, fieldId);
            case 11:
                return onReviewSummaryChanged((androidx.lifecycle.LiveData<app.rental.AvatarImage>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 1 holds the LiveData returned by getLocalUser, so a change with fieldId 0 marks bit
     * 0x2. Other field ids are ignored and return false; every handler below follows the same
     * rule.
     */
    private boolean onExpandedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the profile-name LiveData. Bit 0x10 makes the next pass re-read it and reset
     * super.nameText.
     */
    private boolean onNameChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the location LiveData, and bit 0x4 refreshes locationText.
     */
    private boolean onEmailChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the avatar-update-enabled LiveData. Bit 0x8 re-evaluates whether verifiedCard is
     * enabled.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is the profile LiveData. Bit 0x40 recomputes the first name, the three account checks
     * and the review statistics together.
     */
    private boolean onVerificationChanged(androidx.lifecycle.LiveData<com.syvito.apollo.AccountGetProfileQuery.Profile> ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 marks the first included rating binding. executeBindings flushes that binding
     * through executeBindingsOn on every pass, whether or not this bit is set.
     */
    private boolean onFirstRatingChanged(app.databinding.RatingSummaryBinding FirstRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the handler above, for the second included binding, using bit 0x200.
     */
    private boolean onSecondRatingChanged(app.databinding.RatingSummaryBinding SecondRating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is the account-type LiveData. Bit 0x400 re-decides whether typeLayout is shown.
     */
    private boolean onAccountTypeChanged(androidx.lifecycle.LiveData<com.cyrobex.app.account.views.AccountType> ViewModelAccountType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is the joined-date LiveData. Bit 0x1 rebuilds the joined label and its visibility.
     */
    private boolean onJoinedDateChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelJoinedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is the reviews LiveData. Bit 0x80 rebinds the reviews list and the visibility of its
     * title.
     */
    private boolean onReviewsChanged(androidx.lifecycle.LiveData<java.util.List<com.cyrobex.app.account.views.profile.ProfileReview>> ViewModelReviews, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the LiveData returned by getFirstName. Bit 0x20 rebuilds the about label.
     */
    private boolean onAboutChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelAbout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is the avatar LiveData. Bit 0x800 reloads the image and recomputes the
     * avatar-dependent visibility.
     */
    private boolean onReviewSummaryChanged(androidx.lifecycle.LiveData<app.rental.AvatarImage> ViewModelReviewSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives the same owner to both included bindings, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingSummary.setLifecycleOwner(lifecycleOwner);
        reviewSummary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change arriving
     * mid-pass sets a fresh bit and triggers another pass instead of being lost. Each value block
     * runs only when its mask matches. Every mask includes 0x3000, so a new view model or
     * invalidateAll recomputes all blocks. All values are computed first, then the views are
     * written, and the included bindings are executed last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountProfileViewModel viewModel = this.mViewModel;
        String viewModelNameGetValue = null;
        boolean driverLicenceUnchecked = false;
        boolean emailUnchecked = false;
        boolean phoneUnchecked = false;
        boolean hasReviews = false;
        boolean joinedDateMissing = false;
        boolean notRenter = false;
        boolean aboutMissing = false;
        String viewModelLocationGetValue = null;
        String profileName = null;
        boolean profileNameMissing = false;
        boolean noReviewCount = false;
        Integer reviewCount = null;
        String joinedDateLabel = null;
        boolean avatarImagesEmpty = false;
        List<ProfileReview> viewModelReviewsGetValue = null;
        Double averageRating = null;
        LiveData<Boolean> viewModelIsLocalUser = null;
        AvatarImage viewModelAvatarGetValue = null;
        String viewModelAboutGetValue = null;
        Boolean viewModelIsLocalUserGetValue = null;
        boolean editing = false;

        // 0x3cff = 0x2000 | 0x1000 | 0x800 | 0x400 | 0xff. That is every observable bit except the
        // included bindings' 0x100 and 0x200, so a pass triggered only by those skips all LiveData
        // reads.
        if ((dirtyFlags & 0x3cffL) != 0) {
            // Each block fetches its LiveData again and re-registers it, so the observer follows
            // the current instance. With a null model, both the LiveData and its value stay null.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<String> viewModelJoinedDate = null;
                if (viewModel != null) {
                    viewModelJoinedDate = viewModel.getJoinedDate();
                }
                updateLiveDataRegistration(0, viewModelJoinedDate);
                String viewModelJoinedDateGetValue = null;
                if (viewModelJoinedDate != null) {
                    viewModelJoinedDateGetValue = viewModelJoinedDate.getValue();
                }
                // The concatenation runs even when the value is null, producing "Joined null".
                // That case also sets joinedDateMissing, so the view is made invisible instead.
                joinedDateLabel = "Joined " + viewModelJoinedDateGetValue;
                joinedDateMissing = viewModelJoinedDateGetValue == null;
            }
            // The local-user value read here drives expandIcon. It may be read again further down
            // when the avatar branch needs it.
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    viewModelIsLocalUser = viewModel.getLocalUser();
                }
                updateLiveDataRegistration(1, viewModelIsLocalUser);
                if (viewModelIsLocalUser != null) {
                    viewModelIsLocalUserGetValue = viewModelIsLocalUser.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<String> viewModelLocation = null;
                if (viewModel != null) {
                    viewModelLocation = viewModel.getLocation();
                }
                updateLiveDataRegistration(2, viewModelLocation);
                if (viewModelLocation != null) {
                    viewModelLocationGetValue = viewModelLocation.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<Boolean> viewModelEditing = null;
                if (viewModel != null) {
                    viewModelEditing = viewModel.getAvatarUpdateEnabled();
                }
                updateLiveDataRegistration(3, viewModelEditing);
                // safeUnbox turns a null Boolean into false, so a missing model or value leaves
                // verifiedCard disabled.
                editing = ViewDataBinding.safeUnbox(viewModelEditing != null ? viewModelEditing.getValue() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getProfileName();
                }
                updateLiveDataRegistration(4, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                LiveData<String> viewModelAbout = null;
                if (viewModel != null) {
                    viewModelAbout = viewModel.getFirstName();
                }
                updateLiveDataRegistration(5, viewModelAbout);
                if (viewModelAbout != null) {
                    viewModelAboutGetValue = viewModelAbout.getValue();
                }
                // A null value is recorded here and replaced by an empty string further down, so
                // the label reads "About " rather than "About null".
                aboutMissing = viewModelAboutGetValue == null;
                if ((dirtyFlags & 0x3020L) != 0) {
                    dirtyFlags |= aboutMissing ? 0x8000L : 0x4000L;
                }
            }
            // Walks several nullable levels: profile, review stats, checks and their fragments.
            // Any null level leaves the derived values at their defaults: null rating and count,
            // all three checks false, and a missing first name.
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<AccountGetProfileQuery.Profile> viewModelProfile = null;
                if (viewModel != null) {
                    viewModelProfile = viewModel.getProfile();
                }
                updateLiveDataRegistration(6, viewModelProfile);
                AccountGetProfileQuery.Profile viewModelProfileGetValue = null;
                if (viewModelProfile != null) {
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }
                AccountGetProfileQuery.ReviewStats2 viewModelProfileGetReviewStats = null;
                AccountGetProfileQuery.Checks viewModelProfileGetValueChecks = null;
                if (viewModelProfileGetValue != null) {
                    viewModelProfileGetReviewStats = viewModelProfileGetValue.getReviewStats();
                    profileName = viewModelProfileGetValue.getFirstName();
                    viewModelProfileGetValueChecks = viewModelProfileGetValue.getChecks();
                }
                AccountGetProfileQuery.ReviewStats2.Fragments viewModelProfileGetReviewStatsFragments = null;
                if (viewModelProfileGetReviewStats != null) {
                    viewModelProfileGetReviewStatsFragments = viewModelProfileGetReviewStats.getFragments();
                }
                profileNameMissing = profileName == null;
                AccountGetProfileQuery.Checks.Fragments viewModelProfileGetValueChecksFragments = null;
                if (viewModelProfileGetValueChecks != null) {
                    viewModelProfileGetValueChecksFragments = viewModelProfileGetValueChecks.getFragments();
                }
                ReviewStatsFragment viewModelProfileGetReviewStatsFragment = null;
                if (viewModelProfileGetReviewStatsFragments != null) {
                    viewModelProfileGetReviewStatsFragment = viewModelProfileGetReviewStatsFragments.getReviewStatsFragment();
                }
                AccountChecks viewModelProfileGetAccountChecks = null;
                if (viewModelProfileGetValueChecksFragments != null) {
                    viewModelProfileGetAccountChecks = viewModelProfileGetValueChecksFragments.getAccountChecks();
                }
                if (viewModelProfileGetReviewStatsFragment != null) {
                    reviewCount = viewModelProfileGetReviewStatsFragment.getTotalReviews();
                    averageRating = viewModelProfileGetReviewStatsFragment.getAverageStarRating();
                }
                boolean driverLicenceChecked = false;
                boolean emailChecked = false;
                boolean phoneChecked = false;
                if (viewModelProfileGetAccountChecks != null) {
                    driverLicenceChecked = viewModelProfileGetAccountChecks.getDrivingLicence();
                    emailChecked = viewModelProfileGetAccountChecks.getEmail();
                    phoneChecked = viewModelProfileGetAccountChecks.getPhoneNumber();
                }
                // safeUnbox maps a null total to 0. For example, totalReviews of 0 or null gives
                // noReviewCount true, which hides both rating summaries.
                int reviewCountUnboxed = ViewDataBinding.safeUnbox(reviewCount);
                driverLicenceUnchecked = !driverLicenceChecked;
                emailUnchecked = !emailChecked;
                phoneUnchecked = !phoneChecked;
                noReviewCount = reviewCountUnboxed == 0;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<List<ProfileReview>> viewModelReviews = null;
                if (viewModel != null) {
                    viewModelReviews = viewModel.getReviews();
                }
                updateLiveDataRegistration(7, viewModelReviews);
                if (viewModelReviews != null) {
                    viewModelReviewsGetValue = viewModelReviews.getValue();
                }
                // A null list counts as size 0, so the reviews title and list stay hidden until at
                // least one review arrives.
                hasReviews = (viewModelReviewsGetValue != null ? viewModelReviewsGetValue.size() : 0) != 0;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                LiveData<AccountType> viewModelAccountType = null;
                if (viewModel != null) {
                    viewModelAccountType = viewModel.getAccountType();
                }
                updateLiveDataRegistration(10, viewModelAccountType);
                // A null LiveData or a null value compares unequal to ISRENTER, so typeLayout is
                // hidden unless the account type is exactly ISRENTER.
                notRenter = (viewModelAccountType != null ? viewModelAccountType.getValue() : null) != AccountType.ISRENTER;
            }
            if ((dirtyFlags & 0x3802L) != 0) {
                LiveData<AvatarImage> viewModelAvatar = null;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateLiveDataRegistration(11, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGetValue = viewModelAvatar.getValue();
                }
                List<AvatarImage.Location2> avatarImages = null;
                if (viewModelAvatarGetValue != null) {
                    avatarImages = viewModelAvatarGetValue.getLocations();
                }
                // If the avatar or its location list is null, avatarImagesEmpty stays false, the
                // same result as a non-empty list.
                if (avatarImages != null) {
                    avatarImagesEmpty = avatarImages.isEmpty();
                }
                // select which isLocalUser-dependent values have to be computed below
                if ((dirtyFlags & 0x3802L) != 0) {
                    // Empty images set 0x20000 and 0x80000; otherwise 0x10000 and 0x40000 are set.
                    // Both 0x80000 and 0x10000 fall inside the 0x90000 mask below, so the
                    // local-user value is read in either case. notLocalUser is computed only in
                    // the non-empty case (0x10000).
                    if (avatarImagesEmpty) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                    }
                }
            }
        }
        boolean notLocalUser = false;
        boolean isLocalUser = false;
        // The local-user LiveData is read again here because the earlier block runs only under
        // 0x3002. The avatar branch can fire on 0x800 alone and still needs the value.
        if ((dirtyFlags & 0x90000L) != 0) {
            if (viewModel != null) {
                viewModelIsLocalUser = viewModel.getLocalUser();
            }
            updateLiveDataRegistration(1, viewModelIsLocalUser);
            if (viewModelIsLocalUser != null) {
                viewModelIsLocalUserGetValue = viewModelIsLocalUser.getValue();
            }
            isLocalUser = ViewDataBinding.safeUnbox(viewModelIsLocalUserGetValue);
            if ((dirtyFlags & 0x10000L) != 0) {
                notLocalUser = !isLocalUser;
            }
        }
        String aboutLabel = null;
        if ((dirtyFlags & 0x3020L) != 0) {
            if (aboutMissing) {
                viewModelAboutGetValue = "";
            }
            aboutLabel = "About " + viewModelAboutGetValue;
        }
        boolean showAddressIcon = false;
        boolean hideRatingImage = false;
        // Worked cases. Empty images and a local user: showAddressIcon true and hideRatingImage
        // true. Non-empty images and a non-local user: showAddressIcon false and hideRatingImage
        // true. Non-empty images and a local user: ratingImage is shown and addressIcon is hidden.
        if ((dirtyFlags & 0x3802L) != 0) {
            showAddressIcon = avatarImagesEmpty ? isLocalUser : false;
            hideRatingImage = avatarImagesEmpty ? true : notLocalUser;
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // super.nameText is the superclass's field. this.nameText is a separate field, set
            // from the profile's first name under the profile mask below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.nameText, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.joinedText, joinedDateLabel);
            ViewExtensionsKt.setInvisibleIfTrue(super.joinedText, joinedDateMissing);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelLocationGetValue);
        }
        // A missing first name hides aboutText and statsLayout. Each unchecked account check hides
        // one view: email hides this.joinedText, driving licence hides phoneText, and phone number
        // hides bioText.
        if ((dirtyFlags & 0x3040L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.aboutText, profileNameMissing);
            ViewExtensionsKt.setGoneIfTrue(this.statsLayout, profileNameMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, profileName);
            ViewExtensionsKt.setGoneIfTrue(this.joinedText, emailUnchecked);
            ViewExtensionsKt.setGoneIfTrue(this.phoneText, driverLicenceUnchecked);
            ViewExtensionsKt.setGoneIfTrue(this.bioText, phoneUnchecked);
            // Both included summaries receive the same rating and count, and both are hidden when
            // the count is 0 or null.
            this.ratingSummary.bindAverageRating(averageRating);
            ViewExtensionsKt.setGoneIfTrue(this.ratingSummary.getRoot(), noReviewCount);
            this.ratingSummary.bindReviewCount(reviewCount);
            this.reviewSummary.bindAverageRating(averageRating);
            ViewExtensionsKt.setGoneIfTrue(this.reviewSummary.getRoot(), noReviewCount);
            this.reviewSummary.bindReviewCount(reviewCount);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutText, aboutLabel);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.typeLayout, notRenter);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.reviewsTitle, hasReviews);
            ViewExtensionsKt.setGoneUnlessTrue(this.reviewsList, hasReviews);
            // The list is handed to the shared RecyclerView helper with the profile review row
            // layout; the remaining options are passed as null or false.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.reviewsList, viewModelReviewsGetValue
                    , R.layout.item_account_profile_review, null, null, null, null, false, null, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.verifiedCard.setEnabled(editing);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // Runs under 0x3800, which excludes the local-user bit. The picture is reloaded only
            // when the avatar, the model or a full invalidation changes.
            ImageBindingsKtKt.loadProfilePic(this.ratingImage, viewModelAvatarGetValue);
        }
        if ((dirtyFlags & 0x3802L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.ratingImage, hideRatingImage);
            ViewExtensionsKt.setGoneUnlessTrue(this.addressIcon, showAddressIcon);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Passes the raw Boolean, which is null when the model or its LiveData is missing.
            ViewExtensionsKt.setGoneIfTrue(this.expandIcon, viewModelIsLocalUserGetValue);
        }

        // The included bindings are flushed last, so their pending changes are applied in the same
        // pass as this binding's.
        ViewDataBinding.executeBindingsOn(this.ratingSummary);
        ViewDataBinding.executeBindingsOn(this.reviewSummary);
    }
}
