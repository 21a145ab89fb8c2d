/*
 * Holds the bio text and the save state for the about-me dialog, and combines both into canUpdate
 * for the save button. update marks the state BUSY, sends the bio to AccountRepo on the IO
 * dispatcher, and posts the result back for the dialog to observe.
 */
package com.cyrobex.app.account.views.account.about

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

class AccountUpdateAboutMeViewModel(private val accountRepo: AccountRepo) : ViewModel() {

    /** Actual class */

    val bio: MutableLiveData<String> = MutableLiveData()
    val state: MutableLiveData<ResultState> = MutableLiveData(ResultState.NONE)

    val canUpdate: LiveData<Boolean> = LiveDataCombiner.combine2(bio, state) { bio, state ->
        val isValidBio = AccountUtils.validateAboutMe(bio ?: "").isEmpty() && bio != null && !bio.isBlank()
        val isNotBusy = state != ResultState.BUSY
        isValidBio && isNotBusy
    }

    fun update() {
        // This is set on the calling thread before launching, so canUpdate turns false at once and
        // blocks a second tap.
        state.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO) {
            val result = safeAPI { accountRepo.updateAboutMe(bio.value ?: "") }
            // postValue is used because this coroutine runs on an IO thread, where setting the
            // value directly is not allowed.
            state.postValue(result)
        }
    }
}
