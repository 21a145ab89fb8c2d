package com.cyrobex.app.koin

import com.cyrobex.app.shared.location.LocationSearchViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import tz.a_2

internal object LocationSearchViewModelFactory : Function2<Scope, a_2, LocationSearchViewModel> {
    override fun invoke(
        p1: Scope,
        p2: a_2
    ): LocationSearchViewModel {
        // Unlike MyCarLocationSearchViewModel, this view model takes two scope-resolved
        // dependencies.
        return LocationSearchViewModel(p1.get(), p1.get())
    }
}
