/*
 * Koin factory for MyCarRegistrationViewModel that looks up its single dependency in the scope by
 * type. Nothing is read from the injection parameters.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarRegistrationViewModelFactory : Function2<Scope, ParametersHolder, MyCarRegistrationViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): MyCarRegistrationViewModel {
        return MyCarRegistrationViewModel(p1.get())
    }
}
