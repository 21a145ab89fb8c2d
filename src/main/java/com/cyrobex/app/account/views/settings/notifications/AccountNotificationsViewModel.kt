/*
 * Keeps editable copies of six notification flags, filled from the account's login state, and
 * submits them through accountRepo. accountObserver is registered with observeForever in init and
 * removed in onCleared. update() moves updateResult from its current state to BUSY, then to
 * whatever safeAPI returns. canSubmit and the fragment both react to that change.
 */
package com.cyrobex.app.account.views.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.AccountModels
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountNotificationsViewModel(private val accountRepo: AccountRepo) : ViewModel() {


    private val account = accountRepo.loginState


    val pushEnabled = MutableLiveData<Boolean>()
    val emailEnabled = MutableLiveData<Boolean>()
    val smsEnabled = MutableLiveData<Boolean>()

    val marketingPushEnabled = MutableLiveData<Boolean>()
    val marketingEmailEnabled = MutableLiveData<Boolean>()
    val marketingSmsEnabled = MutableLiveData<Boolean>()

    val updateResult = MutableLiveData<ResultState>(ResultState.NONE)

    /**
     * False while the login state holds null.
     */
    val hasAccount: LiveData<Boolean> = map(account) {
        it != null
    }
    val canSubmit: LiveData<Boolean> = map(updateResult) {
        it != ResultState.BUSY
    }


    // Mirrors the account's notification settings into the editable fields; clears them when absent.
    private val accountObserver = Observer<AccountModels.Me?> {
        // If the account, its settings or the notification setting is null, s is null and all six
        // fields become null. update() later sends null fields as false.
        val s = it?.settings?.notificationSetting

        pushEnabled.value = s?.messagesAndReminders?.isPush
        emailEnabled.value = s?.messagesAndReminders?.isEmail
        smsEnabled.value = s?.messagesAndReminders?.isSms

        marketingPushEnabled.value = s?.promotionsAndTips?.isPush
        marketingEmailEnabled.value = s?.promotionsAndTips?.isEmail
        marketingSmsEnabled.value = s?.promotionsAndTips?.isSms
    }


    init {
        // observeForever is used because a ViewModel has no lifecycle owner. Each emission of
        // loginState overwrites any unsaved edits.
        account.observeForever(accountObserver)
    }


    override fun onCleared() {
        account.removeObserver(accountObserver)
        super.onCleared()
    }



    fun update() {

        // updateResult is set to BUSY right away on the calling thread. A second back press before
        // the request ends then sees BUSY and is ignored, so two requests never run at once.
        if (updateResult.value != ResultState.BUSY) {
            updateResult.value = ResultState.BUSY

            viewModelScope.launch(Dispatchers.IO) {
                // postValue is used because this runs on an IO thread, where setting .value
                // directly is not allowed.
                updateResult.postValue(safeAPI {
                    // Comparing with true turns a null flag into false. For example, pushEnabled
                    // left null is sent as messagesPush = false.
                    accountRepo.updateNotifications(
                            messagesPush = pushEnabled.value == true,
                            messagesEmail = emailEnabled.value == true,
                            messagesSms = smsEnabled.value == true,
                            promotionPush = marketingPushEnabled.value == true,
                            promotionEmail = marketingEmailEnabled.value == true,
                            promotionSms = marketingSmsEnabled.value == true
                    )
                })
            }
        }
    }
}
