/*
 * Declares the rental operations the app calls, each a suspending function that returns the Apollo
 * Response of one generated GraphQL query or mutation. Callers depend on this interface, and
 * ApolloRentalApi supplies the calls over an ApolloClient.
 */
package rental.api

import com.apollographql.apollo.api.Response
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
import org.threeten.bp.LocalDateTime

/**
 * Every method suspends, so callers need a coroutine. No method returns a plain value, so data and
 * errors are read off the Response.
 */
interface RentalApi {
    /**
     * Nullable parameters are optional filters; the window from start to end and the coordinates
     * are required.
     */
    suspend fun searchVehicles(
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
    ): Response<NumVehiclesForSearchQuery.Data>

    suspend fun getAllMakes(): Response<GetAllMakesQuery.GetAllMakesData>

    suspend fun reserveVehicle(
        vehicleId: String,
        start: LocalDateTime,
        end: LocalDateTime

    ): Response<CreateRentalCheckoutMutation.Data>

    /**
     * applyPromoCode and validatePromoCode take the same two strings but map to different
     * mutations.
     */
    suspend fun applyPromoCode(
        rentalCheckoutId: String,
        promoCode: String
    ): Response<UpdateRentalCheckoutPromoCodeMutation.Data>

    suspend fun validatePromoCode(
        rentalCheckoutId: String,
        promoCode: String
    ): Response<RentalCheckoutRemovePromoCodeMutation.RentalCheckoutRemovePromoCodeData>

    /**
     * Tied to the deposit payment mutation, while updatePaymentMethod uses the checkout payment
     * mutation.
     */
    suspend fun setPaymentMethod(
        rentalCheckoutId: String,
        paymentMethodId: String
    ): Response<UpdateRentalCheckoutDepositPaymentMethodMutation.UpdateRentalCheckoutDepositPaymentMethodData>

    suspend fun updatePaymentMethod(
        rentalCheckoutId: String,
        paymentMethodId: String
    ): Response<UpdateRentalCheckoutPaymentMethodMutation.Data>

    /**
     * Seat counts are plain Ints and the extras plain Booleans, and ApolloRentalApi passes them on
     * without range checks.
     */
    suspend fun updateRentalExtras(
        rentalCheckoutId: String,
        toddlerSeats: Int,
        satNavAdded: Boolean,
        reducedExcess: Boolean,
        boosterSeats: Int
    ): Response<UpdateRentalCheckoutExtrasMutation.Data>

    suspend fun cancelRental(
        rentalCheckoutId: String
    ): Response<PayRentalMutation.PayRentalData>

    /**
     * ApolloRentalApi requires location to be non-null and throws NullPointerException otherwise,
     * even though the type allows null.
     */
    suspend fun getVehicleView(
        id: String,
        start: LocalDateTime,
        end: LocalDateTime,
        location: Location?
    ): Response<MarkVehicleAsViewedMutation.Data>

    /**
     * Takes the same vehicle id and window as reserveVehicle.
     */
    suspend fun getVehicleAvailability(
        vehicleId: String,
        start: LocalDateTime,
        end: LocalDateTime
    ): Response<RentalCheckQuery.RentalCheckData>

    suspend fun getRecentlyViewedVehicles(): Response<GetRecentlyViewedVehiclesQuery.Data>

    suspend fun getPersonalAddress(): Response<GetPersonalAddressQuery.Data>
}
