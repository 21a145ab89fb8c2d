package com.cyrobex.app.koin

import com.cyrobex.app.account.views.settings.currency.AccountCurrencyViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * The repository is found by type, and the definition parameter goes unused.
 */
val AccountCurrencyViewModelDefinition: Scope.(a_2) -> AccountCurrencyViewModel = {
    AccountCurrencyViewModel(accountRepo = get())
}
