/*
 * Koin definition building AccountUpdateDateOfBirthViewModel, whose repo comes from the scope
 * matched by the parameter's type.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.dateofbirth.AccountUpdateDateOfBirthViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountUpdateDateOfBirthViewModelDefinition: Scope.(ParametersHolder) -> AccountUpdateDateOfBirthViewModel = {
    AccountUpdateDateOfBirthViewModel(
        repo = get(),
    )
}
