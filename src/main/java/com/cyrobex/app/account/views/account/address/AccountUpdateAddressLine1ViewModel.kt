/*
 * Holds the first address line and its save state, and combines them into canUpdate for the save
 * button. update sets the state to BUSY, then passes the text as addressLine1 to
 * AccountRepo.updateAddress on the IO dispatcher. It posts back the ResultState that call returns.
 */
package com.cyrobex.app.account.views.account.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountUpdateAddressLine1ViewModel(private val accountRepo: AccountRepo) : ViewModel() {

    /** Actual class */

    val address: MutableLiveData<String> = MutableLiveData()
    val state: MutableLiveData<ResultState> = MutableLiveData(ResultState.NONE)

    val canUpdate: LiveData<Boolean> = LiveDataCombiner.combine2(address, state) { address, state ->
        val isNotEmpty = address != null && !address.isBlank()
        val isNotBusy = state != ResultState.BUSY
        isNotEmpty && isNotBusy
    }

    fun update() {
        // This is set before launching, so canUpdate turns false at once and a second tap cannot
        // start another save.
        state.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            val result = accountRepo.updateAddress(addressLine1 = address.value)
            // postValue hands the result to the main thread, because this coroutine runs on IO.
            state.postValue(result)
        }
    }
}
