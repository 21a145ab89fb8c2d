/*
 * Edits a postcode, checks it against AccountUtils.postcodeRegex and submits it as an address
 * update, exposing progress through state. canUpdate combines the value, its validity and the
 * state.
 */
package com.cyrobex.app.account.views.account.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountUtils
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountUpdatePostcodeViewModel(private val accountRepo: AccountRepo) : ViewModel() {

    val postcode = MutableLiveData<String>()
    val state = MutableLiveData(ResultState.NONE)

    // An empty postcode also counts as valid.
    val valid: LiveData<Boolean> = postcode.map {
        it matches AccountUtils.postcodeRegex ||
                it.isEmpty()
    }

    /**
     * A null valid counts as passing, and blank codes are rejected here even though valid accepts
     * empty, e.g. "" gives false.
     */
    val canUpdate: LiveData<Boolean> = LiveDataCombiner.combine3(postcode, state, valid) { code, state, valid ->
        !code.isNullOrBlank() && valid != false && state != ResultState.BUSY
    }

    fun update() {
        // BUSY is set synchronously so canUpdate disables save before the IO coroutine posts its
        // result.
        state.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            state.postValue(safeAPI { accountRepo.updateAddress(postcode = postcode.value) })
        }
    }
}
