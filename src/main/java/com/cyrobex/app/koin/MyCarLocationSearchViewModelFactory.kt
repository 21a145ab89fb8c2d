package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.add.location.MyCarLocationSearchViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import tz.a_2

internal object MyCarLocationSearchViewModelFactory : Function2<Scope, a_2, MyCarLocationSearchViewModel> {
    override fun invoke(p1: Scope, p2: a_2): MyCarLocationSearchViewModel {
        // The single constructor dependency is looked up by type in the scope.
        return MyCarLocationSearchViewModel(p1.get())
    }
}
