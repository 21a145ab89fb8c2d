/*
 * Builds RentalBookingFiltersDialogViewModel for Koin, passing the scope's instance of the type
 * declared by the constructor's api parameter; the lookup happens when the view model is
 * requested.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.bookingprocess.results.filters.RentalBookingFiltersDialogViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RentalBookingFiltersDialogViewModelFactory :
    Function2<Scope, ParametersHolder, RentalBookingFiltersDialogViewModel> {
    override fun invoke(
        scope: Scope, holder: ParametersHolder
    ): RentalBookingFiltersDialogViewModel = RentalBookingFiltersDialogViewModel(
        api = scope.get()
    )
}
