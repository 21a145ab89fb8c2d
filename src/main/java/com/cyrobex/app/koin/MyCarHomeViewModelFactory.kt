package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.MyCarHomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import tz.a_2

internal object MyCarHomeViewModelFactory : Function2<Scope, a_2, MyCarHomeViewModel> {
    override fun invoke(
        p1: Scope,
        p2: a_2
    ): MyCarHomeViewModel {
        // Both arguments are resolved by their inferred constructor parameter types.
        return MyCarHomeViewModel(p1.get(), p1.get())
    }
}
