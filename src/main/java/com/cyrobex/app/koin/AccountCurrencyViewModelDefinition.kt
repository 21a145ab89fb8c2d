/*
 * Builds AccountCurrencyViewModel for Koin, resolving accountRepo from the scope by the
 * constructor's declared type.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.settings.currency.AccountCurrencyViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountCurrencyViewModelDefinition: Scope.(ParametersHolder) -> AccountCurrencyViewModel = {
    AccountCurrencyViewModel(accountRepo = get())
}
