/*
 * Binds a swipeable bank account row to a BankAccountItem. The item's status LiveData drives the
 * selected state of the status icon, and its bank account fields and document status fill four
 * text views. Only the status LiveData is observed. The other values are plain getters, read again
 * only after setPaymentMethodItem or invalidateAll. Dirty bits 0x1 (status changed), 0x2 (item
 * replaced) and 0x4 (full invalidation) decide which groups executeBindings refreshes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public class PaymentMethodItemBinding extends ItemAccountPayoutBankAccountBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views are mapped by id only and carry no bound expressions. They take slots 6 to 10,
     * after the six tagged views at 0 to 5.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.backgroundContainer, 6);
        viewsWithIds.put(R.id.btnEdit, 7);
        viewsWithIds.put(R.id.btnDelete, 8);
        viewsWithIds.put(R.id.foregroundContainer, 9);
        viewsWithIds.put(R.id.bank_logo, 10);
    }

    // monitor for dependency-based live data
    private long dirtyFlags = -1;

    /**
     * A LiveData change arrives as field id 0 and sets bit 0x1. Only the 0x7 masks test that bit,
     * so a status change updates the icon without rereading the account texts.
     */
    private
    boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> enabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    public PaymentMethodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 11 covers slots 0 to 10: six tagged views plus the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private PaymentMethodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData observer slot, local field id 0, which holds the status
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (io.sulek.ssml.SimpleSwipeMenuLayout) bindings[0]
            );
        // Only the six views with bound expressions carry binding tags, so only they are cleared.
        this.bankNameText.setTag(null);
        this.accountNumberText.setTag(null);
        this.defaultText.setTag(null);
        this.statusIcon.setTag(null);
        this.holderNameText.setTag(null);
        this.swipeMenu.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass reads both the status value and all the account fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks, 0x7 and 0x6, so this one bit rereads everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other local id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted, the same id that setPaymentMethodItem notifies.
        if (75 == variableId) {
            setPaymentMethodItem((com.cyrobex.app.account.views.settings.paymentmethods.BankAccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentMethodItem(com.cyrobex.app.account.views.settings.paymentmethods.BankAccountItem PaymentMethod) {
        this.paymentMethodItem = PaymentMethod;
        synchronized(this) {
            // Bit 0x2 lies inside both 0x7 and 0x6, so a new item moves the status registration
            // and rereads every text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a status change during this
        // pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // paymentMethodItem
        com.cyrobex.app.account.views.settings.paymentmethods.BankAccountItem paymentMethodItem = this.paymentMethodItem;
        // paymentMethodItem.getBankAccount()
        com.syvito.apollo.AccountModels.PayoutBankAccount paymentMethodItemBankAccount = null;
        // paymentMethodItem.getBankAccount() != null ? paymentMethodItem.getBankAccount().getSortCode() : null
        java.lang.String paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetSortCodeNull = null;
        // paymentMethodItem.getBankAccount() != null ? paymentMethodItem.getBankAccount().getAccountName() : null
        java.lang.String paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetAccountNameNull = null;
        // paymentMethodItem.getBankAccount() != null ? paymentMethodItem.getBankAccount().getAccountNumber() : null
        java.lang.String paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetAccountNumberNull = null;
        // paymentMethodItem.getDocumentStatus()
        java.lang.String paymentMethodItemDocumentStatus = null;
        // paymentMethodItem.getBankAccount() != null
        boolean paymentMethodItemBankAccountNull = false;
        // paymentMethodItem.getBankAccount().getSortCode()
        java.lang.String paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetSortCodeNull1 = null;
        // paymentMethodItem.getStatusLiveData().getValue()
        java.lang.Boolean paymentMethodItemStatusLiveDataGetValue = null;
        // paymentMethodItem.getStatusLiveData()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> paymentMethodItemStatusLiveData = null;

        // Any of the three bits rereads the status LiveData. With a null item, slot 0 is
        // unregistered, and the old item's LiveData no longer triggers rebinds.
        if (((dirtyFlags & 0x7L) != 0)) {


                    // read paymentMethodItem.getStatusLiveData()
                    paymentMethodItemStatusLiveData = (paymentMethodItem != null) ? paymentMethodItem.getStatusLiveData() : null;
                    updateLiveDataRegistration(0, paymentMethodItemStatusLiveData);


                    if (paymentMethodItemStatusLiveData != null) {
                        // read paymentMethodItem.getStatusLiveData().getValue()
                        paymentMethodItemStatusLiveDataGetValue = paymentMethodItemStatusLiveData.getValue();
                    }
            // This block sits inside the 0x7 block and is reached only on 0x2 or 0x4. On a
            // status-only change (0x1), these locals stay null, but the text updates below test
            // the same 0x6 mask and are skipped, so the shown text is kept.
            if (((dirtyFlags & 0x6L) != 0)) {
                if (paymentMethodItem != null) {
                    // read paymentMethodItem.getBankAccount()
                    paymentMethodItemBankAccount = paymentMethodItem.getBankAccount();
                }
                if (paymentMethodItem != null) {
                    // read paymentMethodItem.getDocumentStatus()
                    paymentMethodItemDocumentStatus = paymentMethodItem.getDocumentStatus();
                }


                // read paymentMethodItem.getBankAccount() != null
                paymentMethodItemBankAccountNull = (paymentMethodItemBankAccount) != (null);
                // All three getters sit behind the same null check. With no bank account, all
                // three texts become null.
                if(paymentMethodItemBankAccountNull) {
                        // read paymentMethodItem.getBankAccount().getSortCode()
                        paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetSortCodeNull1 = paymentMethodItemBankAccount.getSortCode();
                }
                if(paymentMethodItemBankAccountNull) {
                        // read paymentMethodItem.getBankAccount().getAccountName()
                        paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetAccountNameNull = paymentMethodItemBankAccount.getAccountName();
                }
                if(paymentMethodItemBankAccountNull) {
                        // read paymentMethodItem.getBankAccount().getAccountNumber()
                        paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetAccountNumberNull = paymentMethodItemBankAccount.getAccountNumber();
                }
                    // read paymentMethodItem.getBankAccount() != null ? paymentMethodItem.getBankAccount().getSortCode() : null
                    paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetSortCodeNull = ((paymentMethodItemBankAccountNull) ? (paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetSortCodeNull1) : (null));
                    // read paymentMethodItem.getBankAccount() != null ? paymentMethodItem.getBankAccount().getAccountName() : null
                    paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetAccountNameNull = ((paymentMethodItemBankAccountNull) ? (paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetAccountNameNull) : (null));
                    // read paymentMethodItem.getBankAccount() != null ? paymentMethodItem.getBankAccount().getAccountNumber() : null
                    paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetAccountNumberNull = ((paymentMethodItemBankAccountNull) ? (paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetAccountNumberNull) : (null));
            }
        }
        // bankNameText receives the account name, accountNumberText the account number and
        // holderNameText the sort code. defaultText gets the document status through a badge
        // helper rather than as plain text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetAccountNameNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberText, paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetAccountNumberNull);
            com.cyrobex.app.bindings.TextViewBindingsKtKt.setDocumentStatusBadge(this.defaultText, paymentMethodItemDocumentStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holderNameText, paymentMethodItemBankAccountNullPaymentMethodItemGetBankAccountGetSortCodeNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null status value is passed to the helper as it is.
            com.cyrobex.app.extensions.ViewExtensionsKt.setSelectedIfTrue(this.statusIcon, paymentMethodItemStatusLiveDataGetValue);
        }
    }
}
