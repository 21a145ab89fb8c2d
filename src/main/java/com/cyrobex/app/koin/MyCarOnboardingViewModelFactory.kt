package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import tz.a_2

internal object MyCarOnboardingViewModelFactory : Function2<Scope, a_2, MyCarOnboardingViewModel> {

    override fun invoke(p1: Scope, p2: a_2): MyCarOnboardingViewModel {
        // Two scope lookups, each type inferred from the matching constructor parameter; p2
        // unused.
        return MyCarOnboardingViewModel(p1.get(), p1.get())
    }
}
