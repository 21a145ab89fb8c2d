package com.cyrobex.app.account.views

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountModels
import com.syvito.apollo.AccountUpdateLastNameMutation
import com.syvito.apollo.AccountUpdateNotificationsMutation
import com.syvito.apollo.AccountUpdatePasswordMutation
import com.syvito.apollo.AccountUpdatePaymentMethodMutation
import com.syvito.apollo.RegisterDeviceMutation
import com.syvito.apollo.UpdatePayoutBankAccountMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import app.input.MessageSettingsInput
import app.input.NotificationChannelsInput
import app.input.PasswordChangeInput
import app.input.PayoutBankAccountInput

/**
 * Wraps the account mutations. Each public update returns a ResultState instead of throwing, and
 * refreshes the cached account data only when the server reports success.
 */
class AccountRepo(
    private val context: Context,
    private val apolloClient: ApolloClient,
    private val appPreferences: AppPreferencesRepo,
    private val preferencesRepo: PreferencesRepo,
    private val calleBex: KeyServiceSelector,
    private val jumioWraper: Lazy<JumioWrapper>
) : AccountRepository {
    private val mutationResult = MutableLiveData<Result<RegisterDeviceMutation.RegisterDeviceData>?>()
    private val meData = MutableLiveData<AccountModels.Me?>()

    suspend fun updateLastName(
            lastName: String
    ) : ResultState {
        return try {
            val call = apolloClient.mutate(
                AccountUpdateLastNameMutation.builder()
                    .lastName(lastName)
                    .build()
            )
            val response = call.await()
            // A missing data block or status is passed to fromStatus as null.
            val status = response.data?.accountUpdate?.status
            when (
                val result = ResultState.fromStatus(status)
            ) {
                ResultState.SUCCESS -> {
                    // The account is reloaded only after a successful update, so the cached
                    // account data matches what the server accepted. On any other result the cache
                    // is left as it was.
                    refreshAccount()
                    result
                }
                else -> result
            }
        } catch (e: Exception) {
            // Any exception thrown while building or awaiting the mutation, including network
            // errors, is passed to handleError and reported as FAIL instead of being thrown to the
            // caller.
            e.handleError()
            ResultState.FAIL

        }
    }

    // A channel passed as null keeps its current value from the loaded account settings.
    suspend fun updateNotifications(
        messagesEmail: Boolean?,
        messagesPush: Boolean?,
        messagesSms: Boolean?,
        promotionEmail: Boolean?,
        promotionPush: Boolean?,
        promotionSms: Boolean?
    ) : ResultState {
        return try {


            // Each fallback reads the current account settings. If no account data is loaded yet,
            // the fallback is null too.
            val messagesAndReminders = NotificationChannelsInput.newBuilder()
                .email(messagesEmail ?: getMeData().value?.settings?.notificationSetting?.messagesAndReminders?.isEmail)
                .push(messagesPush ?: getMeData().value?.settings?.notificationSetting?.messagesAndReminders?.isPush)
                .sms(messagesSms ?: getMeData().value?.settings?.notificationSetting?.messagesAndReminders?.isSms)
                .build()

            // Built the same way as the messages group, so a partial update keeps the other
            // promotion channels unchanged.
            val promotions = NotificationChannelsInput.newBuilder()
                .email(promotionEmail ?: getMeData().value?.settings?.notificationSetting?.promotionsAndTips?.isEmail)
                .push(promotionPush ?: getMeData().value?.settings?.notificationSetting?.promotionsAndTips?.isPush)
                .sms(promotionSms ?: getMeData().value?.settings?.notificationSetting?.promotionsAndTips?.isSms)
                .build()

            val messageSettings = MessageSettingsInput.newBuilder()
                .messagesAndReminders(messagesAndReminders)
                .promotionsAndTips(promotions)
                .build()

            val call = apolloClient.mutate(
                AccountUpdateNotificationsMutation.builder()
                    .settings(messageSettings)
                    .build()
            )
            val response = call.await()
            val status = response.data?.settingUpdate?.status
            when (
                val result = ResultState.fromStatus(status)
            ) {
                ResultState.SUCCESS -> {
                    refreshAccount()
                    result
                }
                else -> result
            }
        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL

        }
    }
    suspend fun updatePassword(oldPassword: String, newPassword: String) : ResultState {
        return try {
            val input = PasswordChangeInput.newBuilder()
                .oldPassword(oldPassword)
                .newPassword(newPassword)
                .build()
            val call = apolloClient.mutate(
                AccountUpdatePasswordMutation.builder()
                    .input(input)
                    .build()
            )
            val response = call.await()
            val status = response.data?.passwordUpdate?.status
            when (
                val result = ResultState.fromStatus(status)
            ) {
                ResultState.SUCCESS -> {
                    refreshAccount()
                    result
                }
                else -> result
            }
        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL

        }
    }
    suspend fun updatePaymentMethod(stripePaymentMethodId: String) : ResultState {
        return try {
            val call = apolloClient.mutate(
                AccountUpdatePaymentMethodMutation(stripePaymentMethodId)
            )
            val response = call.await()
            val status = response.data?.paymentMethodChange?.status
            val result = ResultState.fromStatus(status)
            // The result is rebuilt from the SUCCESS, FAIL and NONE constants rather than returned
            // as is, so the caller only ever gets one of those three.
            when {
                result.isFailure() -> {
                    ResultState.FAIL
                }
                result.isSuccess() -> {
                    refreshAccount()
                    ResultState.SUCCESS
                }
                else   -> {
                    ResultState.NONE
                }
            }

        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL
        }
    }
    suspend fun updatePayoutBankAccount(
                                        accountName: String,
                                        sortCode: String,
                                        accountNumber: String,
                                        dob: String,
                                        identityFrontFileId: String,
                                        identityBackFileId: String,
                                        additionalFileId: String
                                        ): ResultState {
        return try {

            val input = PayoutBankAccountInput.builder()
                .accountName(accountName)
                .sortCode(sortCode)
                .accountNumber(accountNumber)
                .dob(dob)
                .identityFrontFileId(identityFrontFileId)
                .identityBackFileId(identityBackFileId)
                .additionalFileId(additionalFileId)
                .build()

            val mutate = UpdatePayoutBankAccountMutation.builder()
                .input(input)
                .build()

            val call = apolloClient.mutate(mutate)
            val response = call.await()

            // Success here depends only on the response having no GraphQL errors, not on a status
            // field. Any error entry yields FAIL and skips the account refresh.
            when {
                response.hasErrors() -> {
                    ResultState.FAIL
                }
                else -> {
                    refreshAccount()
                    ResultState.SUCCESS
                }
            }
        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL
        }
    }

}
