/*
 * Exposes account verification status from AccountRepo as LiveData and runs email-resend and
 * avatar-upload calls on the IO dispatcher. Derived fields follow the repo's streams. The state
 * and uploading fields are set directly before each call, then updated with postValue from the
 * coroutine.
 */
package com.cyrobex.app.account.views.checks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class AccountChecksViewModel(
    private val repo: AccountRepo
): ViewModel() {
    val emailVerified: LiveData<Boolean> = repo.loginState.map { it?.checks?.fragments?.accountChecks?.email ?: false }
    val phoneVerified: LiveData<Boolean> = repo.loginState.map { it?.checks?.fragments?.accountChecks?.drivingLicence ?: false }
    val mfaEnabled: LiveData<Boolean> = repo.flagC.map { it }
    val isOwner: LiveData<Boolean> = LiveDataCombiner.transform(repo.accountType) { state -> state == AccountType.ISOWNER }
    /**
     * Counts the true flags among the four sources, treating null as false; e.g. true, null, true,
     * false gives 2.
     */
    val checkCount: LiveData<Int> = LiveDataCombiner.combineList(arrayOf(repo.sessionFlag, repo.flagE, repo.flagB, repo.flagC), mapFunction = { it.count { b -> b ?: false } })
    val state = MutableLiveData<ResultState>()
    val uploading = MutableLiveData(false)

    fun resendEmail(){
        // BUSY is set before the launch so observers see it at once; the repo result replaces it
        // by postValue, since the coroutine runs off the main thread.
        state.value = ResultState.BUSY
        viewModelScope.launch(Dispatchers.IO){
            state.postValue(repo.resendEmail())
        }
    }

    fun updateAvatar(file: File){
        uploading.value = true
        viewModelScope.launch(Dispatchers.IO){
            // A null from safeAPI clears uploading and ends the coroutine early; otherwise it is
            // cleared below.
            val state = safeAPI { repo.updateAvatar(file) }?: run {
                uploading.postValue(false)
                return@launch
            }
            uploading.postValue(false)
        }
    }
}
