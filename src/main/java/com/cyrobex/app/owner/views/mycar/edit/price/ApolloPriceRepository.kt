/*
 * Wraps the Apollo GraphQL client to serve the PriceRepository calls for one vehicle at a time.
 * Each method builds a fresh query or mutation from its arguments and suspends on the coroutine
 * await extension until the server answers. No state is kept besides the shared client. GraphQL
 * errors come back inside the Response, while network failures are thrown from await, so callers
 * need to handle both.
 */
package com.cyrobex.app.owner.views.mycar.edit.price

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.GetVehiclePriceDataQuery
import com.syvito.apollo.UpdateSmartPricingEnabledMutation
import com.syvito.apollo.UpdateVehiclePriceMutation

class ApolloPriceRepository(private val apolloClient: ApolloClient) : PriceRepository {
    override suspend fun getPriceData(vehicleId: String): Response<GetVehiclePriceDataQuery.Data> {
        val priceDataQuery = GetVehiclePriceDataQuery(vehicleId)
        return apolloClient.query(priceDataQuery).await()
    }

    /**
     * The day value goes into the mutation unchanged, with no rounding or range check here.
     */
    override suspend fun setDailyPrice(vehicleId: String, day: Double): Response<UpdateVehiclePriceMutation.UpdateVehiclePriceData> {
        val updateVehiclePriceMutation = UpdateVehiclePriceMutation(vehicleId, day)
        return apolloClient.mutate(updateVehiclePriceMutation).await()
    }

    override suspend fun setSmartPricingEnabled(vehicleId: String, enabled: Boolean): Response<UpdateSmartPricingEnabledMutation.UpdateSmartPricingData> {
        val mutation = UpdateSmartPricingEnabledMutation(vehicleId, enabled)
        return apolloClient.mutate(mutation).await()
    }

}
