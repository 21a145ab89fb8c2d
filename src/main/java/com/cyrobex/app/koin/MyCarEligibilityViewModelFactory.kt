/*
 * Koin definition for MyCarEligibilityViewModel. It takes no dependencies, so the scope and
 * parameters are ignored and each invocation constructs a new instance.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.add.eligibility.MyCarEligibilityViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarEligibilityViewModelFactory : Function2<Scope, ParametersHolder, MyCarEligibilityViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): MyCarEligibilityViewModel {
        return MyCarEligibilityViewModel()
    }
}
