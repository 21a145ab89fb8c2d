/*
 * Drives the phone-number verification screen. As soon as it is created, it requests a one-time
 * password (OTP) for the given number. A resend repeats the phone-number update and, if that
 * succeeds, requests a fresh OTP. Confirming submits the entered code for verification. Each
 * repository call runs on the IO dispatcher and reports back through posted LiveData values. The
 * busy states feed canResend and canConfirm, so the view can disable actions while work is in
 * progress.
 */
package com.cyrobex.app.account.views.account.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.AccountUpdatePhoneNumberMutation
import com.syvito.smsview.CodeInputView
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.shared.Resource
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountVerifyPhoneNumberViewModel(
        private val repo: AccountRepo,
        private val phoneNumber: String
) : ViewModel() {
    val code: MutableLiveData<String> = MutableLiveData()

    val otp: MutableLiveData<String> = MutableLiveData()
    val otpState: MutableLiveData<ResultState> = MutableLiveData(ResultState.NONE)

    val resendResult: MutableLiveData<Resource<AccountUpdatePhoneNumberMutation.Data>> =
            MutableLiveData(Resource.idle())
    /**
     * False only while the latest resend resource is in the BUSY state, so a second resend cannot
     * start while one is still running.
     */
    val canResend: LiveData<Boolean> = Transformations.map(resendResult) { isNotBusy(it) }

    val confirmState: MutableLiveData<ResultState> = MutableLiveData(ResultState.NONE)

    // Confirmation needs a complete six-character code and no confirmation already running.
    val canConfirm: LiveData<Boolean> = LiveDataCombiner.combine2(code, confirmState) { code, state ->
        code?.isNotEmpty() ?: false && code?.length == 6 && state?.isBusy != true
    }

    val codeStatus: MutableLiveData<CodeInputView.SmsCodeStatus> =
            MutableLiveData(CodeInputView.SmsCodeStatus.DEFAULT)

    init {
        // The first OTP is requested on construction, so the view does not need to call anything
        // before the code arrives.
        createOtp()
    }

    private fun isNotBusy(resource: Resource<AccountUpdatePhoneNumberMutation.Data>?): Boolean {
        return resource?.state != ResultState.BUSY
    }

    fun confirm() {
        val currentCode = code.value
        // A missing code fails at once, without contacting the repository.
        if (currentCode == null) {
            confirmState.value = ResultState.FAIL
            return
        }
        // This is set synchronously before the launch, so canConfirm turns false immediately and a
        // second tap cannot start another verification.
        confirmState.setValue(ResultState.BUSY)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repo.verifyPhoneNumber(phoneNumber, currentCode)
                // The repository's state is published as it is. Only a thrown exception also marks
                // the code input as FAILED.
                confirmState.postValue(result)
            } catch (e: Exception) {
                codeStatus.postValue(CodeInputView.SmsCodeStatus.FAILED)
                confirmState.postValue(ResultState.FAIL)
            }
        }
    }

    fun resend() {
        resendResult.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            val result = safeAPI {
                repo.updatePhoneNumber(phoneNumber)
            }

            // Only a non-null result requests a new OTP; a failed call publishes a failure, so
            // resend is enabled again.
            result?.let {
                resendResult.postValue(it)
                createOtp()
            } ?: resendResult.postValue(Resource.failure())
        }
    }

    fun createOtp() {
        viewModelScope.launch(Dispatchers.IO) {
            otpState.postValue(ResultState.BUSY)
            try {
                val newOtp = repo.createOtp(phoneNumber)

                // A null OTP leaves the previous value in place, yet the state below still becomes
                // SUCCESS.
                newOtp?.let {
                    otp.postValue(it)
                }

                otpState.postValue(ResultState.SUCCESS)
            } catch (e: Exception) {
                otpState.postValue(ResultState.FAIL)
                e.handleError()
            }
        }
    }
}
