package com.cyrobex.app.koin

import com.cyrobex.app.account.views.settings.language.AccountLanguageViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * Fails when resolved if no account repository type is registered in scope.
 */
val AccountLanguageViewModelDefinition: Scope.(a_2) -> AccountLanguageViewModel = {
    AccountLanguageViewModel(
        accountRepo = get(),
    )
}
