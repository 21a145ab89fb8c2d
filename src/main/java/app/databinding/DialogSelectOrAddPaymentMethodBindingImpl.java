/*
 * Binds a payment-method dialog: a view model and a card-click listener feed one RecyclerView of
 * saved cards, while six included rows carry their own bindings. Setters and the LiveData callback
 * only set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those
 * bits, rebuilds the list adapter if any bit is set, and finally runs the six row bindings. The
 * lifecycle owner, invalidation and pending checks are all passed on to the rows, so parent and
 * rows stay in step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyrobex.app.R;
import com.cyrobex.app.shared.addpaymentmethod.SelectOrAddPaymentDialogViewModel;
import com.cyrobex.app.utils.RecyclerViewBindings;
import com.stripe.android.view.CardInputWidget;
import android.util.SparseIntArray;
import androidx.lifecycle.LiveData;
import app.rental.PaymentMethodFragment;
import java.util.List;
import androidx.databinding.DataBindingComponent;

public class DialogSelectOrAddPaymentMethodBindingImpl extends SelectOrAddPaymentDialogBinding {

    /**
     * Six copies of the same included layout sit inside the root at slots 26 to 31 of the bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[] {"layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp"},
                new int[] {26, 27, 28, 29, 30, 31},
                new int[] {R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp});
        // Maps layout ids to slots 1 to 25. Slot 0 is the root LinearLayout, and the included rows
        // take 26 to 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.cardContainer, 2);
        sViewsWithIds.put(R.id.addCardContainer, 3);
        sViewsWithIds.put(R.id.brandIcon, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.formLayout, 6);
        sViewsWithIds.put(R.id.cardInput, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.footerLayout, 9);
        sViewsWithIds.put(R.id.footerDivider, 10);
        sViewsWithIds.put(R.id.emptyText, 11);
        sViewsWithIds.put(R.id.methodList, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.optionGroup, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.labelOne, 16);
        sViewsWithIds.put(R.id.labelTwo, 17);
        sViewsWithIds.put(R.id.labelThree, 18);
        sViewsWithIds.put(R.id.labelFour, 19);
        sViewsWithIds.put(R.id.labelFive, 20);
        sViewsWithIds.put(R.id.labelSix, 21);
        sViewsWithIds.put(R.id.labelSeven, 22);
        sViewsWithIds.put(R.id.labelEight, 23);
        sViewsWithIds.put(R.id.labelNine, 24);
        sViewsWithIds.put(R.id.labelTen, 25);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x4L for a full rebind, 0x8L for the cards
    private long mDirtyFlags = -1L;

    public DialogSelectOrAddPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 is the size of the bindings array, one past the highest slot, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private DialogSelectOrAddPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData observer slots, matching slot 0 used by
        // updateLiveDataRegistration and onFieldChange. Slots are passed in the superclass's
        // parameter order, not in numeric order: 26 to 28 come before 11.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (CardInputWidget) bindings[7]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[10]
            , (TextInputBinding) bindings[26]
            , (TextInputBinding) bindings[27]
            , (TextInputBinding) bindings[28]
            , (TextView) bindings[11]
            , (TextInputBinding) bindings[29]
            , (TextInputBinding) bindings[30]
            , (TextInputBinding) bindings[31]
            , (RecyclerView) bindings[12]
            , (ProgressBar) bindings[13]
            , (RadioGroup) bindings[14]
            , (NestedScrollView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each row as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.savedMethodRow);
        setContainedBinding(this.newMethodRow);
        setContainedBinding(this.defaultMethodRow);
        setContainedBinding(this.walletRow);
        setContainedBinding(this.bankRow);
        setContainedBinding(this.cardRow);
        setRootTag(root);
        // Replaces the initial -1 with just the full-rebind bit 0x4 and marks every row dirty, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x4 alone falls within the 0xf mask that gates
            // the only block in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The rows are invalidated too, since executeBindingsOn only does work a row still has
        // pending.
        savedMethodRow.invalidateAll();
        newMethodRow.invalidateAll();
        defaultMethodRow.invalidateAll();
        walletRow.invalidateAll();
        bankRow.invalidateAll();
        cardRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first. Then each row is asked in turn, and the first one with
            // pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (savedMethodRow.hasPendingBindings()) {
            return true;
        }
        if (newMethodRow.hasPendingBindings()) {
            return true;
        }
        if (defaultMethodRow.hasPendingBindings()) {
            return true;
        }
        if (walletRow.hasPendingBindings()) {
            return true;
        }
        if (bankRow.hasPendingBindings()) {
            return true;
        }
        if (cardRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 1 and 2 are handled. Any other id returns false so the caller knows nothing was
        // applied.
        if (1 == variableId) {
            setViewModel((SelectOrAddPaymentDialogViewModel) variable);
        }
        else if (2 == variableId) {
            setPaymentMethod((RecyclerViewBindings.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SelectOrAddPaymentDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: setViewModel alone leaves 0x1, and 0x1 & 0xf is nonzero, so the next pass
            // fetches the new view model's list and observes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPaymentMethod(RecyclerViewBindings.ItemClickListener paymentMethod) {
        this.mPaymentMethod = paymentMethod;
        synchronized(this) {
            // Even a listener-only change rebuilds the adapter, because 0x2 lies inside the 0xf
            // mask and the listener is handed to the adapter setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same owner, so LiveData inside the rows is observed for the same
        // lifetime as this binding's own.
        savedMethodRow.setLifecycleOwner(lifecycleOwner);
        newMethodRow.setLifecycleOwner(lifecycleOwner);
        defaultMethodRow.setLifecycleOwner(lifecycleOwner);
        walletRow.setLifecycleOwner(lifecycleOwner);
        bankRow.setLifecycleOwner(lifecycleOwner);
        cardRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's paymentMethods: the renter's cards, listed anew.
        if (localFieldId == 0 && fieldId == 0) {
            // Only a change to the LiveData value itself, fieldId 0 in slot 0, sets 0x8. Any other
            // field returns false and schedules no rebind.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during the pass sets
        // new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The renter's stored cards, one row_payment_method row each; a tap hands the card to
        // paymentMethod.
        if ((dirtyFlags & 0xfL) != 0) {
            // With no view model this is null, and registering null in slot 0 stops the previous
            // list from triggering rebinds.
            LiveData<List<PaymentMethodFragment>> methods = mViewModel == null ? null : mViewModel.getPaymentMethods();
            updateLiveDataRegistration(0, methods);
            // The adapter receives null while there is no LiveData or no value yet. It also
            // receives the current lifecycle owner, which may be null if none was set.
            RecyclerViewBindings.setupAdapterWithLoadingLayout(this.methodList, methods == null ? null : (List) methods.getValue(),
                    R.layout.row_payment_method, mPaymentMethod, null, getLifecycleOwner(), null, false, null, null);
        }
        // The rows are bound after this binding's own views, on every pass and whether or not any
        // bit here was set.
        executeBindingsOn(savedMethodRow);
        executeBindingsOn(newMethodRow);
        executeBindingsOn(defaultMethodRow);
        executeBindingsOn(walletRow);
        executeBindingsOn(bankRow);
        executeBindingsOn(cardRow);
    }
}
