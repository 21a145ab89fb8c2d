/*
 * Koin definition building AccountLanguageViewModel with accountRepo fetched from the scope;
 * resolution fails if none is registered.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.settings.language.AccountLanguageViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountLanguageViewModelDefinition: Scope.(ParametersHolder) -> AccountLanguageViewModel = {
    AccountLanguageViewModel(
        accountRepo = get(),
    )
}
