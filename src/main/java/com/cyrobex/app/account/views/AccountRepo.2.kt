package com.cyrobex.app.account.views

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bk.c_2
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountCloseRequestMutation
import com.syvito.apollo.AccountModels
import com.syvito.apollo.AttachStripePaymentMethod
import com.syvito.apollo.RegisterDeviceMutation
import com.syvito.apollo.UserSignInUpStageOneMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.AccountCloseRequestReason
import com.syvito.apollo.type.CurrencyCode
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.callebex.CalleBexHttpException
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.logDebug
import com.cyrobex.app.utils.safeAPI
import com.callebex.sdk.service.api.enumerator.ApiCode
import d6.i_2
import app.rental.AvatarImage
import app.input.CloseAccountInput
import io.sentry.Sentry

class AccountRepo(
    private val context: Context,
    private val apolloClient: ApolloClient,
    private val appPreferences: AppPreferencesRepo,
    private val preferencesRepo: PreferencesRepo,
    private val calleBex: KeyServiceSelector
) : LoginStateSource {

    private var LoggedIn = false

    private lateinit var lazyDelegate: Lazy<String>



    private lateinit var mutationResult: MutableLiveData<Result<RegisterDeviceMutation.RegisterDeviceData>>


    private lateinit var
            stringLiveData: LiveData<String>
    private lateinit var avatarImage: LiveData<AvatarImage>

    private lateinit var accountInfo
            : LiveData<AccountModels.DrivingLicence>
    private lateinit var deleteAccountLiveData
            : MutableLiveData<Boolean>



    private lateinit var enabledFlag
            : LiveData<Boolean>

    private lateinit var currencyLive
            : LiveData<CurrencyCode>

    private lateinit var closingLive
            : MutableLiveData<Boolean>


    private lateinit var isDeleting
            : MutableLiveData<Boolean>

    companion object

    /**
     * Attaches the Stripe payment method with the given id to the account.
     */
    suspend fun addPaymentMethod(stripePaymentMethodId: String): ResultState {
        // Any exception, including a failed network call, is reported through handleError and
        // returns FAIL.
        return try {
            val resp = apolloClient.mutate(
                AttachStripePaymentMethod(stripePaymentMethodId)
            ).await()

            // A failed status returns FAIL and an unrecognised status returns NONE, so only a
            // successful attach refreshes the account and stores the method.
            val state = ResultState.fromStatus(resp.data?.stripePaymentMethodAttach?.status)
            if (state.isFailure()) {
                return ResultState.FAIL
            } else if (state.isSuccess()) {
                refreshAccount()
            } else {
                return ResultState.NONE
            }
            // Reached only on success; its result becomes the return value.
            storePaymentMethod(stripePaymentMethodId)
        } catch (e: java.lang.Exception) {
            handleError(e)
            ResultState.FAIL
        }
    }


    suspend fun closeAccount(
        password: String?,
        reasons: List<AccountCloseRequestReason?>?,
        feedback: String?
    ): ResultState {
        return try {

            val body = CloseAccountInput.builder()
                .password(password)
                .feedback(feedback)
                .reasons(reasons)
                .build()

            val resp = apolloClient.mutate(
                AccountCloseRequestMutation(i_2.c.c(
                    body
                ))).await()

            // A missing status, for example when data is null, is passed on to fromStatus as null.
            ResultState.fromStatus(resp.data?.accountCloseRequest?.status)
        } catch (e: java.lang.Exception) {
            handleError(e)
            ResultState.FAIL
        }
    }




    /**
     * Carries out the login process.
     */
    suspend fun login(ignoreAccountTypeChanged: Boolean, popBackComplete: (Boolean) -> Unit) {
        try {
            apolloClient.b()
            c_2.m { }

            val deviceToken = getCalleBexDeviceToken()
            logDebug(this, "DEVICE TOKEN received")

            val contiKassDeviceToken = getContiKaasDeviceToken()
            logDebug(this, "CONTI DEVICE TOKEN received")

            // The current selection is saved here and restored once both tokens are stored, so
            // login leaves it unchanged.
            val useContiKaas = calleBex.getUseContiKaas()

            try {
                calleBex.setUseContiKaas(false)
                calleBex.getActiveService().storeAccessToken(deviceToken)
            } catch (e: CalleBexHttpException) {
                // Only an invalid-app-id error triggers a retry with a newly fetched token; any
                // other error is reported to Sentry and login continues.
                if (e.message?.indexOf(ApiCode.ERROR_INVALID_AUTH_APP_ID.name) == -1) {
                    // report to Sentry
                    Sentry.captureException(e)
                } else {
                    calleBex.setUseContiKaas(false)
                    // The stored token is cleared before a new one is fetched for the retry.
                    appPreferences.setOtaDeviceToken(null)

                    val activeService = calleBex.getActiveService()
                    val deviceTokenRetry = getCalleBexDeviceToken()
                    activeService.storeAccessToken(deviceTokenRetry)
                }
            }

            // The second token is stored with the flag set, after the first was stored with it
            // cleared.
            safeAPI {
                calleBex.setUseContiKaas(true)
                calleBex.getActiveService().storeAccessToken(contiKassDeviceToken)
            }

            calleBex.setUseContiKaas(useContiKaas)

            // Set only after both tokens are stored.
            LoggedIn = true
            appPreferences.setIgnoreAccountTypeChanged(ignoreAccountTypeChanged)

            getMe {
                popBackComplete(LoggedIn)
            }
        } catch (e: CalleBexHttpException) {
            handleError(e)
        }
    }

    /**
     * Returns null if any field along the response path is absent; request errors are not caught.
     */
    suspend fun createOtp(phoneNumber: String): String? {
        val resp = apolloClient.mutate(
            UserSignInUpStageOneMutation.builder()
                .phoneNumber(phoneNumber).build()
        ).await()

        return resp.data?.messageOtpCreate?.fragments?.otpResponse?.payload?.fragments?.otpPayload?.code
    }

}
