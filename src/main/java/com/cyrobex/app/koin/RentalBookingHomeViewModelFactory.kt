/*
 * Builds RentalBookingHomeViewModel from four scope lookups: apollo, appPreferencesRepo,
 * preferencesRepo and rentalApi. Each is resolved by the type of the parameter it fills, and all
 * four must be registered for creation to succeed.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.bookingprocess.home.RentalBookingHomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RentalBookingHomeViewModelFactory :
    Function2<Scope, ParametersHolder, RentalBookingHomeViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): RentalBookingHomeViewModel = RentalBookingHomeViewModel(
        apollo = scope.get(),
        appPreferencesRepo = scope.get(),
        preferencesRepo = scope.get(),
        rentalApi = scope.get()
    )
}
