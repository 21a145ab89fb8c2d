/*
 * Keeps the last name being edited, sends it to AccountRepo and reports the outcome through
 * updateState. canUpdate is recomputed whenever lastName or updateState changes. update() sets
 * BUSY on the main thread, runs the repo call on the IO dispatcher, then posts the result back.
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

class AccountUpdateLastNameViewModel(private val repo: AccountRepo) : ViewModel() {

    val lastName: MutableLiveData<String> = MutableLiveData()
    val canUpdate: LiveData<Boolean>
    val updateState: MutableLiveData<ResultState> = MutableLiveData(ResultState.NONE)

    init {
        canUpdate = LiveDataCombiner.combine2(
            lastName, updateState
        ) { lastName, updateState ->
            val validation = AccountUtils.validateLastName(lastName ?: "")
            // True only when validation gives an empty result and no request is running, so a BUSY
            // state disables a second submit until the result arrives.
            validation.isEmpty() && updateState != ResultState.BUSY
        }
    }

    fun update() {
        val lastName = lastName.value
        if (lastName != null) {
            updateState.value = ResultState.BUSY
            viewModelScope.launch(Dispatchers.IO) {
                val result = safeAPI {
                    repo.updateLastName(lastName)
                }
                // postValue is needed because this runs off the main thread, where setting value
                // directly is not allowed.
                updateState.postValue(result)
            }
        } else {
            // A name that was never entered never reaches the repo; observers see FAIL at once.
            updateState.value = ResultState.FAIL
        }
    }
}
