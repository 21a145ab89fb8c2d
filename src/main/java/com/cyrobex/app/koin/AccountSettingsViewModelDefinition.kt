package com.cyrobex.app.koin

import com.cyrobex.app.account.views.settings.AccountSettingsViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * Each get() resolves by its parameter's type, not its name, so preferencesRepo and
 * preferencesRepo2 may be different types.
 */
val AccountSettingsViewModelDefinition: Scope.(a_2) -> AccountSettingsViewModel = {
    AccountSettingsViewModel(
        accountRepo = get(),
        preferencesRepo = get(),
        appPreferencesRepo = get(),
        sharedPreferences = get(),
        preferencesRepo2 = get(),
        client = get(),
        context = get(),
    )
}
