/*
 * Exposes account LiveData from AccountRepo to the home screen and derives onboarding progress
 * from four repository flags. The number of true flags drives four threshold booleans, and the
 * fourth, combined with darkModeLiveData, yields onboardingComplete. An avatar upload moves
 * avatarUpdateResult to BUSY and then to the returned state, which also gates canEditAvatar. On
 * construction it uploads any pending picture stored in preferences and then calls getMe.
 */
package com.cyrobex.app.account.views.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.LiveDataCombiner
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class AccountHomeViewModel(
    private val preferencesRepo: AppPreferencesRepo,
    private val accountRepo: AccountRepo,
) : ViewModel() {
    val profile = accountRepo.loginState
    private val profileDetails = accountRepo.accountDetails
    val contactEmail = accountRepo.deviceToken
    private val displayName = accountRepo.supportedVersion

    val accountSummary = accountRepo.listData
    val avatar = profile.map { it?.creditsInfo }
    val accountType = accountRepo.accountType
    val accountVerified = accountRepo.enabledFlag

    var rateAppAction: () -> Unit = {}
    private var sendEmailAction: (String) -> Unit = {}

    /**
     * Counts the true values among the four flags, from 0 to 4; a null or false flag does not
     * count, so true, null, true, false gives 2.
     */
    private val onboardingCount = LiveDataCombiner.combineList(
        arrayOf(accountRepo.sessionFlag,
        accountRepo.flagE,
        accountRepo.flagB,
        accountRepo.flagC)
    ) { checks ->
        checks.count { it == true }
    }

    /**
     * Each step turns true once the count reaches its position, so steps fill in order: a count of
     * 3 makes the first three true and fourthStepDone false, and a null count counts as 0.
     */
    val firstStepDone = Transformations.map(onboardingCount) { (it ?: 0) >= (1) }
    val secondStepDone = Transformations.map(onboardingCount) { (it ?: 0) >= (2) }
    val thirdStepDone = Transformations.map(onboardingCount) { (it ?: 0) >= (3) }
    val fourthStepDone = Transformations.map(onboardingCount) { (it ?: 0) >= (4) }
    /**
     * True only when fourthStepDone and darkModeLiveData are both exactly true; a null value gives
     * false.
     */
    val onboardingComplete = LiveDataCombiner.combineList(
        arrayOf(fourthStepDone,
        accountRepo.darkModeLiveData)
    ) { checks ->
        checks.all { it == true }
    }
    private val reviewCount = Transformations.map(profileDetails) { it?.reviews?.size ?: (0) }

    val avatarUpdateResult = MutableLiveData(ResultState.NONE)
    /**
     * Editing is blocked only while an upload is BUSY.
     */
    val canEditAvatar = Transformations.map(avatarUpdateResult) { it != ResultState.BUSY }

    fun updateAvatar(file: File){
        // Set on the caller's thread before launching, so canEditAvatar turns false at once; the
        // result later arrives from the IO thread through postValue.
        avatarUpdateResult.value = ResultState.BUSY
        GlobalScope.launch(Dispatchers.IO) {
            // A null result from safeAPI is reported as FAIL.
            val result = safeAPI { accountRepo.updateAvatar(file) } ?: ResultState.FAIL
            avatarUpdateResult.postValue(result)
        }
    }

    fun selectAccountType(owner: AccountType) {
        preferencesRepo.accountType = owner
    }

    init {
        // upload a profile picture that was left pending in the preferences
        val registerPhotoFile = preferencesRepo.registerProfilePicture
        if (registerPhotoFile != null){
            updateAvatar(File(registerPhotoFile))
            // Cleared as soon as the upload starts rather than when it succeeds, so a failed
            // upload is not started again from preferences.
            preferencesRepo.registerProfilePicture = null
        }

        accountRepo.getMe {}
    }


}
