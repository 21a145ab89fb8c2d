/*
 * Binds the views of an account screen to an AccountAccountViewModel, using one long of dirty bits
 * to decide which views to refresh. setViewModel, invalidateAll and the LiveData callbacks routed
 * through onFieldChange each set bits and request a rebind. executeBindings later snapshots and
 * clears those bits, re-registers observers on the affected LiveData fields, reads their current
 * values and writes only the views whose masks overlap. Each view mask, such as 0x6001, combines a
 * field bit with bit 13 (view model replaced) and bit 14 (invalidateAll), so either of those
 * refreshes every view. Bits 15 and above exist only inside executeBindings, where they record
 * which branch each derived value took.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.AccountModels.Account;
import com.syvito.apollo.AccountModels.ContactDetails;
import com.syvito.apollo.AccountModels.DrivingLicence;
import com.syvito.apollo.AccountModels.DvlaCheck;
import com.syvito.apollo.AccountModels.Me;
import com.syvito.apollo.AccountModels.PersonalAddress;
import com.syvito.apollo.type.IxsafenCheckResult;
import com.cyrobex.app.account.views.AccountType;
import com.cyrobex.app.account.views.account.AccountAccountViewModel;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.bindings.ImageBindingsKtKt;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.views.StatusView;

/**
 * Passes most of the account views to the FragmentAccountBinding constructor and keeps a few more
 * of its own. After construction, every read and write of the dirty bits is synchronized on this
 * instance.
 */
public class AccountViewBinding extends FragmentAccountBinding  {
	/**
	 * These views are held only by this class. They come from the mapped objs array at indexes 0,
	 * 17, 20, 3, 4, 5 and 9, and are not passed to the super constructor.
	 */
	private final LinearLayout rootLayout;
	private final LinearLayout renterLayout;
	private final StatusView licenceStatusView;
	private final TextView displayNameText;
	private final TextView contactNameText;
	private final TextView formattedDateText;
	private final StatusView verifiedStatusView;
	// Bits 0-12 track the observed LiveData fields, bit 13 the view model.
	private long mDirtyFlags;
	/**
	 * The layout has no included layouts, so mapBindings receives null here.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps view ids that have no binding expression to slots 22 to 41 of the objs array, after
		// the bound views at 0 to 21. mapBindings fills these slots, so the super constructor can
		// take the toolbar, labels and containers by index.
		SparseIntArray sparseintarray = new SparseIntArray();
		sViewsWithIds = sparseintarray;
		sparseintarray.put(com.cyrobex.app.R.id.toolbar, 22);
		sViewsWithIds.put(com.cyrobex.app.R.id.avatarContainer, 23);
		sViewsWithIds.put(com.cyrobex.app.R.id.first_name, 24);
		sViewsWithIds.put(com.cyrobex.app.R.id.first_name_label, 25);
		sViewsWithIds.put(com.cyrobex.app.R.id.last_name, 26);
		sViewsWithIds.put(com.cyrobex.app.R.id.last_name_label, 27);
		sViewsWithIds.put(com.cyrobex.app.R.id.date_of_birth, 28);
		sViewsWithIds.put(com.cyrobex.app.R.id.date_of_birth_label, 29);
		sViewsWithIds.put(com.cyrobex.app.R.id.date_of_birth_arrow, 30);
		sViewsWithIds.put(com.cyrobex.app.R.id.aboutMe, 31);
		sViewsWithIds.put(com.cyrobex.app.R.id.phone, 32);
		sViewsWithIds.put(com.cyrobex.app.R.id.phone_label, 33);
		sViewsWithIds.put(com.cyrobex.app.R.id.email, 34);
		sViewsWithIds.put(com.cyrobex.app.R.id.email_label, 35);
		sViewsWithIds.put(com.cyrobex.app.R.id.password, 36);
		sViewsWithIds.put(com.cyrobex.app.R.id.address_label, 37);
		sViewsWithIds.put(com.cyrobex.app.R.id.add_new_address, 38);
		sViewsWithIds.put(com.cyrobex.app.R.id.add_new_address_label, 39);
		sViewsWithIds.put(com.cyrobex.app.R.id.textView7, 40);
		sViewsWithIds.put(com.cyrobex.app.R.id.imageView6, 41);
	}

	@Override
	public boolean setVariable(int i2, Object object) {
		// 189 is the variable id of the view model. Any other id returns false, telling the caller
		// the variable was not handled here.
		if (189 == i2) {
			setViewModel((com.cyrobex.app.account.views.account.AccountAccountViewModel) object);
			return true;
		}
		return false;
	}

	public AccountViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the root view and returns 42 slots, indexes 0 to 41, filled from the
		// layout's bound views and from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
	}

	private AccountViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objs) {
		// 13 is the number of LiveData fields this binding observes. It matches local field ids 0
		// to 12, used both in onFieldChange and in the updateLiveDataRegistration calls of
		// executeBindings.
		super(bindingComponent, root, 13, (ConstraintLayout) objs[31], (TextView) objs[6], (TextView) objs[7], (TextView) objs[21]
		, (androidx.constraintlayout.widget.ConstraintLayout) objs[38], (TextView) objs[39], (LinearLayout) objs[37], (TextView) objs[12]
		, (TextView) objs[13], (ImageView) objs[1], (androidx.constraintlayout.widget.ConstraintLayout) objs[23], (TextView) objs[16]
		, (androidx.constraintlayout.widget.ConstraintLayout) objs[28], (ImageView) objs[30], (TextView) objs[29], (ConstraintLayout) objs[18]
		, (androidx.constraintlayout.widget.ConstraintLayout) objs[34], (TextView) objs[35], (TextView) objs[10], (androidx.constraintlayout.widget.ConstraintLayout) objs[24]
		, (TextView) objs[25], (ImageView) objs[41], (androidx.constraintlayout.widget.ConstraintLayout) objs[26], (TextView) objs[27]
		, (androidx.constraintlayout.widget.ConstraintLayout) objs[36], (androidx.constraintlayout.widget.ConstraintLayout) objs[32], (TextView) objs[33]
		, (TextView) objs[15], (StatusView) objs[11], (ImageView) objs[2], (TextView) objs[19], (TextView) objs[40]
		, (TextView) objs[8], (androidx.appcompat.widget.Toolbar) objs[22], (TextView) objs[14]);
		// -1 marks every bit dirty until invalidateAll, below, replaces it with the single
		// full-refresh bit.
		this.mDirtyFlags = -1L;
		// The tags on the bound views are cleared once mapBindings has used them to locate the
		// views.
		this.profileNameText.setTag(null);
		this.emailText.setTag(null);
		this.phoneText.setTag(null);
		this.birthdayText.setTag(null);
		this.genderText.setTag(null);
		this.avatarImage.setTag(null);
		this.licenceText.setTag(null);
		this.securityContainer.setTag(null);
		this.privacyText.setTag(null);
		this.rootLayout = (LinearLayout) objs[0];
		this.rootLayout.setTag(null);
		this.renterLayout = (LinearLayout) objs[17];
		this.renterLayout.setTag(null);
		this.licenceStatusView = (StatusView) objs[20];
		this.licenceStatusView.setTag(null);
		this.displayNameText = (TextView) objs[3];
		this.displayNameText.setTag(null);
		this.contactNameText = (TextView) objs[4];
		this.contactNameText.setTag(null);
		this.formattedDateText = (TextView) objs[5];
		this.formattedDateText.setTag(null);
		this.verifiedStatusView = (StatusView) objs[9];
		this.verifiedStatusView.setTag(null);
		this.versionText.setTag(null);
		this.statusView.setTag(null);
		this.chevronIcon.setTag(null);
		this.avatarText.setTag(null);
		this.emailValueText.setTag(null);
		this.titleText.setTag(null);
		// setRootTag attaches this binding to the root view. invalidateAll then schedules the
		// first executeBindings pass, so every view is filled from the view model, or from nulls
		// and false if none has been set yet.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero bit means executeBindings still has work, including bit 14 set by
			// invalidateAll.
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4000 is bit 14, and every view mask contains it (for example 0x6001 and 0x7000).
			// The next pass therefore rewrites all views and re-registers all 13 fields. Assigning
			// instead of OR-ing loses nothing, because this bit already covers what the others
			// would trigger.
			this.mDirtyFlags = 16384L;
		}
		// requestRebind defers the actual view writes to executeBindings.
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int nKey) {
		// localFieldId is the slot that executeBindings gave to updateLiveDataRegistration, so
		// each case must stay in step with that slot number. Unknown ids report no change.
		switch (localFieldId) {
			case 0 :
				return onProfileChanged((LiveData<PersonalAddress>) object, nKey);
			case 1 :
				return onFullNameChanged((LiveData<String>) object, nKey);
			case 2 :
				return onSubmitEnabledChanged((LiveData<Boolean>) object, nKey);
			case 3 :
				return onPhoneChanged((LiveData<String>) object, nKey);
			case 4 :
				return onVerifiedChanged((LiveData<Boolean>) object, nKey);
			case 5 :
				return onAccountTypeChanged((LiveData<com.cyrobex.app.account.views.AccountType>) object, nKey);
			case 6 :
				return onAboutMeChanged((LiveData<String>) object, nKey);
			case 7 :
				return onLicenceDescriptionChanged((LiveData<String>) object, nKey);
			case 8 :
				return onLicenceChanged((LiveData<DrivingLicence>) object, nKey);
			case 9 :
				return onDocumentChanged((MutableLiveData<Me>) object, nKey);
			case 10 :
				return onLicenceStatusChanged((LiveData<StatusView.StatusState>) object, nKey);
			case 11 :
				return onAddressChanged((LiveData<app.rental.AvatarImage>) object, nKey);
			case 12 :
				return onAddressTextChanged((LiveData<String>) object, nKey);
		}
		return false;
	}

	/**
	 * Each field handler sets its own bit, here bit 0 (value 1), and only when the key is 0, the
	 * whole-value change that a LiveData observer reports. Returning true lets the base class
	 * schedule a rebind; the address views read this bit through mask 0x6001.
	 */
	private boolean onProfileChanged(final LiveData<PersonalAddress> personallivedata, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 1 (value 2) drives the contact name text through mask 0x6002.
	 */
	private boolean onFullNameChanged(final LiveData<String> stringlivedata, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 2 (value 4) covers the avatarUpdated flag. Mask 0x6004 then enables or disables the
	 * avatar and the chevron.
	 */
	private boolean onSubmitEnabledChanged(final LiveData<Boolean> booleanlivedata, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 3 (value 8) feeds the display name text through mask 0x6008.
	 */
	private boolean onPhoneChanged(final LiveData<String> stringlivedata, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 4 (value 16) carries the canAddDrivingLicence value, which hides the security container
	 * when true.
	 */
	private boolean onVerifiedChanged(final LiveData<Boolean> booleanlivedata, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 5 (value 32) carries the account type, which decides whether the renter section is
	 * shown.
	 */
	private boolean onAccountTypeChanged(final LiveData<com.cyrobex.app.account.views.AccountType> accountTypelivedata, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 6 (value 64) covers the about-me text, which executeBindings reads from getEmail().
	 */
	private boolean onAboutMeChanged(final LiveData<String> stringlivedata, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 7 (value 128) covers the IxsafenFailMessage text. Mask 0x6580 also rereads it when bit 8
	 * or bit 10 changes.
	 */
	private boolean onLicenceDescriptionChanged(final LiveData<String> stringlivedata, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 8 (value 256) covers the driving licence. Besides the expiry, the licence feeds the
	 * add-or-retry choice and the DVLA failure reason.
	 */
	private boolean onLicenceChanged(final LiveData<DrivingLicence> drivingLicencelivedata, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 256L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 9 (value 512) covers the account details from which the email and phone are drawn.
	 */
	private boolean onDocumentChanged(final MutableLiveData<Me> medata, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 512L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 10 (value 1024) covers the licence status. Masks 0x6400, 0x6500 and 0x6580 all include
	 * it.
	 */
	private boolean onLicenceStatusChanged(final LiveData<StatusView.StatusState> statusStatelivedata, final int integer) {
		if (integer == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1024L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 11 (value 2048) covers the avatar image data that is passed to loadAvatar.
	 */
	private boolean onAddressChanged(final LiveData<app.rental.AvatarImage> livedata, final int n) {
		if (n == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2048L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Bit 12 (value 4096) covers the formatted date text, checked with mask 0x7000.
	 */
	private boolean onAddressTextChanged(final LiveData<String> stringlivedata, final int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 4096L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(com.cyrobex.app.account.views.account.AccountAccountViewModel viewModel) {
		// The field is written before the bit is set, so the next executeBindings reads the new
		// model. Bit 13 (8192) is in every view mask, so swapping models refreshes every view and
		// re-registers every field. notifyPropertyChanged(189) tells property listeners that the
		// variable changed.
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 8192L;
		}
		this.notifyPropertyChanged(189);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The snapshot is taken and cleared under the lock. A change that arrives while views
			// are being written sets fresh bits for the next pass instead of being wiped. From
			// here on, dirtyFlags is local and may gain bits above 14 that record branch choices.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		// Read once, so the whole pass uses one view model even if setViewModel runs meanwhile. A
		// null model leaves every value null or false.
		final AccountAccountViewModel accountAccountViewModel = this.mViewModel;
		String licenceDescription;
		boolean aboutMeMissing;
		DrivingLicence drivingLicence;
		boolean hasRequestedEmail;
		String requestedEmail;
		ContactDetails contactDetails;
		boolean licencePending;
		LiveData<StatusView.StatusState> licenceStatusLiveData;
		String aboutMe;
		String licenceExpiry;
		String formattedDate;
		String contactName;
		String town;
		boolean avatarUpdated;
		app.rental.AvatarImage avatar;
		String addressLine2;
		String resendEmail;
		String country;
		String confirmEmailDescription;
		String postCode;
		String addressLine1;
		boolean licenceDescriptionMissing;
		boolean isRenter;
		String displayName;
		String phoneNumber;
		Boolean canAddDrivingLicence;
		LiveData<DrivingLicence> licenceLiveData;
		StatusView.StatusState licenceStatus;
		StatusView.StatusState verifiedState;
		StatusView.StatusState emailState;

		// 0x7fff covers bits 0 to 14. If none of them is set, the else branch fills in defaults
		// and no view mask below matches, so no view is touched.
		if ((dirtyFlags & 0x7fffL) != 0x0L) {
			PersonalAddress personalAddress = null;
			if ((dirtyFlags & 0x6001L) != 0x0L) {
				LiveData<PersonalAddress> profileLiveData = null;
				if (accountAccountViewModel != null) {
					profileLiveData = accountAccountViewModel.getProfile();
				}
				// Registering slot 0 with the current model's LiveData, or with null, moves the
				// observer to the right source before its value is read.
				this.updateLiveDataRegistration(0, profileLiveData);
				if (profileLiveData != null) {
					personalAddress = profileLiveData.getValue();
				}
			}
			// A null profile blanks all five address values rather than leaving older text in
			// place.
			if (personalAddress != null) {
				addressLine1 = personalAddress.getAddressLine1();
				town = personalAddress.getTown();
				postCode = personalAddress.getPostCode();
				addressLine2 = personalAddress.getAddressLine2();
				country = personalAddress.getCountry();
			}
			else {
				country = null;
				addressLine1 = null;
				town = null;
				postCode = null;
				addressLine2 = null;
			}

			// Email and verified states come from plain getters, not LiveData. Only a new view
			// model or a full invalidation (bits 13 and 14) refreshes them.
			long emailStateFlags = dirtyFlags & 0x6000L;
			if (emailStateFlags != 0x0L) {
				StatusView.StatusState pendingCheckState;
				if (accountAccountViewModel != null) {
					pendingCheckState = accountAccountViewModel.getEmailState();
					emailState = accountAccountViewModel.getEmailState();
					verifiedState = accountAccountViewModel.getVerifiedState();
				}
				else {
					pendingCheckState = null;
					emailState = null;
					verifiedState = null;
				}
				// Only a PENDING email state yields the confirm-email description and the resend
				// text. Any other state, or a null model, leaves both null.
				boolean emailPending = pendingCheckState == StatusView.StatusState.PENDING;
				if (emailStateFlags != 0x0L) {
					if (emailPending) {
						dirtyFlags = dirtyFlags | 0x4000000L | 0x4000000000L;
					}
					else {
						dirtyFlags = dirtyFlags | 0x2000000L | 0x2000000000L;
					}
				}
				confirmEmailDescription = emailPending ? this.statusView.getResources().getString(com.cyrobex.app.R.string.please_confirm_email_address) : null;
				resendEmail = emailPending ? this.statusView.getResources().getString(com.cyrobex.app.R.string.resend_email) : null;
			}
			else {
				resendEmail = null;
				confirmEmailDescription = null;
				emailState = null;
				verifiedState = null;
			}

			if ((dirtyFlags & 0x6002L) != 0x0L) {
				LiveData<String> contactNameLiveData = null;
				if (accountAccountViewModel != null) {
					contactNameLiveData = accountAccountViewModel.getContactName();
				}
				this.updateLiveDataRegistration(1, contactNameLiveData);
				contactName = null;
				if (contactNameLiveData != null) {
					contactName = contactNameLiveData.getValue();
				}
			}
			else {
				contactName = null;
			}
			if ((dirtyFlags & 0x6004L) != 0x0L) {
				LiveData<Boolean> avatarUpdatedLiveData = null;
				if (accountAccountViewModel != null) {
					avatarUpdatedLiveData = accountAccountViewModel.getAvatarUpdated();
				}
				this.updateLiveDataRegistration(2, avatarUpdatedLiveData);
				// safeUnbox turns a null Boolean, or a missing LiveData, into false, which
				// disables both the avatar and the chevron.
				avatarUpdated = ViewDataBinding.safeUnbox(avatarUpdatedLiveData != null ? avatarUpdatedLiveData.getValue() : null);
			}
			else {
				avatarUpdated = false;
			}
			if ((dirtyFlags & 0x6008L) != 0x0L) {
				LiveData<String> displayNameLiveData = null;
				if (accountAccountViewModel != null) {
					displayNameLiveData = accountAccountViewModel.getDisplayName();
				}
				this.updateLiveDataRegistration(3, displayNameLiveData);
				displayName = null;
				if (displayNameLiveData != null) {
					displayName = displayNameLiveData.getValue();
				}
			}
			else {
				displayName = null;
			}
			if ((dirtyFlags & 0x6010L) != 0x0L) {
				LiveData<Boolean> canAddDrivingLicenceLiveData = null;
				if (accountAccountViewModel != null) {
					canAddDrivingLicenceLiveData = accountAccountViewModel.getCanAddDrivingLicence();
				}
				this.updateLiveDataRegistration(4, canAddDrivingLicenceLiveData);
				canAddDrivingLicence = null;
				if (canAddDrivingLicenceLiveData != null) {
					canAddDrivingLicence = canAddDrivingLicenceLiveData.getValue();
				}
			}
			else {
				canAddDrivingLicence = null;
			}
			if ((dirtyFlags & 0x6020L) != 0x0L) {
				LiveData<AccountType> accountTypeLiveData = null;
				if (accountAccountViewModel != null) {
					accountTypeLiveData = accountAccountViewModel.getAccountType();
				}
				this.updateLiveDataRegistration(5, accountTypeLiveData);
				// True only when the value is AccountType.ISRENTER. A null value or a null
				// LiveData gives false.
				isRenter = (accountTypeLiveData != null ? accountTypeLiveData.getValue() : null) == AccountType.ISRENTER;
			}
			else {
				isRenter = false;
			}

			long aboutMeFlags = dirtyFlags & 0x6040L;
			if (aboutMeFlags != 0x0L) {
				LiveData<String> aboutMeLiveData = null;
				if (accountAccountViewModel != null) {
					// The about-me value comes from getEmail(). A null value sets bit 0x1000000 to
					// mark it missing; a present value sets 0x800000 so its emptiness is tested
					// later.
					aboutMeLiveData = accountAccountViewModel.getEmail();
				}
				this.updateLiveDataRegistration(6, aboutMeLiveData);
				aboutMe = null;
				if (aboutMeLiveData != null) {
					aboutMe = aboutMeLiveData.getValue();
				}
				aboutMeMissing = aboutMe == null;
				if (aboutMeFlags != 0x0L) {
					dirtyFlags |= (aboutMeMissing ? 0x1000000L : 0x800000L);
				}
			}
			else {
				aboutMe = null;
				aboutMeMissing = false;
			}

			// This description is reread when the licence or its status changes as well. A null
			// message sets 0x100000000, which routes the pass to the fallback text chosen further
			// down; a present message sets 0x80000000.
			long licenceDescriptionFlags = dirtyFlags & 0x6580L;
			if (licenceDescriptionFlags != 0x0L) {
				LiveData<String> licenceDescriptionLiveData = null;
				if (accountAccountViewModel != null) {
					licenceDescriptionLiveData = accountAccountViewModel.getIxsafenFailMessage();
				}
				this.updateLiveDataRegistration(7, licenceDescriptionLiveData);
				licenceDescription = null;
				if (licenceDescriptionLiveData != null) {
					licenceDescription = licenceDescriptionLiveData.getValue();
				}
				licenceDescriptionMissing = licenceDescription == null;
				if (licenceDescriptionFlags != 0x0L) {
					dirtyFlags |= (licenceDescriptionMissing ? 0x100000000L : 0x80000000L);
				}
			}
			else {
				licenceDescription = null;
				licenceDescriptionMissing = false;
			}

			// Only the expiry is taken here. The licence object is read again further down when
			// the add-or-retry choice or the failure reason needs it.
			if ((dirtyFlags & 0x6100L) != 0x0L) {
				licenceLiveData = null;
				if (accountAccountViewModel != null) {
					licenceLiveData = accountAccountViewModel.getDrivingLicence();
				}
				this.updateLiveDataRegistration(8, licenceLiveData);
				drivingLicence = null;
				if (licenceLiveData != null) {
					drivingLicence = licenceLiveData.getValue();
				}
				licenceExpiry = null;
				if (drivingLicence != null) {
					licenceExpiry = drivingLicence.getDateOfExpiry();
				}
			}
			else {
				drivingLicence = null;
				licenceLiveData = null;
				licenceExpiry = null;
			}

			// Walks from Me to Account to ContactDetails; a null at any step leaves the requested
			// email and the phone null. 0x40000000 marks a requested email and 0x20000000 its
			// absence, which lets the current email be read below.
			long documentFlags = dirtyFlags & 0x6200L;
			if (documentFlags != 0x0L) {
				MutableLiveData<Me> documentLiveData = null;
				if (accountAccountViewModel != null) {
					documentLiveData = accountAccountViewModel.getAccountDetails();
				}
				this.updateLiveDataRegistration(9, documentLiveData);
				Me accountDetails = null;
				if (documentLiveData != null) {
					accountDetails = documentLiveData.getValue();
				}
				Account account = null;
				if (accountDetails != null) {
					account = accountDetails.getAccount();
				}
				contactDetails = null;
				if (account != null) {
					contactDetails = account.getContactDetails();
				}
				if (contactDetails != null) {
					requestedEmail = contactDetails.getRequestedEmail();
					phoneNumber = contactDetails.getPhoneNumber();
				}
				else {
					requestedEmail = null;
					phoneNumber = null;
				}
				hasRequestedEmail = requestedEmail != null;
				if (documentFlags != 0x0L) {
					dirtyFlags |= (hasRequestedEmail ? 0x40000000L : 0x20000000L);
				}
			}
			else {
				contactDetails = null;
				requestedEmail = null;
				phoneNumber = null;
				hasRequestedEmail = false;
			}

			if ((dirtyFlags & 0x6500L) != 0x0L) {
				licenceStatusLiveData = null;
				if (accountAccountViewModel != null) {
					licenceStatusLiveData = accountAccountViewModel.getDrivingLicenceStatus();
				}
				this.updateLiveDataRegistration(10, licenceStatusLiveData);
				licenceStatus = null;
				if (licenceStatusLiveData != null) {
					licenceStatus = licenceStatusLiveData.getValue();
				}
				// PENDING selects 0x1000000000; anything else, null included, selects 0x800000000.
				// When the fail message was missing, this also picks 0x100000 (pending) or 0x80000
				// (not pending) for the fallback description.
				licencePending = licenceStatus == StatusView.StatusState.PENDING;
				if ((dirtyFlags & 0x100000000L) != 0x0L) {
					dirtyFlags |= (licencePending ? 0x100000L : 0x80000L);
				}
				if ((dirtyFlags & 0x6500L) != 0x0L) {
					dirtyFlags |= (licencePending ? 0x1000000000L : 0x800000000L);
				}
			}
			else {
				licenceStatusLiveData = null;
				licencePending = false;
				licenceStatus = null;
			}

			// The avatar value is read only here and is applied through loadAvatar under mask
			// 0x6800.
			if ((dirtyFlags & 0x6800L) != 0x0L) {
				LiveData<app.rental.AvatarImage> avatarLiveData = null;
				if (accountAccountViewModel != null) {
					avatarLiveData = accountAccountViewModel.getAvatar();
				}
				this.updateLiveDataRegistration(11, avatarLiveData);
				avatar = null;
				if (avatarLiveData != null) {
					avatar = avatarLiveData.getValue();
				}
			}
			else {
				avatar = null;
			}

			// The formatted date is observed in slot 12 and shown under mask 0x7000.
			if ((dirtyFlags & 0x7000L) != 0x0L) {
				LiveData<String> formattedDateLiveData = null;
				if (accountAccountViewModel != null) {
					formattedDateLiveData = accountAccountViewModel.getFormattedDate();
				}
				this.updateLiveDataRegistration(12, formattedDateLiveData);
				formattedDate = null;
				if (formattedDateLiveData != null) {
					formattedDate = formattedDateLiveData.getValue();
				}
			}
			else {
				formattedDate = null;
			}
		}
		else {
			// With no relevant bit set, every local takes its default so it is definitely
			// assigned. No view mask matches on this path.
			addressLine2 = null;
			aboutMe = null;
			avatar = null;
			country = null;
			postCode = null;
			town = null;
			phoneNumber = null;
			avatarUpdated = false;
			isRenter = false;
			addressLine1 = null;
			displayName = null;
			canAddDrivingLicence = null;
			licenceDescriptionMissing = false;
			licenceLiveData = null;
			confirmEmailDescription = null;
			resendEmail = null;
			formattedDate = null;
			contactName = null;
			licenceDescription = null;
			contactDetails = null;
			drivingLicence = null;
			aboutMeMissing = false;
			hasRequestedEmail = false;
			requestedEmail = null;
			licenceStatus = null;
			licenceStatusLiveData = null;
			licencePending = false;
			emailState = null;
			verifiedState = null;
			licenceExpiry = null;
		}

		// The current email is read only when no requested email exists, that is, when 0x20000000
		// was set above.
		String email = (dirtyFlags & 0x20000000L) != 0x0L && contactDetails != null ? contactDetails.getEmail() : null;
		boolean aboutMeEmpty;
		// Emptiness is tested only for a present about-me value. A null value is treated as empty
		// just below.
		if ((dirtyFlags & 0x800000L) != 0x0L && aboutMe != null) {
			aboutMeEmpty = aboutMe.isEmpty();
		}
		else {
			aboutMeEmpty = false;
		}

		long licenceDescriptionMissingFlags = dirtyFlags & 0x100000000L;
		if (licenceDescriptionMissingFlags != 0x0L) {
			// When the fail message was missing, the licence status is reread and slot 10
			// re-registered, keeping the earlier values if the model is null. This sets the
			// pending choice for the fallback even when only bit 7 made this pass run.
			LiveData<StatusView.StatusState> drivingLicenceStatusLiveData = accountAccountViewModel != null ? accountAccountViewModel.getDrivingLicenceStatus() : licenceStatusLiveData;
			this.updateLiveDataRegistration(10, drivingLicenceStatusLiveData);
			licenceStatus = drivingLicenceStatusLiveData != null ? drivingLicenceStatusLiveData.getValue() : licenceStatus;
			licencePending = licenceStatus == StatusView.StatusState.PENDING;
			if (licenceDescriptionMissingFlags != 0x0L) {
				dirtyFlags |= (licencePending ? 0x100000L : 0x80000L);
			}
			if ((dirtyFlags & 0x6500L) != 0x0L) {
				dirtyFlags |= (licencePending ? 0x1000000000L : 0x800000000L);
			}
		}

		long aboutMeFlags = dirtyFlags & 0x6040L;
		Drawable aboutMeDrawable;
		int aboutMePadding;
		if (aboutMeFlags != 0x0L) {
			// A missing value counts as empty. For example, an empty string gives profileNameText
			// the add-sign drawable and padding 16 and hides emailText. "Hi" gives no drawable,
			// padding 12 and a visible emailText.
			if (aboutMeMissing) {
				aboutMeEmpty = true;
			}
			if (aboutMeFlags != 0x0L) {
				if (aboutMeEmpty) {
					dirtyFlags = dirtyFlags | 0x10000L | 0x400000000L;
				}
				else {
					dirtyFlags = dirtyFlags | 0x8000L | 0x200000000L;
				}
			}
			if (aboutMeEmpty) {
				aboutMeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileNameText.getContext(), com.cyrobex.app.R.drawable.ic_about_me_add_sign);
			}
			else {
				aboutMeDrawable = null;
			}
			aboutMePadding = aboutMeEmpty ? 16 : 12;
		}
		else {
			aboutMePadding = 0;
			aboutMeDrawable = null;
			aboutMeEmpty = false;
		}

		// A requested (not yet confirmed) email takes precedence over the current one.
		String displayedEmail = (dirtyFlags & 0x6200L) != 0x0L ? (!hasRequestedEmail ? email : requestedEmail) : null;

		// 0x800000000 means the licence is not pending, so this is true for a FAILED status. The
		// block further down adds PENDING, so the flag then covers both.
		boolean licenceFailedOrPending = (dirtyFlags & 0x800000000L) != 0x0L && licenceStatus == StatusView.StatusState.FAILED;

		long licencePendingFlags = dirtyFlags & 0x80000L;
		String fallbackDescription;
		boolean dvlaFailureReasonMissing;
		// 0x80000 means the fail message was missing and the licence is not pending. In that case
		// the DvlaCheck failure reason becomes the candidate description, and if it is absent
		// 0x10000000 is set so it is dropped below.
		if (licencePendingFlags != 0x0L) {
			if (accountAccountViewModel != null) {
				licenceLiveData = accountAccountViewModel.getDrivingLicence();
			}
			this.updateLiveDataRegistration(8, licenceLiveData);
			if (licenceLiveData != null) {
				drivingLicence = licenceLiveData.getValue();
			}
			DvlaCheck dvlaCheck = null;
			if (drivingLicence != null) {
				dvlaCheck = drivingLicence.getDvlaCheck();
			}
			fallbackDescription = null;
			if (dvlaCheck != null) {
				fallbackDescription = dvlaCheck.getDvlaCheckFailureReason();
			}
			dvlaFailureReasonMissing = fallbackDescription == null;
			if (licencePendingFlags != 0x0L) {
				dirtyFlags |= (dvlaFailureReasonMissing ? 0x10000000L : 0x8000000L);
			}
		}
		else {
			fallbackDescription = null;
			dvlaFailureReasonMissing = false;
		}

		long licenceStatusFlags = dirtyFlags & 0x6500L;
		if (licenceStatusFlags != 0x0L) {
			if (licencePending) {
				licenceFailedOrPending = true;
			}
			if (licenceStatusFlags != 0x0L) {
				dirtyFlags |= (licenceFailedOrPending ? 0x400000L : 0x200000L);
			}
		}
		else {
			licenceFailedOrPending = false;
		}

		// Discards the DVLA reason when this path was not taken or the reason is null.
		if ((dirtyFlags & 0x80000L) == 0x0L || dvlaFailureReasonMissing) {
			fallbackDescription = null;
		}

		boolean hasActiveCheck;
		// 0x400000 is set only for a FAILED or PENDING licence. Then any licence status other than
		// NO_ACTIVE_CHECK_ID, including a null licence, counts as an active check.
		if ((dirtyFlags & 0x400000L) != 0x0L) {
			if (accountAccountViewModel != null) {
				licenceLiveData = accountAccountViewModel.getDrivingLicence();
			}
			this.updateLiveDataRegistration(8, licenceLiveData);
			if (licenceLiveData != null) {
				drivingLicence = licenceLiveData.getValue();
			}
			hasActiveCheck = (drivingLicence != null ? drivingLicence.getStatus() : null) != IxsafenCheckResult.NO_ACTIVE_CHECK_ID;
		}
		else {
			hasActiveCheck = false;
		}

		// When the fail message is missing and the licence is PENDING, the pending description
		// replaces the DVLA reason. When the message is not missing, the fallback is cleared
		// because it will not be used.
		if ((dirtyFlags & 0x100000000L) != 0x0L) {
			if (licencePending) {
				fallbackDescription = this.licenceStatusView.getResources().getString(com.cyrobex.app.R.string.driving_licence_pending_description);
			}
		}
		else {
			fallbackDescription = null;
		}

		// For example, a FAILED status with a licence whose status is not NO_ACTIVE_CHECK_ID gives
		// the retry_licence text. Any status other than FAILED or PENDING gives add_new_licence.
		long addLicenceFlags = dirtyFlags & 0x6500L;
		String addLicenceText;
		if (addLicenceFlags != 0x0L) {
			if (!licenceFailedOrPending) {
				hasActiveCheck = false;
			}
			if (addLicenceFlags != 0x0L) {
				dirtyFlags |= (hasActiveCheck ? 0x40000L : 0x20000L);
			}
			addLicenceText = this.phoneText.getResources()
					.getString(hasActiveCheck ? com.cyrobex.app.R.string.retry_licence
					: com.cyrobex.app.R.string.add_new_licence);
		}
		else {
			addLicenceText = null;
		}

		// For example, a non-null fail message is shown as it is. A null message shows the pending
		// description for a PENDING licence and otherwise the DVLA failure reason, which may
		// itself be null.
		long licenceDescriptionFlags = dirtyFlags & 0x6580L;
		String statusDescription;
		if (licenceDescriptionFlags != 0x0L) {
			statusDescription = licenceDescriptionMissing ? fallbackDescription : licenceDescription;
		}
		else {
			statusDescription = null;
		}

		// Apply step: each group of views is written only when its mask overlaps the snapshot, so
		// unchanged views are left alone.
		if ((dirtyFlags & 0x6040L) != 0x0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.profileNameText, aboutMeDrawable);
			this.profileNameText.setCompoundDrawablePadding(aboutMePadding);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, aboutMe);
			ViewExtensionsKt.setGoneIfTrue(this.emailText, aboutMeEmpty);
		}
		if ((dirtyFlags & 0x6500L) != 0x0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addLicenceText);
		}
		// The five address values go to these text views. The country goes through
		// setCountryNameText rather than plain setText.
		if ((dirtyFlags & 0x6001L) != 0x0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, addressLine1);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, addressLine2);
			TextViewBindingsKtKt.setCountryNameText(this.licenceText, country);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, postCode);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, town);
		}
		if ((dirtyFlags & 0x6004L) != 0x0L) {
			this.avatarImage.setEnabled(avatarUpdated);
			this.chevronIcon.setEnabled(avatarUpdated);
		}
		if ((dirtyFlags & 0x6800L) != 0x0L) {
			// loadAvatar receives Boolean.TRUE and two nulls as fixed arguments; only the avatar
			// value varies between passes.
			ImageBindingsKtKt.loadAvatar(this.avatarImage, avatar, Boolean.TRUE, null, null);
		}
		if ((dirtyFlags & 0x6010L) != 0x0L) {
			// setGoneIfTrue receives the raw Boolean, which is null when the LiveData or its value
			// is missing.
			ViewExtensionsKt.setGoneIfTrue(this.securityContainer, canAddDrivingLicence);
		}
		if ((dirtyFlags & 0x6200L) != 0x0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyText, displayedEmail);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailValueText, phoneNumber);
		}
		if ((dirtyFlags & 0x6020L) != 0x0L) {
			// The renter section stays gone unless the account type is ISRENTER.
			ViewExtensionsKt.setGoneUnlessTrue(this.renterLayout, isRenter);
		}
		if (licenceDescriptionFlags != 0x0L) {
			this.licenceStatusView.setStatusDescription(statusDescription);
		}
		// The status state and title come from licenceStatus, refreshed by bit 10 alone, while the
		// description above uses the wider 0x6580 mask.
		if ((dirtyFlags & 0x6400L) != 0x0L) {
			this.licenceStatusView.setStatusState(licenceStatus);
			AppBindingsKt.bindStatusTitle(this.licenceStatusView, licenceStatus);
		}
		if ((dirtyFlags & 0x6008L) != 0x0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameText, displayName);
		}
		if ((dirtyFlags & 0x6002L) != 0x0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNameText, contactName);
		}
		if ((dirtyFlags & 0x7000L) != 0x0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formattedDateText, formattedDate);
		}
		// The verified and email status views change only with bits 13 or 14, because their states
		// are not observed.
		if ((dirtyFlags & 0x6000L) != 0x0L) {
			this.verifiedStatusView.setStatusState(verifiedState);
			AppBindingsKt.bindStatusTitle(this.verifiedStatusView, verifiedState);
			this.statusView.setStatusClickable(resendEmail);
			this.statusView.setStatusDescription(confirmEmailDescription);
			this.statusView.setStatusState(emailState);
			AppBindingsKt.bindStatusTitle(this.statusView, emailState);
		}
		if ((dirtyFlags & 0x6100L) != 0x0L) {
			// avatarText shows the licence expiry string, which is null when there is no licence.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarText, licenceExpiry);
		}
	}
}
