/*
 * Holds the email being edited and the state of the update request. The submit button's enabled
 * state is derived from both. update marks the request BUSY, calls the repository off the main
 * thread, and publishes whatever result the call returns.
 */
package com.cyrobex.app.account.views.account.email

import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountUpdateEmailViewModel(
    private val accountRepo: AccountRepo
) : ViewModel() {

    val email = MutableLiveData<String>()

    val updateResult = MutableLiveData(ResultState.NONE)

    val canUpdate: LiveData<Boolean> = LiveDataCombiner
        .combine2(email, updateResult) { email, state ->
            !email.isNullOrBlank()
                    && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
                    && state != ResultState.BUSY
        }

    fun update() {
        email.value?.let {
            updateResult.value = ResultState.BUSY
            viewModelScope.launch(Dispatchers.IO) {
                val result = safeAPI { accountRepo.updateEmail(it) }
                // postValue is used because this runs on an IO thread, where setting .value
                // directly is not allowed.
                updateResult.postValue(result)
            }
        } ?: run {
            updateResult.value = ResultState.FAIL
        }
    }
}
