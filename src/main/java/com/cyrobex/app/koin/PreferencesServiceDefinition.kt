/*
 * Koin definition, written as a lambda value rather than an object, that returns
 * PreferencesService.getInstance for an argument resolved from the scope; the parameters are
 * ignored.
 */
package com.cyrobex.app.koin

import org.koin.core.scope.Scope
import com.syvito.apollo.preferences.PreferencesService
import org.koin.core.parameter.ParametersHolder

internal val PreferencesServiceDefinition:
        Function2<Scope, ParametersHolder, PreferencesService>
        = { scope, _ ->
    PreferencesService.getInstance(scope.get())
}
