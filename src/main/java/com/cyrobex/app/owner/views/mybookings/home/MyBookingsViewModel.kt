/*
 * Holds the state for the My Bookings home screen: on creation it fetches the owner's vehicles
 * with one GraphQL query on the IO dispatcher and publishes them as display models in vehicles. It
 * also holds rental lists that clear() empties, and it reads and writes a preference flag through
 * the repository.
 */
package com.cyrobex.app.owner.views.mybookings.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetMyVehiclesQuery
import com.cyrobex.app.owner.views.mybookings.MyBookingsVehicle
import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsRental
import com.cyrobex.app.shared.preferences.AppPreferencesRepo
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyBookingsViewModel(
    private val apolloClient: ApolloClient,
    private val appPreferencesRepo: AppPreferencesRepo
) :
    ViewModel() {

    /**
     * Read once when the view model is built, so the later write in hideCompleted does not change
     * this field.
     */
    private val showCompleted = appPreferencesRepo.isMyBookingsReportDamageMessage
    val vehicles = MutableLiveData<List<MyBookingsVehicle>?>()
    val selectedVehicle = MutableLiveData<MyBookingsVehicle?>()

    val rentals = MutableLiveData<List<MyBookingsRental>?>()
    val rentalList = arrayListOf<MyBookingsRental>()
    val filteredRentals = MutableLiveData<List<MyBookingsRental>?>()

    init {
        loadMyCars()
    }

    /**
     * Sets the LiveData value directly, so it must be called on the main thread.
     */
    fun clear() {
        filteredRentals.value = emptyList()
        rentalList.clear()
    }

    private fun loadMyCars() {
        // The query runs off the main thread, which is why the results are sent with postValue
        // rather than by setting value.
        viewModelScope.launch(Dispatchers.IO) {
            safeAPI {
                val response = apolloClient.query(GetMyVehiclesQuery()).await()
                // If any link from data to vehicles is null, null is posted, which is different
                // from an empty list.
                vehicles.postValue(response.data?.me?.vehicles?.map {
                    MyBookingsVehicle(
                        id = it.id,
                        registration = it.registration,
                        make = it.make,
                        model = it.model,
                        image = it.images?.getOrNull(0)?.fragments?.vehiclePresentationImageFragment()?.locations?.getOrNull(
                            0
                        )?.url
                    )
                })
            }
        }
    }

    fun hideCompleted() {
        appPreferencesRepo.isMyBookingsReportDamageMessage = false
    }
}
