/*
 * Backs the payment settings screen: it turns the repository's login state into selectable lists
 * of payment methods and payout bank accounts, and sends add, select and delete requests back
 * through the repository. Each request sets its state to BUSY on the caller's thread, then runs
 * the repository call on the IO dispatcher and posts the result, so observers see BUSY first and
 * the outcome later. Selection is shown locally at once, before the server confirms it. Billing
 * details are built either from the saved personal address or from the address fields the user
 * types in.
 */
package com.cyrobex.app.account.views.settings.paymentmethods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.AccountModels
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.account.views.AccountUiMode
import com.cyrobex.app.account.views.AccountUtils
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.Transforms
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every list and flag is derived from accountRepo LiveData, so each one updates whenever the
 * repository posts a new login state.
 */
class AccountPaymentMethodsViewModel(private val accountRepo: AccountRepo) : ViewModel() {

    /**
     * Starts by following the account's real type until setUiMode is called.
     */
    private val uiMode = MutableLiveData(AccountUiMode.FOLLOW_ACCOUNT)

    // The UI mode can force the owner or renter view over the account's own type
    val isOwner: LiveData<AccountType?> =
        LiveDataCombiner.combine2(uiMode, accountRepo.accountType) { mode, accountType ->
            when (mode) {
                AccountUiMode.FORCE_OWNER -> AccountType.ISOWNER
                AccountUiMode.FORCE_RENTER -> AccountType.ISRENTER
                else -> accountType
            }
        }

    private val accountId: String? = (accountRepo.settings.value as AccountModels.PayoutBankAccount?)?.id

    val payoutBankAccounts: LiveData<List<BankAccountItem>?> =
        Transformations.map(accountRepo.loginState) {
            toPayoutBankAccountItems(it)
        }

    val payoutUpdateState = SingleLiveEvent(ResultState.NONE)

    val payoutDeleteState = SingleLiveEvent(ResultState.NONE)

    val paymentMethods: LiveData<List<PaymentMethodItem>?> =
        Transformations.map(accountRepo.loginState) {
            toPaymentMethodItems(it)
        }

    /**
     * Hidden for owners; for other accounts it is shown while the list is still null (not loaded)
     * or non-empty, so a renter with zero methods gets false.
     */
    val isVisible =
        Transforms.map2(isOwner, paymentMethods) { accountType, methods ->
            (methods == null || methods.isNotEmpty()) && accountType != AccountType.ISOWNER
        }

    val addPaymentMethodState = SingleLiveEvent(ResultState.NONE)

    val updatePaymentMethodState = SingleLiveEvent(ResultState.NONE)

    val deletePaymentMethodState = SingleLiveEvent(ResultState.NONE)

    /**
     * Only the three payment-method operations count here; the payout update and delete states do
     * not affect loading.
     */
    val isLoading =
        Transforms.map3(addPaymentMethodState, updatePaymentMethodState, deletePaymentMethodState) { addState, updateState, deleteState ->
            addState?.isBusy == true || updateState?.isBusy == true || deleteState?.isBusy == true
        }

    val billingName = MutableLiveData<String>()

    val city = MutableLiveData<String>()

    val state = MutableLiveData<String>()

    val line1 = MutableLiveData<String>()

    val postalCode = MutableLiveData<String>()

    /**
     * An empty or unset postcode counts as valid, so the field is only flagged once the user has
     * typed something that fails the regex.
     */
    val postalCodeValid: LiveData<Boolean> =
        postalCode.map { it.isNullOrEmpty() || AccountUtils.postcodeRegex.matches(it)}

    val isManualAddressEnabled = MutableLiveData(false);
    val country = MutableLiveData<Country>()

    val addressLoaded = MutableLiveData<Boolean>()
    val line2 = MutableLiveData<String>()
    val hasNoSavedAddress = MutableLiveData<Boolean>();

    val addressEntryEnabled = MutableLiveData(false)

    /**
     * Marks the item whose Stripe id equals the selected id; for example, if the selected id is
     * "b", the items for ids a, b and c are marked false, true and false. Returns null when there
     * is no login state or no payment method list.
     */
    private fun toPaymentMethodItems(p: AccountModels.Me?): List<PaymentMethodItem>? {
        val s = p?.settings?.paymentMethodSetting?.selectedPaymentMethodId
        val methods = p?.settings?.paymentMethodSetting?.paymentMethods
        val list = methods?.map { PaymentMethodItem(it)}
        list?.forEach{
            it.selectedLiveData.value = it.paymentMethod.fragments.paymentMethodFragment.stripePaymentMethodId() == s
        }
        return list
    }

    private fun toPayoutBankAccountItems(p: AccountModels.Me?): List<BankAccountItem>? {
        val s = p?.settings?.paymentMethodSetting?.selectedPayoutBankAccountId
        // Every bank account item gets this one status, so a single failure marks all of them.
        val verification = p?.settings?.paymentMethodSetting?.payoutBankAccountsVerification
        // Any verification details mean the verification failed
        val verificationStatus = if (verification?.payoutBankAccountsVerificationDetailsCode.isNullOrEmpty() &&
            verification?.payoutBankAccountsVerificationDetails.isNullOrEmpty()) {
                verification?.payoutBankAccountsVerificationStatus
        } else {
            "failed"
        }
        val methods = p?.settings?.paymentMethodSetting?.payoutBankAccounts
        val list = methods?.map { BankAccountItem(it, verificationStatus)}
        list?.forEach{
            it.statusLiveData.value = it.bankAccount.id == s
        }
        return list
    }

    private fun updatePayoutBankAccount(item: BankAccountItem) {
        // BUSY is set before the id check, so observers of a missing id see BUSY and then FAIL.
        payoutUpdateState.value = ResultState.BUSY
        val bankAccountId = item.bankAccount.id
        if (bankAccountId == null) {
            payoutUpdateState.value = ResultState.FAIL
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = accountRepo.updateSelectedPayoutBankAccount(bankAccountId)
            // postValue is used because this runs off the main thread.
            payoutUpdateState.postValue(result)
        }
    }


    fun setUiMode(uiMode: AccountUiMode) {
        this.uiMode.value = uiMode
    }

    /**
     * Updates the selection flags at once so the UI responds before the server does; no request is
     * sent when the chosen item has no Stripe id.
     */
    fun selectPaymentMethod(item: PaymentMethodItem) {
        val itemId = item.paymentMethod.fragments.paymentMethodFragment.stripePaymentMethodId()
        val list = paymentMethods.value
        list?.forEach {
            val id = it.paymentMethod.fragments.paymentMethodFragment.stripePaymentMethodId()
            it.selectedLiveData.value = id == itemId
        }
        if (itemId != null) {
            updatePaymentMethod(itemId)
        }
    }

    /**
     * Works like selectPaymentMethod; the id check and the FAIL result happen in
     * updatePayoutBankAccount.
     */
    fun selectPayoutBankAccount(item: BankAccountItem) {
        val itemId = item.bankAccount.id
        val list = payoutBankAccounts.value
        list?.forEach {
            val id = it.bankAccount.id
            it.statusLiveData.value = id == itemId
        }
        updatePayoutBankAccount(item)
    }

    /**
     * The result is stored only in updatePaymentMethodState; this method never reloads
     * paymentMethods.
     */
    fun updatePaymentMethod(paymentMethodId: String) {
        updatePaymentMethodState.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            val result = accountRepo.updatePaymentMethod(paymentMethodId)
            updatePaymentMethodState.postValue(result)
        }
    }

    fun addPaymentMethod(paymentMethodId: String) {
        addPaymentMethodState.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            val result = accountRepo.addPaymentMethod(paymentMethodId)
            addPaymentMethodState.postValue(result)
        }
    }

    fun deletePaymentMethod(paymentMethodId: String) {
        deletePaymentMethodState.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            val result = accountRepo.deletePaymentMethod(paymentMethodId)
            deletePaymentMethodState.postValue(result)
        }
    }


    /**
     * Follows the same BUSY, then FAIL or posted result, sequence as updatePayoutBankAccount.
     */
    fun deletePayoutBankAccount(item: BankAccountItem) {
        payoutDeleteState.value =  ResultState.BUSY
        val bankAccountId = item.bankAccount.id
        if (bankAccountId == null) {
            payoutDeleteState.value = ResultState.FAIL
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = accountRepo.deletePayoutBankAccount(bankAccountId)
            payoutDeleteState.postValue(result)
        }
    }

    fun getSavedAddress(): AccountModels.PersonalAddress? {
        var savedAddress = accountRepo.loginState.value?.account?.personalDetails?.personalAddress
        val invalidAddress = savedAddress?.addressLine1.isNullOrEmpty() ||
                savedAddress?.country.isNullOrEmpty() || savedAddress?.postCode.isNullOrEmpty() ||
                savedAddress?.town.isNullOrEmpty()
        if (invalidAddress) {
            hasNoSavedAddress.postValue(true)
            return null
        }
        return savedAddress
    }

    fun buildBillingDetails(): PaymentMethod.BillingDetails {
        val builder = PaymentMethod.BillingDetails.Builder()
            .setName(billingName.value)
        // Uses the typed-in fields only once getSavedAddress has reported no usable address; the
        // country is sent as the selected Country's code.
        val address = if (hasNoSavedAddress.value == true) {
            Address(
                city = city.value,
                country = country.value?.code?.value,
                line1 = line1.value,
                line2 = line2.value,
                postalCode = postalCode.value,
                state = state.value
            )
        } else {
            // Each getSavedAddress call reads the current login state again and re-checks that the
            // address is complete.
            Address(
                getSavedAddress()?.town,
                getSavedAddress()?.country,
                getSavedAddress()?.addressLine1,
                getSavedAddress()?.addressLine2,
                getSavedAddress()?.postCode
            )
        }
        return builder.setAddress(address).build()
    }

}
