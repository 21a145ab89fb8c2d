package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.add.registration.MyCarRegistrationViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import tz.a_2

internal object MyCarRegistrationViewModelFactory : Function2<Scope, a_2, MyCarRegistrationViewModel> {
    override fun invoke(
        p1: Scope,
        p2: a_2
    ): MyCarRegistrationViewModel {
        // Each invocation returns a new view model holding one dependency resolved from the scope.
        return MyCarRegistrationViewModel(p1.get())
    }
}
