/*
 * Holds the views and the three bindable variables of the add or change payout bank account
 * layout. The concrete subclass passes every view in through the constructor and implements the
 * three setters, while the getters here return whatever those setters last stored. The
 * three-argument inflate hands the default binding component to the four-argument form, which
 * inflates fragment_account_add_payout_bank_account and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.paymentmethods.AccountAddPayoutBankAccountFragment;
import com.cyrobex.app.account.views.settings.paymentmethods.AccountAddPayoutBankAccountViewModel;

/**
 * Base binding of fragment_account_add_payout_bank_account (add or change the payout bank account),
 * written from AccountAddPayoutBankAccountFragment, which names its views and variables; its Impl is
 * PayoutBankAccountBinding, the name the app's mapper gives it. The getters let Kotlin set the
 * variables as properties.
 */
public abstract class PayoutBankAccountBindingBase extends ViewDataBinding {
    /**
     * The seven views are final and set once in the constructor, so they stay the same for the
     * life of the binding and of its layout.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextInputEditText accountNameInput;
    @NonNull
    public final TextInputEditText sortCodeInput;
    @NonNull
    public final TextInputEditText accountNumberInput;
    @NonNull
    public final TextInputEditText dobInput;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button removeButton;

    /**
     * Written only by the concrete setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected AccountAddPayoutBankAccountViewModel mViewModel;
    @Bindable
    protected AccountAddPayoutBankAccountFragment mHandler;
    /**
     * Boxed, so it is null until a value is set; a caller that unboxes it must handle that case.
     */
    @Bindable
    protected Boolean mHasPayoutAccount;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it; the views
     * arrive in this parameter order.
     */
    protected PayoutBankAccountBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, TextInputEditText accountNameInput, TextInputEditText sortCodeInput,
            TextInputEditText accountNumberInput, TextInputEditText dobInput, Button saveButton,
            Button removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.accountNameInput = accountNameInput;
        this.sortCodeInput = sortCodeInput;
        this.accountNumberInput = accountNumberInput;
        this.dobInput = dobInput;
        this.saveButton = saveButton;
        this.removeButton = removeButton;
    }

    /**
     * The setter is abstract so the concrete binding can mark its own dirty bit and request a
     * rebind.
     */
    public abstract void setViewModel(@Nullable AccountAddPayoutBankAccountViewModel viewModel);

    @Nullable
    public AccountAddPayoutBankAccountViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHandler(@Nullable AccountAddPayoutBankAccountFragment handler);

    @Nullable
    public AccountAddPayoutBankAccountFragment getHandler() {
        return mHandler;
    }

    public abstract void setHasPayoutAccount(@Nullable Boolean hasPayoutAccount);

    @Nullable
    public Boolean getHasPayoutAccount() {
        return mHasPayoutAccount;
    }

    @NonNull
    public static PayoutBankAccountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null component is accepted; the result is the generic return of inflateInternal, typed as
     * this base class.
     */
    @NonNull
    @Deprecated
    public static PayoutBankAccountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_add_payout_bank_account, root, attachToRoot, component);
    }
}
