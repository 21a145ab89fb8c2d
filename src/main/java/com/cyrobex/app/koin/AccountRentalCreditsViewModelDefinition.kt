package com.cyrobex.app.koin

import com.cyrobex.app.account.views.rentalcredits.AccountRentalCreditsViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * The definition parameter is ignored, and the one dependency is resolved on each call.
 */
val AccountRentalCreditsViewModelDefinition: Scope.(a_2) -> AccountRentalCreditsViewModel = {
    AccountRentalCreditsViewModel(get())
}
