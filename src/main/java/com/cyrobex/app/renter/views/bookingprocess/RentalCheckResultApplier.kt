/*
 * Runs a rental check for a vehicle and time window and spreads the response over the booking view
 * model's observable fields. The request goes through safeAPI, and a null outcome ends the call
 * before anything is posted. When the risk score blocks the rental, a "ks_RB_not_eligible" event
 * is first logged from the current vehicle selection. Eligibility, terms, the price breakdown, the
 * deposit, the mileage figures and the cancellation deadline are then posted, and isRequestLoading
 * is set to false last.
 */
package com.cyrobex.app.renter.views.bookingprocess

import androidx.core.os.bundleOf
import com.syvito.apollo.type.PriceBreakdownItemMetaKey
import com.syvito.apollo.type.PriceBreakdownItemType
import com.cyrobex.app.extensions.formatLocalDateTime
import com.cyrobex.app.extensions.logFacebookEvent
import com.cyrobex.app.utils.safeAPI
import org.threeten.bp.LocalDateTime

internal suspend fun RentalBookingViewModel.applyRentalCheck(
    id: String,
    start: LocalDateTime,
    end: LocalDateTime
) {
    // A null from safeAPI returns here, so on that path this function does not reset
    // isRequestLoading.
    val result = safeAPI { rentalCheckResult(id, start, end) } ?: return
    val rentalCheck = result.data?.rentalCheck
    // Only an explicit true blocks the rental; a null flag or a missing rentalCheck counts as
    // eligible, so insuranceTermsAccepted becomes true.
    val notEligible = rentalCheck?.preventRentalDueToRiskScore == true
    if (notEligible) {
        val price = vehicleSelection.value?.price?.currentPrice?.fragments?.priceFragment?.amount
        val currencyUnit =
            vehicleSelection.value?.price?.currentPrice?.fragments?.priceFragment?.currency?.code
        val vehicle = vehicleSelection.value?.vehicle
        val pricePerDay = vehicle?.price?.day?.fragments?.priceFragment?.amount
        val pricePerHour = vehicle?.price?.hour?.fragments?.priceFragment?.amount
        val vehicleReg: String? = null // the search result holds no registration
        val vehicleLat = vehicle?.location?.fragments?.vehicleLocationFragment?.lat
        val vehicleLon = vehicle?.location?.fragments?.vehicleLocationFragment?.lon
        // Each value is turned into a string by a template, so a missing price is sent as the text
        // "null".
        logFacebookEvent(
            "ks_RB_not_eligible",
            bundleOf(
                "price" to "$price",
                "currency" to "${currencyUnit?.name}",
                "pricePerDay" to "$pricePerDay",
                "pricePerHour" to "$pricePerHour",
                "vehicleId" to id,
                "vehicleReg" to "$vehicleReg",
                "vehicleLat" to "$vehicleLat",
                "vehicleLon" to "$vehicleLon"
            )
        )
    }
    insuranceTermsAccepted.postValue(!notEligible)
    termsAccepted.postValue(!result.hasErrors())
    priceSummary.postValue(rentalCheck?.priceBreakdown?.fragments?.priceBreakdownFragment)
    vehicleDetailsCache.postValue(rentalCheck?.depositPayment?.fragments?.priceFragment)
    // Holds the first MILEAGE_ALLOWANCE item; its meta entries feed the next two posts.
    val selectedVehicles = rentalCheck?.priceBreakdown?.fragments?.priceBreakdownFragment?.items?.firstOrNull {
        it.type == PriceBreakdownItemType.MILEAGE_ALLOWANCE
    }
    selectedVehicleCount.postValue(selectedVehicles?.meta?.firstOrNull {
        it.key == PriceBreakdownItemMetaKey.TOTAL_MILEAGE_ALLOWANCE
    }?.value?.toInt())
    totalDue.postValue(selectedVehicles?.meta?.firstOrNull {
        it.key == PriceBreakdownItemMetaKey.FEE_PER_MILEAGE
    }?.value?.toDouble())
    searchQuery.postValue(rentalCheck?.freeCancellationDueDate?.let {
        it.formatLocalDateTime("MMM d, h:mma")
    })
    isRequestLoading.postValue(false)
}
