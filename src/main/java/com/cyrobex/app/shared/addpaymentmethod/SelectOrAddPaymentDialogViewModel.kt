/*
 * Holds the dialog's form and save state as LiveData, which the layout binds and
 * SelectOrAddPaymentDialog reads and writes. Two values are derived: the saved methods are mapped
 * from the repo's login state, and postcode validity is recomputed with a regex on every postcode
 * change. createBillingDetails uses the typed address when addressMissing is true and the saved
 * one otherwise. addPaymentMethod sends a Stripe id to the repo and posts the outcome to
 * resultState.
 */
package com.cyrobex.app.shared.addpaymentmethod

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rental.PaymentMethodFragment
import com.syvito.apollo.AccountModels
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountUtils
import com.cyrobex.app.shared.ResultState
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectOrAddPaymentDialogViewModel(private val accountRepo: AccountRepo): ViewModel() {
    val addingNewCard = MutableLiveData(false)
    /**
     * Recomputed whenever loginState changes, and null if any link from the account to its payment
     * methods is null.
     */
    val paymentMethods = Transformations.map(accountRepo.loginState, PaymentMethodListMapper())
    val cardholderName = MutableLiveData<String>()
    val addressMissing = MutableLiveData<Boolean>()
    val billingName = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val state = MutableLiveData<String>()
    val line1 = MutableLiveData<String>()
    val postalCode = MutableLiveData<String>()
    /**
     * True for a null or empty postcode, so only a typed, non-matching value counts as invalid; an
     * empty postcode is tracked separately in postalCodeMissing.
     */
    val postalCodeValid = Transformations.map(postalCode, PostalCodeValidator())
    val postalCodeMissing = MutableLiveData(false)
    val selectedCountry = MutableLiveData<Country>()
    val countryMissing = MutableLiveData<Boolean>()
    val resultState = MutableLiveData(ResultState.NONE)
    val cardAlreadyExists = MutableLiveData(false)
    val saving = MutableLiveData(false)

    class PaymentMethodListMapper : Function<AccountModels.Me?, List<PaymentMethodFragment>?> {
        override fun apply(input: AccountModels.Me?): List<PaymentMethodFragment>? {
            return input
                ?.settings
                ?.paymentMethodSetting
                ?.paymentMethods
                ?.map {
                    it.fragments.paymentMethodFragment
                }
        }
    }

    /**
     * Returns the saved address if all its required fields are filled.
     * If no complete address is saved, sets addressMissing to true and returns null.
     */
    fun findSavedAddress(): AccountModels.PersonalAddress? {
        // Reads only the current login state value. All four checked fields must be non-empty, so
        // a null address and a blank town both count as missing.
        val personalAddress = accountRepo.loginState.value?.account?.personalDetails?.personalAddress
        return if (personalAddress?.addressLine1.isNullOrEmpty()
            || personalAddress?.country.isNullOrEmpty()
            || personalAddress?.postCode.isNullOrEmpty()
            || personalAddress?.town.isNullOrEmpty()
        ) {
            // postValue is asynchronous, so addressMissing is not yet true when this returns;
            // addressLine2 is not checked.
            addressMissing.postValue(true)
            null
        } else {
            personalAddress
        }
    }

    fun createBillingDetails(): PaymentMethod.BillingDetails {
        return PaymentMethod.BillingDetails.Builder()
            .setName(billingName.value)
            .setAddress(
                if (addressMissing.value==true) Address(
                    city.value,
                    selectedCountry.value?.code?.value,
                    line1.value,
                    null,
                    postalCode.value,
                    state.value
                ) else Address(
                    findSavedAddress()?.town,
                    findSavedAddress()?.country,
                    findSavedAddress()?.addressLine1,
                    findSavedAddress()?.addressLine2,
                    findSavedAddress()?.postCode
                )
            )
            .build()
    }

    class PostalCodeValidator: Function<String?, Boolean> {
        override fun apply(postalCode: String?): Boolean {
            // isNullOrEmpty short-circuits, so the regex only runs on a non-empty string.
            return postalCode.isNullOrEmpty() || AccountUtils.postcodeRegex.matches(postalCode)
        }
    }
    fun addPaymentMethod(stripePaymentMethodId: String) {

        // Runs on the IO dispatcher and is cancelled with the view model; postValue is used
        // because the result arrives off the main thread.
        viewModelScope.launch (context = Dispatchers.IO) {
            resultState.postValue(
                accountRepo.addPaymentMethod(stripePaymentMethodId)
            )
        }
    }
}
