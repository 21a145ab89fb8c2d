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
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.views.StatusView
import app.rental.PaymentMethodFragment
import livepreferences.LiveSharedPreferences

class AccountRepo(
    private val context: Context,
    private val apolloClient: ApolloClient,
    private val appPreferencesRepo: AppPreferencesRepo,
    liveSharedPreferences: LiveSharedPreferences,
    private val preferencesRepo: PreferencesRepo,
    private val kaasLib: KeyServiceSelector
) : LoginStateSource {

    companion object {
        /**
         * These placeholders let observers always get a non-null account or method when none is
         * selected or logged in.
         */
        private val EMPTY_PAYOUT_BANK_ACCOUNT = AccountModels.PayoutBankAccount("", "", "", "", "", "")
        private val EMPTY_PAYMENT_METHOD = AccountModels.PaymentMethod2(
            "", AccountModels.PaymentMethod2.Fragments(PaymentMethodFragment("", "", CardType.MASTERCARD, ""))
        )
    }

    private val uploadApi by lazy { UploadApi() }

    private val mutationResult = MutableLiveData<Result<RegisterDeviceMutation.RegisterDeviceData>>()

    override val loginState = MutableLiveData<AccountModels.Me>()

    /**
     * For a null login, switchMap drops the previous source without emitting, so the last loaded
     * profile stays as the value.
     */
    val accountDetails: LiveData<AccountGetProfileQuery.Profile> = switchMap(loginState) {
        it?.let { getAccountProfile(it.id()) }
    }

    private val calleBexState = MutableLiveData<CheckForRentalInProgressQuery.Data>()

    override val deviceToken = map(loginState) { it?.accountDetails()?.firstName() ?: "Unknown" }

    override val stringLiveData = map(loginState) { it?.accountDetails()?.lastName() ?: "Name" }
    val avatarImage = map(loginState) { it?.accountDetails()?.avatar()?.fragments()?.avatarImageFragment() }

    override val accountInfo = map(loginState) { it?.accountDetails()?.drivingLicence() }
    override val bio = map(loginState) { it?.accountDetails()?.bio() ?: "" }
    override val detailLiveData = map(loginState) { it?.accountDetails()?.personalAddress() }

    override val documentsStatus = loginState.mapValues { me ->
        val verification = me?.settings()?.paymentMethodSetting()?.payoutBankAccountsVerification()
        when {
            verification == null -> StatusView.StatusState.UNVERIFIED
            // Verification details are present only on failure; no verification object at all
            // counts as unverified.
            verification.payoutBankAccountsVerificationDetails() != null -> StatusView.StatusState.FAILED
            else -> StatusView.StatusState.VERIFIED
        }
    }

    override val documentsStatusDescription = Transforms.map2(
        loginState, documentsStatus
    ) { me, status ->
        when (status) {
            StatusView.StatusState.UNVERIFIED -> context.getString(R.string.payout_unverified_document_desc)
            StatusView.StatusState.VERIFIED -> context.getString(R.string.payout_verified_document_desc)
            // The server's failure details are shown as the description when present; otherwise
            // the generic failed text is used.
            StatusView.StatusState.FAILED -> me?.settings()?.paymentMethodSetting()?.payoutBankAccountsVerification()?.payoutBankAccountsVerificationDetails()
                ?: context.getString(R.string.payout_failed_document_desc)
            else -> ""
        }
    }

    val isLoadingProfile = MutableLiveData(false)

    private val closingLive = MutableLiveData(false)

    private val accountTypeLiveData =
        map(loginState) { data ->
            logTrace(this, "IS OWNER ACCOUNT REPO REFRESH TOKEN ${preferencesRepo.refreshToken}")
            val type = when {
                // An empty refresh token means logged out, whatever the profile data says.
                preferencesRepo.refreshToken == "" -> AccountType.NOTLOGGEDIN
                data?.type() == CustomerType.OWNER -> AccountType.ISOWNER
                else -> AccountType.ISRENTER
            }
            // One-shot flag: only the first mapping after isLoggedIn is set true persists the
            // account type, so later loginState emissions don't overwrite the stored value.
            if (isLoggedIn) {
                isLoggedIn = false
                // With isIgnoreAccountTypeChanged set, an owner is stored as a renter, but the
                // unmapped type is still emitted below.
                val mapped = if (appPreferencesRepo.isIgnoreAccountTypeChanged && type == AccountType.ISOWNER)
                    AccountType.ISRENTER else type
                appPreferencesRepo.setAccountType(mapped)
            }
            type
        }

    var isLoggedIn: Boolean = false

    private val accountTypePref =
        liveSharedPreferences.liveString("AccountType", AccountType.NOTLOGGEDIN.toString())

    override val accountType = Transforms.map3(
        accountTypePref, accountTypeLiveData, calleBexState
    ) { pref, type, _ -> type ?: pref?.let { AccountType.valueOf(it) } }
    override val isLoggedInLiveData = map(accountType) {
        logTrace(this, "Is Logged In $it")
        it != AccountType.NOTLOGGEDIN
    }

    /**
     * A null check result counts as false.
     */
    override val hasDrivingLicence = map(loginState) { it?.checks()?.drivingLicence() == true }
    override val firstBooleanLiveData = map(loginState) { it?.checks()?.email() == true }
    override val flagB = map(loginState) { it?.checks()?.phoneNumber() == true }
    /**
     * With no login, the null list counts as empty, so this is false.
     */
    override val flagC = map(loginState) { !it?.accountDetails()?.vehicles().isNullOrEmpty() }

    override val darkModeLiveData = MutableLiveData(false)

    override val currencyLive = map(loginState) { it?.settings()?.currencySetting()?.selectedCurrencyCode() }
    override val currencyFormat =
        Transforms.map(currencyLive) { it?.name }
    override val currencies = map(loginState) { it?.settings()?.currencySetting()?.currencies() }

    override val languageData = map(loginState) { it?.settings()?.languageSetting()?.selectedLanguage() }
    override val languagesList = MutableLiveData(Language.values().toList())

    override val emptyAccountData = map(loginState) { me ->
        me?.let {
            me.settings()?.paymentMethodSetting()?.let { setting ->
                val payoutBankAccountId = setting.selectedPayoutBankAccountId()
                // If the selected id is absent from the list, the empty placeholder is returned.
                setting.payoutBankAccounts().firstOrNull { payoutBankAccountId == it.id() }
                    ?: EMPTY_PAYOUT_BANK_ACCOUNT
            }
        } ?: EMPTY_PAYOUT_BANK_ACCOUNT
    }
    val paymentMethod = map(loginState) { me ->
        me?.let {
            me.settings()?.paymentMethodSetting()?.let { setting ->
                val spmId = setting.selectedPaymentMethodId()
                // Entries are matched on the Stripe payment method id, not on the entry id.
                setting.paymentMethods().firstOrNull { spmId == it.fragments().paymentMethodFragment().stripePaymentMethodId() }
                    ?: EMPTY_PAYMENT_METHOD
            }
        } ?: EMPTY_PAYMENT_METHOD
    }

    /**
     * Kotlin runs initializers in declaration order, so loadMe runs after every property above is
     * set but before isDeleting and deleteAccountLiveData exist.
     */
    init {
        loadMe()
    }

    val isDeleting = MutableLiveData(false)

    private val deleteAccountLiveData = MutableLiveData(false)

    private suspend fun fetchContiKaasDeviceToken(accessToken: String): String? =
        apolloClient.mutate(AuthenticateContiKaasMutation(accessToken)).await().data?.contiKaasClientAuthenticate()?.clientDevice()?.sessionResponseToken()

    private suspend fun fetchCalleBexDeviceToken(accessToken: String): String? =
        apolloClient.mutate(AuthenticateCalleBexMutation(accessToken)).await().let { res ->
            res.data?.calleBexAuthenticate()?.deviceToken().also {
                if (res.errors?.getOrNull(0)?.message?.contains("ACCESS_DEVICE_ALREADY") == true) {
                    // an already registered device needs no extra handling here
                }
            }
        }.also {
            // The result is stored even when null, replacing any earlier token.
            appPreferencesRepo.setOtaDeviceToken(it)
        }
}
