/*
 * Holds the phone form state and sends the change to the account repository on the IO dispatcher,
 * publishing the outcome through updateState.
 */
package com.cyrobex.app.account.views.account.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.AccountUpdatePhoneNumberMutation
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.Resource
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountUpdatePhoneNumberViewModel(private val accountRepo: AccountRepo): ViewModel() {
    val phoneValid = MutableLiveData<Boolean>()
    var phoneNumber = MutableLiveData("")
    val updateState = MutableLiveData<Resource<AccountUpdatePhoneNumberMutation.Data>>(Resource.idle())

    /**
     * False while phoneValid is not true, including before the picker has reported, or while the
     * current update is busy; true otherwise.
     */
    val canUpdate: LiveData<Boolean> = LiveDataCombiner.combine2(phoneValid, updateState) { valid, update ->
        when {
            valid != true -> false
            update?.state?.isBusy == true -> false
            else -> true
        }
    }

    fun updatePhoneNumber(fullPhoneNumber: String) {
        updateState.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            val result = safeAPI {
                accountRepo.updatePhoneNumber(fullPhoneNumber)
            }
            // Posted before the result, so that when the fragment sees success, phoneNumber
            // already holds the full number with its plus sign.
            phoneNumber.postValue(fullPhoneNumber)
            // A null from safeAPI becomes a failure.
            updateState.postValue(result ?: Resource.failure())
        }
    }
}
