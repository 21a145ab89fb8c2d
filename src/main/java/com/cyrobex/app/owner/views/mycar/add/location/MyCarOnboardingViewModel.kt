/*
 * A ViewModel that drives a vehicle onboarding form. It holds the form fields as LiveData, checks
 * the address and postcode, and sends GraphQL mutations through the Apollo client. onboardVehicle
 * adds the vehicle and, on success, stores the returned vehicle id in email. updateLocation and
 * agreeTerms then send whatever id email holds. Each network call raises loading while it runs and
 * reports back through a callback on the main thread.
 */
package com.cyrobex.app.owner.views.mycar.add.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.syvito.apollo.AddVehicleMutation
import com.syvito.apollo.OperatingAreaNotifyMutation
import com.syvito.apollo.OperatingLocationsQuery
import com.syvito.apollo.UpdateVehicleLocationMutation
import com.syvito.apollo.VehicleEligibility
import com.syvito.apollo.VehicleOnboardingAgreedTermsMutation
import com.syvito.apollo.notifyMe
import com.syvito.apollo.type.CountryCode
import com.syvito.apollo.type.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.cyrobex.app.R
import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.AccountUtils
import com.cyrobex.app.extensions.findComponentByType
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.extensions.mapValues
import com.cyrobex.app.shared.location.Location
import com.cyrobex.app.utils.Transforms
import com.cyrobex.app.utils.safeAPI
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyCarOnboardingViewModel(private val apolloClient: ApolloClient, val accountRepo: AccountRepo) : ViewModel() {

    val vehicleEligibility = MutableLiveData<VehicleEligibility?>()
    val termsAgreed = MutableLiveData<Boolean>(false)
    val make = MutableLiveData<String>("")
    val street = MutableLiveData<String>("")
    val addressLine2 = MutableLiveData<String>("")
    val town = MutableLiveData<String>("")
    val postCode = MutableLiveData<String>("")
    /**
     * Maps the postcode to an error string resource. An empty value gives required_field, a value
     * the regex does not match in full gives invalid_post_code, and a valid one gives null.
     */
    val postCodeErrorMessage = mapValues(postCode) {
        if (it.isEmpty()) R.string.required_field
        else if (!AccountUtils.postcodeRegex.matches(it)){
            R.string.invalid_post_code
        }
        else
            null
    }
    val latLng = MutableLiveData<LatLng?>()
    val onboardResult = MutableLiveData<Result<OperatingLocationsQuery.Data>>()
    val isEditing = MutableLiveData<Boolean>(false)
    val location = MutableLiveData<Location?>()
    val loading = MutableLiveData(false)
    val email = MutableLiveData("")
    val registrationNumber = MutableLiveData("")
    /**
     * True when street, town or postcode is null or empty, or the postcode fails the regex.
     * addressLine2 is not checked, so street "1 High St" with town "" gives true.
     */
    val hasAddressError = Transforms.map3(street, town, postCode) { street, town, postCode ->
        street.isNullOrEmpty() || town.isNullOrEmpty() || postCode.isNullOrEmpty() || !AccountUtils.postcodeRegex.matches(postCode)
    }

    /**
     * Target LiveData that registerVehicle hands to notifyMe.
     */
    private val updateResult = MutableLiveData<Result<OperatingAreaNotifyMutation.Data>>()

    /**
     * loc defaults to the latLng value at call time.
     */
    fun onboardVehicle(loc: LatLng? = latLng.value, callback: (hasError: Boolean) -> Unit) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The registration is taken from make. The !! throws if make holds null, and that
                // exception lands in the catch below.
                val mutationBuilder = AddVehicleMutation.builder()
                    .agreedTerms(true)
                    .notYet(false)
                    .countryCode(CountryCode.GB)
                    .lat(loc?.latitude)
                    .lon(loc?.longitude)
                    .registration(make.value!!)

                // Address fields are sent only when loc equals the stored latLng, compared by
                // value. Two nulls also count as equal. A different coordinate sends lat and lon
                // alone.
                if (loc == latLng.value) {
                    mutationBuilder.addressLine1(street.value)
                        .addressLine2(addressLine2.value)
                        .town(town.value)
                        .postcode(postCode.value)
                }

                val response = apolloClient.mutate(
                    mutationBuilder
                        .build()
                )
                    .await()
                val result = response.data?.vehicleOnboard?.status

                // A missing status, any status other than SUCCESS, or any GraphQL error in the
                // response counts as failure.
                val hasErr = result != Status.SUCCESS || response.hasErrors()
                if (!hasErr) {
                    // postValue is used because this runs on the Default dispatcher, not the main
                    // thread.
                    registrationNumber.postValue(make.value)
                    email.postValue(response.data?.vehicleOnboard?.payload?.vehicleId)
                }
                // The callback runs only on this path. If an exception is thrown, only handleError
                // runs.
                withContext(Dispatchers.Main) { callback(hasErr) }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                // loading is cleared after both success and failure.
                loading.postValue(false)
            }
        }
    }


    fun fillFromPlace(place: Place) {
        // this is where we fill the form with defaults from the address that we entered into the Maps input
        val components = place.addressComponents?.asList()

        // Falls back from the route component to the place name, then to an empty string.
        street.postValue(
            components
                ?.findComponentByType("route")?.name ?: place.name ?: ""
        )
        addressLine2.postValue("")
        town.postValue(components?.findComponentByType("postal_town")?.name ?: "")
        postCode.postValue(components?.findComponentByType("postal_code")?.name ?: "")
        latLng.postValue(place.latLng)
    }

    /**
     * Uses email as the vehicle id. Because loading is set with .value, this must be called on the
     * main thread.
     */
    fun updateLocation(callback: (hasError: Boolean) -> Unit) {
        email.value?.also {
            loading.value = true
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    val result = safeAPI {
                        // A null latLng sends coordinates 0.0 and 0.0, and null address fields are
                        // sent as null inputs.
                        apolloClient.mutate(
                            UpdateVehicleLocationMutation(
                                email.value ?: "",
                                Input.fromNullable(street.value),
                                Input.fromNullable(addressLine2.value),
                                Input.fromNullable(town.value),
                                Input.fromNullable(postCode.value),
                                latLng.value?.latitude ?: 0.0,
                                latLng.value?.longitude ?: 0.0,
                                ""
                            )
                        )
                            .await().data?.vehicleUpdateLocation?.status
                    }
                    withContext(Dispatchers.Main) {
                        callback(result != Status.SUCCESS)
                    }
                } catch (e: ApolloException) {
                    handleError(e)
                    withContext(Dispatchers.Main) {
                        callback(true)
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        }
    }

    /**
     * Sends the id held in email to record that the terms were agreed. Like updateLocation, it
     * sets loading directly and so needs the main thread.
     */
    fun agreeTerms(callback: (hasError: Boolean) -> Unit) {
        email.value?.also { vehicleId ->
            loading.value = true
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    val result = safeAPI {
                        apolloClient.mutate(VehicleOnboardingAgreedTermsMutation(vehicleId))
                            .await()
                            .data?.vehicleOnboardingAgreedTerms?.status
                    }
                    // Any result other than SUCCESS, including null, is passed to the callback as
                    // an error.
                    withContext(Dispatchers.Main) {
                        callback(result != Status.SUCCESS)
                    }
                } catch (e: ApolloException) {
                    handleError(e)
                    withContext(Dispatchers.Main) {
                        callback(true)
                    }
                } finally {
                    loading.postValue(false)
                }
            }
        }
    }

    /**
     * Resets only the form inputs. email, registrationNumber, isEditing, location and loading keep
     * their values. It uses setValue, so it must run on the main thread.
     */
    fun clearForm() {
        termsAgreed.value = false
        make.value = ""
        street.value = ""
        addressLine2.value = ""
        town.value = ""
        postCode.value = ""
        latLng.value = null
        vehicleEligibility.value = null
    }

    fun registerVehicle(email:String,
    make: String?,
    model: String?,
    registration: String?,
    regDate: String?,
    locationText: String?,
    postCode: String,
    lat: Double,
    lon: Double) {
        // Arguments are passed to notifyMe in a different order from this method's parameters, so
        // keep that order when editing either side.
        updateResult.notifyMe(
            apolloClient,
            email,
            postCode,
            lat,
            lon,
            locationText,
            make,
            model,
            regDate,
            registration
        )
    }
    /**
     * Delegates to accountRepo so that it marks the account as an owner account.
     */
    fun refreshAccount() {
        accountRepo.setOwnerAccountType()
    }
}
