/*
 * Binds the rental booking price breakdown dialog layout to two view models and three plain
 * variables: a clickable span and two Booleans. Setters and LiveData change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under the lock, reads current values and updates only the views whose masks meet the snapshot.
 * Bits 0x1 to 0x200 track the ten observed LiveData slots, 0x400 to 0x4000 the variables and
 * 0x8000 a full refresh. Higher bits are set only inside executeBindings, to record which side of
 * a condition was taken so later steps read only the LiveData that side needs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.rental.PriceBreakdownFragment;
import app.rental.PriceFragment;
import app.rental.RentalCheckoutFragment;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.AppExtensionsKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingViewModel;
import com.cyrobex.app.renter.views.bookingprocess.pricebreakdown.RentalBookingPriceBreakdownViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;

import java.util.List;

/**
 * The view fields and the variable fields this class assigns (termsSpan, showDeposit, viewModel,
 * priceBreakdownViewModel, showTotal) are inherited from DialogRentalBookingPriceBreakdownBinding.
 */
public class RentalBookingPriceBreakdownBindingImpl extends DialogRentalBookingPriceBreakdownBinding  {

    /**
     * Null because the layout passes no included sub-layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry an id but no bound expression their slot in the bindings array,
        // 18 to 25, so mapBindings can place them in the 26-slot array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        // This id comes from a library's R class rather than the app's own R.
        sViewsWithIds.put(com.appsflyer.R.id.top, 18);
        sViewsWithIds.put(R.id.tvTotal, 19);
        sViewsWithIds.put(R.id.dividerTotal, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.depositContainer, 22);
        sViewsWithIds.put(R.id.tvDepositAmount, 23);
        sViewsWithIds.put(R.id.divider2, 24);
        sViewsWithIds.put(R.id.calendarIcon, 25);
    }
    /**
     * Views used only by this class; the constructor takes them from bindings slots 0, 17 and 4.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar loadingProgress;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8000 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public RentalBookingPriceBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 26 views by slot; the private constructor
        // casts each slot to its expected view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RentalBookingPriceBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observable slots, matching cases 0 to 9 in onFieldChange and the
        // ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings finds views by their tags; each found view has its tag reset to null here.
        this.actionButton.setTag(null);
        this.startIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.amountText.setTag(null);
        this.insuranceText.setTag(null);
        this.sectionDivider.setTag(null);
        this.breakdownLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[17];
        this.loadingProgress.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[4];
        this.scrollView.setTag(null);
        this.itemsList.setTag(null);
        this.taxText.setTag(null);
        this.depositText.setTag(null);
        this.subtotalText.setTag(null);
        this.totalText.setTag(null);
        this.feeText.setTag(null);
        this.titleText.setTag(null);
        this.grandTotalText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8000 belongs to every primary mask in
                // executeBindings, so this one bit makes the next pass re-evaluate every value.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit is a change not yet applied to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps numeric variable ids to setters and returns false for an unknown id, so a caller can
     * tell the value was not taken. A value of the wrong type fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (94 == variableId) {
            setTermsSpan((android.text.style.ClickableSpan) variable);
        }
        else if (70 == variableId) {
            setShowDeposit((java.lang.Boolean) variable);
        }
        else if (149 == variableId) {
            setViewModel((RentalBookingViewModel) variable);
        }
        else if (189 == variableId) {
            setPriceBreakdownViewModel((RentalBookingPriceBreakdownViewModel) variable);
        }
        else if (120 == variableId) {
            setShowTotal((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify the
     * property id, then request a rebind. Bit 0x400 lies in mask 0x9610, so a new span re-runs the
     * deposit description text.
     */
    @Override
    public void setTermsSpan(@Nullable android.text.style.ClickableSpan TermsSpan) {
        this.termsSpan = TermsSpan;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x800 feeds mask 0x9904 (the deposit amount) and 0x8800 (visibility of four views).
     */
    @Override
    public void setShowDeposit(@Nullable java.lang.Boolean ShowDeposit) {
        this.showDeposit = ShowDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in every mask that reads from the booking view model, so swapping it re-reads
     * and re-registers all of its LiveData slots.
     */
    @Override
    public void setViewModel(@Nullable RentalBookingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 drives the 0xa0xx masks: the item list and the loading visibility.
     */
    @Override
    public void setPriceBreakdownViewModel(@Nullable RentalBookingPriceBreakdownViewModel PriceBreakdownViewModel) {
        this.priceBreakdownViewModel = PriceBreakdownViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    /**
     * With 0x8000 it forms mask 0xc000, which updates only subtotalText and totalText.
     */
    @Override
    public void setShowTotal(@Nullable java.lang.Boolean ShowTotal) {
        this.showTotal = ShowTotal;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings. A true result means a rebind is needed; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDepositUntilText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePriceBreakdownList((androidx.lifecycle.MutableLiveData<app.rental.PriceBreakdownFragment>) object, fieldId);
            case 2 :
                return onChangeDepositValue((androidx.lifecycle.LiveData<app.rental.PriceFragment>) object, fieldId);
            case 3 :
                return onChangeReturnDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVehicleDetailsData((androidx.lifecycle.MutableLiveData<app.rental.PriceFragment>) object, fieldId);
            case 5 :
                return onChangeCancellationData((androidx.lifecycle.MutableLiveData<app.rental.RentalCheckoutFragment>) object, fieldId);
            case 6 :
                return onChangeRefundable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDepositData((androidx.lifecycle.MutableLiveData<app.rental.PriceFragment>) object, fieldId);
            case 9 :
                return onChangeNotLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered from getBookingEndLabel. Only fieldId 0 marks the slot dirty; any other
     * id returns false.
     */
    private boolean onChangeDepositUntilText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDepositUntilText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds priceBreakdownViewModel.getPriceBreakdown; bit 0x2 re-runs the item list
     * adapter setup.
     */
    private boolean onChangePriceBreakdownList(androidx.lifecycle.MutableLiveData<app.rental.PriceBreakdownFragment> PriceBreakdownViewModelPriceBreakdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered from getVehicleDetailsCache only when showDeposit is true; bit 0x4 is
     * in mask 0x9904.
     */
    private boolean onChangeDepositValue(androidx.lifecycle.LiveData<app.rental.PriceFragment> ViewModelAvailableVehicles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getSearchQuery, the value put into the full refund text; bit 0x8 is in mask
     * 0x9028.
     */
    private boolean onChangeReturnDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPriceDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is getVehicleDetailsCache, registered only while logged in; bit 0x10 is in 0x9610,
     * the deposit description mask.
     */
    private boolean onChangeVehicleDetailsData(androidx.lifecycle.MutableLiveData<app.rental.PriceFragment> ViewModelVehicleDetailsCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.getPriceBreakdown; bit 0x20 re-runs the price, the tax text and the
     * cancellation policy text.
     */
    private boolean onChangeCancellationData(androidx.lifecycle.MutableLiveData<app.rental.RentalCheckoutFragment> ViewModelPriceBreakdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is priceBreakdownViewModel.getLoading; bit 0x40 is in mask 0xa040, the loading
     * visibility.
     */
    private boolean onChangeRefundable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInsuranceTermsAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getInsuranceTermsAccepted; bit 0x80 drives the book button's alpha and
     * clickability through mask 0x9080.
     */
    private boolean onChangeLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PriceBreakdownViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is getVehicleDetailsCache, registered only when showDeposit is false; bit 0x100 is in
     * mask 0x9904.
     */
    private boolean onChangeDepositData(androidx.lifecycle.MutableLiveData<app.rental.PriceFragment> ViewModelVehicleDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds isLoggedIn; bit 0x200 is in 0x9610 and decides which deposit description is
     * shown.
     */
    private boolean onChangeNotLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDepositRequiredLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once so the whole pass works on one consistent set even if a
        // setter runs meanwhile.
        android.text.style.ClickableSpan termsSpan = this.termsSpan;
        java.lang.Boolean showDeposit = this.showDeposit;
        RentalBookingViewModel viewModelValue = this.viewModel;
        RentalBookingPriceBreakdownViewModel priceBreakdownViewModelValue = this.priceBreakdownViewModel;
        java.lang.Boolean showTotal = this.showTotal;

        // Mask 0x9904 covers full refresh, viewModel, showDeposit and slots 2 and 8. The side
        // taken is recorded as 0x200000 for true or 0x100000 for false, which later decides
        // whether slot 2 or slot 8 is read.
        long showDepositDirty = dirtyFlags & 0x9904L;
        boolean showDepositValue;
        if (showDepositDirty != 0) {
            // safeUnbox turns null into false, so an unset showDeposit acts as false.
            showDepositValue = ViewDataBinding.safeUnbox(showDeposit);
            if (showDepositDirty != 0) {
                if (showDepositValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            showDepositValue = false;
        }

        String depositUntilDate;
        boolean hasDepositUntil;
        boolean hasNoFreeCancellation;
        boolean bookingEnabled;
        boolean loggedIn;
        float bookButtonAlpha;
        String cancellationInfoText;
        PriceFragment cancellationPrice;
        // 0x96b9 gathers every bit that depends on viewModel. When none is set, all values below
        // take defaults, and the view updates guarded by the same sub-masks are skipped.
        if ((dirtyFlags & 0x96b9L) != 0) {
            long depositUntilDirty = dirtyFlags & 0x9001L;
            if (depositUntilDirty != 0) {
                // With a null viewModel the slot is registered with null, which drops any earlier
                // observer, and the date stays null.
                LiveData<String> depositUntilLiveData = viewModelValue != null ? viewModelValue.getBookingEndLabel() : null;
                updateLiveDataRegistration(0, depositUntilLiveData);
                depositUntilDate = depositUntilLiveData != null ? depositUntilLiveData.getValue() : null;
                // A non-null label sets 0x20000, so deposit_until is built with it; a null label
                // sets 0x10000 and deposit_will_be_returned is shown instead.
                hasDepositUntil = depositUntilDate != null;
                if (depositUntilDirty != 0) {
                    if (hasDepositUntil) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                hasDepositUntil = false;
                depositUntilDate = null;
            }
            if ((dirtyFlags & 0x9028L) != 0) {
                // Slot 5 is re-registered when slot 5 or slot 3 changed, because both feed the
                // cancellation policy text.
                LiveData cancellationLiveData = viewModelValue != null ? viewModelValue.getPriceBreakdown() : null;
                updateLiveDataRegistration(5, cancellationLiveData);
                RentalCheckoutFragment cancellationInfo = cancellationLiveData != null ? (RentalCheckoutFragment) cancellationLiveData.getValue() : null;
                long cancellationDirty = dirtyFlags & 0x9020L;
                if (cancellationDirty != 0) {
                    // Walks depositPayment, then fragments, then priceFragment; a null at any step
                    // gives a null price for amountText.
                    RentalCheckoutFragment.DepositPayment depositPayment = cancellationInfo != null ? cancellationInfo.getDepositPayment() : null;
                    RentalCheckoutFragment.DepositPayment.Fragments fragments = depositPayment != null ? depositPayment.getFragments() : null;
                    cancellationPrice = fragments != null ? fragments.getPriceFragment() : null;
                } else {
                    cancellationPrice = null;
                }
                // A missing checkout fragment counts as having no free cancellation due date, so
                // the flag is true.
                hasNoFreeCancellation = (cancellationInfo != null ? cancellationInfo.getFreeCancellationDueDate() : null) == null;
                if (cancellationDirty != 0) {
                    dirtyFlags |= hasNoFreeCancellation ? 0x2000000L : 0x1000000L;
                }
                // 0x8000000 records true and 0x4000000 false; the false bit later builds the
                // full_refund_before text from the search query.
                if ((dirtyFlags & 0x9028L) != 0) {
                    if (hasNoFreeCancellation) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // The tax text depends only on slot 5, not slot 3, hence the narrower mask. No due
                // date picks learn_more_about_cancellation_cost, otherwise
                // booking_fee_and_vat_are_non_refundable.
                if ((dirtyFlags & 0x9020L) != 0) {
                    if (hasNoFreeCancellation) {
                        cancellationInfoText = taxText.getResources().getString(R.string.learn_more_about_cancellation_cost);
                    } else {
                        cancellationInfoText = taxText.getResources().getString(R.string.booking_fee_and_vat_are_non_refundable);
                    }
                } else {
                    cancellationInfoText = null;
                }
            } else {
                cancellationInfoText = null;
                hasNoFreeCancellation = false;
                cancellationPrice = null;
            }
            long bookingEnabledDirty = dirtyFlags & 0x9080L;
            if (bookingEnabledDirty != 0) {
                LiveData bookingEnabledLiveData = viewModelValue != null ? viewModelValue.getInsuranceTermsAccepted() : null;
                updateLiveDataRegistration(7, bookingEnabledLiveData);
                // A null value unboxes to false, leaving the button dimmed and not clickable.
                bookingEnabled = ViewDataBinding.safeUnbox(bookingEnabledLiveData != null ? (Boolean) bookingEnabledLiveData.getValue() : null);
                if (bookingEnabledDirty != 0) {
                    dirtyFlags |= bookingEnabled ? 0x800000L : 0x400000L;
                }
                // Example: accepted true gives alpha 1.0 and a clickable button; false or null
                // gives alpha 0.4 and no clicks.
                bookButtonAlpha = bookingEnabled ? 1.0f : 0.4f;
            } else {
                bookingEnabled = false;
                // This 0.0 is never applied, since the alpha is set only under mask 0x9080, the
                // same mask that computes it.
                bookButtonAlpha = 0.0f;
            }
            // The mask also holds slot 4 and termsSpan because the description built from them is
            // chosen by loggedIn.
            long loggedInDirty = dirtyFlags & 0x9610L;
            if (loggedInDirty != 0) {
                LiveData<Boolean> loggedInLiveData = viewModelValue != null ? viewModelValue.isLoggedIn() : null;
                updateLiveDataRegistration(9, loggedInLiveData);
                loggedIn = ViewDataBinding.safeUnbox(loggedInLiveData != null ? loggedInLiveData.getValue() : null);
                if (loggedInDirty != 0) {
                    if (loggedIn) {
                        // 0x80000 lets slot 4 be read for the amount-based description; 0x40000
                        // means only the not-logged-in string is needed.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                loggedIn = false;
            }
        } else {
            bookingEnabled = false;
            cancellationInfoText = null;
            bookButtonAlpha = 0.0f;
            loggedIn = false;
            depositUntilDate = null;
            hasNoFreeCancellation = false;
            cancellationPrice = null;
            hasDepositUntil = false;
        }

        Boolean priceBreakdownLoading;
        List<PriceBreakdownFragment.Item2> priceBreakdownItems;
        // 0xa042 covers priceBreakdownViewModel, slots 1 and 6 and full refresh; a null
        // priceBreakdownViewModel yields null items and null loading.
        if ((dirtyFlags & 0xa042L) != 0) {
            if ((dirtyFlags & 0xa002L) != 0) {
                LiveData priceBreakdownLiveData = priceBreakdownViewModelValue != null ? priceBreakdownViewModelValue.getPriceBreakdown() : null;
                updateLiveDataRegistration(1, priceBreakdownLiveData);
                PriceBreakdownFragment priceBreakdown = priceBreakdownLiveData != null ? (PriceBreakdownFragment) priceBreakdownLiveData.getValue() : null;
                // Null until a breakdown value exists; the list goes unchanged to the adapter
                // setup.
                priceBreakdownItems = priceBreakdown != null ? priceBreakdown.getItems() : null;
            } else {
                priceBreakdownItems = null;
            }
            if ((dirtyFlags & 0xa040L) != 0) {
                LiveData loadingLiveData = priceBreakdownViewModelValue != null ? priceBreakdownViewModelValue.getLoading() : null;
                updateLiveDataRegistration(6, loadingLiveData);
                // Kept as a possibly null Boolean and handed unconverted to the visibility
                // helpers.
                priceBreakdownLoading = loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null;
            } else {
                priceBreakdownLoading = null;
            }
        } else {
            priceBreakdownLoading = null;
            priceBreakdownItems = null;
        }

        long showTotalDirty = dirtyFlags & 0xc000L;
        boolean showTotalValue;
        if (showTotalDirty != 0) {
            // A null showTotal unboxes to false.
            showTotalValue = ViewDataBinding.safeUnbox(showTotal);
        } else {
            showTotalValue = false;
        }

        PriceFragment depositData;
        PriceFragment depositValue;
        String depositDescription;
        String cancellationPolicyText;
        // These side bits were set earlier in this pass and never in mDirtyFlags, so this block
        // runs only when a side taken above needs another view model value.
        if ((dirtyFlags & 0x4380000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                // getVehicleDetailsCache is registered in slot 2, 4 or 8 depending on the side
                // taken, so each use is observed and dirtied on its own.
                LiveData<PriceFragment> depositValueLiveData = viewModelValue != null ? viewModelValue.getVehicleDetailsCache() : null;
                updateLiveDataRegistration(2, depositValueLiveData);
                depositValue = depositValueLiveData != null ? depositValueLiveData.getValue() : null;
            } else {
                depositValue = null;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                LiveData<String> returnDateLiveData = viewModelValue != null ? viewModelValue.getSearchQuery() : null;
                updateLiveDataRegistration(3, returnDateLiveData);
                String returnDate = returnDateLiveData != null ? returnDateLiveData.getValue() : null;
                // The search query value fills the full_refund_before format argument; a null
                // query is passed as null.
                cancellationPolicyText = feeText.getResources().getString(R.string.full_refund_before, returnDate);
            } else {
                cancellationPolicyText = null;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                LiveData vehicleDetailsLiveData = viewModelValue != null ? viewModelValue.getVehicleDetailsCache() : null;
                updateLiveDataRegistration(4, vehicleDetailsLiveData);
                PriceFragment vehicleDeposit = vehicleDetailsLiveData != null ? (PriceFragment) vehicleDetailsLiveData.getValue() : null;
                double vehicleDetailsAmountDouble = vehicleDeposit != null ? vehicleDeposit.getAmount() : 0.0;
                // The cast truncates toward zero, so an amount of 249.99 shows as 249; a null
                // deposit gives 0.
                int vehicleDetailsAmountInt = (int) vehicleDetailsAmountDouble;
                depositDescription = grandTotalText.getResources().getString(R.string.price_breakdown_vehicle_details_deposit_desc, Integer.valueOf(vehicleDetailsAmountInt));
            } else {
                depositDescription = null;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                LiveData depositDataLiveData = viewModelValue != null ? viewModelValue.getVehicleDetailsCache() : null;
                updateLiveDataRegistration(8, depositDataLiveData);
                depositData = depositDataLiveData != null ? (PriceFragment) depositDataLiveData.getValue() : null;
            } else {
                depositData = null;
            }
        } else {
            depositDescription = null;
            depositData = null;
            depositValue = null;
            cancellationPolicyText = null;
        }

        String depositUntilText;
        if ((dirtyFlags & 0x20000L) != 0) {
            // Built only when a booking end label exists; the next step may replace it.
            depositUntilText = insuranceText.getResources().getString(R.string.deposit_until, depositUntilDate);
        } else {
            depositUntilText = null;
        }
        long depositUntilTextDirty = dirtyFlags & 0x9001L;
        // When slot 0 is dirty and no label exists, the fallback string wins; when the mask is
        // clean the text is nulled, and insuranceText is then not touched.
        if (depositUntilTextDirty != 0) {
            if (!hasDepositUntil) {
                depositUntilText = insuranceText.getResources().getString(R.string.deposit_will_be_returned);
            }
        } else {
            depositUntilText = null;
        }

        long depositDescriptionDirty = dirtyFlags & 0x9610L;
        String depositDescriptionText;
        if (depositDescriptionDirty != 0) {
            // Logged out always shows the not-logged-in string; logged in uses the amount
            // description read from slot 4.
            depositDescriptionText = !loggedIn ? grandTotalText.getResources().getString(R.string.price_breakdown_vehicle_details_deposit_desc_not_logged_in) : depositDescription;
        } else {
            depositDescriptionText = null;
        }

        long depositAmountDirty = dirtyFlags & 0x9904L;
        // Example: showDeposit true formats depositValue from slot 2; false or null formats
        // depositData from slot 8. With a null viewModel, formatPrice receives null.
        String depositAmountText = depositAmountDirty != 0 ? PriceExtensionsKtKt.formatPrice(showDepositValue ? depositValue : depositData) : null;

        long cancellationPolicyDirty = dirtyFlags & 0x9028L;
        if (cancellationPolicyDirty != 0) {
            // With no free cancellation due date, cancellation_policy replaces the
            // full_refund_before text built above; otherwise that text stays.
            if (hasNoFreeCancellation) {
                cancellationPolicyText = feeText.getResources().getString(R.string.cancellation_policy);
            }
        } else {
            cancellationPolicyText = null;
        }

        if ((dirtyFlags & 0x9080L) != 0) {
            // setAlpha exists only from API 11, hence the guard; clickability is set at any level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.actionButton.setAlpha(bookButtonAlpha);
            }
            this.actionButton.setClickable(bookingEnabled);
        }
        // The four helpers get the raw Boolean, not the unboxed value, so a null showDeposit is
        // passed on as null.
        if ((dirtyFlags & 0x8800L) != 0) {
            ViewExtensionsKt.setGoneUnlessTrue(this.actionButton, showDeposit);
            ViewExtensionsKt.setGoneIfTrue(this.headerLayout, showDeposit);
            ViewExtensionsKt.setGoneIfTrue(this.breakdownLayout, showDeposit);
            ViewExtensionsKt.setGoneUnlessTrue(this.grandTotalText, showDeposit);
        }
        // One loading Boolean drives five views: loadingProgress goes through setGoneUnlessTrue,
        // the other four through setGoneIfTrue.
        if ((dirtyFlags & 0xa040L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(this.startIcon, priceBreakdownLoading);
            ViewExtensionsKt.setGoneIfTrue(this.sectionDivider, priceBreakdownLoading);
            ViewExtensionsKt.setGoneUnlessTrue(this.loadingProgress, priceBreakdownLoading);
            ViewExtensionsKt.setGoneIfTrue(this.scrollView, priceBreakdownLoading);
            ViewExtensionsKt.setGoneIfTrue(this.titleText, priceBreakdownLoading);
        }
        // Both views depend only on slot 5, so they share one mask.
        if ((dirtyFlags & 0x9020L) != 0) {
            AppBindingsKt.bindPrice(this.amountText, cancellationPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, cancellationInfoText);
        }
        if (depositUntilTextDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceText, depositUntilText);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            // Uses the item layout with every other optional argument empty; runs when slot 1, the
            // breakdown view model or a full refresh is dirty.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.itemsList, priceBreakdownItems, R.layout.item_rental_bookings_price_breakdown, null, null, null, null, false, null, null);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Only a full refresh sets 0x8000, so links are enabled once after construction or
            // after invalidateAll.
            AppBindingsKt.setLinksClickable(this.taxText, true);
        }
        if (depositAmountDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositText, depositAmountText);
        }
        if (showTotalDirty != 0) {
            // Both views follow one showTotal value through setGoneIfTrue.
            ViewExtensionsKt.setGoneIfTrue(this.subtotalText, showTotalValue);
            ViewExtensionsKt.setGoneIfTrue(this.totalText, showTotalValue);
        }
        if (cancellationPolicyDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, cancellationPolicyText);
        }
        // learn_more is passed as the link text along with termsSpan; a change to termsSpan alone
        // re-runs this step through bit 0x400.
        if (depositDescriptionDirty != 0) {
            TextView view = this.grandTotalText;
            AppExtensionsKt.setClickableText(view, depositDescriptionText, view.getResources().getString(R.string.learn_more), termsSpan, null);
        }
    }
}
