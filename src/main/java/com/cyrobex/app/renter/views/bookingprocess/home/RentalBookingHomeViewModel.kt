/*
 * Backs the rental booking home screen. It loads the renter's personal details, checks and
 * recently viewed vehicles, and turns them into display values and one-shot events. The init block
 * starts the pending-actions query. `loadData` then fires two independent coroutines: one fills
 * `personalDetails`, `userChecks` and the Ixsafen status, and the other fills `bookingItems`.
 * Name, avatar and home address are derived from `personalDetails`, and `checksCompleted` combines
 * `userChecks` with `avatar`. Distances are only computed if `currentLocation` is set before the
 * vehicles response arrives.
 */
package com.cyrobex.app.renter.views.bookingprocess.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.syvito.apollo.GetPendingActionsQuery
import com.syvito.apollo.GetPersonalAddressQuery
import com.syvito.apollo.getPendingActions
import com.syvito.apollo.preferences.PreferencesRepo
import com.syvito.apollo.type.IxsafenCheckResult
import com.cyrobex.app.account.views.AccountType
import com.cyrobex.app.extensions.mapValue
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.renter.views.bookingprocess.RentalBookingSearchResultHolder
import com.cyrobex.app.shared.location.Location
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.SingleLiveEvent
import com.cyrobex.app.utils.AppLogger
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.distanceMiles
import com.cyrobex.app.utils.ifBothNonNull
import com.cyrobex.app.utils.logTrace
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.launch
import rental.api.RentalApi

class RentalBookingHomeViewModel(
    apollo: ApolloClient,
    appPreferencesRepo: AppPreferencesRepo,
    preferencesRepo: PreferencesRepo,
    rentalApi: RentalApi
) : ViewModel() {

    private val personalDetails = MutableLiveData<GetPersonalAddressQuery.PersonalDetails>()
    val userChecks = MutableLiveData<GetPersonalAddressQuery.Checks>()
    private val rentalBookingService = rentalApi
    private val appPreferencesRepo = appPreferencesRepo
    private val preferencesRepo = preferencesRepo

    /**
     * Falls back to "Welcome" when details are missing or carry no first name.
     */
    val personName = Transforms.map(personalDetails) { it?.firstName ?: "Welcome" }

    val avatar = Transforms.map(personalDetails) { details ->
        AppLogger.logTrace(this, "Avatar personal details $details")
        // Uses the first avatar location's URL, or an empty string when there is none, so
        // `checksCompleted` does not count the photo.
        details?.avatar?.locations?.firstOrNull()?.url ?: ""
    }

    // Empty when there are no personal details, null when they carry no address.
    val homeAddress = personalDetails.mapValues { details ->
        if (details != null) {
            details.personalAddress?.let {
                it.addressLine1 ?: it.addressLine2 ?: it.country ?: ""
            }
        } else {
            ""
        }
    }

    /**
     * True only when the address is non-null and has a non-whitespace character.
     */
    val hasHomeAddress = homeAddress.mapValues { homeAddress -> !homeAddress.isNullOrBlank() }

    /**
     * No-op until a caller assigns a handler.
     */
    var navigateToDestination: (String) -> Unit = { _ -> }

    /**
     * Keeps this initial value until `loadData` posts a licence status.
     */
    val ixsafenCheckResult = MutableLiveData(IxsafenCheckResult.NO_ACTIVE_CHECK_ID)
    val apolloResult: MutableLiveData<GetPendingActionsQuery.GetPendingActionsData> = MutableLiveData()

    val bookingItems = MutableLiveData<List<HomeSearchState>>()
    val continueEvent = SingleLiveEvent<Unit>()
    val homeLocation = SingleLiveEvent<Location>()
    val resultEvent = SingleLiveEvent<HomeSearchState>()


    val userChecksLive: LiveData<GetPersonalAddressQuery.Checks?> = userChecks

    // Number of completed checks, or -1 while the checks are not loaded.
    val checksCompleted: LiveData<Int> = Transforms.map2(userChecksLive, avatar) { checks: GetPersonalAddressQuery.Checks?, s: String? ->
        AppLogger.logTrace(this, "userChecksComplete $checks")
        if (checks == null) {
            -1
        } else {
            // Counts up to four items: licence, phone, email and a non-blank avatar. For example,
            // licence and email true, phone false and avatar "" give 2.
            listOf(
                checks.drivingLicence,
                checks.phoneNumber,
                checks.email,
                s.isNullOrBlank().not()
            ).count { it }
        }
    }

    val currentLocation = MutableLiveData<Location>()


    init {
        // Starts the pending-actions query into `apolloResult` as soon as the model is created.
        apolloResult.getPendingActions(apollo)
    }

    fun loadData() {
        AppLogger.logTrace(
            this,
            "Preferences repo loadData : ${preferencesRepo.accessToken != ""}"
        )
        AppLogger.logTrace(
            this,
            "AppPreferences repo loadData ${appPreferencesRepo.accountType} : ${appPreferencesRepo.accountType != AccountType.NOTLOGGEDIN}"
        )
        // The two launches run independently, so either response may land first.
        viewModelScope.launch {
            val me = safeAPI {
                rentalBookingService.getPersonalAddress().data
            }
            // When `safeAPI` yields null, both details and checks become null.
            personalDetails.value = me?.me?.account?.personalDetails
            userChecks.value = me?.me?.checks
            // The Ixsafen status is only published while the driving licence check is incomplete.
            if (userChecks.value == null || userChecks.value?.drivingLicence != true) {
                ixsafenCheckResult.postValue(me?.me?.account?.drivingLicence?.status)
            }
        }
        viewModelScope.launch {
            val recentlyViewedVehicles = safeAPI {
                rentalBookingService.getRecentlyViewedVehicles().data
            }
            // Drops entries missing a price or search parameters. A null response sets the list
            // itself to null.
            bookingItems.value = recentlyViewedVehicles?.recentlyViewedVehicles
                ?.filter { it.price != null && it.searchParameters != null }
                ?.map {
                    // Location is read once, when the response is mapped; later `currentLocation`
                    // changes do not update these distances.
                    val latitude = currentLocation.value?.latitude
                    val longitude = currentLocation.value?.longitude
                    val vehicleResult = it.vehicle?.fragments?.vehicleSearchResult
                    val location = vehicleResult?.location
                    val distanceFromUser =
                        if (location != null && latitude != null && longitude != null) {
                            location.distanceMiles(
                                latitude,
                                longitude
                            )
                        } else {
                            -1f
                        }

                    HomeSearchState(
                        RentalBookingSearchResultHolder(
                            vehicleResult,
                            it.price?.fragments?.priceResult,
                            distanceFromUser
                        ),
                        it.searchParameters?.fragments?.vehicleSearchParams
                    )
                }
        }
    }

    fun useHomeLocation() {
        // Runs only when both the address object and the derived label are non-null. A blank label
        // still passes.
        ifBothNonNull(personalDetails.value?.personalAddress, homeAddress.value) { address, homeAddr ->
            homeLocation.value = address.run {
                // The label comes from `homeAddress`, while the coordinates come from the address
                // object itself.
                Location(
                    Location.Type.ADDRESS,
                    "home",
                    homeAddr,
                    latitude,
                    longitude
                )
            }
        }
    }

    fun emitContinue() {
        // Emitted through a single-shot event, so a continue action is delivered once.
        continueEvent.value = Unit
    }

    fun publishResult(resultHolder: HomeSearchState) {
        // Hands the chosen search state to observers as a one-shot event.
        resultEvent.value = resultHolder
    }
}
