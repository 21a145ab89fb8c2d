/*
 * Koin definition that constructs MyCarLocationViewModel, pulling its one dependency from the
 * scope by inferred type and ignoring the parameter holder.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.edit.location.MyCarLocationViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarLocationViewModelFactory : Function2<Scope, ParametersHolder, MyCarLocationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MyCarLocationViewModel {
        return MyCarLocationViewModel(p1.get())
    }
}
