package com.cyrobex.app.koin

import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.account.password.AccountUpdatePasswordViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import tz.a_2

internal object KoinCarAndAwayKoin88: Lambda<AccountUpdatePasswordViewModel>(2), Function2<Scope, a_2, AccountUpdatePasswordViewModel> {
  /**
   * Resolves the unqualified AccountRepo binding from the calling scope; Koin throws if none is
   * registered.
   */
  override fun invoke(p1: Scope, p2: a_2) = AccountUpdatePasswordViewModel(p1.get(AccountRepo::class, null, null))
}
