package com.cyrobex.app.koin

import com.cyrobex.app.authentication.resetpassword.ResetPasswordViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import tz.a_2

internal object KoinCarAndAwayKoin97: Lambda<ResetPasswordViewModel>(2), Function2<Scope, a_2, ResetPasswordViewModel> {
  /**
   * Needs a registered c6.a_2 binding in the scope, looked up by class without qualifier.
   */
  override fun invoke(p1: Scope, p2: a_2) = ResetPasswordViewModel(p1.get(c6.a_2::class, null, null))
}
