package com.cyrobex.app.koin

import com.cyrobex.app.owner.views.mycar.edit.reviews.MyCarReviewsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import tz.a_2

internal object MyCarReviewsViewModelFactory : Function2<Scope, a_2, MyCarReviewsViewModel> {
    override fun invoke(
        p1: Scope,
        p2: a_2
    ): MyCarReviewsViewModel {
        // Takes no dependencies, so a fresh instance is built on every call.
        return MyCarReviewsViewModel()
    }
}
