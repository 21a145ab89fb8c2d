/*
 * Exposes account screen state to the UI as LiveData that is taken from AccountRepo or derived
 * from it. Derived values are built with LiveDataCombiner and Transformations, so they recompute
 * when the repo's LiveData changes. The two StatusState fields are the exception: they are
 * computed once. Both actions follow the same steps. They mark their result BUSY on the calling
 * thread, run the repo call on Dispatchers.IO inside safeAPI, and post the outcome, with a null
 * result becoming FAIL.
 */
package com.cyrobex.app.account.views.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvito.apollo.type.DvlaCheckResult
import com.syvito.apollo.type.EmailStatus
import com.syvito.apollo.type.IxsafenCheckResult
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.account.views.AccountUiMode
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.safeAPI
import com.cyrobex.app.views.StatusView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import java.io.File

class AccountAccountViewModel(private val repo: AccountRepo) : ViewModel() {

    // UIMode
    private val accountUiMode = MutableLiveData<AccountUiMode>(AccountUiMode.FOLLOW_ACCOUNT)
    /**
     * A forced UI mode overrides the repo's type. Any other mode, including the initial
     * FOLLOW_ACCOUNT, passes the repo value through unchanged.
     */
    val accountType = LiveDataCombiner.combine2(accountUiMode, repo.accountType) { uiMode, accountType ->
        when (uiMode) {
            AccountUiMode.FORCE_OWNER -> AccountType.ISOWNER
            AccountUiMode.FORCE_RENTER -> AccountType.ISRENTER
            else -> accountType
        }
    }

    // Date Formatter
    private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    // Repo data sharing
    val accountDetails = repo.loginState
    private val accountStatus = repo.accountDetails
    val displayName = repo.deviceToken
    val contactName = repo.supportedVersion
    val avatar = repo.listData
    val email = repo.bio
    val profile = repo.personalAddress
    /**
     * Read once from loginState's current value when the view model is built, so later emissions
     * do not change it. A missing value gives PENDING.
     */
    val emailState = if (repo.loginState.value?.account?.contactDetails?.emailStatus == EmailStatus.VERIFIED) StatusView.StatusState.VERIFIED else StatusView.StatusState.PENDING

    /**
     * Likewise read once. A null or false flagB gives PENDING.
     */
    val verifiedState = if (repo.flagB.value == true) StatusView.StatusState.VERIFIED else StatusView.StatusState.PENDING

    // Settings and UI elements
    val canAddDrivingLicence = LiveDataCombiner.combine2(repo.sessionFlag, repo.accountInfo) { sessionFlag, errorLiveData ->
        logTrace("Can add driving licence $sessionFlag , $errorLiveData")
        // If sessionFlag is null or false and there is no check, the result is true. If
        // sessionFlag is true, the result is false whatever the check status.
        sessionFlag != true && (errorLiveData == null || errorLiveData.status == IxsafenCheckResult.NO_ACTIVE_CHECK_ID)
    }

    val drivingLicence = repo.accountInfo
    val drivingLicenceStatus = LiveDataCombiner.transform(repo.accountInfo) {
        val dvlaCheck = it?.dvlaCheck
        when {
            // VERIFIED needs both an Ixsafen SUCCESS and a DVLA PASS; a null check falls through to
            // FAILED.
            it?.status == IxsafenCheckResult.SUCCESS && dvlaCheck?.dvlaCheckResult == DvlaCheckResult.PASS ->
                StatusView.StatusState.VERIFIED
            it?.status == IxsafenCheckResult.IN_PROGRESS -> StatusView.StatusState.PENDING
            else -> StatusView.StatusState.FAILED
        }
    }

    val ixsafenFailMessage = LiveDataCombiner.transform(drivingLicence) {
        // Null unless the check status is FAIL. The fail messages are joined with joinToString's
        // default ", " separator.
        it?.takeIf { it.status == IxsafenCheckResult.FAIL }?.ixsafenFailMessages?.joinToString()
    }

    // Date of birth of the signed-in account, formatted for display
    val formattedDate = Transformations.map(accountDetails) { me ->
        me?.account?.personalDetails?.dob?.let { dateFormatter.format(it) }
    }

    val updateAvatarResult = MutableLiveData(ResultState.NONE)
    /**
     * Only BUSY maps to false, so the initial NONE already counts as updated.
     */
    val avatarUpdated = Transformations.map(updateAvatarResult) {
        when (it) {
            ResultState.BUSY -> false
            else -> true
        }
    }

    val emailLinkResult = MutableLiveData(ResultState.NONE)

    fun updateAvatar(file: File) {
        // Set with value on the calling thread before launching, so observers see BUSY at once.
        // The coroutine then uses postValue because it runs on an IO thread.
        updateAvatarResult.value = ResultState.BUSY

        viewModelScope.launch(Dispatchers.IO) {
            val result = safeAPI {
                repo.updateAvatar(file)
            } ?: ResultState.FAIL
            updateAvatarResult.postValue(result)
        }
    }

    fun updateEmailLinkForVerify() {
        emailLinkResult.value = ResultState.BUSY
        // Captured before the coroutine starts, so the request uses the details present when the
        // method is called.
        val contactDetails = accountDetails.value?.account?.contactDetails

        viewModelScope.launch(Dispatchers.IO) {
            val result = safeAPI {
                // requestedEmail is preferred. If it is null, or its call returns null, the
                // request is made with the current email instead.
                contactDetails?.requestedEmail?.let {
                    repo.updateEmailLinkForVerify(it)
                } ?: repo.updateEmailLinkForVerify(contactDetails?.email!!)
            }
            emailLinkResult.postValue(result ?: ResultState.FAIL)
        }
    }
}
