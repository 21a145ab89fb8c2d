/*
 * Binds the account checks screen to its view model through one shared dirty mask. Each observed
 * LiveData, the view model itself and a full invalidation set a bit in that mask. executeBindings
 * later reads and clears the mask and refreshes only the views whose bits are set. During that
 * pass it reads current values, registers the LiveData sources again, sets verified or unverified
 * titles, icons and bold text for the email, licence and profile image rows, and passes counts to
 * the included summary layout, whose own pending work runs at the end. A click on the resend view
 * calls resendEmail on the view model when one is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.BindingClickListener;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.checks.AccountChecksViewModel;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.shared.ResultState;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Also acts as the click handler for its own BindingClickListener, so view clicks come back
 * through onClick with a source id.
 */
public class AccountChecksBinding extends AccountChecksFragmentBinding implements BindingClickListener.ClickHandler {

    /**
     * Describes the one included layout: layout_checks sits inside bound view 1, and its binding
     * takes slot 20 of the bound view array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the bound
     * view array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bound views that only this class touches; the other bound views are fields of the
     * superclass.
     */
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ProgressBar mboundView12;
    private final ConstraintLayout mboundView13;
    /**
     * Shared listener for the resend view, created once with source id 1; onClick ignores the id.
     */
    private final View.OnClickListener mCallback18;
    /**
     * Bits 0 to 7 match the local field slots 0 to 7, 256 marks a new view model and 512 a full
     * rebind. Higher bits are only ORed into a local copy inside executeBindings to record which
     * branch a value took. All access is synchronized on this.
     */
    private long mDirtyFlags;

    static {
        // The 25 slots must match the count passed to mapBindings in the public constructor.
        ViewDataBinding.IncludedLayouts vdbIncludes = new ViewDataBinding.IncludedLayouts(25);
        vdbIncludes.setIncludes(
                1,
                new String[]{"layout_checks"},
                new int[]{20},
                new int[]{R.layout.layout_checks});
        sIncludes = vdbIncludes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loading, 19);
        viewsWithIds.put(R.id.toolbar, 21);
        viewsWithIds.put(R.id.imgCheckedPhone, 22);
        viewsWithIds.put(R.id.tvPhoneNumber, 23);
        viewsWithIds.put(R.id.tvPhoneNumberVerified, 24);
        sViewsWithIds = viewsWithIds;
    }

    public AccountChecksBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 25-slot array with the inflated views and the included binding,
        // which the private constructor casts slot by slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private AccountChecksBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The 8 passed up is the number of observable local field slots, matching the cases
        // handled in onFieldChange.
        super(dataBindingComponent, view, 8, (TextView) boundViews[6], (TextView) boundViews[11], (TextView) boundViews[18], (SummaryItemBinding) boundViews[20], (ImageView) boundViews[7], (ImageView) boundViews[14], (ImageView) boundViews[22], (ImageView) boundViews[2], (View) boundViews[19], (Toolbar) boundViews[21], (TextView) boundViews[10], (TextView) boundViews[8], (TextView) boundViews[9], (TextView) boundViews[15], (TextView) boundViews[16], (TextView) boundViews[17], (TextView) boundViews[23], (TextView) boundViews[24], (TextView) boundViews[3], (TextView) boundViews[5], (TextView) boundViews[4]);
        // Sets every bit, although invalidateAll at the end of the constructor overwrites the mask
        // with 512.
        this.mDirtyFlags = -1;
        this.textView14.setTag(null);
        this.textView2.setTag(null);
        this.textView8.setTag(null);
        // Registers the included binding as a child, so its lifecycle and rebinds stay tied to
        // this one.
        setContainedBinding(this.includedLayout);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (FrameLayout) boundViews[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) boundViews[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (ProgressBar) boundViews[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ConstraintLayout) boundViews[13];
        this.mboundView13.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        this.textView3.setTag(null);
        this.textView12.setTag(null);
        this.textView1.setTag(null);
        this.textView13.setTag(null);
        // Clearing the tags above and tagging the root lets the root view be traced back to this
        // binding.
        setRootTag(view);
        this.mCallback18 = new BindingClickListener(this, 1);
        // Schedules the first full pass; without it nothing is bound until some source changes.
        invalidateAll();
    }

    /**
     * Sets bit 8, which the 0x3f7 mask in executeBindings leaves out, so a change in the included
     * binding only leads to its own rebind at the end of that pass.
     */
    private boolean onChangeLayoutChecks(SummaryItemBinding checksBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelCheckedFlag((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelPhoneVerified((LiveData) object, fieldId);
            case 3:
                return onChangeLayoutChecks((SummaryItemBinding) object, fieldId);
            case 4:
                return onChangeViewModelLicence((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelTimerState((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelEmailVerified((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelPhoneLoading((MediatorLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, a change of the whole LiveData value, counts; any other id returns false
     * and leaves the mask untouched. Bit 1 reruns the state-dependent work.
     */
    private boolean onChangeViewModelState(MutableLiveData<ResultState> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 holds the LiveData from getUploading; its bit 2 drives the divider visibility.
     */
    private boolean onChangeViewModelCheckedFlag(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 holds the LiveData from getMfaEnabled; its bit 4 drives the profile image row.
     */
    private boolean onChangeViewModelPhoneVerified(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 4 holds the LiveData from getPhoneVerified; its bit 16 drives the licence row.
     */
    private boolean onChangeViewModelLicence(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 holds the check count; its bit 32 updates the first count of the included layout.
     */
    private boolean onChangeViewModelTimerState(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 holds the email verified LiveData; its bit 64 drives the email row and the resend
     * logic.
     */
    private boolean onChangeViewModelEmailVerified(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7 holds the LiveData from isOwner; its bit 128 drives the total count and the
     * owner-only view.
     */
    private boolean onChangeViewModelPhoneLoading(MediatorLiveData<Boolean> mediatorLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a change arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccountChecksViewModel accountChecksViewModel = this.mViewModel;
        Boolean isOwner = null;
        LiveData<Boolean> emailVerifiedData = null;
        boolean busy;
        Boolean profileImageVerifiedValue;
        boolean profileImageBold;
        String profileImageTitle;
        Drawable profileImageIcon;
        Boolean licenceVerifiedValue;
        boolean licenceBold;
        Integer checkCount;
        boolean emailVerified;
        boolean emailBold;
        int totalChecks;
        Boolean uploading;
        String licenceTitle;
        Drawable licenceIcon;
        String emailStatus;
        String emailTitle;
        Drawable emailIcon;
        Boolean emailVerifiedValue;
        // 0x3f7 covers every bit from 0 to 9 except 8, so any change other than one in the
        // included layout enters this block.
        if ((dirtyFlags & 0x3f7L) != 0) {
            // 0x341 covers a full rebind, a new view model, email changes and state changes:
            // everything the busy flag and the resend logic depend on.
            long stateFlags = dirtyFlags & 0x341L;
            if (stateFlags != 0) {
                LiveData<ResultState> state = accountChecksViewModel != null ? accountChecksViewModel.getState() : null;
                // Registering again on every pass keeps slot 0 tied to the LiveData of the current
                // view model and drops the old one after a swap.
                updateLiveDataRegistration(0, state);
                // A null view model or null value gives busy false, because null never equals
                // BUSY.
                busy = (state != null ? state.getValue() : null) == ResultState.BUSY;
                if (stateFlags != 0) {
                    if (busy) {
                        // 0x2000 and 0x8000000 mark the busy branch and 0x1000 and 0x4000000 the
                        // idle one; the block after the existing comment tests 0x4002000, so it
                        // runs after either branch.
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000000L;
                    }
                }
            } else {
                busy = false;
            }
            // 0x302 is a full rebind, a new view model or an uploading change.
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> uploadingData = accountChecksViewModel != null ? accountChecksViewModel.getUploading() : null;
                updateLiveDataRegistration(1, uploadingData);
                uploading = uploadingData != null ? uploadingData.getValue() : null;
            } else {
                uploading = null;
            }
            long profileImageFlags = dirtyFlags & 0x304L;
            if (profileImageFlags != 0) {
                LiveData<Boolean> mfaEnabled = accountChecksViewModel != null ? accountChecksViewModel.getMfaEnabled() : null;
                updateLiveDataRegistration(2, mfaEnabled);
                profileImageVerifiedValue = mfaEnabled != null ? mfaEnabled.getValue() : null;
                // safeUnbox turns a null value into false, so a missing view model shows the
                // unverified title, icon and bold text.
                boolean verified = ViewDataBinding.safeUnbox(profileImageVerifiedValue);
                if (profileImageFlags != 0) {
                    if (verified) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x20000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x10000000L;
                    }
                }
                profileImageBold = !verified;
                // For example, a true value gives the profile_image title with the tick icon and
                // normal weight, and false gives the check title with the camera icon in bold.
                profileImageTitle = verified ? this.textView12.getResources().getString(R.string.profile_image)
                        : this.textView12.getResources().getString(R.string.profile_image_check_title);
                profileImageIcon = verified ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView4.getContext(), R.drawable.ic_tick_gradient)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView4.getContext(), R.drawable.ic_black_camera);
            } else {
                profileImageVerifiedValue = null;
                profileImageIcon = null;
                profileImageTitle = null;
                profileImageBold = false;
            }
            // 0x310 is a full rebind, a new view model or a change in slot 4.
            long licenceFlags = dirtyFlags & 0x310L;
            if (licenceFlags != 0) {
                LiveData<Boolean> phoneVerified = accountChecksViewModel != null ? accountChecksViewModel.getPhoneVerified() : null;
                updateLiveDataRegistration(4, phoneVerified);
                licenceVerifiedValue = phoneVerified != null ? phoneVerified.getValue() : null;
                boolean verified = ViewDataBinding.safeUnbox(licenceVerifiedValue);
                if (licenceFlags != 0) {
                    if (verified) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                    }
                }
                licenceBold = !verified;
                if (verified) {
                    licenceTitle = this.textView7.getResources().getString(R.string.driving_licence);
                } else {
                    licenceTitle = this.textView7.getResources().getString(R.string.verify_your_driving_licence_and_identity_before_your_rental);
                }
                Context context = this.imageView2.getContext();
                if (verified) {
                    licenceIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_tick_gradient);
                } else {
                    licenceIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_verify_licence);
                }
            } else {
                licenceTitle = null;
                licenceIcon = null;
                licenceVerifiedValue = null;
                licenceBold = false;
            }
            // 0x320 is a full rebind, a new view model or a change in slot 5.
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Integer> checkCountData = accountChecksViewModel != null ? accountChecksViewModel.getCheckCount() : null;
                updateLiveDataRegistration(5, checkCountData);
                checkCount = checkCountData != null ? checkCountData.getValue() : null;
            } else {
                checkCount = null;
            }
            long emailFlags = dirtyFlags & 0x340L;
            if (emailFlags != 0) {
                // Kept in the outer variable so the later block can fall back to it when there is
                // no view model.
                emailVerifiedData = accountChecksViewModel != null ? accountChecksViewModel.getEmailVerified() : null;
                updateLiveDataRegistration(6, emailVerifiedData);
                emailVerifiedValue = emailVerifiedData != null ? emailVerifiedData.getValue() : null;
                emailVerified = ViewDataBinding.safeUnbox(emailVerifiedValue);
                if (emailFlags != 0) {
                    if (emailVerified) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x1000000L;
                    }
                }
                if (emailVerified) {
                    emailStatus = this.textView6.getResources().getString(R.string.verified);
                } else {
                    emailStatus = this.textView6.getResources().getString(R.string.awaiting);
                }
                // Verified shows the email_address title; unverified shows the prompt to verify
                // the email for web log on.
                emailTitle = this.textView5.getResources().getString(emailVerified ? R.string.email_address : R.string.verify_email_to_log_on_via_web);
                if (emailVerified) {
                    emailIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView1.getContext(), R.drawable.ic_tick_gradient);
                } else {
                    emailIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView1.getContext(), R.drawable.ic_verify);
                }
                emailBold = !emailVerified;
            } else {
                emailIcon = null;
                emailTitle = null;
                emailVerifiedData = null;
                emailVerifiedValue = null;
                emailStatus = null;
                emailBold = false;
                emailVerified = false;
            }
            // 0x380 is a full rebind, a new view model or a change in slot 7.
            long ownerFlags = dirtyFlags & 0x380L;
            if (ownerFlags != 0) {
                LiveData<Boolean> mutableIsOwner = accountChecksViewModel != null ? accountChecksViewModel.isOwner() : null;
                updateLiveDataRegistration(7, mutableIsOwner);
                if (mutableIsOwner != null) {
                    isOwner = mutableIsOwner.getValue();
                }
                boolean owner = ViewDataBinding.safeUnbox(isOwner);
                if (ownerFlags != 0) {
                    dirtyFlags |= owner ? 0x800000L : 0x400000L;
                }
                // For example, an owner gets a total of 3, and the owner-only container is hidden
                // below; any other value, null included, gives 4.
                totalChecks = owner ? 3 : 4;
            } else {
                isOwner = null;
                totalChecks = 0;
            }
        } else {
            licenceTitle = null;
            licenceIcon = null;
            isOwner = null;
            licenceVerifiedValue = null;
            checkCount = null;
            profileImageVerifiedValue = null;
            profileImageIcon = null;
            profileImageTitle = null;
            emailIcon = null;
            emailVerifiedValue = null;
            emailTitle = null;
            emailStatus = null;
            uploading = null;
            busy = false;
            profileImageBold = false;
            licenceBold = false;
            totalChecks = 0;
            emailBold = false;
            emailVerified = false;
        }
        // The resend action and the progress bar also need the email state when only the request state changed
        if ((dirtyFlags & 0x4002000L) != 0) {
            // With no view model, emailVerifiedData is also null here, so the registration is
            // cleared and the value stays as already read.
            LiveData<Boolean> emailVerifiedSource = accountChecksViewModel != null ? accountChecksViewModel.getEmailVerified() : emailVerifiedData;
            updateLiveDataRegistration(6, emailVerifiedSource);
            if (emailVerifiedSource != null) {
                emailVerifiedValue = emailVerifiedSource.getValue();
            }
            emailVerified = ViewDataBinding.safeUnbox(emailVerifiedValue);
            // Repeats the email branch bits only when email-related bits are set, so a state-only
            // change does not mark the email branches.
            if ((dirtyFlags & 0x340L) != 0) {
                if (emailVerified) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x1000000L;
                }
            }
            // Only the busy branch needs emailBold, which feeds showProgress; in the idle branch
            // it keeps whatever the email block set.
            if ((dirtyFlags & 0x2000L) != 0) {
                emailBold = !emailVerified;
            }
        }
        long resendFlags = dirtyFlags & 0x341L;
        boolean showProgress;
        // From here emailVerified hides the resend action, which is also hidden while a request is busy
        if (resendFlags != 0) {
            // While busy, the progress bar shows only if the email is unverified: busy with
            // unverified email gives true, and busy with verified email gives false.
            showProgress = busy ? emailBold : false;
            if (busy) {
                // Forcing true makes setGoneIfTrue hide the resend view during a request, whatever
                // the real email state.
                emailVerified = true;
            }
        } else {
            showProgress = false;
            emailVerified = false;
        }
        // The profile image value toggles three views: two hidden when it is true and one shown
        // only when it is true.
        if ((dirtyFlags & 0x304L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.textView14, profileImageVerifiedValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView4, profileImageIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, profileImageTitle);
            TextViewBindingsKtKt.setTypefaceBold(this.textView12, profileImageBold);
            ViewExtensionsKt.setGoneIfTrue(this.textView1, profileImageVerifiedValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.textView13, profileImageVerifiedValue);
        }
        // Bit 512 is set only by invalidateAll, so the listener and the disabled state of the
        // included layout are applied on full rebinds and not on every value change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.textView2.setOnClickListener(this.mCallback18);
            this.includedLayout.setEnabled(Boolean.FALSE);
        }
        if (resendFlags != 0) {
            // The resend view is gone when the email is verified or a request is busy.
            ViewExtensionsKt.setGoneIfTrue(this.textView2, emailVerified);
            ViewExtensionsKt.setGoneUnlessTrue(this.mboundView12, showProgress);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.textView8, licenceVerifiedValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, licenceIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, licenceTitle);
            TextViewBindingsKtKt.setTypefaceBold(this.textView7, licenceBold);
            ViewExtensionsKt.setGoneUnlessTrue(this.textView9, licenceVerifiedValue);
            ViewExtensionsKt.setGoneIfTrue(this.textView3, licenceVerifiedValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // A null count is passed through unchanged when slot 5 has no value.
            this.includedLayout.setFirstCount(checkCount);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // totalChecks is 3 or 4 here because 0x380 matched the owner block above.
            this.includedLayout.setSecondCount(totalChecks);
            ViewExtensionsKt.setGoneIfTrue(this.mboundView13, isOwner);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView1, emailIcon);
            ViewExtensionsKt.setGoneIfTrue(this.textView4, emailVerifiedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, emailTitle);
            TextViewBindingsKtKt.setTypefaceBold(this.textView5, emailBold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, emailStatus);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The divider shows only when uploading is true; null or false hides it.
            ViewExtensionsKt.setGoneUnlessTrue(this.divider, uploading);
        }
        // Runs the included binding's pending work in the same pass, including the counts just
        // set.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any bits already pending with the single
            // full-rebind bit, which every mask tested in executeBindings includes.
            this.mDirtyFlags = 512;
        }
        // The included layout must be invalidated separately because bit 512 only covers this
        // binding's own views.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData in the included layout is observed under the same
        // lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 189 is handled; any other id returns false so the caller knows the
        // variable was not consumed.
        if (189 != variableId) {
            return false;
        }
        setViewModel((AccountChecksViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(AccountChecksViewModel accountChecksViewModel) {
        // The field is assigned outside the lock; the dirty bit set next makes the following pass
        // read and register the new view model's LiveData.
        this.mViewModel = accountChecksViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        // Uses the same id 189 that setVariable accepts, so observers of this binding learn the
        // view model changed.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The view model is read at click time, so a click before setViewModel, or after it was
        // set to null, does nothing.
        AccountChecksViewModel accountChecksViewModel = this.mViewModel;
        boolean viewModelSet = accountChecksViewModel != null;
        if (viewModelSet) {
            accountChecksViewModel.resendEmail();
        }
    }
}
