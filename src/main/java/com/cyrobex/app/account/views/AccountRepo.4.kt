package com.cyrobex.app.account.views

import android.app.Activity
import android.content.Context
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountSendFeedbackMutation
import com.syvito.apollo.AccountVerifyEmailMutation
import com.syvito.apollo.CheckSelfieMutation
import com.syvito.apollo.UpdateBioMutation
import com.syvito.apollo.ZendeskChatSSOTokenQuery
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.FeedbackType
import com.syvito.apollo.type.RentingFeedbackReason
import com.syvito.apollo.type.Satisfaction
import com.syvito.apollo.type.SelfieCheckResult
import com.syvito.apollo.type.SharingFeedbackReason
import com.syvito.apollo.type.Status
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.safeAPI
import c6.a_2
import app.input.FeedbackInput
import reporting.ErrorReporter
import zendesk.android.Zendesk
import zendesk.android.e_2

class AccountRepo(
    private val context: Context,
    private val apolloClient: a_2,
    private val appPreferences: AppPreferencesRepo,
    private val preferencesRepo: PreferencesRepo,
    private val calleBex: KeyServiceSelector,
) :
    LoginStateSource {
     

    suspend fun loginZendeskChat(activity: Activity?) {
        // Flags the chat login as in progress until the chat is opened
        closingLive.postValue(true)

        val ssoToken =
            safeAPI {
                val tokenQuery = apolloClient.e(ZendeskChatSSOTokenQuery()).await()
                val token = tokenQuery.b()
                token?.me?.zendeskChatSsoToken
            }

        // A missing token does not stop this call or the chat opening below, because both result
        // branches only log.
        when (val loginResponse = Zendesk.instance.loginUser(ssoToken ?: "")) {
            is e_2.b_2 -> {
                ErrorReporter.log { "Zendesk chat login" }
                ErrorReporter.log { "Zendesk chat login result: $loginResponse" }
            }
            is e_2.a_2 -> {
                ErrorReporter.log { "Zendesk chat login failed: $loginResponse" }
            }
        }

        // The chat is opened on the UI thread of the given activity. With no activity it is never
        // opened, but the flag below is still cleared.
        activity?.let { it.runOnUiThread { openZendeskChat(it) } }

        // This is reached after either login result, so the in-progress flag is cleared on failure
        // too.
        closingLive.postValue(false)
    }

    fun logout() {
        // The login and key states are cleared before the key service logs out.
        getLoginState().postValue(null)
        calleBexState.postValue(null)
        calleBex.getActiveService().logout()
        apolloClient.b()
    }
     

    /**
     * Gives FAIL when there is no login state or email, when safeAPI returns null, or when the
     * mutation reports a FAIL status. Any other outcome counts as SUCCESS.
     */
    suspend fun resendEmail(): ResultState =
        getLoginState()
            .value
            ?.account
            ?.contactDetails
            ?.email
            ?.let { email ->
                safeAPI {
                    apolloClient
                        .c(
                            AccountVerifyEmailMutation(email),
                        )
                        .await()
                }?.let { mutationResult ->
                    if (mutationResult.e() ||
                        mutationResult.b()
                            ?.emailLinkForVerify
                            ?.status == Status.FAIL
                    ) {
                        ResultState.FAIL
                    } else {
                        ResultState.SUCCESS
                    }
                }
            }
            ?: ResultState.FAIL

    suspend fun sendFeedback(
        satisfaction: Satisfaction?,
        message: String?,
        feedbackType: FeedbackType?,
        rentingFeedbackReason: RentingFeedbackReason?,
        sharingFeedbackReason: SharingFeedbackReason?,
    ): ResultState {
        // Null arguments go straight into the input. Any exception is passed to handleError and
        // ends in FAIL.
        try {
            val mutation = AccountSendFeedbackMutation.builder()
                .input(
                    FeedbackInput.builder()
                        .satisfaction(satisfaction)
                        .message(message)
                        .feedbackType(feedbackType)
                        .rentingFeedbackReason(rentingFeedbackReason)
                        .sharingFeedbackReason(sharingFeedbackReason)
                        .build()
                ).build()
            val data = apolloClient.c(mutation).await().b()
            val state = ResultState.fromStatus(data?.feedbackSend?.status)
            // The account is refreshed only on success. If the refresh throws, the call returns
            // FAIL even though the feedback was sent.
            if (state == ResultState.SUCCESS) this.refreshAccount()
            return state
        } catch (e: Exception) {
            handleError(e)
        }
        return ResultState.FAIL
    }

    fun setOwnerAccountType() {
        val value = AccountType.ISOWNER
        // The type is kept both in memory and in persisted preferences.
        accountType.value = value
        appPreferences.setAccountType(value)
    }

    fun setRenterAccountType() {
        val value = AccountType.ISRENTER
        accountType.value = value
        appPreferences.setAccountType(value)
    }

    suspend fun submitSelfie(mutation: CheckSelfieMutation): ResultState {
        try {
            val result = apolloClient.c(mutation).await().b()
            // Only a SUCCESS result counts. A null anywhere in the chain or an exception gives
            // FAIL, and the mid-rental flag is reset only on success.
            if (result?.selfieCheck?.payload?.result == SelfieCheckResult.SUCCESS) {
                appPreferences.resetMidRental()
                return ResultState.SUCCESS
            }
        } catch (e: Exception) {
            handleError(e)
        }
        return ResultState.FAIL
    }

    suspend fun updateAboutMe(aboutme: String?): ResultState {
        try {
            val result =
                UpdateBioMutation.builder().aboutMe(aboutme).build().let { apolloClient.c(it).await() }
            val data = result.b()
            val state = ResultState.fromStatus(data?.accountUpdate?.status)
            // As with feedback, a throw from the refresh turns a saved update into FAIL.
            if (state == ResultState.SUCCESS) this.refreshAccount()
            return state
        } catch (e: Exception) {
            handleError(e)
        }
        return ResultState.FAIL
    }
}
