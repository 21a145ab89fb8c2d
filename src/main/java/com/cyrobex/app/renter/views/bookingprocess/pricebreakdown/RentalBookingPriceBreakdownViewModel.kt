/*
 * Fetches a vehicle's rental price breakdown for a time window off the main thread and exposes it
 * with a loading flag as LiveData.
 */
package com.cyrobex.app.renter.views.bookingprocess.pricebreakdown

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rental.PriceBreakdownFragment
import com.cyrobex.app.utils.safeAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import rental.api.RentalApi

class RentalBookingPriceBreakdownViewModel(private val api: RentalApi) :
    ViewModel() {

    val priceBreakdown = MutableLiveData<PriceBreakdownFragment>()
    val loading = MutableLiveData<Boolean>()

    fun loadPriceBreakdown(vehicleId: String, start: LocalDateTime, end: LocalDateTime) {
        // Set directly, so callers must be on the main thread; the IO coroutine below must use
        // postValue instead.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {

            // A null result here, or any null level in the chain below, posts null as the
            // breakdown.
            val rentalAvailabilityAPIResponse = safeAPI {
                api.getVehicleAvailability(vehicleId, start, end)
            }

            // Post the data to the LiveData object
            priceBreakdown.postValue(rentalAvailabilityAPIResponse?.data?.rentalCheck?.priceBreakdown?.fragments?.priceBreakdownFragment)

            loading.postValue(false)
        }
    }
}
