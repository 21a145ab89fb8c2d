/*
 * Builds RentalBookingCheckoutViewModel for Koin, resolving its one dependency, accountRepo, from
 * the scope by the constructor parameter's type. Each call to invoke constructs a new view model.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.renter.views.bookingprocess.checkout.RentalBookingCheckoutViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object RentalBookingCheckoutViewModelFactory :
    Function2<Scope, ParametersHolder, RentalBookingCheckoutViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): RentalBookingCheckoutViewModel = RentalBookingCheckoutViewModel(
        accountRepo = scope.get()
    )
}
