/*
 * Binds the cancel-booking bottom sheet to a CancelRentalBottomSheetFragment and an optional
 * cancellation fee. Four LiveData values read from the fragment are registered as local fields
 * 0-3: confirm visibility, cancel checkout, loading and message. Each change to them, and each
 * setter call, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of the bits and recomputes only the values whose bits are set. It writes them to the
 * views: refund and penalty sections, prices, button visibility, alpha and clickability, and the
 * title. Button clicks return through onClick, which calls the fragment held at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.rental.PriceFragment;
import app.rental.RentalCancelCheckout;

import app.callback.BindingClickListener;

import com.syvito.apollo.type.RentalCancelRefundPolicy;
import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.extensions.PriceExtensionsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;
import com.cyrobex.app.renter.views.myrentals.CancelRentalBottomSheetFragment;

/**
 * Passed as the ClickHandler to each BindingClickListener built in the constructor, with ids 1-3
 * that onClick switches on.
 */
public class CancelBookingBottomSheetBindingImpl extends CancelBookingBottomSheetBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to slots 14-18 of the 19-slot bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.top, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.totalPaidLabel, 17);
        sViewsWithIds.put(R.id.refundLabel, 18);
    }

    private final ConstraintLayout mRoot;
    private final android.view.View.OnClickListener mRefundClickListener;
    private final View.OnClickListener mKeepClickListener;
    private final View.OnClickListener mCloseClickListener;
    // 0x1-0x8: observed LiveData, 0x20: cancellationFee, 0x40: fragment, 0x80: full rebind
    private long mDirtyFlags = -1L;

    public CancelBookingBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 19-entry array; slots 14-18 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CancelBookingBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, one per LiveData registration slot 0-3
        // used in executeBindings. Views are passed by array slot, so these slot numbers must stay
        // in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[14]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[12]
                );
        // The bound views carried tags used for lookup; those tags are cleared once each view is
        // held in a field. Slot 0, the root ConstraintLayout, is kept privately in mRoot.
        this.feeLabel.setTag(null);
        this.feeAmount.setTag(null);
        this.subtitle.setTag(null);
        this.penaltyTitle.setTag(null);
        this.penaltyBody.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.cancelButton.setTag(null);
        this.keepButton.setTag(null);
        this.contentLayout.setTag(null);
        this.refundLabel.setTag(null);
        this.refundAmount.setTag(null);
        this.title.setTag(null);
        this.totalAmount.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mRefundClickListener = new BindingClickListener(this, 2);
        mKeepClickListener = new BindingClickListener(this, 3);
        mCloseClickListener = new BindingClickListener(this, 1);
        // invalidate all!
        invalidateAll();
    }

    /**
     * Any set bit counts as pending, including the -1 starting value before the first
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all bits with 0x80 alone; every apply mask in executeBindings includes 0x80, so
     * each view is written on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId changes; slots 0-3 match the
     * updateLiveDataRegistration calls in executeBindings. An unknown slot returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object  object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsCancelable((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeRefundPolicy((MutableLiveData<RentalCancelCheckout>) object, fieldId);
            case 2 :
                return onChangeIsConfirmEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeCancelLabel((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit (0x1, 0x2, 0x4, 0x8) only for fieldId 0, the change of the
     * whole value, and returns true so a rebind follows.
     */
    private boolean onChangeIsCancelable(MutableLiveData<Boolean> IsCancelable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefundPolicy(MutableLiveData<RentalCancelCheckout> RefundPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsConfirmEnabled(MutableLiveData<Boolean> IsConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelLabel(MutableLiveData<String> CancelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by generated variable id: 106 is the lifecycle owner, 6 the cancellation fee and
     * 34 the fragment. Any other id returns false, telling the caller the variable is not part of
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setViewLifecycleOwner((LifecycleOwner) variable);
        }
        else if (6 == variableId) {
            setCancellationFee((java.lang.Double) variable);
        }
        else if (34 == variableId) {
            setFragment((CancelRentalBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancellationFee(java.lang.Double CancellationFee) {
        this.mCancellationFee = CancellationFee;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFragment(CancelRentalBottomSheetFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass uses one value even if a
        // setter runs meanwhile.
        java.lang.Double cancellationFee = this.mCancellationFee;
        CancelRentalBottomSheetFragment fragment = this.mFragment;
        // Formatted only when the fee bit 0x20 or the full-rebind bit 0x80 is dirty; otherwise it
        // stays null and its view is not written.
        java.lang.String cancellationFeeText = (dirtyFlags & 0xa0L) != 0
                ? feeAmount.getResources().getString(R.string.price_gb_decimal, cancellationFee) : null;
        // These defaults never reach the views, because each apply block below tests the same mask
        // as the block that computes its values.
        int cancelableVisibility = 0;
        int notCancelableVisibility = 0;
        boolean isCheckoutNull = false;
        boolean isFullRefund = false;
        boolean isNoRefund = false;
        PriceFragment cancellationPrice = null;
        PriceFragment refundPrice = null;
        PriceFragment totalRentalPrice = null;
        boolean isButtonRefundEnabled = false;
        float buttonAlpha = 0f;
        java.lang.String cancelLabelValue = null;

        // 0xcf covers the four LiveData bits plus the fragment and full-rebind bits. Each inner
        // block reads its LiveData again when its own bit, the fragment bit or the full-rebind bit
        // is set. Example: a change to the loading LiveData sets 0x4, so only the 0xc4 block runs.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Boolean> isCancelable = null;
                if (fragment != null) {
                    // read Fragment.isCancelable
                    isCancelable = fragment.getConfirmVisible();
                }
                // Registering in slot 0 starts observing this LiveData, or stops observing for
                // null, and routes its changes into onFieldChange.
                updateLiveDataRegistration(0, isCancelable);

                // The value comes from fragment.getConfirmVisible(); safeUnbox turns null into
                // false, so with no fragment the cancel and confirm buttons are GONE and keep is
                // VISIBLE.
                boolean isCancelableValue = ViewDataBinding.safeUnbox(isCancelable != null ? isCancelable.getValue() : null);
                if (isCancelableValue) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                cancelableVisibility = isCancelableValue ? View.VISIBLE : View.GONE;
                notCancelableVisibility = isCancelableValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<RentalCancelCheckout> refundPolicy = null;
                if (fragment != null) {
                    // read Fragment.refundPolicy
                    refundPolicy = fragment.getCancelCheckout();
                }
                updateLiveDataRegistration(1, refundPolicy);

                // With no checkout, every cost and the policy stay null: isCheckoutNull hides
                // contentLayout and both policy flags are false.
                RentalCancelCheckout checkout = null;
                if (refundPolicy != null) {
                    checkout = refundPolicy.getValue();
                }
                RentalCancelCheckout.CancellationCost cancellationCost = null;
                RentalCancelCheckout.RefundCost refundCost = null;
                RentalCancelCheckout.TotalRentalCost totalRentalCost = null;
                RentalCancelRefundPolicy policy = null;
                if (checkout != null) {
                    cancellationCost = checkout.cancellationCost();
                    refundCost = checkout.refundCost();
                    policy = checkout.rentalCancelRefundPolicy();
                    totalRentalCost = checkout.totalRentalCost();
                }
                isCheckoutNull = checkout == null;

                RentalCancelCheckout.CancellationCost.Fragments cancellationCostFragments =
                        cancellationCost != null ? cancellationCost.fragments() : null;
                RentalCancelCheckout.RefundCost.Fragments refundCostFragments =
                        refundCost != null ? refundCost.fragments() : null;
                // Example: FULL_REFUND hides the penalty title and body, NO_REFUND hides the fee
                // label and amount, and any other policy shows both groups.
                isFullRefund = policy == RentalCancelRefundPolicy.FULL_REFUND;
                isNoRefund = policy == RentalCancelRefundPolicy.NO_REFUND;
                RentalCancelCheckout.TotalRentalCost.Fragments totalRentalCostFragments =
                        totalRentalCost != null ? totalRentalCost.fragments() : null;

                cancellationPrice = cancellationCostFragments != null ? cancellationCostFragments.priceFragment() : null;
                refundPrice = refundCostFragments != null ? refundCostFragments.priceFragment() : null;
                totalRentalPrice = totalRentalCostFragments != null ? totalRentalCostFragments.priceFragment() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> buttonRefund = null;
                if (fragment != null) {
                    // read Fragment.buttonRefund
                    buttonRefund = fragment.getLoading();
                }
                updateLiveDataRegistration(2, buttonRefund);

                // Read from fragment.getLoading(): true gives alpha 1.0 and clickable buttons,
                // while false or null gives alpha 0.4 and buttons that cannot be clicked.
                isButtonRefundEnabled = ViewDataBinding.safeUnbox(buttonRefund != null ? buttonRefund.getValue() : null);
                if (isButtonRefundEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                buttonAlpha = isButtonRefundEnabled ? 1.0f : 0.4f;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> cancelLabel = null;
                if (fragment != null) {
                    // read Fragment.cancelLabel
                    cancelLabel = fragment.getMessage();
                }
                updateLiveDataRegistration(3, cancelLabel);

                // Read from fragment.getMessage(); a null LiveData or null value leaves the title
                // text null.
                if (cancelLabel != null) {
                    cancelLabelValue = cancelLabel.getValue();
                }
            }
        }

        // The penalty body shows the cancellation price with the negative flag true; the refund
        // and total amounts pass false.
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewExtensionsKt.setGoneIfTrue(feeLabel, isNoRefund);
            ViewExtensionsKt.setGoneIfTrue(feeAmount, isNoRefund);
            ViewExtensionsKt.setGoneIfTrue(penaltyTitle, isFullRefund);
            ViewExtensionsKt.setGoneIfTrue(penaltyBody, isFullRefund);
            PriceExtensionsKtKt.setPriceTextWithNegative(penaltyBody, cancellationPrice, true);
            ViewExtensionsKt.setGoneIfTrue(contentLayout, isCheckoutNull);
            PriceExtensionsKtKt.setPriceTextWithNegative(refundAmount, refundPrice, false);
            PriceExtensionsKtKt.setPriceTextWithNegative(totalAmount, totalRentalPrice, false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(feeAmount, cancellationFeeText);
        }
        // Link clickability never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            AppBindingsKt.setLinksClickable(subtitle, true);
            AppBindingsKt.setLinksClickable(refundLabel, true);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // View.setAlpha exists from API 11 on, hence the version check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.cancelButton.setAlpha(buttonAlpha);
                this.keepButton.setAlpha(buttonAlpha);
                this.confirmButton.setAlpha(buttonAlpha);
            }
            // setOnClick attaches the listener and sets clickability from the flag, so all three
            // buttons are enabled or disabled together.
            ViewBindingAdapter.setOnClick(cancelButton, this.mCloseClickListener, isButtonRefundEnabled);
            ViewBindingAdapter.setOnClick(keepButton, this.mKeepClickListener, isButtonRefundEnabled);
            ViewBindingAdapter.setOnClick(confirmButton, this.mRefundClickListener, isButtonRefundEnabled);
        }
        // Cancel and confirm share one visibility and keep takes the opposite, so exactly one of
        // the two groups shows.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.cancelButton.setVisibility(cancelableVisibility);
            this.keepButton.setVisibility(notCancelableVisibility);
            this.confirmButton.setVisibility(cancelableVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(title, cancelLabelValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The fragment is read at click time, so a click before setFragment does nothing. Close
        // and keep both end in fragment.dismiss().
        CancelRentalBottomSheetFragment fragment = this.mFragment;
        // Id 2, from confirmButton, is the only one that calls confirmCancel; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (fragment != null) {
                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                if (fragment != null) {
                    fragment.confirmCancel();
                }
                break;
            }
            case 3: {
                if (fragment != null) {
                    fragment.dismiss();
                }
                break;
            }
        }
    }

    /**
     * Only stores the owner; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewLifecycleOwner(LifecycleOwner ViewLifecycleOwner) {
        this.mViewLifecycleOwner = ViewLifecycleOwner;
    }
}
