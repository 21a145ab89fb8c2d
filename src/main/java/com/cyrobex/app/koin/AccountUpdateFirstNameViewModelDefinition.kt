/*
 * Koin definition creating AccountUpdateFirstNameViewModel with accountRepo looked up in the scope
 * when the lambda runs.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.name.AccountUpdateFirstNameViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountUpdateFirstNameViewModelDefinition: Scope.(ParametersHolder) -> AccountUpdateFirstNameViewModel = {
    AccountUpdateFirstNameViewModel(
        accountRepo = get(),
    )
}
