/*
 * Creates MyCarReviewsViewModel with no arguments, so neither the scope nor the parameters are
 * consulted and each invocation returns a new instance.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.edit.reviews.MyCarReviewsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MyCarReviewsViewModelFactory : Function2<Scope, ParametersHolder, MyCarReviewsViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): MyCarReviewsViewModel {
        return MyCarReviewsViewModel()
    }
}
