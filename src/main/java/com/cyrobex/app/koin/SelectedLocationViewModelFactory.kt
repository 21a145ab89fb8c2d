/*
 * Koin definition that returns a newly constructed SelectedLocationViewModel with no arguments.
 * Both the scope and the injection parameters are ignored.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.add.location.SelectedLocationViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SelectedLocationViewModelFactory : Function2<Scope, ParametersHolder, SelectedLocationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SelectedLocationViewModel {
        return SelectedLocationViewModel()
    }
}
