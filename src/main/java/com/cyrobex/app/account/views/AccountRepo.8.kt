package com.cyrobex.app.account.views

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountAgreeTermsMutation
import com.syvito.apollo.AccountGetProfileJoinedDateQuery
import com.syvito.apollo.AccountGetProfileQuery
import com.syvito.apollo.AccountUpdatePhoneNumberMutation
import com.syvito.apollo.AccountVerifyPhoneNumberMutation
import com.syvito.apollo.ApplicationLogsUploadMutation
import com.syvito.apollo.ChangePayoutBankAccountMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.UserTermsType
import com.cyrobex.app.damage.workers.UploadRequest
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.shared.Resource
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.FileLogger
import com.cyrobex.app.utils.safeAPI
import app.input.DeviceInput
import app.input.PhoneVerificationInput
import app.input.UserTermsAcceptance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Account operations over the GraphQL client. Suspend functions log errors through handleError and
 * return a failure value instead of throwing.
 */
class AccountRepo(
    private val context: Context,
    private val apolloClient: ApolloClient,
    private val appPreferences: AppPreferencesRepo,
    private val preferencesRepo: PreferencesRepo,
    private val calleBex: KeyServiceSelector,

    ) : LoginStateSource {
    suspend fun updatePhoneNumber(phoneNumber: String): Resource<AccountUpdatePhoneNumberMutation.Data> {
        try {
            val updatePhoneNumberMutation = AccountUpdatePhoneNumberMutation.builder()
                .phoneNumber(
                    phoneNumber
                )
                .build()
            val response = apolloClient.mutate(updatePhoneNumberMutation).await()
            try {
                val status = response.b()?.phoneNumberUpdate?.status
                return Resource.fromStatusEmpty(status)
            } catch (e: Exception) {
                handleError(e)
            }
        } catch (e: Exception) {
            handleError(e)
        }
        // This is reached whenever either try block throws. The inner catch falls through here
        // instead of returning its own result.
        return Resource.failure()
    }

    fun getProfile(id: String): MutableLiveData<AccountGetProfileQuery.Profile> {
        val result = MutableLiveData<AccountGetProfileQuery.Profile>()
        // The LiveData is returned at once and filled later from an IO thread, hence postValue. If
        // the query throws, no value is ever posted. A missing profile posts null.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = apolloClient.query(AccountGetProfileQuery(id)).await()
                result.postValue(response.b()?.profile)
            } catch (e: Exception) {
                handleError(e)
            }
        }
        return result
    }

    suspend fun updateSelectedPayoutBankAccount(stripePaymentMethodId: String) =
        try {
            val updateSelectedPayoutBankAccountMutation =
                ChangePayoutBankAccountMutation.builder()
                    .stripePaymentMethodId(
                        stripePaymentMethodId
                    )
                    .build()
            val response = apolloClient.mutate(updateSelectedPayoutBankAccountMutation).await()
            val status = response.b()?.selectedPayoutBankAccountIdChange?.status
            // The account is refreshed only on SUCCESS. Other results are returned unchanged.
            ResultState.fromStatus(status).also {
                if (it == ResultState.SUCCESS)
                    refreshAccount()
            }
        } catch (e: Exception) {
            handleError(e)
            ResultState.FAIL
        }

    fun getProfileJoinedDate(id: String): MutableLiveData<AccountGetProfileJoinedDateQuery.AccountProfile> {
        val result = MutableLiveData<AccountGetProfileJoinedDateQuery.AccountProfile>()
        // This behaves the same as getProfile: on error nothing is posted, and a missing
        // accountProfile posts null.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = apolloClient.query(AccountGetProfileJoinedDateQuery(id)).await()
                result.postValue(response.b()?.accountProfile)
            } catch (e: Exception) {
                handleError(e)
            }
        }
        return result
    }

    // Returns true when the logs could not be uploaded.
    @SuppressLint("HardwareIds")
    suspend fun uploadLogs(): Boolean {
        // The logs are combined before the API call, so the file is built even when the upload is
        // then skipped.
        val logFile = FileLogger.combineLogs()
        val response = safeAPI {
            val deviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val user = getLoginState().value
            // With a null user or device ID, string concatenation writes "null" in its place, for
            // example "<androidId>_null".
            val deviceInput = DeviceInput.builder().deviceId(deviceId + "_" + user?.id).build()
            val mutation = ApplicationLogsUploadMutation(deviceInput)
            apolloClient.mutate(mutation).await()
        }
        // A null response, or one where e() is true, counts as a failed upload.
        if (response == null || response.e()) return true
        val method = response.b()?.applicationLogsUpload?.method
        val uploadUrl = response.b()?.applicationLogsUpload?.uploadUrl
        val uploadResponse = UploadRequest.uploadFile(getUploadService(), method, uploadUrl!!, logFile)
        // Both a missing HTTP response and a non-successful one are reported as failure (true).
        return uploadResponse == null || !uploadResponse.isSuccessful
    }

    suspend fun userAgreeTerms(
        terms: String,
        termsType: UserTermsType
    ) =
        try {
            val response = apolloClient.mutate(
                AccountAgreeTermsMutation(
                    UserTermsAcceptance.builder().terms(terms)
                        .termsType(termsType).build()
                )
            )
                .await()
            val status = response.b()?.userAgreeTerms?.status
            // Every non-failure status becomes SUCCESS, so callers only ever get SUCCESS or FAIL.
            ResultState.fromStatus(status).let {
                if (it.isFailure) {
                    ResultState.FAIL
                } else {
                    ResultState.SUCCESS
                }
            }
        } catch (e: Exception) {
            handleError(e)
            ResultState.FAIL
        }

    suspend fun verifyPhoneNumber(phoneNumber: String, code: String): ResultState {
        return try {
            val phoneVerificationInput =
                PhoneVerificationInput.builder().phoneNumber(phoneNumber).code(code).build()
            val phoneVerificationMutation =
                AccountVerifyPhoneNumberMutation.builder().input(phoneVerificationInput).build()
            val response =
                apolloClient.mutate(phoneVerificationMutation).await()
            val status = response.b()?.phoneNumberUpdateVerify?.status
            ResultState.fromStatus(status).also {
                if (it == ResultState.SUCCESS) {
                    // If the payload is missing, null is passed for both tokens. The tokens are
                    // saved before refreshAccount is called.
                    val phoneVerification = response.b()?.phoneNumberUpdateVerify?.payload
                    preferencesRepo.setAccessToken(phoneVerification?.accessToken)
                    preferencesRepo.setRefreshToken(phoneVerification?.refreshToken)
                    refreshAccount()
                }
            }
        } catch (e: Exception) {
            handleError(e)
            ResultState.FAIL
        }
    }

    companion object

}
