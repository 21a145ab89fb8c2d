/*
 * Creates MyCarDescriptionViewModel from one scope-resolved dependency plus two strings supplied
 * by the caller at injection time.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.edit.description.MyCarDescriptionViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarDescriptionViewModelFactory : Function2<Scope, ParametersHolder, MyCarDescriptionViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): MyCarDescriptionViewModel {
        // The two String values are passed in as injection parameters.
        val (firstParam: String, secondParam: String) = p2
        // Order matters: the first destructured value becomes the second constructor argument. The
        // holder must carry at least two String values in that order, or destructuring fails.
        return MyCarDescriptionViewModel(p1.get(), firstParam, secondParam)
    }
}
