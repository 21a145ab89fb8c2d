package com.cyrobex.app.koin

import com.cyrobex.app.account.views.settings.AccountSettingsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Each get() resolves by its parameter's type, not its name, so preferencesRepo and
 * ripPreferencesRepo are different types.
 */
val AccountSettingsViewModelDefinition: Scope.(ParametersHolder) -> AccountSettingsViewModel = {
    AccountSettingsViewModel(
        accountRepo = get(),
        preferencesRepo = get(),
        appPreferencesRepo = get(),
        sharedPreferences = get(),
        ripPreferencesRepo = get(),
        apolloClient = get(),
        context = get(),
    )
}
