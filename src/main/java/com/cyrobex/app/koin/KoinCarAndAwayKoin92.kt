package com.cyrobex.app.koin

import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.account.address.AccountUpdatePostcodeViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import tz.a_2

internal object KoinCarAndAwayKoin92: Lambda<AccountUpdatePostcodeViewModel>(2), Function2<Scope, a_2, AccountUpdatePostcodeViewModel> {
  /**
   * Null parameters mean AccountRepo's own definition receives none, so it must not require any.
   */
  override fun invoke(p1: Scope, p2: a_2) = AccountUpdatePostcodeViewModel(p1.get(AccountRepo::class, null, null))
}
