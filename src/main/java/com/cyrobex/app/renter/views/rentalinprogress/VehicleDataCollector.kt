/*
 * Feeds each vehicle data update from a flow into the rental-in-progress view model. For every
 * emitted value, it posts the lock state, refreshes the model, and hands the data to setJob. It
 * then posts a trip mileage, updates the location and posts the engine state, in that order.
 */
package com.cyrobex.app.renter.views.rentalinprogress

import com.syvito.apollo.type.DistanceUnit
import com.cyrobex.app.extensions.toMiles
import com.callebex.sdk.csm.OdometerUnit
import com.callebex.sdk.service.`object`.DoorsState
import kaas.KaasVehicleData
import kotlinx.coroutines.flow.FlowCollector

internal class VehicleDataCollector(private val viewModel: RentalInProgressViewModel) : FlowCollector<KaasVehicleData> {

    override suspend fun emit(value: KaasVehicleData) {
        collectVehicleData(value)
    }

    private fun collectVehicleData(c: KaasVehicleData) {
        viewModel.lockedState.postValue(c.doorsState == DoorsState.LOCKED)
        viewModel.refresh()
        viewModel.setJob(c)
        val mileage =
            when (c.odometerUnit) {
                // Kilometre readings are converted with toMiles, so from here on mileage is in
                // miles.
                OdometerUnit.KM ->
                    if (c.mileage == null) c.mileage else c.mileage!!.toMiles()

                else -> c.mileage
            }
        // With mileage enabled, the start mileage is subtracted to give distance since start. For
        // kilometres, the start is first converted to miles, and a missing start counts as 0.
        viewModel.mileage.postValue(if (viewModel.getMileageEnabled().value == true) {
            if (viewModel.distanceUnit.value == DistanceUnit.KILOMETER) {
                if (mileage == null) null else mileage - (viewModel.startMileage.value?.toMiles()
                    ?: 0F)
            } else {
                if (mileage == null) null else mileage - (viewModel.startMileage.value ?: 0F)
            }
        } else {
            // With mileage disabled, the start mileage is posted instead. toInt truncates, so 12.9
            // becomes 12.
            viewModel.startMileage.value
        }?.toInt())
        viewModel.updateLocation(c)

        viewModel.vehicleRunning.postValue(if (c.isEngineRunning) RentalInProgressViewModel.VehicleRunning.ENGINE_RUNNING else RentalInProgressViewModel.VehicleRunning.ENGINE_DISABLED)
    }
}
