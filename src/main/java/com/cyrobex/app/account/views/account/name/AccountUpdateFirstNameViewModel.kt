/*
 * Holds the edited first name and the state of a single update request. update marks the request
 * BUSY, runs the repository call on the IO dispatcher through safeAPI, and posts the resulting
 * ResultState back. Both values feed canUpdate.
 */
package com.cyrobex.app.account.views.account.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountUtils
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountUpdateFirstNameViewModel(
    private val accountRepo: AccountRepo
) : ViewModel() {

    val firstName = MutableLiveData<String>()
    val resultState = MutableLiveData(ResultState.NONE)

    /**
     * A null name is validated as an empty string, and an empty validation result counts as valid;
     * BUSY forces false while a request is running.
     */
    val canUpdate: LiveData<Boolean> = LiveDataCombiner.combine2(firstName, resultState) { firstName, state ->
        AccountUtils.validateFirstName(firstName.orEmpty()).isEmpty() && state != ResultState.BUSY
    }

    fun update() {
        val firstName = this.firstName.value
        if (firstName == null) {
            resultState.value = ResultState.FAIL
            return
        }

        resultState.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            val state = safeAPI { accountRepo.updateFirstName(firstName) }
            // postValue is required here because this block runs off the main thread.
            resultState.postValue(state)
        }
    }
}
