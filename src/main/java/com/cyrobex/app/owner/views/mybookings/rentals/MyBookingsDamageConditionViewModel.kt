/*
 * Loads a rental's pickup and return condition reports over GraphQL and turns them into one
 * display row per vehicle side. refreshConditionReports fetches the two reports one after the
 * other on the IO dispatcher, posting each report and clearing its loading flag.
 * conditionReportDataset builds the rows from both reports through Transforms.map2, and isLoading
 * combines the two flags the same way.
 */
package com.cyrobex.app.owner.views.mybookings.rentals

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rental.VehicleResult
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetRentalConditionReportQuery
import com.syvito.apollo.type.RentalPhase
import com.syvito.apollo.type.VehicleConditionImagePosition
import com.cyrobex.app.R
import com.cyrobex.app.extensions.handleError
import com.cyrobex.app.utils.Transforms
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyBookingsDamageConditionViewModel(
    private val apolloClient: ApolloClient,
    val rentalId: String,
    val startTime: String?,
    val endTime: String?
) : ViewModel() {
    val vehicle = MutableLiveData<VehicleResult>()

    val pickupReport = MutableLiveData<GetRentalConditionReportQuery.RentalConditionReportGet?>()
    val returnReport = MutableLiveData<GetRentalConditionReportQuery.RentalConditionReportGet?>()

    val pickupLoading = MutableLiveData(false)
    val returnLoading = MutableLiveData(false)

    val conditionReportDataset =
        Transforms.map2(pickupReport, returnReport) { pickupReport, returnReport ->
            imagePositions.map {
                // Each position takes the first image whose position matches; a null report or no
                // match leaves the image null.
                val pickupImage = pickupReport?.images()?.firstOrNull { img -> img?.position() == it }
                val returnImage = returnReport?.images()?.firstOrNull { img -> img?.position() == it }
                // Damage items are tied to an image by comparing their parent image id with the
                // matched image's id.
                val photoDamageItems = pickupReport?.damageItems()?.filter { dmgItem -> dmgItem?.parentImage()?.id() == pickupImage?.id() }
                val returnDamageItems = returnReport?.damageItems()?.filter { dmgItem -> dmgItem?.parentImage()?.id() == returnImage?.id() }
                // Only the first location URL of each image is shown, and every row carries the
                // same startTime and endTime as its dates.
                ConditionReportItem(it.getPositionLabel(), pickupImage?.locations()?.firstOrNull()?.url(), returnImage?.locations()?.firstOrNull()?.url(), startTime, endTime, photoDamageItems, returnDamageItems)
            }
        }

    /**
     * A null flag counts as not loading, so the result is true only while at least one flag is
     * true.
     */
    val isLoading = Transforms.map2(pickupLoading, returnLoading) { pickupLoad, returnLoad -> pickupLoad == true || returnLoad == true }

    @StringRes
    private fun VehicleConditionImagePosition.getPositionLabel(): Int {
        return when (this) {
            VehicleConditionImagePosition.FRONT -> R.string.damage_item_front
            VehicleConditionImagePosition.REAR -> R.string.damage_item_rear
            VehicleConditionImagePosition.DRIVER_SIDE_FRONT -> R.string.damage_item_driver_front
            VehicleConditionImagePosition.DRIVER_SIDE_REAR -> R.string.damage_item_driver_back
            VehicleConditionImagePosition.OFF_SIDE_FRONT -> R.string.damage_item_passenger_front
            else -> R.string.damage_item_passenger_back
        }
    }

    /**
     * Both flags are set with value, which LiveData only allows on the main thread. The rentalId
     * parameter shadows the property of the same name.
     */
    fun refreshConditionReports(rentalId: String) {
        pickupLoading.value = true
        returnLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The return query starts only after the pickup query finishes. If either query
                // throws, the catch block clears both flags.
                val pickupReport = apolloClient.query(GetRentalConditionReportQuery(rentalId, RentalPhase.PICKUP)).await()
                // postValue is used here because this code runs on an IO thread.
                pickupLoading.postValue(false)
                this@MyBookingsDamageConditionViewModel.pickupReport.postValue(pickupReport.data?.rentalConditionReportGet())
                val returnReport = apolloClient.query(GetRentalConditionReportQuery(rentalId, RentalPhase.RETURN)).await()
                returnLoading.postValue(false)
                this@MyBookingsDamageConditionViewModel.returnReport.postValue(returnReport.data?.rentalConditionReportGet())
            } catch (e: Exception) {
                handleError(e)
                pickupLoading.postValue(false)
                returnLoading.postValue(false)
            }
        }
    }

    /**
     * positionLabel holds a string resource id from getPositionLabel. Because the class is inner,
     * each item keeps a reference to this view model.
     */
    inner class ConditionReportItem(val positionLabel: Int, val pickupUrl: String?, val returnUrl: String?, val pickupDate: String?, val returnDate: String?, val pickupDamages: List<GetRentalConditionReportQuery.DamageItem>?, val returnDamages: List<GetRentalConditionReportQuery.DamageItem>?)

    companion object {
        /**
         * This list fixes the order of the rows in conditionReportDataset.
         */
        private val imagePositions = listOf(
            VehicleConditionImagePosition.FRONT,
            VehicleConditionImagePosition.DRIVER_SIDE_FRONT,
            VehicleConditionImagePosition.DRIVER_SIDE_REAR,
            VehicleConditionImagePosition.REAR,
            VehicleConditionImagePosition.OFF_SIDE_REAR,
            VehicleConditionImagePosition.OFF_SIDE_FRONT
        )
    }
}
