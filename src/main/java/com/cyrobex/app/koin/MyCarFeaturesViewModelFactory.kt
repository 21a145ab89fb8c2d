/*
 * Builds MyCarFeaturesViewModel by resolving its single constructor dependency from the Koin scope
 * by type. Injection parameters are not read.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.edit.features.MyCarFeaturesViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarFeaturesViewModelFactory : Function2<Scope, ParametersHolder, MyCarFeaturesViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MyCarFeaturesViewModel {
        return MyCarFeaturesViewModel(p1.get())
    }
}
