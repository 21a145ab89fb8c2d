/*
 * Builds AccountUpdateLastNameViewModel for Koin, supplying repo from the scope; the
 * ParametersHolder argument is not read.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.name.AccountUpdateLastNameViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountUpdateLastNameViewModelDefinition: Scope.(ParametersHolder) -> AccountUpdateLastNameViewModel = {
    AccountUpdateLastNameViewModel(
        repo = get(),
    )
}
