/*
 * Edits a country and sends it as an address update, reporting progress through state and enabling
 * saving via canUpdate only while no request is running.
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

class AccountUpdateCountryViewModel(private val accountRepo: AccountRepo) : ViewModel() {

    val country = MutableLiveData<String>()
    val state = MutableLiveData(ResultState.NONE)

    val canUpdate: LiveData<Boolean> = LiveDataCombiner.combine2(country, state) { country, state ->
        !country.isNullOrBlank() && state != ResultState.BUSY
    }

    fun update() {
        // Set before launching so canUpdate turns false at once, blocking a duplicate tap.
        state.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs off the main thread.
            state.postValue(safeAPI { accountRepo.updateAddress(country = country.value) })
        }
    }
}
