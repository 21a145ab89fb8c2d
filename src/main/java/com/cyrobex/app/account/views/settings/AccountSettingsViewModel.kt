/*
 * Backs an account settings screen: it exposes account fields from accountRepo as LiveData,
 * requests a password reset email, logs the user out and uploads logs. forgotPassword reads the
 * current login state on the caller's thread, then runs the reset mutation on the IO dispatcher
 * and posts the email and outcome into forgotEmail and resultState. performLogout runs the logout
 * extension on mutationResult at once, then after a 500 ms delay signs out of Zendesk, stops flow
 * tracking, deletes the Firebase token, clears every preference store and the account repo, and
 * strips the user from Sentry. showLogoutDialog does nothing until the screen assigns it.
 */
package com.cyrobex.app.account.views.settings

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.ErrorReporter
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.LogoutMutation
import com.syvito.apollo.ResetPasswordMutation
import com.syvito.apollo.logout
import com.syvito.apollo.preferences.PreferencesRepo
import com.google.firebase.messaging.FirebaseMessaging
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.extensions.flowServiceLogout
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.stopFlowTracking
import com.cyrobex.app.renter.preferences.RipPreferencesRepo
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.CancelAction
import com.cyrobex.app.utils.safeAPI
import app.input.EmailInput
import io.sentry.Sentry
import io.sentry.Scope
import io.sentry.ScopeCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import zendesk.android.FailureCallback
import zendesk.android.SuccessCallback
import zendesk.android.Zendesk

class AccountSettingsViewModel(
    private val accountRepo: AccountRepo,
    private val preferencesRepo: PreferencesRepo,
    private val appPreferencesRepo: AppPreferencesRepo,
    private val sharedPreferences: SharedPreferences,
    private val ripPreferencesRepo: RipPreferencesRepo,
    private val apolloClient: ApolloClient,
    private val context: Context
) : ViewModel() {

    /**
     * True only while uploadLogs is running; it is posted, so observers see it asynchronously.
     */
    val loading = MutableLiveData<Boolean>(false)

    private val mutationResult = MutableLiveData<Result<LogoutMutation.Data>>()
    val accountType = accountRepo.accountType
    val currencyCode = accountRepo.currency
    val accountName: LiveData<String> = accountRepo.currencySymbol
    val language = accountRepo.language
    val userEmail = accountRepo.email

    var showLogoutDialog: () -> Unit = {}
    /**
     * Starts as NONE; forgotPassword moves it to FAIL when there is no email or the call throws,
     * otherwise to whatever fromStatus derives from the response status.
     */
    val resultState: MutableLiveData<ResultState> = MutableLiveData(ResultState.NONE)
    val forgotEmail = MutableLiveData<String>()

    fun forgotPassword() {
        // The email is taken from the login state's current value, so with no logged-in account
        // nothing is sent and FAIL is posted straight away.
        val me = accountRepo.loginState.value
        val email = me?.account?.contactDetails?.email
        if (email == null) resultState.postValue(ResultState.FAIL) else {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Posted before the request, so the email is available to observers even if
                    // the mutation then fails.
                    forgotEmail.postValue(email)
                    val mutation = ResetPasswordMutation(
                        EmailInput.newBuilder()
                            .email(email)
                            .build()
                    )
                    safeAPI {
                        apolloClient.mutate(mutation)
                            .await()
                            .data
                            .also {
                                // it is null when the response carries no data, and then
                                // fromStatus receives a null status.
                                resultState.postValue(ResultState.fromStatus(it?.passwordResetRequestEmail?.status))
                            }
                    }
                } catch (error: Exception) {
                    // Any exception raised inside the try, including one that escapes safeAPI,
                    // ends here and is reported as FAIL.
                    error.handleError()
                    resultState.postValue(ResultState.FAIL)
                }
            }
        }
    }

    fun performLogout() {
        mutationResult.logout(context, preferencesRepo)
        // The no-argument Handler binds to the calling thread's Looper, so performLogout must be
        // called on a thread that has one, and the delayed runnable runs on that same thread.
        val handler = Handler()
        val logoutRunnable = Runnable {
            Zendesk.instance.logoutUser(
                object : SuccessCallback<Unit> {
                    override fun onSuccess(it: Unit) {
                        ErrorReporter.logMessage { "Zendesk Logout Successful" }
                    }
                },
                object : FailureCallback<Throwable> {
                    override fun onFailure(it: Throwable) {
                        ErrorReporter.logMessage { "Zendesk Logout Failed" }
                    }
                }
            )
            stopFlowTracking()
            flowServiceLogout()
            FirebaseMessaging.getInstance().deleteToken()
            appPreferencesRepo.clear()
            // Written after clear, so the store holds NOTLOGGEDIN rather than nothing.
            appPreferencesRepo.accountType = AccountType.NOTLOGGEDIN
            preferencesRepo.clear()
            // After clear, the tokens and flow identifiers are each written back explicitly as
            // empty strings.
            preferencesRepo.accessToken = ""
            preferencesRepo.refreshToken = ""
            preferencesRepo.setFlowDriverId("")
            preferencesRepo.flowPassword = ""
            preferencesRepo.flowRentalId = ""
            preferencesRepo.setFlowUserId("")
            preferencesRepo.flowUsername = ""
            preferencesRepo.flowVehicleId = ""
            val editor = sharedPreferences.edit()
            editor.clear()
            editor.apply()
            editor.apply()
            ripPreferencesRepo.clear()
            accountRepo.logout()
            Sentry.configureScope(SentryUserClearer)
            // Removes the request id tag so later Sentry events from this session do not carry it.
            Sentry.removeTag("x-amzn-requestId")
        }
        // The 500 ms delay is the window in which removeCallbacks can still stop the cleanup from
        // running.
        handler.postDelayed(logoutRunnable, 500)

        // Cancelling removes the pending logout from the handler
        CancelAction {
            handler.removeCallbacks(logoutRunnable)
        }
    }

    fun invokeLogoutAction() {
        showLogoutDialog()
    }

    fun uploadLogs(callback: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            // The callback is invoked on the IO dispatcher thread, so a caller that touches views
            // must switch threads itself.
            callback(accountRepo.uploadLogs())
            loading.postValue(false)
        }
    }

    // Removes the user from the Sentry scope
    private object SentryUserClearer : ScopeCallback {
        override fun run(scope: Scope) {
            scope.user = null
        }
    }
}
