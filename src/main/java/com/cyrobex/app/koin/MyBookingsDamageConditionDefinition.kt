/*
 * Koin factory function that builds a MyBookingsDamageConditionViewModel from three positional
 * definition parameters, plus an Apollo client taken from the scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mybookings.rentals.MyBookingsDamageConditionViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyBookingsDamageConditionDefinition
    : Function2<Scope, ParametersHolder, MyBookingsDamageConditionViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MyBookingsDamageConditionViewModel {
        // First three definition parameters, in order
        val rentalId = parameters.get<Any>(0) as String
        // The String? casts let the start and end times be null, whereas the rentalId cast fails
        // on a null or non-String value.
        val startTime = parameters.get<Any>(1) as String?
        val endTime = parameters.get<Any>(2) as String?
        return MyBookingsDamageConditionViewModel(
            apolloClient = scope.get(),
            rentalId = rentalId,
            startTime = startTime,
            endTime = endTime
        )
    }
}
