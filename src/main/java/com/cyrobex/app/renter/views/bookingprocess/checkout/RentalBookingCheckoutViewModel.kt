/*
 * Holds the checkout screen's state as LiveData: the chosen payment method, loading, submitting
 * and proceed flags, and an additional-driver count with two derived flags for its bounds. The
 * saved payment methods come straight from the account repository's login state. addPaymentMethod
 * runs the repository call on the IO dispatcher inside viewModelScope and posts its result into
 * addPaymentState for observers.
 */
package com.cyrobex.app.renter.views.bookingprocess.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.shared.ResultState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RentalBookingCheckoutViewModel(
    private val accountRepo: AccountRepo
) : ViewModel() {
    val paymentMethodId = MutableLiveData<String?>()

    val isLoading = MutableLiveData<Boolean>(false)
    val isSubmitting = MutableLiveData<Boolean?>(null)
    val canProceed = MutableLiveData<Boolean>(true)

    val numAdditionalDrivers = MutableLiveData<Int>(0)
    /**
     * True only while the count is above 0; numAdditionalDrivers itself is not clamped here, so
     * callers must check this flag before decrementing.
     */
    val canDecrementNumAdditionalDrivers = numAdditionalDrivers.mapValues { it > 0 }
    /**
     * True while the count is below 7, so 7 is the highest count the increment flag allows.
     */
    val canInecrementNumAdditionalDrivers = numAdditionalDrivers.mapValues { it < 7 }

    var navigationRun: () -> Unit = { }
    var navigationExtras: () -> Unit = { }
    val addPaymentState = MutableLiveData<ResultState?>(ResultState.NONE)
    /**
     * Null-safe chain: the list is null when there is no login state or any settings level along
     * the path is missing.
     */
    val paymentMethods = accountRepo.loginState.mapValues { it?.settings?.paymentMethodSetting?.paymentMethods?.map { it.fragments.paymentMethodFragment } }

    fun addPaymentMethod(stripePaymentMethodId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = addPaymentState
            val result = accountRepo.addPaymentMethod(stripePaymentMethodId)
            // postValue is needed because this runs on an IO thread, not the main thread.
            data.postValue(result)
        }
    }

}
