package com.cyrobex.app.koin

import com.cyrobex.app.shared.review.ReviewViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import tz.a_2

internal object KoinCarAndAwayKoin99: Lambda<ReviewViewModel>(2), Function2<Scope, a_2, ReviewViewModel> {
  /**
   * Resolves c6.a_2 by class with no qualifier or parameters; a missing binding throws.
   */
  override fun invoke(p1: Scope, p2: a_2) = ReviewViewModel(p1.get(c6.a_2::class, null, null))
}
