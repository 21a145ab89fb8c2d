/*
 * Builds AccountUpdateEmailViewModel for Koin with one dependency resolved from the scope; passed
 * parameters are ignored.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.account.email.AccountUpdateEmailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountUpdateEmailViewModelDefinition: Scope.(ParametersHolder) -> AccountUpdateEmailViewModel = {
    AccountUpdateEmailViewModel(get())
}
