/*
 * Creates AccountRentalCreditsViewModel for Koin, resolving its only constructor argument from the
 * current scope.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountRentalCreditsViewModelDefinition: Scope.(ParametersHolder) -> AccountRentalCreditsViewModel = {
    AccountRentalCreditsViewModel(get())
}
