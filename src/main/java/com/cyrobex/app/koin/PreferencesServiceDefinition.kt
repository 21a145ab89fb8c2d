package com.cyrobex.app.koin

import org.koin.core.scope.Scope
import preferences.PreferencesService
import tz.a_2

/**
 * A lambda rather than an object; the underscore discards the parameters.
 */
internal val PreferencesServiceDefinition:
        Function2<Scope, a_2, PreferencesService>
        = { scope, _ ->
    PreferencesService(
        sharedPreferences = scope.get()
    )
}
