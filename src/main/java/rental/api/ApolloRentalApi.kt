/*
 * Implements RentalApi over an injected ApolloClient. Each method builds one generated GraphQL
 * query or mutation from its arguments, sends it with query or mutate, and suspends on await until
 * the Response arrives. No state is kept between calls beyond the client, so the methods can run
 * in any order. None of them catches anything, so an exception thrown by await reaches the caller.
 * The checkout methods all key on a rentalCheckoutId string that is passed straight through to the
 * operation.
 */
package rental.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.syvito.apollo.CreateRentalCheckoutMutation
import com.syvito.apollo.GetAllMakesQuery
import com.syvito.apollo.GetPersonalAddressQuery
import com.syvito.apollo.GetRecentlyViewedVehiclesQuery
import com.syvito.apollo.MarkVehicleAsViewedMutation
import com.syvito.apollo.NumVehiclesForSearchQuery
import com.syvito.apollo.PayRentalMutation
import com.syvito.apollo.RentalCheckQuery
import com.syvito.apollo.RentalCheckoutRemovePromoCodeMutation
import com.syvito.apollo.UpdateRentalCheckoutDepositPaymentMethodMutation
import com.syvito.apollo.UpdateRentalCheckoutExtrasMutation
import com.syvito.apollo.UpdateRentalCheckoutPaymentMethodMutation
import com.syvito.apollo.UpdateRentalCheckoutPromoCodeMutation
import com.syvito.apollo.type.Acceptables
import com.syvito.apollo.type.Features
import com.syvito.apollo.type.Fuel
import com.syvito.apollo.type.Transmission
import com.syvito.apollo.type.VehicleType
import com.cyrobex.app.shared.location.Location
import com.cyrobex.app.utils.AppLogger.logTrace
import org.threeten.bp.LocalDateTime
import app.input.HubInput
import app.input.HubLocationInput
import app.input.RangeInput
import app.input.TimeRangeInput

/**
 * Holds only the client, so the endpoint, headers and caching are whatever that ApolloClient was
 * built with.
 */
class ApolloRentalApi(private val apolloClient: ApolloClient) : RentalApi {

    /**
     * Nullable filters go into the builder as given, so a null is passed on as null. The date
     * range and coordinates are always sent.
     */
    override suspend fun searchVehicles(
        maxPrice: Double?,
        start: LocalDateTime,
        end: LocalDateTime,
        latitude: Double,
        longitude: Double,
        features: List<Features>?,
        types: List<VehicleType>?,
        transmission: Transmission?,
        seats: Int?,
        fuel: List<Fuel>?,
        acceptables: List<Acceptables>?,
        ulezCompliant: Boolean?,
        makes: List<String>?,
    ): Response<NumVehiclesForSearchQuery.Data> {
        return apolloClient.query(
            NumVehiclesForSearchQuery.builder()
                .priceRange(maxPrice?.let {
                    // Only an upper bound is taken: a maxPrice of 45.0 becomes the range 0.0 to
                    // 45.0. A null maxPrice makes let return null, so no range is built.
                    RangeInput
                        .builder()
                        .min(0.0)
                        .max(maxPrice)
                        .build()
                })
                .startDate(start)
                .endDate(end)
                .latitude(latitude)
                .longitude(longitude)
                .features(features)
                .vehicleTypes(types)
                .transmission(transmission)
                .seats(seats)
                .fuel(fuel)
                .acceptables(acceptables)
                .ulezCompliant(ulezCompliant)
                .makes(makes)
                .build()
        ).await()
    }

    /**
     * Sends the deposit payment-method mutation; updatePaymentMethod sends the plain
     * payment-method one with the same two ids.
     */
    override suspend fun setPaymentMethod(
        rentalCheckoutId: String,
        paymentMethodId: String
    ): Response<UpdateRentalCheckoutDepositPaymentMethodMutation.UpdateRentalCheckoutDepositPaymentMethodData> {
        return apolloClient.mutate(
            UpdateRentalCheckoutDepositPaymentMethodMutation(
                rentalCheckoutId,
                paymentMethodId
            )

        ).await()
    }

    override suspend fun getAllMakes(): Response<GetAllMakesQuery.GetAllMakesData> {
        return apolloClient.query(
            GetAllMakesQuery()
        ).await()
    }

    /**
     * The code goes to the server as given; nothing here trims or checks it.
     */
    override suspend fun applyPromoCode(
        rentalCheckoutId: String,
        promoCode: String
    ): Response<UpdateRentalCheckoutPromoCodeMutation.Data> {
        return apolloClient.mutate(
            UpdateRentalCheckoutPromoCodeMutation(
                rentalCheckoutId,
                promoCode
            )
        ).await()
    }

    override suspend fun validatePromoCode(
        rentalCheckoutId: String,
        promoCode: String
    ): Response<RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData> {
        return apolloClient.mutate(
            RentalCheckoutRemovePromoCodeMutation(
                rentalCheckoutId,
                promoCode
            )
        ).await()
    }

    /**
     * The start and end are LocalDateTime values with no zone or offset, passed on unchanged.
     */
    override suspend fun reserveVehicle(
        vehicleId: String, start: LocalDateTime, end: LocalDateTime
    ): Response<CreateRentalCheckoutMutation.Data> {
        return apolloClient.mutate(
            CreateRentalCheckoutMutation(vehicleId, start, end)
        ).await()
    }

    override suspend fun updateRentalExtras(
        rentalCheckoutId: String,
        toddlerSeats: Int,
        satNavAdded: Boolean,
        reducedExcess: Boolean,
        boosterSeats: Int
    ): Response<UpdateRentalCheckoutExtrasMutation.Data> {
        // Only this method logs before sending, with the checkout id in the message.
        logTrace(this, "Update rental checkout extras $rentalCheckoutId")
        return apolloClient.mutate(
            UpdateRentalCheckoutExtrasMutation(
                rentalCheckoutId,
                toddlerSeats,
                satNavAdded,
                reducedExcess,
                boosterSeats
            )
        ).await()
    }

    /**
     * Counterpart of setPaymentMethod for the non-deposit payment method.
     */
    override suspend fun updatePaymentMethod(
        rentalCheckoutId: String,
        paymentMethodId: String
    ): Response<UpdateRentalCheckoutPaymentMethodMutation.Data> {
        return apolloClient.mutate(
            UpdateRentalCheckoutPaymentMethodMutation(
                rentalCheckoutId,
                paymentMethodId
            )
        ).await()
    }

    override suspend fun cancelRental(rentalCheckoutId: String): Response<PayRentalMutation.PayRentalData> {
        return apolloClient.mutate(PayRentalMutation(rentalCheckoutId))
            .await()
    }

    /**
     * Although named like a getter, this sends a mutation rather than a query.
     */
    override suspend fun getVehicleView(
        id: String,
        start: LocalDateTime,
        end: LocalDateTime,
        location: Location?
    ): Response<MarkVehicleAsViewedMutation.Data> {
        // location must be non-null: the !! throws NullPointerException before any request is
        // built or sent.
        val locationInput =
            HubLocationInput.newBuilder().latitude(location!!.latitude)
                .longitude(location.longitude).build()
        // The inputs nest as coordinates in HubLocationInput, then HubInput, then TimeRangeInput,
        // which is passed to the mutation with the vehicle id.
        val hubInput = HubInput.newBuilder().location(locationInput).build()
        val timeRangeInput =
            TimeRangeInput.newBuilder().start(start).end(end).location(hubInput)
                .build()
        val vehicleViewMutation = MarkVehicleAsViewedMutation.builder().id(id)
            .vehicleViewParametersInput(timeRangeInput).build()
        return apolloClient.mutate(vehicleViewMutation).await()
    }

    override suspend fun getVehicleAvailability(
        vehicleId: String,
        start: LocalDateTime,
        end: LocalDateTime,
    ): Response<RentalCheckQuery.RentalCheckData> {
        // Sends, as a query, the same vehicle id and time window that reserveVehicle takes.
        return apolloClient.query(
            RentalCheckQuery(
                vehicleId,
                start,
                end
            )
        ).await()
    }

    override suspend fun getRecentlyViewedVehicles(): Response<GetRecentlyViewedVehiclesQuery.Data> {
        return apolloClient.query(
            GetRecentlyViewedVehiclesQuery()
        ).await()
    }

    override suspend fun getPersonalAddress()
            : Response<GetPersonalAddressQuery.Data> {
        return apolloClient.query(
            GetPersonalAddressQuery()
        ).await()
    }
}
