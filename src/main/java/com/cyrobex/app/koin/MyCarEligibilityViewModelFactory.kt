package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.add.eligibility.MyCarEligibilityViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import tz.a_2

internal object MyCarEligibilityViewModelFactory : Function2<Scope, a_2, MyCarEligibilityViewModel> {
    override fun invoke(
        p1: Scope,
        p2: a_2
    ): MyCarEligibilityViewModel {
        // No-argument constructor; neither the scope nor p2 is consulted when building it.
        return MyCarEligibilityViewModel()
    }
}
