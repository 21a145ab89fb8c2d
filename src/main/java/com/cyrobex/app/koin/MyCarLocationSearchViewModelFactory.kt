/*
 * Creates MyCarLocationSearchViewModel for Koin with one dependency resolved from the scope. If
 * that type has no definition, get() throws when the factory runs.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.add.location.MyCarLocationSearchViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarLocationSearchViewModelFactory : Function2<Scope, ParametersHolder, MyCarLocationSearchViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MyCarLocationSearchViewModel {
        return MyCarLocationSearchViewModel(p1.get())
    }
}
