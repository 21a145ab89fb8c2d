/*
 * Constructs MyCarStatusViewModel for Koin, taking its one dependency from the scope by inferred
 * type. The parameter holder goes unused.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.edit.status.MyCarStatusViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarStatusViewModelFactory : Function2<Scope, ParametersHolder, MyCarStatusViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MyCarStatusViewModel {
        return MyCarStatusViewModel(p1.get())
    }
}
