/*
 * Binds an account settings screen layout to an AccountSettingsViewModel by observing five of the
 * view model's LiveData values and copying them into views. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, then updates only the views whose inputs changed. Each LiveData is observed in a
 * numbered slot: 0 currency code, 1 loading, 2 account name, 3 language, 4 account type.
 * onFieldChange maps a slot number back to its dirty bit, so slot numbers and bits must stay in
 * step between the registration calls and the change handlers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvito.apollo.type.CurrencyCode;
import com.syvito.apollo.type.Language;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.AccountType;
import com.cyrobex.app.account.views.settings.AccountSettingsViewModel;
import com.cyrobex.app.bindings.TextViewBindingsKtKt;
import com.cyrobex.app.extensions.ViewExtensionsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Keeps the root layout and paymentMethodsText itself; all other bound views are handed to the
 * parent constructor and reached through its fields, such as emailText, phoneText and divider.
 */
public class AccountSettingsBindingImpl extends AccountSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llProgressBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.notifications, 6);
        sViewsWithIds.put(R.id.notifications_arrow, 7);
        sViewsWithIds.put(R.id.currency, 8);
        sViewsWithIds.put(R.id.payment_methods, 9);
        sViewsWithIds.put(R.id.payment_methods_arrow, 10);
        sViewsWithIds.put(R.id.language, 11);
        sViewsWithIds.put(R.id.logout, 12);
        sViewsWithIds.put(R.id.close_account, 13);
        sViewsWithIds.put(R.id.version, 14);
        sViewsWithIds.put(R.id.sendLogs, 15);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView paymentMethodsText;

    public AccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one past the highest slot (15) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching the localFieldId cases 0 to 4 in
        // onFieldChange. The views are passed in the order the parent constructor declares them.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[14]
        );
        // The bound views carried layout tags only so mapBindings could find them, and clearing
        // the tags leaves each view's tag free.
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentMethodsText = (TextView) bindings[2];
        this.paymentMethodsText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);

        // Marks everything dirty so that the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and is part of every mask tested in
                // executeBindings (0x65, 0x62, 0x68, 0x70), so all four view groups are
                // recomputed. It replaces the previous value, including the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a setter call or a LiveData change has not yet been applied;
        // executeBindings resets the field to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell that this layout does not declare that
        // variable.
        boolean variableSet = true;
        // 189 is the id of the viewModel variable
        if (189 == variableId) {
            setViewModel((AccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all four masks in executeBindings, so the next pass re-reads and
            // re-registers every LiveData from the new model.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners on this binding that variable 189 changed, then schedules a
        // rebind.
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrencyCode((androidx.lifecycle.LiveData<com.syvito.apollo.type.CurrencyCode>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAccountName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLanguage((androidx.lifecycle.LiveData<com.syvito.apollo.type.Language>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountType((androidx.lifecycle.LiveData<com.cyrobex.app.account.views.AccountType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyCode(androidx.lifecycle.LiveData<com.syvito.apollo.type.CurrencyCode> ViewModelCurrencyCode, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true lets the base class schedule a rebind; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x2 feeds the 0x62 mask, which drives the divider's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(androidx.lifecycle.LiveData<java.lang.String> ViewModelAccountName, int fieldId) {
        // Bit 0x4 shares the 0x65 mask with the currency code, so a name change also rebuilds the
        // combined text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguage(androidx.lifecycle.LiveData<com.syvito.apollo.type.Language> ViewModelLanguage, int fieldId) {
        // Bit 0x8 feeds the 0x68 mask for phoneText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountType(androidx.lifecycle.LiveData<com.cyrobex.app.account.views.AccountType> ViewModelAccountType, int fieldId) {
        // Bit 0x10 feeds the 0x70 mask for the payment methods title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one model even if
        // setViewModel runs meanwhile.
        com.cyrobex.app.account.views.settings.AccountSettingsViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.syvito.apollo.type.Language viewModelLanguageGetValue = null;
        java.lang.String paymentMethodsTitle = null;
        java.lang.String currencyCodeNameViewModelAccountNameGetValue = null;

        // 0x7f covers bits 0 to 6. The lookups below run only when at least one input bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x65 is invalidate-all 0x40 + viewModel 0x20 + accountName 0x4 + currencyCode
                // 0x1. A change to either LiveData, or to the model itself, rebuilds the combined
                // text.
                if ((dirtyFlags & 0x65L) != 0) {
                        LiveData<CurrencyCode> viewModelCurrencyCode = null;
                        LiveData<String> viewModelAccountName = null;
                        CurrencyCode viewModelCurrencyCodeGetValue = null;
                        String viewModelAccountNameGetValue = null;
                        if (viewModel != null) {
                            // read viewModel.currencyCode
                            viewModelCurrencyCode = viewModel.getCurrencyCode();
                            // read viewModel.accountName
                            viewModelAccountName = viewModel.getAccountName();
                        }
                        // Re-registering on each pass moves slots 0 and 2 onto the current model's
                        // LiveData. With a null model, both slots are registered as null.
                        updateLiveDataRegistration(0, viewModelCurrencyCode);
                        updateLiveDataRegistration(2, viewModelAccountName);

                        if (viewModelCurrencyCode != null) {
                            // read viewModel.currencyCode.getValue()
                            viewModelCurrencyCodeGetValue = viewModelCurrencyCode.getValue();
                        }
                        if (viewModelAccountName != null) {
                            // read viewModel.accountName.getValue()
                            viewModelAccountNameGetValue = viewModelAccountName.getValue();
                        }

                        // read viewModel.currencyCode.getValue().name() + " (" + viewModel.accountName.getValue() + ")"
                        currencyCodeNameViewModelAccountNameGetValue = (viewModelCurrencyCodeGetValue != null ? viewModelCurrencyCodeGetValue.name() : null) + (" (");
                        // String concatenation turns a missing value into the text null. For
                        // example, a name() of ABC with account name Main gives "ABC (Main)",
                        // while a null currency and a null name give "null (null)".
                        currencyCodeNameViewModelAccountNameGetValue = (currencyCodeNameViewModelAccountNameGetValue) + (viewModelAccountNameGetValue);
                        currencyCodeNameViewModelAccountNameGetValue = (currencyCodeNameViewModelAccountNameGetValue) + (")");
                }
                // 0x62 is invalidate-all + viewModel + loading.
                if ((dirtyFlags & 0x62L) != 0) {
                        MutableLiveData<Boolean> viewModelLoading = null;

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(1, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }
                }
                // 0x68 is invalidate-all + viewModel + language.
                if ((dirtyFlags & 0x68L) != 0) {
                        LiveData<Language> viewModelLanguage = null;

                        if (viewModel != null) {
                            // read viewModel.language
                            viewModelLanguage = viewModel.getLanguage();
                        }
                        updateLiveDataRegistration(3, viewModelLanguage);

                        if (viewModelLanguage != null) {
                            // read viewModel.language.getValue()
                            viewModelLanguageGetValue = viewModelLanguage.getValue();
                        }
                }
                // 0x70 is invalidate-all + viewModel + accountType.
                if ((dirtyFlags & 0x70L) != 0) {
                        LiveData<AccountType> viewModelAccountType = null;
                        AccountType viewModelAccountTypeGetValue = null;

                        if (viewModel != null) {
                            // read viewModel.accountType
                            viewModelAccountType = viewModel.getAccountType();
                        }
                        updateLiveDataRegistration(4, viewModelAccountType);

                        if (viewModelAccountType != null) {
                            // read viewModel.accountType.getValue()
                            viewModelAccountTypeGetValue = viewModelAccountType.getValue();
                        }

                        // read viewModel.accountType.getValue() == AccountType.ISOWNER
                        boolean viewModelAccountTypeIsOwner = (viewModelAccountTypeGetValue) == (com.cyrobex.app.account.views.AccountType.ISOWNER);
                    // Records in the local copy of the flags which side of the owner test was
                    // taken: bit 0x100 for ISOWNER and 0x80 otherwise, matching flags 8 and 7 in
                    // the mapping below.
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelAccountTypeIsOwner) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // A null account type is not equal to ISOWNER and so gets the
                        // payment_methods string; only ISOWNER gets payout_methods. The string is
                        // loaded through the view's own resources.
                        paymentMethodsTitle = this.paymentMethodsText.getResources().getString(viewModelAccountTypeIsOwner ? R.string.payout_methods : R.string.payment_methods);
                }
        }
        // Each view is written only when its mask matched, so a value left null because its block
        // was skipped is never written to a view.
        if ((dirtyFlags & 0x65L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, currencyCodeNameViewModelAccountNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Passes the Language value, possibly null, to setLanguageText, which sets the text on
            // phoneText.
            TextViewBindingsKtKt.setLanguageText(this.phoneText, viewModelLanguageGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The loading value, possibly null, is passed to setGoneUnlessTrue for the divider.
            ViewExtensionsKt.setGoneUnlessTrue(this.divider, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMethodsText, paymentMethodsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currencyCode
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.accountName
        flag 3 (0x8L): viewModel.language
        flag 4 (0x10L): viewModel.accountType
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.accountType.getValue() != AccountType.ISOWNER
        flag 8 (0x100L): viewModel.accountType.getValue() == AccountType.ISOWNER
    flag mapping end*/
}
