/*
 * Koin definition for MyCarHomeViewModel that fills both constructor arguments with scope lookups
 * inferred from their parameter types. No injection parameters are used.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.MyCarHomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarHomeViewModelFactory : Function2<Scope, ParametersHolder, MyCarHomeViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): MyCarHomeViewModel {
        return MyCarHomeViewModel(p1.get(), p1.get())
    }
}
