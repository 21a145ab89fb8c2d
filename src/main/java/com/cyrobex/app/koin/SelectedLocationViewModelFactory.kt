package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.add.location.SelectedLocationViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import tz.a_2

internal object SelectedLocationViewModelFactory : Function2<Scope, a_2, SelectedLocationViewModel> {
    override fun invoke(p1: Scope, p2: a_2): SelectedLocationViewModel {
        // Needs nothing from the scope; every call yields a separate instance.
        return SelectedLocationViewModel()
    }
}
