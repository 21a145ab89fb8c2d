/*
 * Koin definition for AccountUpdatePhoneNumberViewModel that takes accountRepo from the scope and
 * ignores definition parameters.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.phone.AccountUpdatePhoneNumberViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountUpdatePhoneNumberViewModelDefinition: Scope.(ParametersHolder) -> AccountUpdatePhoneNumberViewModel = {
    AccountUpdatePhoneNumberViewModel(
        accountRepo = get(),
    )
}
