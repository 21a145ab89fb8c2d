/*
 * Keeps the signed-in account's state for the app and wraps the account-related GraphQL calls.
 * getMe fetches the Me model and posts it to loginState, and many public LiveData values here are
 * maps over loginState, so one post updates names, verification flags, settings, the selected
 * payment and payout entries and the account type together. Most mutations follow one pattern:
 * send through apolloClient, turn the reply's status into a ResultState, refresh the account on
 * SUCCESS and pass exceptions to handleError, returning FAIL. login and the two device-token
 * helpers switch calleBex.useContiKaas to choose which key service is addressed, then restore the
 * previous value. calleBexState feeds currentRental, getRental and accountType, and logout clears
 * it together with loginState.
 */
package com.cyrobex.app.account.views

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.Transformations.switchMap
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountGetProfileQuery
import com.syvito.apollo.AccountModels
import com.syvito.apollo.AuthenticateContiKaasMutation
import com.syvito.apollo.AuthenticateCalleBexMutation
import com.syvito.apollo.CheckForRentalInProgressQuery
import com.syvito.apollo.RegisterDeviceMutation
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.CardType
import com.syvito.apollo.type.CustomerType
import com.syvito.apollo.type.Language
import com.cyrobex.app.R
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.callebex.KeyServiceSelector
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.PreferenceLiveData
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.AppLogger.logTrace
import com.cyrobex.app.views.StatusView
import app.rental.PaymentMethodFragment
import android.content.SharedPreferences
import com.michaelflisar.lumberjack.L
import com.syvito.apollo.AccountCloseRequestMutation
import com.syvito.apollo.AttachStripePaymentMethod
import com.syvito.apollo.UserSignInUpStageOneMutation
import com.syvito.apollo.type.AccountCloseRequestReason
import com.syvito.apollo.type.CurrencyCode
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.callebex.CalleBexHttpException
import com.cyrobex.app.shared.ResultState
import com.cyrobex.app.utils.AppLogger.logDebug
import com.cyrobex.app.utils.safeAPI
import com.callebex.sdk.service.api.enumerator.ApiCode
import com.apollographql.apollo.api.Input
import app.rental.AvatarImage
import app.input.CloseAccountInput
import io.sentry.Sentry
import com.syvito.apollo.AccountDeletePaymentMethodMutation
import com.syvito.apollo.AccountDeletePayoutBankAccountMutation
import com.syvito.apollo.DetachStripePaymentMethodMutation
import com.syvito.apollo.ZendeskSSOTokenQuery
import android.app.Activity
import com.syvito.apollo.AccountSendFeedbackMutation
import com.syvito.apollo.AccountVerifyEmailMutation
import com.syvito.apollo.CheckSelfieMutation
import com.syvito.apollo.UpdateBioMutation
import com.syvito.apollo.ZendeskChatSsoTokenQuery
import com.syvito.apollo.type.FeedbackType
import com.syvito.apollo.type.RentingFeedbackReason
import com.syvito.apollo.type.Satisfaction
import com.syvito.apollo.type.SelfieCheckResult
import com.syvito.apollo.type.SharingFeedbackReason
import com.syvito.apollo.type.Status
import app.input.FeedbackInput
import zendesk.android.Zendesk
import zendesk.android.ZendeskResult
import android.webkit.MimeTypeMap
import androidx.lifecycle.map
import com.syvito.apollo.AccountUpdateAddressMutation
import com.syvito.apollo.AccountUpdateAvatarMutation
import com.syvito.apollo.AccountUploadAvatarMutation
import com.syvito.apollo.type.ImageType
import com.syvito.apollo.type.ImageUploadMethod
import com.cyrobex.app.damage.workers.UploadApiService
import com.cyrobex.app.shared.Resource
import app.input.AddressInput
import app.input.ConditionReportInput
import app.input.ImageUploadInput
import app.input.OptionalIdInput
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale
import kotlin.Result
import com.syvito.apollo.AccountUpdateCurrencyMutation
import com.syvito.apollo.AccountUpdateDateOfBirthMutation
import com.syvito.apollo.AccountUpdateEmailMutation
import com.syvito.apollo.AccountUpdateLanguageMutation
import com.syvito.apollo.UpdateFirstNameMutation
import com.cyrobex.app.extensions.formatLocalDateTime
import app.input.CurrencyCodeInput
import app.input.LanguageSelectionInput
import org.threeten.bp.LocalDateTime
import com.syvito.apollo.AccountUpdateLastNameMutation
import com.syvito.apollo.AccountUpdateNotificationsMutation
import com.syvito.apollo.AccountUpdatePasswordMutation
import com.syvito.apollo.AccountUpdatePaymentMethodMutation
import com.syvito.apollo.UpdatePayoutBankAccountMutation
import app.input.MessageSettingsInput
import app.input.NotificationChannelsInput
import app.input.PasswordChangeInput
import app.input.PayoutBankAccountInput
import android.annotation.SuppressLint
import android.provider.Settings
import com.syvito.apollo.AccountAgreeTermsMutation
import com.syvito.apollo.AccountGetProfileJoinedDateQuery
import com.syvito.apollo.AccountUpdatePhoneNumberMutation
import com.syvito.apollo.AccountVerifyPhoneNumberMutation
import com.syvito.apollo.ApplicationLogsUploadMutation
import com.syvito.apollo.ChangePayoutBankAccountMutation
import com.syvito.apollo.type.UserTermsType
import com.cyrobex.app.damage.workers.UploadRequest
import com.cyrobex.app.utils.FileLogger
import app.input.DeviceInput
import app.input.PhoneVerificationInput
import app.input.UserTermsAcceptance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MediatorLiveData
import logging.ErrorReporter
import com.apollographql.apollo.api.Response
import com.syvito.apollo.AccountModels.Currency2
import com.syvito.apollo.AccountModels.DrivingLicence
import com.syvito.apollo.AccountModels.Me
import com.syvito.apollo.AccountModels.PersonalAddress
import com.syvito.apollo.DoesUserExistQuery
import com.syvito.apollo.GetPopularPlacesQuery
import com.cyrobex.app.shared.location.PopularPlacesList
import kotlinx.coroutines.withContext
import androidx.lifecycle.asLiveData
import com.syvito.apollo.GetCreditsQuery
import com.syvito.apollo.GetPasswordStrengthTypesQuery
import com.syvito.apollo.SupportedAppVersionsQuery
import com.syvito.apollo.UnsupportedMobileHardwareDetailsQuery
import com.cyrobex.app.utils.SingleLiveEvent

/**
 * Construction alone triggers network work, because the init block starts loading the account as
 * soon as an instance exists.
 */
class AccountRepo(
    val context: Context,
    val apolloClient: ApolloClient,
    val appPreferences: AppPreferencesRepo,
    liveSharedPreferences: SharedPreferences,
    val preferencesRepo: PreferencesRepo,
    val calleBex: KeyServiceSelector
) : LoginStateSource {

    /**
     * Shared placeholders and stateless readers used by the mappings below; each reader accepts a
     * null Me and returns a fallback instead of throwing.
     */
    companion object {
        /**
         * Returned by emptyAccountData when no payout bank account matches the selected id or
         * there is no account, so observers always receive a non-null value.
         */
        private val EMPTY_PAYOUT_BANK_ACCOUNT = AccountModels.PayoutBankAccount("", "", "", "", "", "")
        /**
         * Returned by paymentMethod when no stored method matches the selected id or there is no
         * account, so observers always get a non-null value.
         */
        private val EMPTY_PAYMENT_METHOD = AccountModels.PaymentMethod2(
            "", AccountModels.PaymentMethod2.Fragments(PaymentMethodFragment("", "", CardType.MASTERCARD, ""))
        )

        /**
         * Reads the drivingLicence flag of the account checks; any null link in the chain, a null
         * Me included, yields false. Backs hasDrivingLicence, and through it sessionFlag and
         * emailVerified.
         */
        private fun isEmailVerified(me: Me?): Boolean {
            val checks = me?.checks?.fragments?.accountChecks
            return checks?.drivingLicence ?: false
        }

        /**
         * Reads the email flag of the account checks and returns false when any link is null;
         * backs firstBooleanLiveData and its alias phoneVerified.
         */
        private fun isPhoneVerified(me: Me?): Boolean {
            val email = me?.checks?.fragments?.accountChecks
            return email?.email ?: return false
        }

        /**
         * Reads the phoneNumber flag of the account checks and returns false when any link is
         * null; backs flagB and its alias addressVerified.
         */
        private fun isAddressVerified(me: Me?): Boolean {
            val account = me?.checks?.fragments?.accountChecks
            return account?.phoneNumber ?: return false
        }

        /**
         * Returns the last name from personal details, or the literal text Name when it is
         * missing; feeds stringLiveData and supportedVersion.
         */
        private fun getFullName(me: Me?): String {
            val personalDetails = me?.account?.personalDetails
            return personalDetails?.lastName ?: "Name"
        }

        /**
         * Returns the bio text, or an empty string when there is none; feeds bio.
         */
        private fun getFirstName(me: Me?): String {
            val personalDetails = me?.account?.personalDetails
            val bio = personalDetails?.bio
            return bio ?: ""
        }

        /**
         * Returns the first name, or the text Unknown when absent; feeds deviceToken and its alias
         * email.
         */
        private fun getEmail(me: Me?): String {
            val personalDetails = me?.account?.personalDetails
            val firstName = personalDetails?.firstName
            return firstName ?: "Unknown"
        }

        private fun getContactInfo(me: Me?): PersonalAddress? {
            return me?.account?.personalDetails?.personalAddress
        }

        /**
         * True only when the avatar image has at least one location; a missing avatar, a missing
         * image or an empty list gives false. Feeds flagE.
         */
        private fun hasVehicles(me: Me?): Boolean {
            val personalDetails = me?.account?.personalDetails
            val avatar = personalDetails?.avatar
            val image = avatar?.fragments?.avatarImage
            return !image?.locations.isNullOrEmpty()
        }

        private fun getLanguage(me: Me?): Language? {
            val languageSetting = me?.settings?.languageSetting
            return languageSetting?.selectedLanguage
        }

        private fun getCurrency(me: Me?): CurrencyCode? {
            val currencySetting = me?.settings?.currencySetting
            return currencySetting?.selectedCurrencyCode
        }

        /**
         * Returns the currency list from the currency setting, null when the settings are missing;
         * feeds currencies.
         */
        private fun getSavedPlaces(me: Me?): List<Currency2>? {
            val currencySetting = me?.settings?.currencySetting
            return currencySetting?.currencies
        }

        /**
         * Returns the avatar image fragment of the personal details; feeds avatarImage and
         * listData.
         */
        private fun getPaymentMethod(me: Me?): AvatarImage? {
            val personalDetails = me?.account?.personalDetails
            val avatar = personalDetails?.avatar
            return avatar?.fragments?.avatarImage
        }

        /**
         * Opens the Zendesk messaging screen; loginZendeskChat calls it through runOnUiThread.
         */
        private fun openZendeskChat(activity: Activity) {
            Zendesk.instance.messaging.showMessaging(activity)
        }

        /**
         * Returns the driving licence record of the account, null when the account is missing;
         * feeds accountInfo.
         */
        private fun drivingLicenceOf(me: Me?): DrivingLicence? {
            val account = me?.account
            return account?.drivingLicence
        }

        private fun getUploadApi(delegate: Lazy<UploadApiService>): UploadApiService {
            return delegate.value
        }
    }

    /**
     * Built on first access through uploadApiService or uploadLogs, not at construction.
     */
    private val uploadApi by lazy { UploadApiFactory() }

    internal val mutationResult = MutableLiveData<Result<RegisterDeviceMutation.RegisterDeviceData>>()

    /**
     * Central state: getMe posts the loaded Me here and logout posts null. Every map over it
     * recomputes on each post, so a null value sends those values to their fallbacks.
     */
    override val loginState = MutableLiveData<AccountModels.Me>()

    /**
     * For each new Me a fresh getProfile query runs and its LiveData becomes the source; when
     * loginState turns null the lambda returns null, and accountDetails then keeps its last value.
     */
    val accountDetails: LiveData<AccountGetProfileQuery.Profile> = switchMap(loginState) {
        it?.let { getProfile(it.id) }
    }

    internal val calleBexState = MutableLiveData<CheckForRentalInProgressQuery.Data>()

    val deviceToken = map(loginState) { getEmail(it) }

    val stringLiveData = map(loginState) { getFullName(it) }
    val avatarImage = map(loginState) { getPaymentMethod(it) }

    val accountInfo = map(loginState) { drivingLicenceOf(it) }
    val bio = map(loginState) { getFirstName(it) }
    val detailLiveData = map(loginState) { getContactInfo(it) }

    /**
     * Three states from the payout verification record: no record gives UNVERIFIED, a record with
     * a details text gives FAILED, a record without one gives VERIFIED. A null Me also gives
     * UNVERIFIED.
     */
    val documentsStatus = loginState.mapValues { me ->
        val verification = me?.settings?.paymentMethodSetting?.payoutBankAccountsVerification
        when {
            verification == null -> StatusView.StatusState.UNVERIFIED
            verification.payoutBankAccountsVerificationDetails != null -> StatusView.StatusState.FAILED
            else -> StatusView.StatusState.VERIFIED
        }
    }

    /**
     * Recomputes when either loginState or documentsStatus changes. For FAILED it shows the
     * server's details text and falls back to the generic failed string; a null status, before any
     * value exists, gives an empty string.
     */
    val documentsStatusDescription = Transforms.map2(
        loginState, documentsStatus
    ) { me, status: StatusView.StatusState? ->
        when (status) {
            StatusView.StatusState.UNVERIFIED -> context.getString(R.string.payout_unverified_document_desc)
            StatusView.StatusState.VERIFIED -> context.getString(R.string.payout_verified_document_desc)
            StatusView.StatusState.FAILED -> me?.settings?.paymentMethodSetting?.payoutBankAccountsVerification?.payoutBankAccountsVerificationDetails
                ?: context.getString(R.string.payout_failed_document_desc)
            else -> ""
        }
    }

    val isLoadingProfile = MutableLiveData(false)

    private val closingLive = MutableLiveData(false)

    /**
     * Chooses the role from the stored refresh token and the customer type: a refresh token equal
     * to the empty string gives NOTLOGGEDIN, an OWNER customer type gives ISOWNER, and anything
     * else, a null Me included, gives ISRENTER.
     */
    private val accountTypeLiveData =
        map(loginState) { data ->
            logTrace(this, "IS OWNER ACCOUNT REPO REFRESH TOKEN PRESENT ${preferencesRepo.refreshToken != ""}")
            val type = when {
                preferencesRepo.refreshToken == "" -> AccountType.NOTLOGGEDIN
                data?.type == CustomerType.OWNER -> AccountType.ISOWNER
                else -> AccountType.ISRENTER
            }
            // isLoggedIn is set by login, so the first mapping after a login writes the role to
            // appPreferences once and clears the flag, and later refreshes leave the stored role
            // alone. With isIgnoreAccountTypeChanged set an owner is stored as ISRENTER, while
            // this mapping still returns ISOWNER.
            if (isLoggedIn) {
                isLoggedIn = false
                val mapped = if (appPreferences.isIgnoreAccountTypeChanged && type == AccountType.ISOWNER)
                    AccountType.ISRENTER else type
                appPreferences.accountType = mapped
            }
            type
        }

    /**
     * Set to true by login, read and reset by accountTypeLiveData, and handed to the
     * popBackComplete callback of login.
     */
    var isLoggedIn: Boolean = false

    /**
     * Emits the string stored under the AccountType key of liveSharedPreferences, or NOTLOGGEDIN's
     * name when the key is absent.
     */
    private val accountTypePref =
        PreferenceLiveData.StringPreferenceLiveData(liveSharedPreferences, "AccountType", AccountType.NOTLOGGEDIN.toString())

    // AccountTypeResolver: a rental in progress, else the stored role (the sign-in's, the home's
    // switch buttons', setOwnerAccountType/setRenterAccountType's), else the back end's type.
    val accountType = Transforms.map3(
        accountTypePref, accountTypeLiveData, calleBexState
    ) { pref, type, rental -> AccountTypeResolver(pref, type, rental) }
    /**
     * False only for NOTLOGGEDIN; a null type counts as logged in, because null differs from
     * NOTLOGGEDIN.
     */
    val isLoggedInLiveData = map(accountType) {
        logTrace(this, "Is Logged In $it")
        it != AccountType.NOTLOGGEDIN
    }

    val hasDrivingLicence = map(loginState) { isEmailVerified(it) }
    val firstBooleanLiveData = map(loginState) { isPhoneVerified(it) }
    val flagB = map(loginState) { isAddressVerified(it) }
    /**
     * True when the account has at least one vehicle; a null Me or a null list gives false.
     */
    val flagC = map(loginState) { !it?.vehicles.isNullOrEmpty() }
    val flagE = map(loginState) { hasVehicles(it) }

    val darkModeLiveData = MutableLiveData(false)

    val currencyLive = map(loginState) { getCurrency(it) }
    /**
     * The enum name of the selected currency, or null when no currency is selected or no account
     * is loaded.
     */
    val currencyFormat =
        Transforms.map(currencyLive) { it?.name }
    val currencies = map(loginState) { getSavedPlaces(it) }

    val languageData = map(loginState) { getLanguage(it) }
    /**
     * Every Language value in declaration order; it does not depend on loginState.
     */
    val languagesList = MutableLiveData(Language.values().toList())

    /**
     * Picks the payout bank account whose id equals selectedPayoutBankAccountId. For example, with
     * the selected id b2 and accounts b1 and b2 it emits b2. An id that matches nothing, missing
     * settings or a null Me all give the placeholder.
     */
    val emptyAccountData = map(loginState) { me ->
        me?.let {
            me.settings?.paymentMethodSetting?.let { setting ->
                val payoutBankAccountId = setting.selectedPayoutBankAccountId
                setting.payoutBankAccounts.firstOrNull { payoutBankAccountId == it.id }
                    ?: EMPTY_PAYOUT_BANK_ACCOUNT
            }
        } ?: EMPTY_PAYOUT_BANK_ACCOUNT
    }
    /**
     * Same selection for cards: it compares selectedPaymentMethodId with each fragment's
     * stripePaymentMethodId and falls back to EMPTY_PAYMENT_METHOD when there is no match or no
     * account.
     */
    val paymentMethod = map(loginState) { me ->
        me?.let {
            me.settings?.paymentMethodSetting?.let { setting ->
                val spmId = setting.selectedPaymentMethodId
                setting.paymentMethods.firstOrNull { spmId == it.fragments.paymentMethodFragment.stripePaymentMethodId() }
                    ?: EMPTY_PAYMENT_METHOD
            }
        } ?: EMPTY_PAYMENT_METHOD
    }

    /**
     * Runs after every property declared above it has been initialised but before those below it.
     * loadMe only needs apolloClient and loginState, which are already set, and its query runs on
     * a background coroutine, so construction does not wait for it.
     */
    init {
        loadMe()
    }

    /**
     * Read by loginZendesk as a guard, set to true there after a login URL is built, and exposed
     * as mutableDeleting.
     */
    val isDeleting = MutableLiveData(false)

    private val deleteAccountLiveData = MutableLiveData(false)

    /**
     * Posted true by checkRentalInProgressMidRentalDate whenever a mid-rental due date is stored;
     * nothing in this class posts false.
     */
    val rentalInProgressLive = MutableLiveData<Boolean>()

    /** The id of the rental in progress that the last rental check found. */
    val currentRental: LiveData<String> = MediatorLiveData<String>().apply {
        // Only non-null rental ids are forwarded, so a null check result, such as the one logout
        // posts, keeps the previous id.
        addSource(calleBexState) { data -> data?.rentalInProgress?.rentalId()?.let { value = it } }
    }

    /** The rental in progress with that id, as the last rental check found it. */
    fun getRental(id: String): LiveData<CurrentRental> = MediatorLiveData<CurrentRental>().apply {
        // Each call creates a new mediator. It emits only when the rental in progress has exactly
        // this id, so a different or absent rental leaves it empty or at its last value. The phase
        // is always the fixed text InProgress, and the owner's names may be null.
        addSource(calleBexState) { data ->
            data?.rentalInProgress?.rental()?.fragments()?.Rental()?.takeIf { it.id() == id }?.let { r ->
                val owner = r.owner()?.fragments()?.rentalPerson()
                value = CurrentRental(r.id(), r.vehicleId(), "InProgress", CurrentRental.Owner(owner?.firstName(), owner?.lastName()))
            }
        }
    }

    class CurrentRental(val id: String, val vehicleId: String, val phase: String, val owner: Owner) {
        class Owner(val firstname: String?, val lastname: String?)
    }

    /**
     * Posted true by checkRentalInProgressMidRentalDate when a stored due date has passed and no
     * failed result is stored.
     */
    val midRentalCheckDue = MutableLiveData<Boolean>()

    /**
     * Loads the account with a no-op callback; used by init and in the finally blocks of the
     * delete methods.
     */
    private fun loadMe() = getMe {}

    suspend fun refreshAccount() = refreshMe(GlobalScope) {}

    /**
     * Drops the stored key-service device token, so the next getCalleBexDeviceToken fetches a new
     * one (as login does before its retry).
     */
    fun clearSession() {
        appPreferences.otaDeviceToken = null
    }

    /**
     * Display names for every ISO country code in the default locale, sorted by plain string
     * comparison (char codes, not a locale collator). Built once through fullCountryListPrepared.
     */
    private fun prepareCountriesData() = Locale.getISOCountries().map { Locale("", it).displayCountry }.sorted()

    /**
     * Exchanges a key-service access token for a Conti KaaS session token; the result is null when
     * any field of the reply is missing. Nothing is cached.
     */
    private suspend fun fetchContiKaasDeviceToken(accessToken: String): String? =
        apolloClient.mutate(AuthenticateContiKaasMutation(accessToken)).await().data?.contiKaasClientAuthenticate?.clientDevice?.sessionResponseToken

    /**
     * Exchanges the access token for a key-service device token and stores the result in
     * otaDeviceToken even when it is null. A fetch that returns no token therefore clears the
     * cached one, and the next getCalleBexDeviceToken fetches again.
     */
    private suspend fun fetchCalleBexDeviceToken(accessToken: String): String? =
        apolloClient.mutate(AuthenticateCalleBexMutation(accessToken)).await().let { res ->
            res.data?.calleBexAuthenticate?.deviceToken.also {
                if (res.errors?.getOrNull(0)?.message?.contains("ACCESS_DEVICE_ALREADY") == true) {
                    // an already registered device needs no extra handling here
                }
            }
        }.also {
            appPreferences.otaDeviceToken = it
        }

    private lateinit var lazyDelegate: Lazy<String>

    /**
     * Alias of isLoggedInLiveData; loginZendesk reads its current value.
     */
    val enabledFlag: LiveData<Boolean>
        get() = isLoggedInLiveData

    /**
     * Attaches the Stripe payment method with the given id to the account.
     */
    suspend fun addPaymentMethod(stripePaymentMethodId: String): ResultState {
        // Attaches the card in Stripe, then makes it the selected payment method. Any exception
        // along the way returns FAIL.
        return try {
            val resp = apolloClient.mutate(
                AttachStripePaymentMethod(stripePaymentMethodId)
            ).await()

            // Three outcomes: a failure status returns FAIL, a success refreshes the account and
            // continues, and any other status returns NONE without changing the selection.
            val state = ResultState.fromStatus(resp.data?.stripePaymentMethodAttach?.status)
            if (state.isFailure) {
                return ResultState.FAIL
            } else if (state.isSuccess) {
                refreshAccount()
            } else {
                return ResultState.NONE
            }
            // Makes the new card the selected one; its result (FAIL, SUCCESS or NONE) is what
            // addPaymentMethod returns, and it refreshes the account again on success.
            updatePaymentMethod(stripePaymentMethodId)
        } catch (e: java.lang.Exception) {
            e.handleError()
            ResultState.FAIL
        }
    }


    /**
     * Sends the password, the optional feedback text and the reasons as one close request. The
     * status maps straight to the result, the account is not reloaded, and any exception gives
     * FAIL.
     */
    suspend fun closeAccount(
        password: String?,
        reasons: List<AccountCloseRequestReason?>?,
        feedback: String?
    ): ResultState {
        return try {

            val body = CloseAccountInput.builder()
                .setPassword(password)
                .setFeedback(feedback)
                .setAccountCloseRequestReasons(reasons)
                .build()

            val resp = apolloClient.mutate(
                AccountCloseRequestMutation(Input.fromNullable(
                    body
                ))).await()

            ResultState.fromStatus(resp.data?.accountCloseRequest?.status)
        } catch (e: java.lang.Exception) {
            e.handleError()
            ResultState.FAIL
        }
    }




    /**
     * Carries out the login process.
     */
    suspend fun login(ignoreAccountTypeChanged: Boolean, popBackComplete: (Boolean) -> Unit) {
        try {
            // Drops cached query results of any earlier session, so the getMe call at the end
            // reads fresh data.
            apolloClient.clearNormalizedCache()
            L.d { }

            // Reuses the cached otaDeviceToken when one is stored and fetches one otherwise. Both
            // tokens are obtained before either key service is configured.
            val deviceToken = getCalleBexDeviceToken()
            logDebug(this, "DEVICE TOKEN received")

            val contiKassDeviceToken = getContiKaasDeviceToken()
            logDebug(this, "CONTI DEVICE TOKEN received")

            // Keeps the caller's service choice; the steps below switch the selector twice, and
            // this value is restored after both tokens are stored.
            val useContiKaas = calleBex.useContiKaas

            try {
                calleBex.useContiKaas = false
                calleBex.activeService.storeAccessToken(deviceToken)
            } catch (e: CalleBexHttpException) {
                // Only an error whose message contains ERROR_INVALID_AUTH_APP_ID leads to the
                // retry; other messages are sent to Sentry and login continues. A null message
                // makes indexOf's result null, which is not -1, so it also takes the retry path.
                if (e.message?.indexOf(ApiCode.ERROR_INVALID_AUTH_APP_ID.name) == -1) {
                    // report to Sentry
                    Sentry.captureException(e)
                } else {
                    calleBex.useContiKaas = false
                    // Clearing the cached token makes getCalleBexDeviceToken fetch a new one
                    // instead of returning the rejected value. An exception thrown during this
                    // retry is not caught by the inner block.
                    appPreferences.otaDeviceToken = null

                    val activeService = calleBex.activeService
                    val deviceTokenRetry = getCalleBexDeviceToken()
                    activeService.storeAccessToken(deviceTokenRetry)
                }
            }

            // With useContiKaas on, activeService refers to the Conti KaaS service, which receives
            // its own token. This step is wrapped in safeAPI; the key-service step above is not.
            safeAPI {
                calleBex.useContiKaas = true
                calleBex.activeService.storeAccessToken(contiKassDeviceToken)
            }

            calleBex.useContiKaas = useContiKaas

            // Tells accountTypeLiveData to store the account type once for this login.
            isLoggedIn = true
            appPreferences.isIgnoreAccountTypeChanged = ignoreAccountTypeChanged

            // popBackComplete receives isLoggedIn as it stands when the callback runs on the main
            // thread; the account-type mapping clears that flag once it has handled a new profile.
            getMe {
                popBackComplete(isLoggedIn)
            }
        } catch (e: CalleBexHttpException) {
            // Only CalleBexHttpException is caught here; other exceptions reach the caller.
            e.handleError()
        }
    }

    /**
     * Starts phone sign-in or sign-up and returns the code field of the OTP payload, or null when
     * any part of it is absent. There is no try/catch, so network and parse errors reach the
     * caller.
     */
    suspend fun createOtp(phoneNumber: String): String? {
        val resp = apolloClient.mutate(
            UserSignInUpStageOneMutation.builder()
                .phoneNumber(phoneNumber).build()
        ).await()

        return resp.data?.messageOtpCreate?.fragments?.otpResponse?.payload?.fragments?.otpPayload?.code()
    }

    /**
     * Any status that is not a failure counts as SUCCESS. The finally block reloads the account
     * after success, failure and exception alike.
     */
    suspend fun deletePayoutBankAccount(id: String): ResultState = try {
        apolloClient.mutate(
                AccountDeletePayoutBankAccountMutation.builder().input(id).build()).await()
                .let {
                    ResultState.fromStatus(it.data?.payoutBankAccountDelete?.status).run {
                        if (isFailure) ResultState.FAIL else ResultState.SUCCESS
                    }
                }
    } catch (ex: Exception) {
        ex.handleError()
        ResultState.FAIL
    } finally {
        loadMe()
    }

    /**
     * Only when the user is logged in and isDeleting is false does it fetch a single-sign-on JWT
     * and format it with url into the zendesk_login_url string; otherwise url is returned
     * unchanged. Afterwards it posts true to isDeleting, so later calls return url unchanged until
     * that flag is reset.
     */
    suspend fun loginZendesk(context: Context, url: String): String {
        if (enabledFlag.value == true && isDeleting.value == false) {
            // closingLive, exposed as mutableLoggedIn, stays true while the token is fetched.
            closingLive.postValue(true)
            val jwt = safeAPI {
                apolloClient.query(ZendeskSSOTokenQuery()).await()
                        .data?.me?.zendeskSsoToken
            }
            closingLive.postValue(false)
            isDeleting.postValue(true)
            return context.getString(R.string.zendesk_login_url, jwt, url)
        }
        return url
    }

    suspend fun deletePaymentMethod(stripePaymentMethodId: String): ResultState {
        return try {
            // Detaches the card in Stripe first and removes it from the account only when that
            // step is not a failure. A failure in either step gives FAIL, and the finally block
            // reloads the account in every case.
            val ret = ResultState.fromStatus(
                    apolloClient.mutate(DetachStripePaymentMethodMutation(stripePaymentMethodId)).await()
                            .data?.stripePaymentMethodDetach()?.status())
            if (!ret.isFailure) {
                val payMethodDeleteRes = apolloClient.mutate(AccountDeletePaymentMethodMutation(stripePaymentMethodId)).await()
                if (ResultState.fromStatus(payMethodDeleteRes.data?.paymentMethodDelete?.status).isFailure) {
                    ResultState.FAIL
                } else {
                    ResultState.SUCCESS
                }
            } else {
                ResultState.FAIL
            }
        } catch (e: java.lang.Exception) {
            e.handleError()
            ResultState.FAIL
        } finally {
            loadMe()
        }
    }

    /**
     * Fetches a chat SSO token and logs the Zendesk user in with it, or with an empty string when
     * no token came back. Both outcomes are only logged, so the chat still opens after a failed
     * login.
     */
    suspend fun loginZendeskChat(activity: Activity?) {
        // Flags the chat login as in progress until the chat is opened
        closingLive.postValue(true)

        val ssoToken =
            safeAPI {
                val tokenQuery = apolloClient.query(ZendeskChatSsoTokenQuery()).await()
                val token = tokenQuery.data
                token?.me?.zendeskChatSsoToken
            }

        when (val loginResponse = Zendesk.instance.loginUser(ssoToken ?: "")) {
            is ZendeskResult.Success -> {
                ErrorReporter.logMessage { "Zendesk chat login" }
                ErrorReporter.logMessage { "Zendesk chat login result: $loginResponse" }
            }
            is ZendeskResult.Failure -> {
                ErrorReporter.logFailure { "Zendesk chat login failed: $loginResponse" }
            }
        }

        // Zendesk UI has to be shown on the main thread, hence runOnUiThread. Without an activity
        // the chat is not opened, and closingLive is cleared right after scheduling, before the
        // screen has necessarily appeared.
        activity?.let { it.runOnUiThread { openZendeskChat(it) } }

        closingLive.postValue(false)
    }

    /**
     * Posting null sends every map over loginState to its fallback: names become Name or Unknown,
     * flags false, and the payment and payout selections their placeholders. Then calleBexState is
     * cleared, the key service disconnected and the Apollo cache emptied.
     */
    fun logout() {
        loginState.postValue(null)
        calleBexState.postValue(null)
        calleBex.activeService.disconnect()
        apolloClient.clearNormalizedCache()
    }
     

    /**
     * Resends the verification mail to the address of the loaded account. No loaded account or
     * email, a null safeAPI result, a reply with errors or a FAIL status all give FAIL; anything
     * else gives SUCCESS. The account is not refreshed.
     */
    suspend fun resendEmail(): ResultState =
        loginState
            .value
            ?.account
            ?.contactDetails
            ?.email
            ?.let { email ->
                safeAPI {
                    apolloClient
                        .mutate(
                            AccountVerifyEmailMutation(email),
                        )
                        .await()
                }?.let { mutationResult ->
                    if (mutationResult.hasErrors() ||
                        mutationResult.data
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
        // Builds the feedback input from the nullable fields as passed and refreshes the account
        // only on SUCCESS. Exceptions fall through to the final FAIL.
        try {
            val mutation = AccountSendFeedbackMutation.builder()
                .setInput(
                    FeedbackInput.builder()
                        .setSatisfaction(satisfaction)
                        .setFeedbackMessage(message)
                        .setFeedbackType(feedbackType)
                        .setRentingFeedbackReason(rentingFeedbackReason)
                        .setSharingFeedbackReason(sharingFeedbackReason)
                        .build()
                ).build()
            val data = apolloClient.mutate(mutation).await().data
            val state = ResultState.fromStatus(data?.feedbackSend?.status)
            if (state == ResultState.SUCCESS) this.refreshAccount()
            return state
        } catch (e: Exception) {
            e.handleError()
        }
        return ResultState.FAIL
    }

    /**
     * Sets the observed account type and the stored preference together, so both hold ISOWNER;
     * setRenterAccountType does the same with ISRENTER.
     */
    fun setOwnerAccountType() {
        val value = AccountType.ISOWNER
        accountType.value = value
        appPreferences.accountType = value
    }

    fun setRenterAccountType() {
        val value = AccountType.ISRENTER
        accountType.value = value
        appPreferences.accountType = value
    }

    /**
     * Only a SUCCESS selfie result counts, and it also calls resetMidRental on the preferences.
     * Any other result, a null reply or an exception returns FAIL.
     */
    suspend fun submitSelfie(mutation: CheckSelfieMutation): ResultState {
        try {
            val result = apolloClient.mutate(mutation).await().data
            if (result?.selfieCheck?.payload?.result == SelfieCheckResult.SUCCESS) {
                appPreferences.resetMidRental()
                return ResultState.SUCCESS
            }
        } catch (e: Exception) {
            e.handleError()
        }
        return ResultState.FAIL
    }

    /**
     * A null aboutme is passed to setBio as it is; the account is refreshed only on SUCCESS.
     */
    suspend fun updateAboutMe(aboutme: String?): ResultState {
        try {
            val result =
                UpdateBioMutation.builder().setBio(aboutme).build().let { apolloClient.mutate(it).await() }
            val data = result.data
            val state = ResultState.fromStatus(data?.accountUpdate?.status)
            if (state == ResultState.SUCCESS) this.refreshAccount()
            return state
        } catch (e: Exception) {
            e.handleError()
        }
        return ResultState.FAIL
    }

    suspend fun updateAddress(
        addressLine1: String? = null,
        addressLine2: String? = null,
        town: String? = null,
        postcode: String? = null,
        country: String? = null,
    ): ResultState {
        try {
            // Each field falls back to the stored address when the argument is null, so a caller
            // can change only the town and keep the rest.
            val model = loginState.value?.account?.personalDetails?.personalAddress
            // Missing or empty fields are sent as a single space
            val stableAddress_1 = (addressLine1 ?: model?.addressLine1)?.takeIf { it.isNotEmpty() } ?: " "
            // The elvis operator replaces only null, so an empty argument does not fall back to
            // the stored value: town = "" sends a single space, while town = null with a stored
            // town of Leeds sends Leeds.
            val stableAddress_2 = (addressLine2 ?: model?.addressLine2)?.takeIf { it.isNotEmpty() } ?: " "
            val stableTown = (town ?: model?.town)?.takeIf { it.isNotEmpty() } ?: " "
            val stablePostcode = (postcode ?: model?.postCode)?.takeIf { it.isNotEmpty() } ?: " "
            val stableCountry = (country ?: model?.country)?.takeIf { it.isNotEmpty() } ?: " "
            val address = AddressInput.builder()
                .setAddressLine1(stableAddress_1).setAddressLine2(stableAddress_2)
                .setTown(stableTown).setPostCode(stablePostcode).setCountry(stableCountry).build()
            val result = AccountUpdateAddressMutation.builder()
                .input(address).build().let {
                    // safeAPI's result is nullable here; a null reply becomes fromStatus(null). On
                    // SUCCESS the account is refreshed before the result is returned.
                    safeAPI { apolloClient.mutate(it).await().data }?.accountUpdate?.status.let { result ->
                        ResultState.fromStatus(result).also {
                            if (it == ResultState.SUCCESS) refreshAccount()
                        }
                    }
                }
            return result
        } catch (e: Exception) {
            e.handleError()
            return ResultState.FAIL
        }
    }

    suspend fun updateAvatar(file: File): ResultState {
        // The loaded account's id is needed as the upload's subject id; without a loaded account
        // the method returns FAIL at once.
        val profile = loginState.value ?: return ResultState.FAIL

        try {
            val imageUploadInput = ImageUploadInput
                .builder()
                .type(ImageType.AVATAR)
                .metadata(ConditionReportInput.builder().subjectId(profile.id).build())
                .build()

            // Step 1 registers an avatar upload; the payload carries uploadUrl, method and
            // imageId. A null reply, a failure state or a missing payload ends with FAIL.
            val payload = safeAPI {
                val uploadResponse = apolloClient.mutate(AccountUploadAvatarMutation(imageUploadInput)).await().data
                Resource.fromStatusNullable(uploadResponse?.imageUpload?.status, uploadResponse?.imageUpload?.payload)
            }
            if ((payload == null) || payload.state.isFailure || payload.data == null) return ResultState.FAIL

            payload.data?.let {
                // Step 2 sends the file bytes to uploadUrl unless it is a placeholder URI. The
                // local uploadApi shadows the class property and comes from createService. The
                // content type follows the file extension, e.g. jpg gives image/jpeg; an unknown
                // extension gives an empty string and therefore no media type.
                if (UploadApiService.isNotPlaceholderUri(it.uploadUrl)) {
                    val uploadApi by lazy { UploadApiService.createService() }
                    val fileType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        file.extension,
                    ) ?: ""
                    file.asRequestBody(fileType.toMediaTypeOrNull())
                        .let { fileBody ->
                            if (it.method == ImageUploadMethod.PUT) {
                                uploadApi.putImage(it.uploadUrl, fileBody)
                            } else {
                                uploadApi.postImage(it.uploadUrl, fileBody)
                            }
                        }
                }
            }

            // Wait before attaching the uploaded image to the account
            delay(7000)

            // Step 3 links the uploaded image id to the account. A failure state gives FAIL;
            // otherwise the account is refreshed and SUCCESS returned.
            val avatarImageInput = OptionalIdInput.builder().setId(payload.data?.imageId).build()
            val response = apolloClient.mutate(AccountUpdateAvatarMutation(avatarImageInput)).await().data
            val mutationStatus = Resource.fromStatus(response?.accountUpdate?.status, null)
            if (mutationStatus.state.isFailure) return ResultState.FAIL
            refreshAccount()
            return ResultState.SUCCESS
        } catch (e: Exception) {
            e.handleError()
            return ResultState.FAIL
        }
    }

    /**
     * Country display names, computed once on first access.
     */
    private val fullCountryListPrepared by lazy { prepareCountriesData() }
    private val nameTitle: LiveData<String> = MutableLiveData()

    // Each update below refreshes the account only when the server reports success.
    suspend fun updateCurrency(currencyCode: CurrencyCode): ResultState {
        return try {
            val accountUpdate = CurrencyCodeInput.builder()
                .setCurrencyCode(currencyCode)
                .build()

            val request = AccountUpdateCurrencyMutation.builder()
                .setInput(accountUpdate)
                .build()

            val update = apolloClient.mutate(request).await()

            val result = ResultState.fromStatus(update.data()?.settingUpdate?.status)
            if (result == ResultState.SUCCESS) refreshAccount()

            result
        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL
        }
    }

    suspend fun updateDateOfBirth(dateOfBirth: LocalDateTime): ResultState {
        return try {
            // Uses the date-only pattern yyyy-MM-dd, so only the date part of dateOfBirth matters
            // for the value sent.
            val formattedDate = dateOfBirth.formatLocalDateTime("yyyy-MM-dd")
            val request = AccountUpdateDateOfBirthMutation.builder()
                .setInput(formattedDate)
                .build()
            val update = apolloClient.mutate(request).await()
            val result = ResultState.fromStatus(update.data()?.accountUpdate?.status)
            if (result == ResultState.SUCCESS) refreshAccount()
            result
        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL
        }
    }

    /**
     * Changes the account email through emailUpdate; updateEmailLinkForVerify sends a different
     * mutation that requests a verification link.
     */
    suspend fun updateEmail(email: String): ResultState {
        return try {
            val request = AccountUpdateEmailMutation.builder()
                .input(email)
                .build()
            val update = apolloClient.mutate(request).await()
            val result = ResultState.fromStatus(update.data()?.emailUpdate?.status)
            if (result == ResultState.SUCCESS) refreshAccount()
            result
        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL
        }
    }

    /**
     * Requests a verification link for the given address; unlike resendEmail it takes the address
     * as an argument and refreshes the account on SUCCESS.
     */
    suspend fun updateEmailLinkForVerify(email: String): ResultState {
        return try {
            val request = AccountVerifyEmailMutation.builder()
                .input(email)
                .build()
            val update = apolloClient.mutate(request).await()
            val result = ResultState.fromStatus(update.data()?.emailLinkForVerify?.status)
            if (result == ResultState.SUCCESS) refreshAccount()
            result
        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL
        }
    }

    suspend fun updateFirstName(firstName: String): ResultState {
        return try {
            val request = UpdateFirstNameMutation.builder().setInput(firstName).build()
            val update = apolloClient.mutate(request).await()
            val result = ResultState.fromStatus(update.data()?.accountUpdate?.status)
            if (result == ResultState.SUCCESS) refreshAccount()
            result
        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL
        }
    }

    suspend fun updateLanguage(language: Language): ResultState {
        return try {
            val languageInput = LanguageSelectionInput.builder()
                .selectedLanguage(language)
                .build()

            val request = AccountUpdateLanguageMutation.builder()
                .setInput(languageInput)
                .build()

            val update = apolloClient.mutate(request).await()

            val result = ResultState.fromStatus(update.data()?.settingUpdate?.status)
            if (result == ResultState.SUCCESS) refreshAccount()

            result
        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL
        }
    }

    suspend fun updateLastName(
            lastName: String
    ) : ResultState {
        return try {
            val call = apolloClient.mutate(
                AccountUpdateLastNameMutation.builder()
                    .setInput(lastName)
                    .build()
            )
            val response = call.await()
            val status = response.data?.accountUpdate()?.status()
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


            // For example, passing only messagesPush = false sends push off and keeps email and
            // SMS as stored. When no account is loaded, a null argument stays null in the input.
            val messagesAndReminders = NotificationChannelsInput.newBuilder()
                .email(messagesEmail ?: loginState.value?.settings?.notificationSetting?.messagesAndReminders?.isEmail)
                .push(messagesPush ?: loginState.value?.settings?.notificationSetting?.messagesAndReminders?.isPush)
                .sms(messagesSms ?: loginState.value?.settings?.notificationSetting?.messagesAndReminders?.isSms)
                .build()

            val promotions = NotificationChannelsInput.newBuilder()
                .email(promotionEmail ?: loginState.value?.settings?.notificationSetting?.promotionsAndTips?.isEmail)
                .push(promotionPush ?: loginState.value?.settings?.notificationSetting?.promotionsAndTips?.isPush)
                .sms(promotionSms ?: loginState.value?.settings?.notificationSetting?.promotionsAndTips?.isSms)
                .build()

            val messageSettings = MessageSettingsInput.newBuilder()
                .messagesAndReminders(messagesAndReminders)
                .promotionsAndTips(promotions)
                .build()

            val call = apolloClient.mutate(
                AccountUpdateNotificationsMutation.builder()
                    .setInput(messageSettings)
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
    /**
     * Marketing opt-outs, sent as the promotions channels of the notification settings (email, SMS
     * and in-app push); the other channels have no setting to carry them.
     */
    suspend fun setMarketingPreferences(
        noEmail: Boolean,
        noSms: Boolean,
        noPhone: Boolean,
        noWhatsApp: Boolean,
        noSocialMedia: Boolean,
        noInAppNotifications: Boolean
    ): ResultState = updateNotifications(
        null, null, null, promotionEmail = !noEmail, promotionPush = !noInAppNotifications, promotionSms = !noSms
    )

    /**
     * Sends the old and new password in one input; only SUCCESS triggers a refresh, and any
     * exception gives FAIL.
     */
    suspend fun updatePassword(oldPassword: String, newPassword: String) : ResultState {
        return try {
            val input = PasswordChangeInput.newBuilder()
                .oldPassword(oldPassword)
                .newPassword(newPassword)
                .build()
            val call = apolloClient.mutate(
                AccountUpdatePasswordMutation.builder()
                    .setInput(input)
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
    /**
     * Selects a payment method by its Stripe id. A status that is neither success nor failure
     * gives NONE; only success refreshes the account. addPaymentMethod returns this method's
     * result.
     */
    suspend fun updatePaymentMethod(stripePaymentMethodId: String) : ResultState {
        return try {
            val call = apolloClient.mutate(
                AccountUpdatePaymentMethodMutation(stripePaymentMethodId)
            )
            val response = call.await()
            val status = response.data?.paymentMethodChange?.status
            val result = ResultState.fromStatus(status)
            when {
                result.isFailure -> {
                    ResultState.FAIL
                }
                result.isSuccess -> {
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
    /**
     * Submits the bank details together with the ids of identity files that were uploaded earlier.
     * Only GraphQL errors count as failure; the reply's status is not read, so any reply without
     * errors refreshes the account and returns SUCCESS.
     */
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

    /**
     * Returns a Resource instead of a ResultState and does not refresh the account. An exception
     * from the call or from reading the status ends in Resource.failure().
     */
    suspend fun updatePhoneNumber(phoneNumber: String): Resource<AccountUpdatePhoneNumberMutation.Data> {
        try {
            val updatePhoneNumberMutation = AccountUpdatePhoneNumberMutation.builder()
                .input(
                    phoneNumber
                )
                .build()
            val response = apolloClient.mutate(updatePhoneNumberMutation).await()
            try {
                val status = response.data?.phoneNumberUpdate?.status
                return Resource.fromStatusEmpty(status)
            } catch (e: Exception) {
                e.handleError()
            }
        } catch (e: Exception) {
            e.handleError()
        }
        return Resource.failure()
    }

    /**
     * Starts the query on GlobalScope and returns the LiveData at once. The value arrives later
     * through postValue: null when the reply has no profile, and none at all when the query
     * throws. Each call makes a new query and a new LiveData, and accountDetails calls this on
     * every loginState change.
     */
    fun getProfile(id: String): MutableLiveData<AccountGetProfileQuery.Profile> {
        val result = MutableLiveData<AccountGetProfileQuery.Profile>()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = apolloClient.query(AccountGetProfileQuery(id)).await()
                result.postValue(response.data?.profile)
            } catch (e: Exception) {
                e.handleError()
            }
        }
        return result
    }

    /**
     * Passes its argument as the payout id of the change mutation and refreshes the account on
     * SUCCESS.
     */
    suspend fun updateSelectedPayoutBankAccount(stripePaymentMethodId: String) =
        try {
            val updateSelectedPayoutBankAccountMutation =
                ChangePayoutBankAccountMutation.builder()
                    .payoutID(
                        stripePaymentMethodId
                    )
                    .build()
            val response = apolloClient.mutate(updateSelectedPayoutBankAccountMutation).await()
            val status = response.data?.selectedPayoutBankAccountIdChange?.status
            ResultState.fromStatus(status).also {
                if (it == ResultState.SUCCESS)
                    refreshAccount()
            }
        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL
        }

    /**
     * Same pattern as getProfile, for the joined-date query.
     */
    fun getProfileJoinedDate(id: String): MutableLiveData<AccountGetProfileJoinedDateQuery.AccountProfile> {
        val result = MutableLiveData<AccountGetProfileJoinedDateQuery.AccountProfile>()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = apolloClient.query(AccountGetProfileJoinedDateQuery(id)).await()
                result.postValue(response.data?.profile())
            } catch (e: Exception) {
                e.handleError()
            }
        }
        return result
    }

    // Returns true when the logs could not be uploaded.
    @SuppressLint("HardwareIds")
    suspend fun uploadLogs(): Boolean {
        // The log files are combined before any network call, so the file is ready when the upload
        // URL arrives.
        val logFile = FileLogger.combineLogs()
        val response = safeAPI {
            val deviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val user = loginState.value
            // Joins the Android id and the account id with an underscore; with no account loaded
            // the suffix is the text null.
            val deviceInput = DeviceInput.builder().setDeviceId(deviceId + "_" + user?.id).build()
            val mutation = ApplicationLogsUploadMutation(deviceInput)
            apolloClient.mutate(mutation).await()
        }
        // A null response, or one where hasErrors() is true, counts as a failed upload.
        if (response == null || response.hasErrors()) return true
        // The server reply names the HTTP method and the URL; the combined log is sent there, and
        // a null or unsuccessful upload response returns true, meaning failure.
        val method = response.data?.applicationLogsUpload?.method
        val uploadUrl = response.data?.applicationLogsUpload?.uploadUrl
        val uploadResponse = UploadRequest.uploadFile(uploadApi, method, uploadUrl!!, logFile)
        return uploadResponse == null || !uploadResponse.isSuccessful
    }

    /**
     * Records acceptance of the given terms text and type. Any status that is not a failure counts
     * as SUCCESS, and the account is not refreshed.
     */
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
            val status = response.data?.userAgreeTerms?.status
            ResultState.fromStatus(status).let {
                if (it.isFailure) {
                    ResultState.FAIL
                } else {
                    ResultState.SUCCESS
                }
            }
        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL
        }

    /**
     * Checks the code sent for the number; the reply can replace the session tokens.
     */
    suspend fun verifyPhoneNumber(phoneNumber: String, code: String): ResultState {
        return try {
            val phoneVerificationInput =
                PhoneVerificationInput.builder().setPhoneNumber(phoneNumber).setCode(code).build()
            val phoneVerificationMutation =
                AccountVerifyPhoneNumberMutation.builder().setInput(phoneVerificationInput).build()
            val response =
                apolloClient.mutate(phoneVerificationMutation).await()
            val status = response.data?.phoneNumberUpdateVerify()?.status()
            ResultState.fromStatus(status).also {
                if (it == ResultState.SUCCESS) {
                    // On SUCCESS the reply carries new tokens, which are stored before
                    // refreshAccount runs; a missing payload stores null for both.
                    val phoneVerification = response.data?.phoneNumberUpdateVerify()?.payload()
                    preferencesRepo.accessToken = phoneVerification?.accessToken()
                    preferencesRepo.refreshToken = phoneVerification?.refreshToken()
                    refreshAccount()
                }
            }
        } catch (e: Exception) {
            e.handleError()
            ResultState.FAIL
        }
    }

    /**
     * The getters below expose other LiveData under further names and return the same instance on
     * every call, so observers of an alias see exactly the source's values. phoneVerified is
     * firstBooleanLiveData, which reads the email check.
     */
    val phoneVerified: LiveData<Boolean>
        get() = firstBooleanLiveData

    val listData: LiveData<AvatarImage?>
        get() = avatarImage

    /**
     * Both sessionFlag and emailVerified return hasDrivingLicence.
     */
    val sessionFlag: LiveData<Boolean>
        get() = hasDrivingLicence

    /**
     * closingLive, which is true while a Zendesk token is being fetched.
     */
    val mutableLoggedIn: MutableLiveData<Boolean>
        get() = closingLive

    val mutableDeleting: MutableLiveData<Boolean>
        get() = isDeleting

    val emailVerified: LiveData<Boolean>
        get() = hasDrivingLicence

    val addressVerified: LiveData<Boolean>
        get() = flagB

    val hasVehiclesFlag: LiveData<Boolean>
        get() = flagC

    /**
     * Holds getEmail's result, the first name or Unknown.
     */
    val email: LiveData<String>
        get() = deviceToken


    val personalAddress: LiveData<PersonalAddress?>
        get() = detailLiveData

    /**
     * Runs on Dispatchers.Default. The selector is switched to Conti KaaS so activeService returns
     * that service's access token, which is exchanged for a session token; a missing token becomes
     * an empty string. Nothing is cached, so every call queries again.
     */
    suspend fun getContiKaasDeviceToken(): String = withContext(Dispatchers.Default) {
        val keyService = calleBex
        val flag = keyService.useContiKaas
        // Force Conti KaaS while the token is requested, then restore the previous setting.
        keyService.useContiKaas = true

        val token = keyService.activeService.getAccessToken()
        val fetchToken = fetchContiKaasDeviceToken(token).orEmpty()
        ErrorReporter.logMessage { "Conti KaaS device token received: ${fetchToken.isNotEmpty()}" }

        keyService.useContiKaas = flag
        fetchToken
    }

    /**
     * Stores the popular places in appPreferences; the method returns nothing, so callers read the
     * result from there.
     */
    suspend fun retrievePopularPlaces() {
        safeAPI {
            val appRepo = appPreferences
            val response = apolloClient.query(GetPopularPlacesQuery()).await()
            appRepo.popularPlaces = PopularPlacesList(response.data?.popularPlaces)
        }
    }

    /**
     * Returns the whole response so callers can inspect both data and errors; the result is
     * nullable because safeAPI's is.
     */
    suspend fun checkIfEmailExists(email: String): Response<DoesUserExistQuery.DoesUserExistData>? = safeAPI {
        apolloClient.query(DoesUserExistQuery(email)).await()
    }

    /**
     * Runs on GlobalScope and returns before the work is done. syncRentalInProgress runs first, so
     * the checks below read the preferences after it.
     */
    fun checkRentalInProgressMidRentalDate(newLogin: Boolean = false) {
        GlobalScope.launch {
            safeAPI { syncRentalInProgress(newLogin) }
            // Posts true whenever a due date is stored, whatever the outcome of the sync.
            if (appPreferences.midRentalDueDate != null) {
                rentalInProgressLive.postValue(true)
            }
            // Flags the mid-rental check only while no result is stored and a date is set for
            // which isBefore(now) holds.
            if (appPreferences.midRentalFailedBase64 == null) {
                val midRentalDate = appPreferences.midRentalDueDate
                // For example, a due date of yesterday with no failed result stored posts true; a
                // due date later today posts nothing.
                if (midRentalDate != null && midRentalDate.isBefore(LocalDateTime.now())) {
                    midRentalCheckDue.postValue(true)
                }
            }
        }
    }

    /**
     * Drops the saved state stored in appPreferences.
     */
    fun clearSavedState() {
        appPreferences.savedState = null
    }

    private fun accountFor(me: Me?): LiveData<AccountGetProfileQuery.Profile>? {
        return me?.let { getProfile(it.id) }
    }

    private val updateAccountResult = MutableLiveData<Result<UpdateBioMutation.Data>>()

    /**
     * The account part of Me, or null once logout has posted null.
     */
    val account: LiveData<AccountModels.Account?> = map(loginState) { it?.account }

    /**
     * Alias of stringLiveData, which holds the last name or Name.
     */
    val supportedVersion: LiveData<String>
        get() = stringLiveData

    val loginMessage: LiveData<String> = MutableLiveData()

    val profile: LiveData<AccountGetProfileQuery.Profile> = MutableLiveData()

    val status: LiveData<StatusView.StatusState> = MutableLiveData()

    private val tokenField = MediatorLiveData<String>()
    val deviceTokenLive: MediatorLiveData<String>
        get() = tokenField

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    private val messages = SingleLiveEvent<String>()

    private val loggedIn: LiveData<Boolean> = MutableLiveData()

    val deleteAccount: MutableLiveData<Boolean>
        get() = deleteAccountLiveData

    val currency: LiveData<CurrencyCode?>
        get() = currencyLive

    /**
     * Recomputed through CurrencyFormatter each time currencyLive emits, including the null that
     * follows logout.
     */
    val currencySymbol = MediatorLiveData<String>().apply { addSource(currencyLive) { value = CurrencyFormatter(it) } }

    val language: LiveData<Language?>
        get() = languageData

    val languages: MutableLiveData<List<Language>>
        get() = languagesList

    /**
     * The settings part of Me, or null when no account is loaded.
     */
    val settings: LiveData<AccountModels.Settings2?> = map(loginState) { it?.settings }

    val uploadApiService: UploadApiService
        get() = uploadApi

    /**
     * Returns the credits info of the current user, or null when safeAPI or any field of the reply
     * gives null.
     */
    suspend fun getCredits(): GetCreditsQuery.CreditsInfo? {
        return safeAPI {
            val GetCredits = apolloClient.query(GetCreditsQuery())

            GetCredits.await().let { response ->
                response.data?.me()?.creditsInfo()
            }
        }
    }

    /**
     * Loads Me on an IO coroutine and publishes it to loginState; the callback runs only when the
     * query returns inside the safeAPI block.
     */
    fun getMe(popBackComplete: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // scope is the IO coroutine, so the callback below is launched as its child and
            // switched to the main thread.
            val scope = this
            safeAPI {
                val me = apolloClient.query(AccountModels.builder().build()).await().data?.me
                // A null me is posted too, which resets the derived values the same way logout
                // does.
                loginState.postValue(me)
                // Reached only after the new value has been queued, so popBackComplete never runs
                // for a query that threw.
                scope.launch(Dispatchers.Main) { popBackComplete() }
            }
        }
    }

    /**
     * Resolves the key-service device token with useContiKaas off. It returns the cached
     * otaDeviceToken when one is stored; otherwise it fetches with getAccessToken(true), and the
     * fetch also caches the result. A fetch that yields null returns an empty string.
     */
    suspend fun getCalleBexDeviceToken(): String = withContext(Dispatchers.Default) {
        logDebug(this, "getCalleBexDeviceToken: useContiKaas=${calleBex.useContiKaas}")

        // ContiKaas stays off while the token is resolved and is restored afterwards
        val previous = calleBex.useContiKaas
        calleBex.useContiKaas = false

        val str = appPreferences.otaDeviceToken
            ?: fetchCalleBexDeviceToken(calleBex.activeService.getAccessToken(true)).orEmpty()

        logDebug(this, "getCalleBexDeviceToken: token resolved, empty=${str.isEmpty()}")
        calleBex.useContiKaas = previous
        str
    }

    /**
     * Password strength rules from the server, or null when the call or the field gives nothing.
     */
    suspend fun getPasswordTypes(): List<GetPasswordStrengthTypesQuery.PasswordStrengthCheckType>? {
        return safeAPI {
            apolloClient.query(GetPasswordStrengthTypesQuery()).await().data?.passwordStrengthCheckTypes()
        }
    }

    /**
     * Supported app version info, or null when the call or the field gives nothing.
     */
    suspend fun getSupportedAppVersions(): SupportedAppVersionsQuery.SupportedAppVersions? {
        return safeAPI {
            apolloClient.query(SupportedAppVersionsQuery()).await().data?.supportedAppVersions
        }
    }

    /**
     * The unsupported hardware entries, or null when any part of the reply is missing.
     */
    suspend fun getUnsupportedDeviceList(): List<UnsupportedMobileHardwareDetailsQuery.UnsupportedMobileHardware>? {
        return safeAPI {
            apolloClient.query(UnsupportedMobileHardwareDetailsQuery()).await()
                .data?.unsupportedMobileHardwareDetails?.unsupportedMobileHardwareList
        }
    }
}
