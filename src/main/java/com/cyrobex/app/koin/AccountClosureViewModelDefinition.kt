/*
 * Koin definition that builds an AccountClosureViewModel by fetching AccountRepo from the given
 * scope; the ParametersHolder argument is never read.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.AccountRepo
import com.cyrobex.app.account.views.settings.AccountClosureViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AccountClosureViewModelDefinition: Lambda<AccountClosureViewModel>(2), Function2<Scope, ParametersHolder, AccountClosureViewModel> {
  /**
   * AccountRepo is looked up by class with no qualifier or parameters, so Koin throws if no such
   * binding exists.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder) = AccountClosureViewModel(p1.get(AccountRepo::class, null, null))
}
