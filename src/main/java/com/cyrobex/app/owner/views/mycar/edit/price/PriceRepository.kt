/*
 * Lets the edit-price screen load a vehicle's price data, set its daily price and switch smart
 * pricing on or off. Each call returns the raw Apollo Response for the caller to check.
 */
package com.cyrobex.app.owner.views.mycar.edit.price

import com.apollographql.apollo.api.Response
import com.syvito.apollo.GetVehiclePriceDataQuery
import com.syvito.apollo.UpdateSmartPricingEnabledMutation
import com.syvito.apollo.UpdateVehiclePriceMutation

interface PriceRepository {
    suspend fun getPriceData(vehicleId: String): Response<GetVehiclePriceDataQuery.Data>
    suspend fun setDailyPrice(vehicleId: String, day: Double): Response<UpdateVehiclePriceMutation.UpdateVehiclePriceData>
    suspend fun setSmartPricingEnabled(vehicleId: String, enabled: Boolean): Response<UpdateSmartPricingEnabledMutation.UpdateSmartPricingData>
}
