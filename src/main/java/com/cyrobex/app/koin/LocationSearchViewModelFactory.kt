/*
 * Koin definition that creates a LocationSearchViewModel. Both constructor arguments are fetched
 * from the scope by their declared types, so each type needs a registered definition or get()
 * throws.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.shared.location.LocationSearchViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LocationSearchViewModelFactory : Function2<Scope, ParametersHolder, LocationSearchViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): LocationSearchViewModel {
        return LocationSearchViewModel(p1.get(), p1.get())
    }
}
