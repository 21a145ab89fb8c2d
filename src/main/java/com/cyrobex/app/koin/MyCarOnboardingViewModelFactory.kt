/*
 * Builds MyCarOnboardingViewModel with two scope-resolved dependencies. Each get() call is typed
 * by the matching constructor parameter, so both types need definitions.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.add.location.MyCarOnboardingViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarOnboardingViewModelFactory : Function2<Scope, ParametersHolder, MyCarOnboardingViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): MyCarOnboardingViewModel {
        return MyCarOnboardingViewModel(p1.get(), p1.get())
    }
}
