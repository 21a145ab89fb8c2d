package com.cyrobex.app.account.views

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountUpdateCurrencyMutation
import com.syvito.apollo.AccountUpdateDateOfBirthMutation
import com.syvito.apollo.AccountUpdateEmailMutation
import com.syvito.apollo.AccountUpdateLanguageMutation
import com.syvito.apollo.AccountVerifyEmailMutation
import com.syvito.apollo.RegisterDeviceMutation
import com.syvito.apollo.UpdateFirstNameMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.CurrencyCode
import com.syvito.apollo.type.Language
import com.cyrobex.app.extensions.formatLocalDateTime
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import app.input.CurrencyCodeInput
import app.input.LanguageSelectionInput
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDateTime

@Suppress("unused") @Singleton
class AccountRepo @Inject constructor(
        private val context: Context,
        private val apolloClient: ApolloClient,
        private val appPreferencesRepo: AppPreferencesRepo,
        private val preferencesRepo: PreferencesRepo,
        private val calleBex: KeyServiceSelector
) : LoginStateSource {

    /**
     * prepareCountriesData runs only on first access, and the result is kept for the lifetime of
     * this singleton.
     */
    private val fullCountryListPrepared by lazy { prepareCountriesData() }
    private val mutationResult: MutableLiveData<Result<RegisterDeviceMutation.RegisterDeviceData>> = MutableLiveData()
    private val nameTitle: LiveData<String> = MutableLiveData()

    // Each update below refreshes the account only when the server reports success.
    suspend fun updateCurrency(currencyCode: CurrencyCode): ResultState {
        return try {
            val accountUpdate = CurrencyCodeInput.builder()
                .currencyCode(currencyCode)
                .build()

            val request = AccountUpdateCurrencyMutation.builder()
                .input(accountUpdate)
                .build()

            val update = apolloClient.mutate(request).await()

            // If the response has no data, no settingUpdate or no status, the chain passes null to
            // fromStatus.
            val result = ResultState.fromStatus(update.data()?.settingUpdate()?.status())
            // The refresh sits inside the try, so if updateAccount throws after the server
            // accepted the change, the caller still gets FAIL. The same holds for every update
            // below.
            if (result == ResultState.SUCCESS) updateAccount()

            result
        } catch (e: Exception) {
            // Any Exception from building the request, the network call or the refresh is reported
            // through handleError and turned into FAIL, so callers never see a throw.
            handleError(e)
            ResultState.FAIL
        }
    }

    suspend fun updateDateOfBirth(dateOfBirth: LocalDateTime): ResultState {
        return try {
            // Only the date part is sent and the time of day is dropped. For example,
            // 1990-04-05T13:30 is sent as "1990-04-05".
            val formattedDate = dateOfBirth.formatLocalDateTime("yyyy-MM-dd")
            val request = AccountUpdateDateOfBirthMutation.builder()
                .dateOfBirth(formattedDate)
                .build()
            val update = apolloClient.mutate(request).await()
            val result = ResultState.fromStatus(update.data()?.accountUpdate()?.status())
            if (result == ResultState.SUCCESS) updateAccount()
            result
        } catch (e: Exception) {
            handleError(e)
            ResultState.FAIL
        }
    }

    suspend fun updateEmail(email: String): ResultState {
        return try {
            val request = AccountUpdateEmailMutation.builder()
                .email(email)
                .build()
            val update = apolloClient.mutate(request).await()
            val result = ResultState.fromStatus(update.data()?.emailUpdate()?.status())
            if (result == ResultState.SUCCESS) updateAccount()
            result
        } catch (e: Exception) {
            handleError(e)
            ResultState.FAIL
        }
    }

    suspend fun updateEmailLinkForVerify(email: String): ResultState {
        return try {
            val request = AccountVerifyEmailMutation.builder()
                .email(email)
                .build()
            val update = apolloClient.mutate(request).await()
            // A successful request to send a verification link also refreshes the account, the
            // same as a real field update.
            val result = ResultState.fromStatus(update.data()?.emailLinkForVerify()?.status())
            if (result == ResultState.SUCCESS) updateAccount()
            result
        } catch (e: Exception) {
            handleError(e)
            ResultState.FAIL
        }
    }

    suspend fun updateFirstName(firstName: String): ResultState {
        return try {
            val request = UpdateFirstNameMutation.builder().firstName(firstName).build()
            val update = apolloClient.mutate(request).await()
            // The first-name mutation reads its status from accountUpdate, the same field the
            // date-of-birth mutation uses.
            val result = ResultState.fromStatus(update.data()?.accountUpdate()?.status())
            if (result == ResultState.SUCCESS) updateAccount()
            result
        } catch (e: Exception) {
            handleError(e)
            ResultState.FAIL
        }
    }

    suspend fun updateLanguage(language: Language): ResultState {
        return try {
            val languageInput = LanguageSelectionInput.builder()
                .selectedLanguage(language)
                .build()

            val request = AccountUpdateLanguageMutation.builder()
                .input(languageInput)
                .build()

            val update = apolloClient.mutate(request).await()

            val result = ResultState.fromStatus(update.data()?.settingUpdate()?.status())
            if (result == ResultState.SUCCESS) updateAccount()

            result
        } catch (e: Exception) {
            handleError(e)
            ResultState.FAIL
        }
    }

    companion object
}
