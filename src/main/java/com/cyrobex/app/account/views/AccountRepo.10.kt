package com.cyrobex.app.account.views

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountDetailsQuery
import com.syvito.apollo.AccountQuery
import com.syvito.apollo.GetCreditsQuery
import com.syvito.apollo.GetPasswordStrengthTypesQuery
import com.syvito.apollo.MeQuery
import com.syvito.apollo.SupportedAppVersionsQuery
import com.syvito.apollo.UnsupportedMobileHardwareDetailsQuery
import com.syvito.apollo.UpdateAccountMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.CurrencyCode
import com.syvito.apollo.type.Language
import com.cyrobex.app.damage.workers.UploadApiService
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.safeAPI
import com.cyrobex.app.views.StatusView
import events.SingleLiveEvent
import app.rental.AvatarImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.debugLog

class AccountRepo(
    private val context: Context,
    private val apolloClient: ApolloClient,
    private val appPreferences: AppPreferencesRepo,
    private val preferencesRepo: PreferencesRepo,
    private val calleBex: KeyServiceSelector,
    private val uploadApi: Lazy<UploadApiService>
) : LoginStateSource {

    private val updateAccountResult = MutableLiveData<Result<UpdateAccountMutation.Data>>()

    override val loginState = MutableLiveData<MeQuery.Me>()

    val account: LiveData<AccountQuery.Account> = MutableLiveData()

    val accountDetails: MutableLiveData<AccountDetailsQuery.Details> = MutableLiveData()

    private val stringLiveData: LiveData<String> = MutableLiveData()
    val supportedVersion: LiveData<String>
        get() = stringLiveData

    val loginMessage: LiveData<String> = MutableLiveData()

    private val avatarImage: LiveData<AvatarImage> = MutableLiveData()

    val profile: LiveData<MeQuery.Profile> = MutableLiveData()

    val status: LiveData<StatusView.StatusState> = MutableLiveData()

    private val tokenField = MediatorLiveData<String>()
    val deviceTokenLive: MediatorLiveData<String>
        get() = tokenField

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    private val accountType: LiveData<AccountType> = MutableLiveData()

    private val messages = SingleLiveEvent<String>()

    private val darkModeLiveData: LiveData<Boolean> = appPreferences.darkModeFlow.asLiveData()

    private val loggedIn: LiveData<Boolean> = MutableLiveData()

    private val deleteAccountLiveData = MutableLiveData<Boolean>()
    val deleteAccount: MutableLiveData<Boolean>
        get() = deleteAccountLiveData

    private val _currencyLive: LiveData<CurrencyCode> = MutableLiveData()
    val currency: LiveData<CurrencyCode>
        get() = _currencyLive

    val currencySymbol = MediatorLiveData<String>()

    private val _currenciesLive: LiveData<List<MeQuery.Currency>> = MutableLiveData()
    val currencies: LiveData<List<MeQuery.Currency>>
        get() = _currenciesLive

    /**
     * Follows the stored language preference and only collects it while observed.
     */
    private val languageData: LiveData<Language> = appPreferences.language.asLiveData()
    val language: LiveData<Language>
        get() = languageData

    /**
     * Starts with an empty list so observers receive a non-null value before languages are loaded.
     */
    private val languagesList = MutableLiveData<List<Language>>(mutableListOf())
    val languages: MutableLiveData<List<Language>>
        get() = languagesList

    val settings: LiveData<MeQuery.Settings> = MutableLiveData()

    val uploadApiService: UploadApiService
        get() = uploadApi.value

    /**
     * Returns null when the response has no data, no user or no credits info.
     */
    suspend fun getCredits(): GetCreditsQuery.CreditsInfo? {
        return safeAPI {
            val GetCredits = apolloClient.query(GetCreditsQuery())

            GetCredits.await().let { response ->
                response.data?.me?.creditsInfo
            }
        }
    }

    /**
     * The callback runs on the main thread, and only after the login state has been posted. If the
     * query throws, neither the post nor the callback is reached. A response without data posts
     * null.
     */
    fun getMe(popBackComplete: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // Captured so the main-thread launch below is a child of this IO coroutine.
            val scope = this
            safeAPI {
                val me = apolloClient.query(MeQuery()).await().data?.me
                // postValue, because this runs on an IO thread where setValue is not allowed.
                loginState.postValue(me)
                scope.launch(Dispatchers.Main) { popBackComplete() }
            }
        }
    }

    /**
     * Runs on the Default dispatcher. A stored token is returned without any network call;
     * otherwise one is requested with a freshly forced access token. When neither yields a value,
     * the result is an empty string, never null.
     */
    suspend fun getCalleBexDeviceToken(): String = withContext(Dispatchers.Default) {
        debugLog { "getCalleBexDeviceToken: useContiKaas=${calleBex.useContiKaas}" }

        // ContiKaas stays off while the token is resolved and is restored afterwards
        val previous = calleBex.useContiKaas
        calleBex.useContiKaas = false

        // The access-token call only happens when no token is stored, so a stored value always
        // wins over the service.
        val str = appPreferences.calleBexDeviceToken
            ?: callWithAccessToken(calleBex.activeService.accessToken(true)).orEmpty()

        debugLog { "getCalleBexDeviceToken: token resolved, empty=${str.isEmpty()}" }
        // Restores the caller's setting, so ContiKaas ends up as it was whether or not it was on
        // before the call.
        calleBex.useContiKaas = previous
        str
    }

    suspend fun getPasswordTypes(): List<GetPasswordStrengthTypesQuery.PasswordStrengthType>? {
        return safeAPI {
            apolloClient.query(GetPasswordStrengthTypesQuery()).await().data?.passwordStrengthTypes
        }
    }

    suspend fun getSupportedAppVersions(): SupportedAppVersionsQuery.SupportedAppVersions? {
        return safeAPI {
            apolloClient.query(SupportedAppVersionsQuery()).await().data?.supportedAppVersions
        }
    }

    suspend fun getUnsupportedDeviceList(): List<UnsupportedMobileHardwareDetailsQuery.Device>? {
        return safeAPI {
            apolloClient.query(UnsupportedMobileHardwareDetailsQuery()).await()
                .data?.unsupportedMobileHardwareDetails?.devices
        }
    }

    companion object
}
