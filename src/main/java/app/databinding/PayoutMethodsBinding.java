/*
 * Binds the payment-methods account screen to an AccountPaymentMethodsViewModel by observing three
 * of its LiveData values. isVisible drives the title, divider and paymentList; isOwner, an
 * AccountType, chooses between addBankAccountLayout and accountTypeLayout; isLoading drives the
 * overlay. setViewModel sets bit 0x8, invalidateAll sets 0x10, and a LiveData emit sets its own
 * bit through onFieldChange. executeBindings snapshots the bits and re-reads and re-registers only
 * the LiveData whose bits call for it. It then updates just the views that depend on those values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PayoutMethodsBinding extends AccountPaymentMethodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 15 of the 16-entry bindings array come from these ids; slots 0 to 5 are filled
     * from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.cyrobex.app.R.id.llProgressBar, 6);
        sViewsWithIds.put(com.cyrobex.app.R.id.appbar, 7);
        sViewsWithIds.put(com.cyrobex.app.R.id.toolbar, 8);
        sViewsWithIds.put(com.cyrobex.app.R.id.payout_bank_accounts, 9);
        sViewsWithIds.put(com.cyrobex.app.R.id.add_payout_bank_account, 10);
        sViewsWithIds.put(com.cyrobex.app.R.id.add_payout_bank_account_icon, 11);
        sViewsWithIds.put(com.cyrobex.app.R.id.add_bank_account_arrow, 12);
        sViewsWithIds.put(com.cyrobex.app.R.id.add_payment_card, 13);
        sViewsWithIds.put(com.cyrobex.app.R.id.add_payment_card_icon, 14);
        sViewsWithIds.put(com.cyrobex.app.R.id.add_payment_card_arrow, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These tagged views have no superclass field, so they are held here for executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout addBankAccountLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.LinearLayout accountTypeLayout;

    /**
     * By the code, 0x1 is an isVisible change, 0x2 an isOwner change, 0x4 an isLoading change, 0x8
     * a new view model and 0x10 all. The -1 start value is replaced by 0x10 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public PayoutMethodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PayoutMethodsBinding(DataBindingComponent bindingComponent, View root , Object[] bindings) {
        // 3 is the number of LiveData slots, 0 to 2, that updateLiveDataRegistration fills in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addBankAccountLayout = (android.widget.LinearLayout) bindings[1];
        this.addBankAccountLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.accountTypeLayout = (android.widget.LinearLayout) bindings[5];
        this.accountTypeLayout.setTag(null);
        this.paymentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an emit by the slot its LiveData was registered under in executeBindings: 0 is
        // isVisible, 1 is isOwner and 2 is isLoading; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstValue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelAccountType((androidx.lifecycle.LiveData<com.cyrobex.app.account.views.AccountType>) object, fieldId);
            case 2 :
                return onChangeModelSecondValue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.isLoading(), so bit 0x4 reruns only the overlay block.
     */
    private boolean onChangeModelSecondValue(androidx.lifecycle.LiveData<java.lang.Boolean> ModelSecondValue, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole observable
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.isOwner(), so bit 0x2 reruns both account-type layouts.
     */
    private boolean onChangeModelAccountType(androidx.lifecycle.LiveData<com.cyrobex.app.account.views.AccountType> ModelAccountType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.isVisible(), so bit 0x1 reruns the title, divider and paymentList
     * block.
     */
    private boolean onChangeModelFirstValue(androidx.lifecycle.LiveData<java.lang.Boolean> ModelFirstValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside every mask in executeBindings, so a new view model re-reads all three
            // LiveData and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 189 is the view model id, also passed to notifyPropertyChanged; any other id returns
        // false, and a value of the wrong type makes the cast throw.
        if (189 == variableId) {
            setViewModel((com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.accountType
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.cyrobex.app.account.views.AccountType> viewModelAccountType = null;
        boolean viewModelAccountTypeIsOwnerAccountPaymentMethodsAddBankAccountLayoutAndroidViewViewGoneUnlessTrueViewModelAccountTypeIsOwner = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFirstValue = null;
        java.lang.Boolean viewModelSecondValueGetValue = null;
        java.lang.Boolean viewModelFirstValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondValue = null;
        boolean viewModelAccountTypeIsOwnerAccountTypeLayoutAndroidViewViewGoneUnlessTrueViewModelAccountTypeIsOwner = false;
        com.cyrobex.app.account.views.settings.paymentmethods.AccountPaymentMethodsViewModel viewModel = this.viewModel;
        com.cyrobex.app.account.views.AccountType viewModelAccountTypeGetValue = null;

        // 0x19 is all, viewModel or isVisible; 0x1a is all, viewModel or isOwner; 0x1c is all,
        // viewModel or isLoading. For example, an isLoading emit alone gives flags 0x4, which
        // matches only 0x1c, so just the overlay is updated.
        if (((dirtyFlags & 0x1fL) != 0)) {

                if (((dirtyFlags & 0x19L) != 0)) {
                        if (viewModel != null) {
                            viewModelFirstValue = viewModel.isVisible();
                        }
                    // Runs even with a null view model; registering null drops the old observer,
                    // so a replaced view model's LiveData stops marking this binding.
                    updateLiveDataRegistration(0, viewModelFirstValue);


                    if (viewModelFirstValue != null) {
                        viewModelFirstValueGetValue = viewModelFirstValue.getValue();
                    }
                }
                if (((dirtyFlags & 0x1aL) != 0)) {
                        if (viewModel != null) {
                            viewModelAccountType = viewModel.isOwner();
                        }
                    updateLiveDataRegistration(1, viewModelAccountType);


                    // A null view model or LiveData leaves the AccountType null, which is unequal
                    // to ISOWNER. accountTypeLayout then shows and addBankAccountLayout is gone.
                    if (viewModelAccountType != null) {
                        viewModelAccountTypeGetValue = viewModelAccountType.getValue();
                    }


                    // the add-account row is shown only to owners, the other layout only to non-owners
                    viewModelAccountTypeIsOwnerAccountTypeLayoutAndroidViewViewGoneUnlessTrueViewModelAccountTypeIsOwner = (viewModelAccountTypeGetValue) != (com.cyrobex.app.account.views.AccountType.ISOWNER);
                    viewModelAccountTypeIsOwnerAccountPaymentMethodsAddBankAccountLayoutAndroidViewViewGoneUnlessTrueViewModelAccountTypeIsOwner = (viewModelAccountTypeGetValue) == (com.cyrobex.app.account.views.AccountType.ISOWNER);
                }
                if (((dirtyFlags & 0x1cL) != 0)) {
                        if (viewModel != null) {
                            viewModelSecondValue = viewModel.isLoading();
                        }
                    updateLiveDataRegistration(2, viewModelSecondValue);


                    if (viewModelSecondValue != null) {
                        viewModelSecondValueGetValue = viewModelSecondValue.getValue();
                    }
                }
        }
        // Each view group is set only when its own mask matches, so an emit from one LiveData
        // leaves the other views as they were.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.overlay, viewModelSecondValueGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.addBankAccountLayout, viewModelAccountTypeIsOwnerAccountPaymentMethodsAddBankAccountLayoutAndroidViewViewGoneUnlessTrueViewModelAccountTypeIsOwner);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.accountTypeLayout, viewModelAccountTypeIsOwnerAccountTypeLayoutAndroidViewViewGoneUnlessTrueViewModelAccountTypeIsOwner);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // All three views take the same visible value (the cards' list: isVisible), so they appear
            // and disappear together; the overlay takes isLoading.
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.titleText, viewModelFirstValueGetValue);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.divider, viewModelFirstValueGetValue);
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(this.paymentList, viewModelFirstValueGetValue);
        }
    }
}
