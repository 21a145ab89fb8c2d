package com.cyrobex.app.account.views

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import logging.ErrorReporter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.AccountGetProfileQuery.Currency2
import com.syvito.apollo.AccountGetProfileQuery.DrivingLicence
import com.syvito.apollo.AccountGetProfileQuery.Me
import com.syvito.apollo.AccountGetProfileQuery.PayoutBankAccount
import com.syvito.apollo.AccountGetProfileQuery.PersonalAddress
import com.syvito.apollo.AccountQuery
import com.syvito.apollo.DoesUserExistQuery
import com.syvito.apollo.GetPopularPlacesQuery
import com.syvito.apollo.type.CurrencyCode
import com.syvito.apollo.type.Language
import app.rental.AvatarImage
import com.cyrobex.app.damage.workers.UploadApiService
import com.cyrobex.app.callebex.deviceTokenFor
import com.cyrobex.app.shared.location.PopularPlacesList
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDateTime
import zendesk.android.Zendesk

class AccountRepo : LoginStateSource {

    val phoneVerified: LiveData<Boolean>
        get() = firstBooleanLiveData

    val listData: LiveData<AvatarImage>
        get() = avatarImage

    val sessionFlag: LiveData<Boolean>
        get() = hasDrivingLicence

    val mutableLoggedIn: MutableLiveData<Boolean>
        get() = closingLive

    val mutableDeleting: MutableLiveData<Boolean>
        get() = isDeleting

    val emailVerified: LiveData<Boolean>
        get() = emailVerifiedLiveData

    val addressVerified: LiveData<Boolean>
        get() = addressVerifiedLiveData

    val hasVehiclesFlag: LiveData<Boolean>
        get() = hasVehiclesLiveData

    val email: LiveData<String>
        get() = emailLiveData

    val accountType: MediatorLiveData<AccountType>
        get() = accountTypeLiveData

    val personalAddress: LiveData<PersonalAddress>
        get() = personalAddressLiveData

    /**
     * Returns an empty string, never null, when no token comes back; the caller's Conti KaaS
     * setting is put back before returning.
     */
    suspend fun getContiKaasDeviceToken(): String = withContext(Dispatchers.a()) {
        val keyService = calleBex
        val flag = keyService.useContiKaas
        // Force Conti KaaS while the token is requested, then restore the previous setting.
        keyService.useContiKaas = true

        val token = keyService.activeService().deviceTokenFor()
        // orEmpty turns a null result into an empty string, which the log line below reports as
        // false.
        val fetchToken = fetchContiKaasDeviceToken(token).orEmpty()
        // Logs only whether a token arrived, never the token value.
        ErrorReporter.report { "Conti KaaS device token received: ${fetchToken.isNotEmpty()}" }

        keyService.useContiKaas = flag
        fetchToken
    }

    suspend fun retrievePopularPlaces() {
        safeAPI {
            val appRepo = appPreferences
            val response = apolloClient.query(GetPopularPlacesQuery()).await()
            appRepo.popularPlaces = PopularPlacesList(response.data?.popularPlaces)
        }
    }

    suspend fun checkIfEmailExists(email: String): Response<DoesUserExistQuery.Data> = safeAPI {
        apolloClient.query(DoesUserExistQuery(email)).await()
    }

    /**
     * Runs on GlobalScope, so it outlives any screen that calls it; results go out through
     * postValue, which is safe off the main thread.
     */
    fun checkRentalInProgressMidRentalDate(newLogin: Boolean = false) {
        GlobalScope.launch {
            // The sync finishes before the preference reads below, so they see the synced values.
            safeAPI { syncRentalInProgress(newLogin) }
            // Only ever posts true; a false preference leaves the last posted value in place.
            if (appPreferences.rentalInProgress) {
                rentalInProgressLive.postValue(true)
            }
            // Flags the mid-rental check only while no result is stored and a date is set for
            // which s(now) holds.
            if (appPreferences.midRentalCheckResult == null) {
                val midRentalDate = appPreferences.midRentalDate
                if (midRentalDate != null && midRentalDate.s(LocalDateTime.now())) {
                    midRentalCheckDue.postValue(true)
                }
            }
        }
    }

    fun clearSavedState() {
        appPreferences.savedState = null
    }

    /**
     * Null when me is null; otherwise the account LiveData for me's id.
     */
    private fun accountFor(me: Me?): LiveData<AccountQuery.Account>? {
        return me?.let { getAccount(it.id) }
    }

    companion object {

        private val EMPTY_PAYOUT_BANK_ACCOUNT = PayoutBankAccount("", "", "", "", "", "")

        /**
         * False when any link from me to accountChecks is null; otherwise the drivingLicence
         * check.
         */
        private fun isEmailVerified(me: Me?): Boolean {
            val checks = me?.checks?.fragments?.accountChecks
            val drivingLicense = checks?.drivingLicence ?: return false
            return drivingLicense
        }

        /**
         * False when the checks chain is null; otherwise the email check.
         */
        private fun isPhoneVerified(me: Me?): Boolean {
            val email = me?.checks?.fragments?.accountChecks
            return email?.email ?: return false
        }

        /**
         * False when the checks chain is null; otherwise the phoneNumber check.
         */
        private fun isAddressVerified(me: Me?): Boolean {
            val account = me?.checks?.fragments?.accountChecks
            return account?.phoneNumber ?: return false
        }

        private fun getFullName(me: Me?): String {
            val personalDetails = me?.account?.personalDetails
            return personalDetails?.lastName ?: "Name"
        }

        private fun getFirstName(me: Me?): String {
            val personalDetails = me?.account?.personalDetails
            val bio = personalDetails?.bio
            return bio ?: ""
        }

        private fun getEmail(me: Me?): String {
            val personalDetails = me?.account?.personalDetails
            val firstName = personalDetails?.firstName
            return firstName ?: "Unknown"
        }

        private fun getContactInfo(me: Me?): PersonalAddress? {
            return me?.account?.personalDetails?.personalAddress
        }

        private fun hasVehicles(me: Me?): Boolean {
            val personalDetails = me?.account?.personalDetails
            val avatar = personalDetails?.avatar
            val image = avatar?.fragments?.avatarImage
            // isNullOrEmpty covers a missing avatar or image too, so the result is true only for a
            // non-empty locations list.
            val vehicles = !image?.locations.isNullOrEmpty()
            return vehicles
        }

        private fun getLanguage(me: Me?): Language? {
            val languageSetting = me?.settings?.languageSetting
            return languageSetting?.selectedLanguage
        }

        private fun getCurrency(me: Me?): CurrencyCode? {
            val currencySetting = me?.settings?.currencySetting
            return currencySetting?.selectedCurrencyCode
        }

        private fun getSavedPlaces(me: Me?): List<Currency2>? {
            val currencySetting = me?.settings?.currencySetting
            return currencySetting?.currencies
        }

        private fun getPaymentMethod(me: Me?): AvatarImage? {
            val personalDetails = me?.account?.personalDetails
            val avatar = personalDetails?.avatar
            return avatar?.fragments?.avatarImage
        }

        private fun openZendeskChat(activity: Activity) {
            Zendesk.a().e().a(activity)
        }

        private fun drivingLicenceOf(me: Me?): DrivingLicence? {
            val account = me?.account
            return account?.drivingLicence
        }

        /**
         * Reading value builds the service on first access and reuses it after that.
         */
        private fun getUploadApi(delegate: Lazy<UploadApiService>): UploadApiService {
            val uploadResult = delegate.value
            return uploadResult
        }
    }
}
