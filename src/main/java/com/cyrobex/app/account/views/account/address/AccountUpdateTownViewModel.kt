/*
 * Holds the edited town and the request state. `canUpdate` combines the two, so saving is allowed
 * only when the text is non-blank and no request is BUSY. `update()` runs the repository call off
 * the main thread and posts its result back into `state`.
 */
package com.cyrobex.app.account.views.account.address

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

class AccountUpdateTownViewModel(private val repo: AccountRepo) : ViewModel() {

    val town = MutableLiveData<String>()

    val state = MutableLiveData(ResultState.NONE)

    val canUpdate: LiveData<Boolean> = LiveDataCombiner.combine2(town, state) { town, state ->
        town.isNullOrBlank().not() && state != ResultState.BUSY
    }


    fun update() {
        // Set on the calling (main) thread before the launch, so `canUpdate` turns false at once.
        state.value = ResultState.BUSY

        viewModelScope.launch(Dispatchers.IO) {
            val result = safeAPI {
                repo.updateAddress(
                    town = town.value
                )
            }

            // `postValue` is required here because this runs on an IO thread, where `setValue` is
            // not allowed.
            state.postValue(result)
        }
    }

}
