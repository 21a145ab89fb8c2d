/*
 * Binds the deposit and verification parts of a booking confirmation sheet to a
 * RentalBookingViewModel and a rental-day count. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and reads the
 * LiveData from getAvailabilityRequest, getDepositDate, isVerified and getPriceBreakdown. It then
 * updates only the views whose inputs changed. While it evaluates, it adds derived bits above 64
 * that record which branch a value took, so a later step fetches only the data that branch needs.
 * Each LiveData sits in a fixed observation slot, and onFieldChange maps that slot back to its
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syvito.apollo.GetPersonalAddressQuery;
import com.cyrobex.app.R;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;

import app.rental.PriceFragment;
import app.rental.RentalCheckoutFragment;

public class RentalBookingDepositBinding extends RentalBookingConfirmationSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Holds views that have an id but no binding expression; their indices 8 to 13 follow the
     * eight bound views at 0 to 7 in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Holds the pending-change bits and is read and written only under synchronized(this); derived
     * bits from 128 upward exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    private final View separatorView;

    private final TextView tvDepositDate;

    /**
     * Shows the minimum card limit text and is made visible only when a deposit is required.
     */
    private final TextView tvDepositLimit;

    static {
        sViewsWithIds.put(R.id.tvWhatsNext, 8);
        sViewsWithIds.put(R.id.verifyYourLicenceDesc, 9);
        sViewsWithIds.put(R.id.btnGetStarted, 10);
        sViewsWithIds.put(R.id.tvVerifyYourDrivingLicenceAndIdentity, 11);
        sViewsWithIds.put(R.id.tvMakeSureYouAreEligible, 12);
        sViewsWithIds.put(R.id.btnVerifyNow, 13);
    }

    public RentalBookingDepositBinding(DataBindingComponent component, View viewRoot) {
        // Maps the 14 views under viewRoot, the 8 tagged ones plus the 6 listed in sViewsWithIds,
        // before the private constructor pulls them out by index.
        this(component, viewRoot, ViewDataBinding.mapBindings(component, viewRoot, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Handles observation slot 3, the price breakdown. Only fieldId 0, a change of the whole
     * value, marks bit 8; any other field id is reported as unhandled.
     */
    private boolean onChangeViewModelCheckout(MutableLiveData<RentalCheckoutFragment> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles slot 1, the deposit date, marking bit 2 on a whole-value change.
     */
    private boolean onChangeViewModelDepositDate(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 2, the verified flag, marking bit 4 on a whole-value change.
     */
    private boolean onChangeViewModelVerified(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles slot 0, the availability checks, marking bit 1 on a whole-value change.
     */
    private boolean onChangeViewModelChecks(MutableLiveData<GetPersonalAddressQuery.Checks> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.RentalBookingConfirmationSheetBinding
    public void setRentalDays(Integer num) {
        // The value is stored before its bit is set, so a pass that snapshots the flags sees the
        // new value. notifyPropertyChanged informs property observers, and requestRebind schedules
        // executeBindings.
        this.mRentalDays = num;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override // app.databinding.RentalBookingConfirmationSheetBinding
    public void setViewModel(RentalBookingViewModel rentalBookingViewModel) {
        // Bit 32 is in every base mask of executeBindings, so a new view model makes every
        // LiveData registration be redone against it.
        this.mViewModel = rentalBookingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any change bit is set, including the 64 left by invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 64, which every base mask in executeBindings includes,
            // forcing a full pass in which the derived bits are recomputed from scratch.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false.
        if (localFieldId == 0) {
            return onChangeViewModelChecks((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelDepositDate((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelVerified((LiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelCheckout((MutableLiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean mBound;
        // The ids are the ones setRentalDays and setViewModel send to notifyPropertyChanged. An
        // unknown id changes nothing and returns false, while a value of the wrong type fails at
        // the cast.
        if (44 == variableId) {
            setRentalDays((Integer) variable);
        } else if (189 != variableId) {
            mBound = false;
            return mBound;
        } else {
            setViewModel((RentalBookingViewModel) variable);
        }
        mBound = true;
        return mBound;
    }

    // Dirty bits: 1 checks, 2 deposit date, 4 verified, 8 checkout, 16 rental days, 32 view model.
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer rentalDays = this.mRentalDays;
        RentalBookingViewModel mViewModel = this.mViewModel;
        // Mask 116 covers full rebind, view model, rental days and verified, which are the inputs
        // of the verify layout.
        long daysFlags = mDirtyFlags & 116;
        boolean showSeparator = true;
        boolean showVerifyLayout = false;
        int threeDays;
        if (daysFlags != 0) {
            // safeUnbox turns a null rentalDays into 0, so only exactly 3 counts; for example, 5
            // days gives threeDays 0 and showVerifyLayout stays false.
            if (ViewDataBinding.safeUnbox(rentalDays) == 3) {
                threeDays = 1;
            } else {
                threeDays = 0;
            }
            if (daysFlags != 0) {
                // Bit 4096 marks three days and 2048 marks otherwise. 4096 lets the later block
                // fetch the verified flag even when only bit 16 was dirty and the block below was
                // skipped.
                mDirtyFlags |= threeDays != 0 ? 4096 : 2048;
            }
        } else {
            threeDays = 0;
        }
        boolean depositRequired;
        boolean verified;
        boolean notVerified;
        LiveData checkoutData;
        RentalCheckoutFragment checkout;
        RentalCheckoutFragment.DepositPayment depositPayment;
        RentalCheckoutFragment.DepositPayment.Fragments fragments;
        PriceFragment priceFragment;
        String depositLimitText;
        double amount;
        LiveData<Boolean> verifiedData;
        Boolean verifiedValue;
        // Mask 111 is every base bit except rental days. The checks LiveData is fetched here
        // because depositRequired depends on it, and depositRequired decides the footer, the limit
        // text, the separator and the deposit text.
        if ((mDirtyFlags & 111) != 0) {
            LiveData checksData;
            if (mViewModel != null) {
                checksData = mViewModel.getAvailabilityRequest();
            } else {
                checksData = null;
            }
            // Registering slot 0, or passing null to drop the old observer, keeps onFieldChange
            // tied to the current view model's LiveData.
            updateLiveDataRegistration(0, checksData);
            GetPersonalAddressQuery.Checks checks;
            if (checksData != null) {
                checks = (GetPersonalAddressQuery.Checks) checksData.getValue();
            } else {
                checks = null;
            }
            // A non-null checks implies mViewModel is non-null, since checksData came from it.
            // getDepositRequired is read directly and not registered, so its value is refreshed
            // only when a masked bit leads here; a null value unboxes to false.
            if (checks != null) {
                depositRequired = ViewDataBinding.safeUnbox(mViewModel.getDepositRequired().getValue());
            } else {
                depositRequired = false;
            }
            // Separator branch bits, under mask 101: 256 when a deposit is required, 128 when not.
            // Bit 128 makes the later block read the verified flag to compute notVerified.
            if ((mDirtyFlags & 101) != 0) {
                if (depositRequired) {
                    mDirtyFlags |= 256;
                } else {
                    mDirtyFlags |= 128;
                }
            }
            // Deposit text branch bits, under mask 107: 1024 selects the amount-and-date string
            // and 512 the date-only string, so only the needed resource is formatted.
            if ((mDirtyFlags & 107) != 0) {
                if (depositRequired) {
                    mDirtyFlags |= 1024;
                } else {
                    mDirtyFlags |= 512;
                }
            }
            // Example: with only bit 1 dirty this block is skipped and notVerified stays false. If
            // depositRequired is false, bit 128 then sends control to the later block, which reads
            // isVerified and sets notVerified.
            if ((mDirtyFlags & 100) != 0) {
                if (mViewModel != null) {
                    verifiedData = mViewModel.isVerified();
                } else {
                    verifiedData = null;
                }
                updateLiveDataRegistration(2, verifiedData);
                if (verifiedData != null) {
                    verifiedValue = verifiedData.getValue();
                } else {
                    verifiedValue = null;
                }
                verified = ViewDataBinding.safeUnbox(verifiedValue);
                notVerified = !verified;
            } else {
                verified = false;
                notVerified = false;
                verifiedData = null;
                verifiedValue = null;
            }
            // Walks checkout, deposit payment, fragments and price fragment with a null check at
            // each step; any missing link gives an amount of 0.0.
            if ((mDirtyFlags & 104) != 0) {
                if (mViewModel != null) {
                    checkoutData = mViewModel.getPriceBreakdown();
                } else {
                    checkoutData = null;
                }
                updateLiveDataRegistration(3, checkoutData);
                if (checkoutData != null) {
                    checkout = (RentalCheckoutFragment) checkoutData.getValue();
                } else {
                    checkout = null;
                }
                if (checkout != null) {
                    depositPayment = checkout.getDepositPayment();
                } else {
                    depositPayment = null;
                }
                if (depositPayment != null) {
                    fragments = depositPayment.getFragments();
                } else {
                    fragments = null;
                }
                if (fragments != null) {
                    priceFragment = fragments.getPriceFragment();
                } else {
                    priceFragment = null;
                }
                if (priceFragment != null) {
                    amount = priceFragment.getAmount();
                } else {
                    amount = 0.0d;
                }
                // Casting truncates toward zero, so 249.99 appears as 249 in the limit text.
                int depositLimit = (int) amount;
                depositLimitText = this.tvDepositLimit.getResources().getString(R.string.you_need_to_have_at_least_250_limit_for_the_deposit_in_your_card, Integer.valueOf(depositLimit));
            } else {
                depositLimitText = null;
                amount = 0.0d;
                checkoutData = null;
                checkout = null;
                depositPayment = null;
                fragments = null;
                priceFragment = null;
            }
        } else {
            depositRequired = false;
            verified = false;
            notVerified = false;
            depositLimitText = null;
            verifiedData = null;
            amount = 0.0d;
            checkoutData = null;
            checkout = null;
            verifiedValue = null;
            depositPayment = null;
            fragments = null;
            priceFragment = null;
        }
        String depositDateText;
        String depositAmountText;
        // Mask 5760 is the derived bits 128, 512, 1024 and 4096, set above for branches that need
        // data not yet fetched.
        if ((mDirtyFlags & 5760) != 0) {
            String depositDate;
            // Bits 512 and 1024 both need the deposit date, whether it is shown alone or with the
            // amount.
            if ((mDirtyFlags & 1536) != 0) {
                LiveData<String> depositDateData;
                if (mViewModel != null) {
                    depositDateData = mViewModel.getDepositDate();
                } else {
                    depositDateData = null;
                }
                updateLiveDataRegistration(1, depositDateData);
                if (depositDateData != null) {
                    depositDate = depositDateData.getValue();
                } else {
                    depositDate = null;
                }
                if ((mDirtyFlags & 512) != 0) {
                    depositDateText = this.tvDepositDate.getResources().getString(R.string.deposit_will_be_taken_on, depositDate);
                } else {
                    depositDateText = null;
                }
            } else {
                depositDateText = null;
                depositDate = null;
            }
            // Mask 4224 is 128, the separator without a deposit, plus 4096, three days.
            // verifiedData may already hold the earlier result and is refetched only when a view
            // model is present.
            if ((mDirtyFlags & 4224) != 0) {
                if (mViewModel != null) {
                    verifiedData = mViewModel.isVerified();
                }
                updateLiveDataRegistration(2, verifiedData);
                if (verifiedData != null) {
                    verifiedValue = verifiedData.getValue();
                }
                verified = ViewDataBinding.safeUnbox(verifiedValue);
                // notVerified is overwritten only for the separator case and otherwise keeps its
                // earlier value.
                if ((mDirtyFlags & 128) != 0) {
                    notVerified = !verified;
                }
            }
            if ((mDirtyFlags & 1024) != 0) {
                if (mViewModel != null) {
                    checkoutData = mViewModel.getPriceBreakdown();
                }
                updateLiveDataRegistration(3, checkoutData);
                if (checkoutData != null) {
                    checkout = (RentalCheckoutFragment) checkoutData.getValue();
                }
                if (checkout != null) {
                    depositPayment = checkout.getDepositPayment();
                }
                if (depositPayment != null) {
                    fragments = depositPayment.getFragments();
                }
                if (fragments != null) {
                    priceFragment = fragments.getPriceFragment();
                }
                // Uses the fresh price fragment when present and otherwise falls back to amount,
                // which is 0.0 unless the earlier block found a price fragment. The amount is
                // truncated to an int before it is formatted with the date.
                int depositAmount = (int) (priceFragment != null ? priceFragment.getAmount() : amount);
                depositAmountText = this.tvDepositDate.getResources().getString(R.string.deposit_of_250_will_be_taken_on, Integer.valueOf(depositAmount), depositDate);
            } else {
                depositAmountText = null;
            }
        } else {
            depositDateText = null;
            depositAmountText = null;
        }
        long separatorFlags = mDirtyFlags & 101;
        if (separatorFlags != 0) {
            // When a deposit is required, showSeparator keeps its initial true; otherwise it
            // follows notVerified.
            if (!depositRequired) {
                showSeparator = notVerified;
            }
        } else {
            showSeparator = false;
        }
        long depositTextFlags = mDirtyFlags & 107;
        if (depositTextFlags != 0) {
            // In the deposit branch depositDateText is null, because bit 512 was not set, and the
            // amount-and-date text takes its place.
            if (depositRequired) {
                depositDateText = depositAmountText;
            }
        } else {
            depositDateText = null;
        }
        long verifyFlags = mDirtyFlags & 116;
        // The verify layout is shown only for exactly three days, and then only when verified is
        // true.
        if (verifyFlags != 0 && threeDays != 0) {
            showVerifyLayout = verified;
        }
        // summaryLayout receives the raw Boolean and timeLayout its negation, so the two get
        // opposite values whenever the Boolean is non-null.
        if ((mDirtyFlags & 100) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.summaryLayout, verifiedValue);
            ViewExtensionsKt.setGoneUnlessTrue(this.timeLayout, notVerified);
        }
        // Mask 97 leaves out bits 2, 4 and 8 because these two views depend only on
        // depositRequired.
        if ((mDirtyFlags & 97) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.footerLayout, depositRequired);
            ViewExtensionsKt.setGoneUnlessTrue(this.tvDepositLimit, depositRequired);
        }
        if (separatorFlags != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.separatorView, showSeparator);
        }
        if (depositTextFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositDate, depositDateText);
        }
        // The limit text follows mask 104, apart from the visibility of the view, which follows
        // mask 97.
        if ((mDirtyFlags & 104) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositLimit, depositLimitText);
        }
        if (verifyFlags != 0) {
            ViewExtensionsKt.setInvisibleUnlessTrue(this.confirmLayout, showVerifyLayout);
        }
    }

    /**
     * Pulls the 14 mapped views out by index: 0 to 7 are the tagged views that get bound, and 8 to
     * 13 are the id-only views. The 4 is the number of LiveData observation slots.
     */
    private RentalBookingDepositBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 4, (TextView) bindings[10], (TextView) bindings[13], (LinearLayout) bindings[5], (ConstraintLayout) bindings[2], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[8], (LinearLayout) bindings[0], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[9]);
        // Starting with all bits set and then calling invalidateAll leaves exactly bit 64 pending,
        // so the first pass binds every view.
        this.mDirtyFlags = -1L;
        // These calls clear the binding tags that mapBindings used to locate each view.
        this.summaryLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.separatorView = (View) bindings[1];
        this.separatorView.setTag(null);
        this.tvDepositDate = (TextView) bindings[6];
        this.tvDepositDate.setTag(null);
        this.tvDepositLimit = (TextView) bindings[7];
        this.tvDepositLimit.setTag(null);
        this.extrasLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.confirmLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
